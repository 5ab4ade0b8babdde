/*
 * Holds one answer record in the shape the realtime database reads and writes: six fields, each
 * with a getter. The mapper uses the empty constructor to create the object before filling its
 * fields, so removing it breaks reading attempts back; the full constructor builds a new attempt
 * for writing.
 */
package com.tornevo.core.model;

/**
 * One attempt at a live quiz question as stored in the realtime database under the question's
 * attempts; who answered and when (epoch milliseconds).
 */
public class LiveQuizSubmitAnswerModel {

    private String userId;
    private String username;
    private String name;
    private String email;
    private String phone;
    /**
     * A long, so epoch milliseconds fit; an int would overflow at today's values.
     */
    private long timestamp;

    public LiveQuizSubmitAnswerModel() {
    }

    public LiveQuizSubmitAnswerModel(String userId, String username, String name, String email, String phone, long timestamp) {
        this.userId = userId;
        this.username = username;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Leaves out email and phone, so logging an attempt does not print those contact details.
     */
    @Override
    public String toString() {
        return "LiveQuizSubmitAnswerModel{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", name='" + name + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
