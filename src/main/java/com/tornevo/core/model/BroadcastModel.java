/*
 * Extends AdminUserChatModel with a list of topic strings, which stays null until setTopics is
 * called.
 */
package com.tornevo.core.model;

import java.util.List;

public class BroadcastModel extends AdminUserChatModel {
    private List<String> topics;

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    /**
     * Passes flag to the parent after comment rather than in its own position, and fills four
     * parent slots with empty strings.
     */
    public BroadcastModel(String id, String name, String image, String flag, String needPin, String coin, Object commentTime, String comment) {
        super(id, name, image, needPin, coin, commentTime, "", "", comment, flag, "", "");
    }

    public BroadcastModel() {}
}
