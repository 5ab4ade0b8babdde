/*
 * Holds one leaderboard row read from JSON: a name, an integer rank, marks kept as text and a
 * photo reference, with toString printing all four.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TopScorerItem {

    @SerializedName("name")
    private String name;

    @SerializedName("rank")
    private int rank;

    @SerializedName("marks")
    private String marks;

    @SerializedName("photo")
    private String photo;

    public String getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Photo is the only field with a setter; name, rank and marks keep whatever values the JSON
     * supplied.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        return "TopScorerItem{" +
                "name='" + name + '\'' +
                ", rank=" + rank +
                ", marks='" + marks + '\'' +
                ", photo='" + photo + '\'' +
                '}';
    }

}
