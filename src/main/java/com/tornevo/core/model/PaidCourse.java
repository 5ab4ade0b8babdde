/*
 * Holds forty-eight strings in sixteen named triples, each a value, a _TITLE and a _POSITION,
 * serialized through Gson under JSON keys spelled exactly like the field names. An instance is
 * built either by the forty-eight-argument constructor, which refuses any null through the Kotlin
 * runtime, or by Gson filling the fields from JSON. After that, each field is read and replaced
 * only through its own getter and setter. Apart from the constructor, every method touches a
 * single field, so the triples share no logic and no call order matters. All values stay text,
 * positions included; nothing here parses them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and has no no-argument constructor, so Gson creates parsed instances without
 * running any constructor. The constructor's null checks then never happen, and a key absent from
 * the JSON leaves its field null, which the matching getter passes straight through.
 */
public final class PaidCourse {

    /**
     * Triple 1 takes constructor arguments 1 to 3. Each serialized name equals its field name, so
     * renaming only the Java field keeps the JSON key, while editing the annotation string changes
     * which key is read and written.
     */
    @SerializedName("PC_LIVE_UPCOMING")
    private String PC_LIVE_UPCOMING;

    /**
     * Titles and positions are stored exactly as given; no length, emptiness or format rule
     * applies, so an empty string passes every check in this class.
     */
    @SerializedName("PC_LIVE_UPCOMING_TITLE")
    private String PC_LIVE_UPCOMING_TITLE;

    /**
     * The position is kept as a String and nothing here converts it to a number, so a value such
     * as "2" or "two" is accepted alike.
     */
    @SerializedName("PC_LIVE_UPCOMING_POSITION")
    private String PC_LIVE_UPCOMING_POSITION;

    /**
     * Triple 2 takes arguments 4 to 6. PC_RECORDED is a different key from PC_RECORDED_UPCOMING
     * below, so the two must not be mixed up when either annotation is edited.
     */
    @SerializedName("PC_RECORDED")
    private String PC_RECORDED;

    @SerializedName("PC_RECORDED_TITLE")
    private String PC_RECORDED_TITLE;

    @SerializedName("PC_RECORDED_POSITION")
    private String PC_RECORDED_POSITION;

    /**
     * Triple 3 takes arguments 7 to 9 and is read from the three keys starting
     * PC_RECORDED_UPCOMING.
     */
    @SerializedName("PC_RECORDED_UPCOMING")
    private String PC_RECORDED_UPCOMING;

    @SerializedName("PC_RECORDED_UPCOMING_TITLE")
    private String PC_RECORDED_UPCOMING_TITLE;

    @SerializedName("PC_RECORDED_UPCOMING_POSITION")
    private String PC_RECORDED_UPCOMING_POSITION;

    /**
     * Triple 4 takes arguments 10 to 12. As in every triple, the constructor order is value, then
     * _TITLE, then _POSITION.
     */
    @SerializedName("PC_TEST")
    private String PC_TEST;

    @SerializedName("PC_TEST_TITLE")
    private String PC_TEST_TITLE;

    @SerializedName("PC_TEST_POSITION")
    private String PC_TEST_POSITION;

    /**
     * Triple 5 takes arguments 13 to 15. A triple's value sits at argument 3 × n − 2 for triple n,
     * so here 3 × 5 − 2 = 13, followed by the title at 14 and the position at 15.
     */
    @SerializedName("PC_TELEGRAM")
    private String PC_TELEGRAM;

    @SerializedName("PC_TELEGRAM_TITLE")
    private String PC_TELEGRAM_TITLE;

    @SerializedName("PC_TELEGRAM_POSITION")
    private String PC_TELEGRAM_POSITION;

    /**
     * Triple 6 takes arguments 16 to 18 (3 × 6 − 2 = 16). Its keys differ from PC_MY_DOUBTS,
     * PC_LIVE_DOUBTS and PC_VIDEO_DOUBTS, which each have a triple of their own.
     */
    @SerializedName("PC_ALL_DOUBTS")
    private String PC_ALL_DOUBTS;

    @SerializedName("PC_ALL_DOUBTS_TITLE")
    private String PC_ALL_DOUBTS_TITLE;

    @SerializedName("PC_ALL_DOUBTS_POSITION")
    private String PC_ALL_DOUBTS_POSITION;

    /**
     * Triple 7 takes arguments 19 to 21, under the keys starting PC_MY_DOUBTS.
     */
    @SerializedName("PC_MY_DOUBTS")
    private String PC_MY_DOUBTS;

    @SerializedName("PC_MY_DOUBTS_TITLE")
    private String PC_MY_DOUBTS_TITLE;

    @SerializedName("PC_MY_DOUBTS_POSITION")
    private String PC_MY_DOUBTS_POSITION;

    /**
     * Triple 8 takes arguments 22 to 24, under the keys starting PC_DEMO.
     */
    @SerializedName("PC_DEMO")
    private String PC_DEMO;

    @SerializedName("PC_DEMO_TITLE")
    private String PC_DEMO_TITLE;

    @SerializedName("PC_DEMO_POSITION")
    private String PC_DEMO_POSITION;

    /**
     * Triple 9 takes arguments 25 to 27, under the keys starting PC_VOD.
     */
    @SerializedName("PC_VOD")
    private String PC_VOD;

    @SerializedName("PC_VOD_TITLE")
    private String PC_VOD_TITLE;

    @SerializedName("PC_VOD_POSITION")
    private String PC_VOD_POSITION;

    /**
     * Triple 10 takes arguments 28 to 30. A null in any of them makes the constructor throw on the
     * check labelled PC_FEED, PC_FEED_TITLE or PC_FEED_POSITION.
     */
    @SerializedName("PC_FEED")
    private String PC_FEED;

    @SerializedName("PC_FEED_TITLE")
    private String PC_FEED_TITLE;

    @SerializedName("PC_FEED_POSITION")
    private String PC_FEED_POSITION;

    /**
     * Triple 11 takes arguments 31 to 33, under the keys starting PC_LIVE_DOUBTS.
     */
    @SerializedName("PC_LIVE_DOUBTS")
    private String PC_LIVE_DOUBTS;

    @SerializedName("PC_LIVE_DOUBTS_TITLE")
    private String PC_LIVE_DOUBTS_TITLE;

    @SerializedName("PC_LIVE_DOUBTS_POSITION")
    private String PC_LIVE_DOUBTS_POSITION;

    /**
     * Triple 12 takes arguments 34 to 36, under the keys starting PC_VIDEO_DOUBTS.
     */
    @SerializedName("PC_VIDEO_DOUBTS")
    private String PC_VIDEO_DOUBTS;

    @SerializedName("PC_VIDEO_DOUBTS_TITLE")
    private String PC_VIDEO_DOUBTS_TITLE;

    @SerializedName("PC_VIDEO_DOUBTS_POSITION")
    private String PC_VIDEO_DOUBTS_POSITION;

    /**
     * Triple 13 takes arguments 37 to 39, under the keys starting PC_QUIZ.
     */
    @SerializedName("PC_QUIZ")
    private String PC_QUIZ;

    @SerializedName("PC_QUIZ_TITLE")
    private String PC_QUIZ_TITLE;

    @SerializedName("PC_QUIZ_POSITION")
    private String PC_QUIZ_POSITION;

    /**
     * Triple 14 takes arguments 40 to 42. PC_ONLY_UPCOMING is a key of its own, separate from
     * PC_LIVE_UPCOMING and PC_RECORDED_UPCOMING.
     */
    @SerializedName("PC_ONLY_UPCOMING")
    private String PC_ONLY_UPCOMING;

    @SerializedName("PC_ONLY_UPCOMING_TITLE")
    private String PC_ONLY_UPCOMING_TITLE;

    @SerializedName("PC_ONLY_UPCOMING_POSITION")
    private String PC_ONLY_UPCOMING_POSITION;

    /**
     * Triple 15 takes arguments 43 to 45, under the keys starting PC_GROUPS.
     */
    @SerializedName("PC_GROUPS")
    private String PC_GROUPS;

    @SerializedName("PC_GROUPS_TITLE")
    private String PC_GROUPS_TITLE;

    @SerializedName("PC_GROUPS_POSITION")
    private String PC_GROUPS_POSITION;

    /**
     * Triple 16, the last, takes arguments 46 to 48 (3 × 16 = 48). Adding a triple means three new
     * fields, three more constructor parameters, their checks and assignments, and a getter and
     * setter for each field.
     */
    @SerializedName("PC_DOUBT_BUDDY")
    private String PC_DOUBT_BUDDY;

    @SerializedName("PC_DOUBT_BUDDY_TITLE")
    private String PC_DOUBT_BUDDY_TITLE;

    @SerializedName("PC_DOUBT_BUDDY_POSITION")
    private String PC_DOUBT_BUDDY_POSITION;

    /**
     * Takes all 48 strings by position, with no defaults and no other constructor, so every caller
     * must pass each value. Because every parameter is a String, swapping two arguments still
     * compiles and stores each value under the other's key. Parameter order follows the field
     * declarations above, triple by triple.
     */
    public PaidCourse(
            String pc_live_upcoming,
            String pc_live_upcoming_title,
            String pc_live_upcoming_position,
            String pc_recorded,
            String pc_recorded_title,
            String pc_recorded_position,
            String pc_recorded_upcoming,
            String pc_recorded_upcoming_title,
            String pc_recorded_upcoming_position,
            String pc_test,
            String pc_test_title,
            String pc_test_position,
            String pc_telegram,
            String pc_telegram_title,
            String pc_telegram_position,
            String pc_all_doubts,
            String pc_all_doubts_title,
            String pc_all_doubts_position,
            String pc_my_doubts,
            String pc_my_doubts_title,
            String pc_my_doubts_position,
            String pc_demo,
            String pc_demo_title,
            String pc_demo_position,
            String pc_vod,
            String pc_vod_title,
            String pc_vod_position,
            String pc_feed,
            String pc_feed_title,
            String pc_feed_position,
            String pc_live_doubts,
            String pc_live_doubts_title,
            String pc_live_doubts_position,
            String pc_video_doubts,
            String pc_video_doubts_title,
            String pc_video_doubts_position,
            String pc_quiz,
            String pc_quiz_title,
            String pc_quiz_position,
            String pc_only_upcoming,
            String pc_only_upcoming_title,
            String pc_only_upcoming_position,
            String pc_groups,
            String pc_groups_title,
            String pc_groups_position,
            String pc_doubt_buddy,
            String pc_doubt_buddy_title,
            String pc_doubt_buddy_position) {
        // Every argument is checked before any field is set. A null makes
        // Intrinsics.checkNotNullParameter throw with the given label, which is the JSON key name
        // rather than the lower-case parameter name. For example, a null at argument 28 fails at
        // the PC_FEED check after 27 checks have passed.
        Intrinsics.checkNotNullParameter(pc_live_upcoming, "PC_LIVE_UPCOMING");
        Intrinsics.checkNotNullParameter(pc_live_upcoming_title, "PC_LIVE_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(pc_live_upcoming_position, "PC_LIVE_UPCOMING_POSITION");
        Intrinsics.checkNotNullParameter(pc_recorded, "PC_RECORDED");
        Intrinsics.checkNotNullParameter(pc_recorded_title, "PC_RECORDED_TITLE");
        Intrinsics.checkNotNullParameter(pc_recorded_position, "PC_RECORDED_POSITION");
        Intrinsics.checkNotNullParameter(pc_recorded_upcoming, "PC_RECORDED_UPCOMING");
        Intrinsics.checkNotNullParameter(pc_recorded_upcoming_title, "PC_RECORDED_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(pc_recorded_upcoming_position, "PC_RECORDED_UPCOMING_POSITION");
        Intrinsics.checkNotNullParameter(pc_test, "PC_TEST");
        Intrinsics.checkNotNullParameter(pc_test_title, "PC_TEST_TITLE");
        Intrinsics.checkNotNullParameter(pc_test_position, "PC_TEST_POSITION");
        Intrinsics.checkNotNullParameter(pc_telegram, "PC_TELEGRAM");
        Intrinsics.checkNotNullParameter(pc_telegram_title, "PC_TELEGRAM_TITLE");
        Intrinsics.checkNotNullParameter(pc_telegram_position, "PC_TELEGRAM_POSITION");
        Intrinsics.checkNotNullParameter(pc_all_doubts, "PC_ALL_DOUBTS");
        Intrinsics.checkNotNullParameter(pc_all_doubts_title, "PC_ALL_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(pc_all_doubts_position, "PC_ALL_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(pc_my_doubts, "PC_MY_DOUBTS");
        Intrinsics.checkNotNullParameter(pc_my_doubts_title, "PC_MY_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(pc_my_doubts_position, "PC_MY_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(pc_demo, "PC_DEMO");
        Intrinsics.checkNotNullParameter(pc_demo_title, "PC_DEMO_TITLE");
        Intrinsics.checkNotNullParameter(pc_demo_position, "PC_DEMO_POSITION");
        Intrinsics.checkNotNullParameter(pc_vod, "PC_VOD");
        Intrinsics.checkNotNullParameter(pc_vod_title, "PC_VOD_TITLE");
        Intrinsics.checkNotNullParameter(pc_vod_position, "PC_VOD_POSITION");
        Intrinsics.checkNotNullParameter(pc_feed, "PC_FEED");
        Intrinsics.checkNotNullParameter(pc_feed_title, "PC_FEED_TITLE");
        Intrinsics.checkNotNullParameter(pc_feed_position, "PC_FEED_POSITION");
        Intrinsics.checkNotNullParameter(pc_live_doubts, "PC_LIVE_DOUBTS");
        Intrinsics.checkNotNullParameter(pc_live_doubts_title, "PC_LIVE_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(pc_live_doubts_position, "PC_LIVE_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(pc_video_doubts, "PC_VIDEO_DOUBTS");
        Intrinsics.checkNotNullParameter(pc_video_doubts_title, "PC_VIDEO_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(pc_video_doubts_position, "PC_VIDEO_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(pc_quiz, "PC_QUIZ");
        Intrinsics.checkNotNullParameter(pc_quiz_title, "PC_QUIZ_TITLE");
        Intrinsics.checkNotNullParameter(pc_quiz_position, "PC_QUIZ_POSITION");
        Intrinsics.checkNotNullParameter(pc_only_upcoming, "PC_ONLY_UPCOMING");
        Intrinsics.checkNotNullParameter(pc_only_upcoming_title, "PC_ONLY_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(pc_only_upcoming_position, "PC_ONLY_UPCOMING_POSITION");
        Intrinsics.checkNotNullParameter(pc_groups, "PC_GROUPS");
        Intrinsics.checkNotNullParameter(pc_groups_title, "PC_GROUPS_TITLE");
        Intrinsics.checkNotNullParameter(pc_groups_position, "PC_GROUPS_POSITION");
        Intrinsics.checkNotNullParameter(pc_doubt_buddy, "PC_DOUBT_BUDDY");
        Intrinsics.checkNotNullParameter(pc_doubt_buddy_title, "PC_DOUBT_BUDDY_TITLE");
        Intrinsics.checkNotNullParameter(pc_doubt_buddy_position, "PC_DOUBT_BUDDY_POSITION");
        // These assignments run only after all 48 checks succeed, so a constructed instance starts
        // with no null field. Each field holds the same String reference the caller passed.
        PC_LIVE_UPCOMING = pc_live_upcoming;
        PC_LIVE_UPCOMING_TITLE = pc_live_upcoming_title;
        PC_LIVE_UPCOMING_POSITION = pc_live_upcoming_position;
        PC_RECORDED = pc_recorded;
        PC_RECORDED_TITLE = pc_recorded_title;
        PC_RECORDED_POSITION = pc_recorded_position;
        PC_RECORDED_UPCOMING = pc_recorded_upcoming;
        PC_RECORDED_UPCOMING_TITLE = pc_recorded_upcoming_title;
        PC_RECORDED_UPCOMING_POSITION = pc_recorded_upcoming_position;
        PC_TEST = pc_test;
        PC_TEST_TITLE = pc_test_title;
        PC_TEST_POSITION = pc_test_position;
        PC_TELEGRAM = pc_telegram;
        PC_TELEGRAM_TITLE = pc_telegram_title;
        PC_TELEGRAM_POSITION = pc_telegram_position;
        PC_ALL_DOUBTS = pc_all_doubts;
        PC_ALL_DOUBTS_TITLE = pc_all_doubts_title;
        PC_ALL_DOUBTS_POSITION = pc_all_doubts_position;
        PC_MY_DOUBTS = pc_my_doubts;
        PC_MY_DOUBTS_TITLE = pc_my_doubts_title;
        PC_MY_DOUBTS_POSITION = pc_my_doubts_position;
        PC_DEMO = pc_demo;
        PC_DEMO_TITLE = pc_demo_title;
        PC_DEMO_POSITION = pc_demo_position;
        PC_VOD = pc_vod;
        PC_VOD_TITLE = pc_vod_title;
        PC_VOD_POSITION = pc_vod_position;
        PC_FEED = pc_feed;
        PC_FEED_TITLE = pc_feed_title;
        PC_FEED_POSITION = pc_feed_position;
        PC_LIVE_DOUBTS = pc_live_doubts;
        PC_LIVE_DOUBTS_TITLE = pc_live_doubts_title;
        PC_LIVE_DOUBTS_POSITION = pc_live_doubts_position;
        PC_VIDEO_DOUBTS = pc_video_doubts;
        PC_VIDEO_DOUBTS_TITLE = pc_video_doubts_title;
        PC_VIDEO_DOUBTS_POSITION = pc_video_doubts_position;
        PC_QUIZ = pc_quiz;
        PC_QUIZ_TITLE = pc_quiz_title;
        PC_QUIZ_POSITION = pc_quiz_position;
        PC_ONLY_UPCOMING = pc_only_upcoming;
        PC_ONLY_UPCOMING_TITLE = pc_only_upcoming_title;
        PC_ONLY_UPCOMING_POSITION = pc_only_upcoming_position;
        PC_GROUPS = pc_groups;
        PC_GROUPS_TITLE = pc_groups_title;
        PC_GROUPS_POSITION = pc_groups_position;
        PC_DOUBT_BUDDY = pc_doubt_buddy;
        PC_DOUBT_BUDDY_TITLE = pc_doubt_buddy_title;
        PC_DOUBT_BUDDY_POSITION = pc_doubt_buddy_position;
    }

    /**
     * Getters are listed alphabetically by key rather than in constructor order, and each returns
     * its field unchanged. On an instance Gson built from JSON missing a key, the getter returns
     * null even though the constructor and setters never accept null.
     */
    public final String getPC_ALL_DOUBTS() {
        return PC_ALL_DOUBTS;
    }

    public final String getPC_ALL_DOUBTS_POSITION() {
        return PC_ALL_DOUBTS_POSITION;
    }

    public final String getPC_ALL_DOUBTS_TITLE() {
        return PC_ALL_DOUBTS_TITLE;
    }

    public final String getPC_DEMO() {
        return PC_DEMO;
    }

    public final String getPC_DEMO_POSITION() {
        return PC_DEMO_POSITION;
    }

    public final String getPC_DEMO_TITLE() {
        return PC_DEMO_TITLE;
    }

    /**
     * PC_DOUBT_BUDDY sorts before PC_FEED, so the last constructor triple has its getters near the
     * top of this list.
     */
    public final String getPC_DOUBT_BUDDY() {
        return PC_DOUBT_BUDDY;
    }

    public final String getPC_DOUBT_BUDDY_POSITION() {
        return PC_DOUBT_BUDDY_POSITION;
    }

    public final String getPC_DOUBT_BUDDY_TITLE() {
        return PC_DOUBT_BUDDY_TITLE;
    }

    public final String getPC_FEED() {
        return PC_FEED;
    }

    public final String getPC_FEED_POSITION() {
        return PC_FEED_POSITION;
    }

    public final String getPC_FEED_TITLE() {
        return PC_FEED_TITLE;
    }

    public final String getPC_GROUPS() {
        return PC_GROUPS;
    }

    public final String getPC_GROUPS_POSITION() {
        return PC_GROUPS_POSITION;
    }

    public final String getPC_GROUPS_TITLE() {
        return PC_GROUPS_TITLE;
    }

    public final String getPC_LIVE_DOUBTS() {
        return PC_LIVE_DOUBTS;
    }

    public final String getPC_LIVE_DOUBTS_POSITION() {
        return PC_LIVE_DOUBTS_POSITION;
    }

    public final String getPC_LIVE_DOUBTS_TITLE() {
        return PC_LIVE_DOUBTS_TITLE;
    }

    /**
     * PC_LIVE_UPCOMING follows PC_LIVE_DOUBTS here only because of alphabetical order; the two are
     * unrelated fields.
     */
    public final String getPC_LIVE_UPCOMING() {
        return PC_LIVE_UPCOMING;
    }

    public final String getPC_LIVE_UPCOMING_POSITION() {
        return PC_LIVE_UPCOMING_POSITION;
    }

    public final String getPC_LIVE_UPCOMING_TITLE() {
        return PC_LIVE_UPCOMING_TITLE;
    }

    public final String getPC_MY_DOUBTS() {
        return PC_MY_DOUBTS;
    }

    public final String getPC_MY_DOUBTS_POSITION() {
        return PC_MY_DOUBTS_POSITION;
    }

    public final String getPC_MY_DOUBTS_TITLE() {
        return PC_MY_DOUBTS_TITLE;
    }

    public final String getPC_ONLY_UPCOMING() {
        return PC_ONLY_UPCOMING;
    }

    /**
     * Positions come back as the stored text, so any numeric use has to parse them and deal with
     * text that is not a number.
     */
    public final String getPC_ONLY_UPCOMING_POSITION() {
        return PC_ONLY_UPCOMING_POSITION;
    }

    public final String getPC_ONLY_UPCOMING_TITLE() {
        return PC_ONLY_UPCOMING_TITLE;
    }

    public final String getPC_QUIZ() {
        return PC_QUIZ;
    }

    public final String getPC_QUIZ_POSITION() {
        return PC_QUIZ_POSITION;
    }

    public final String getPC_QUIZ_TITLE() {
        return PC_QUIZ_TITLE;
    }

    /**
     * The six getters starting PC_RECORDED sit together, but they read two separate triples:
     * PC_RECORDED and PC_RECORDED_UPCOMING.
     */
    public final String getPC_RECORDED() {
        return PC_RECORDED;
    }

    public final String getPC_RECORDED_POSITION() {
        return PC_RECORDED_POSITION;
    }

    public final String getPC_RECORDED_TITLE() {
        return PC_RECORDED_TITLE;
    }

    public final String getPC_RECORDED_UPCOMING() {
        return PC_RECORDED_UPCOMING;
    }

    public final String getPC_RECORDED_UPCOMING_POSITION() {
        return PC_RECORDED_UPCOMING_POSITION;
    }

    public final String getPC_RECORDED_UPCOMING_TITLE() {
        return PC_RECORDED_UPCOMING_TITLE;
    }

    public final String getPC_TELEGRAM() {
        return PC_TELEGRAM;
    }

    public final String getPC_TELEGRAM_POSITION() {
        return PC_TELEGRAM_POSITION;
    }

    public final String getPC_TELEGRAM_TITLE() {
        return PC_TELEGRAM_TITLE;
    }

    public final String getPC_TEST() {
        return PC_TEST;
    }

    public final String getPC_TEST_POSITION() {
        return PC_TEST_POSITION;
    }

    public final String getPC_TEST_TITLE() {
        return PC_TEST_TITLE;
    }

    public final String getPC_VIDEO_DOUBTS() {
        return PC_VIDEO_DOUBTS;
    }

    public final String getPC_VIDEO_DOUBTS_POSITION() {
        return PC_VIDEO_DOUBTS_POSITION;
    }

    public final String getPC_VIDEO_DOUBTS_TITLE() {
        return PC_VIDEO_DOUBTS_TITLE;
    }

    /**
     * This is the last getter. No getter combines or derives fields, so each triple is read with
     * three separate calls.
     */
    public final String getPC_VOD() {
        return PC_VOD;
    }

    public final String getPC_VOD_POSITION() {
        return PC_VOD_POSITION;
    }

    public final String getPC_VOD_TITLE() {
        return PC_VOD_TITLE;
    }

    /**
     * Setters follow the same alphabetical order and are the only way to change a field after
     * construction.
     */
    public final void setPC_ALL_DOUBTS(String str) {
        // The check runs before the assignment, so a null argument throws and the field keeps its
        // previous value. Every setter passes the same label, <set-?>, so the label alone does not
        // say which field was being set.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ALL_DOUBTS = str;
    }

    public final void setPC_ALL_DOUBTS_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ALL_DOUBTS_POSITION = str;
    }

    public final void setPC_ALL_DOUBTS_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ALL_DOUBTS_TITLE = str;
    }

    public final void setPC_DEMO(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DEMO = str;
    }

    public final void setPC_DEMO_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DEMO_POSITION = str;
    }

    public final void setPC_DEMO_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DEMO_TITLE = str;
    }

    /**
     * Setting PC_DOUBT_BUDDY leaves its title and position as they were.
     */
    public final void setPC_DOUBT_BUDDY(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DOUBT_BUDDY = str;
    }

    public final void setPC_DOUBT_BUDDY_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DOUBT_BUDDY_POSITION = str;
    }

    public final void setPC_DOUBT_BUDDY_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_DOUBT_BUDDY_TITLE = str;
    }

    public final void setPC_FEED(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_FEED = str;
    }

    public final void setPC_FEED_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_FEED_POSITION = str;
    }

    public final void setPC_FEED_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_FEED_TITLE = str;
    }

    public final void setPC_GROUPS(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_GROUPS = str;
    }

    public final void setPC_GROUPS_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_GROUPS_POSITION = str;
    }

    public final void setPC_GROUPS_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_GROUPS_TITLE = str;
    }

    public final void setPC_LIVE_DOUBTS(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_DOUBTS = str;
    }

    public final void setPC_LIVE_DOUBTS_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_DOUBTS_POSITION = str;
    }

    public final void setPC_LIVE_DOUBTS_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_DOUBTS_TITLE = str;
    }

    /**
     * Changing one field of a triple leaves its title and position untouched; nothing in the class
     * keeps the three consistent with each other.
     */
    public final void setPC_LIVE_UPCOMING(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_UPCOMING = str;
    }

    public final void setPC_LIVE_UPCOMING_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_UPCOMING_POSITION = str;
    }

    public final void setPC_LIVE_UPCOMING_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_LIVE_UPCOMING_TITLE = str;
    }

    public final void setPC_MY_DOUBTS(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_MY_DOUBTS = str;
    }

    public final void setPC_MY_DOUBTS_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_MY_DOUBTS_POSITION = str;
    }

    /**
     * An empty title is accepted here just like any other non-null string.
     */
    public final void setPC_MY_DOUBTS_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_MY_DOUBTS_TITLE = str;
    }

    public final void setPC_ONLY_UPCOMING(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ONLY_UPCOMING = str;
    }

    public final void setPC_ONLY_UPCOMING_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ONLY_UPCOMING_POSITION = str;
    }

    public final void setPC_ONLY_UPCOMING_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_ONLY_UPCOMING_TITLE = str;
    }

    public final void setPC_QUIZ(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_QUIZ = str;
    }

    public final void setPC_QUIZ_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_QUIZ_POSITION = str;
    }

    public final void setPC_QUIZ_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_QUIZ_TITLE = str;
    }

    /**
     * Setting PC_RECORDED does not touch PC_RECORDED_UPCOMING; each key has its own setter.
     */
    public final void setPC_RECORDED(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED = str;
    }

    public final void setPC_RECORDED_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED_POSITION = str;
    }

    public final void setPC_RECORDED_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED_TITLE = str;
    }

    public final void setPC_RECORDED_UPCOMING(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED_UPCOMING = str;
    }

    public final void setPC_RECORDED_UPCOMING_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED_UPCOMING_POSITION = str;
    }

    public final void setPC_RECORDED_UPCOMING_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_RECORDED_UPCOMING_TITLE = str;
    }

    public final void setPC_TELEGRAM(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TELEGRAM = str;
    }

    public final void setPC_TELEGRAM_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TELEGRAM_POSITION = str;
    }

    public final void setPC_TELEGRAM_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TELEGRAM_TITLE = str;
    }

    /**
     * Replacing PC_TEST with an empty string is accepted, because only null is refused.
     */
    public final void setPC_TEST(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TEST = str;
    }

    public final void setPC_TEST_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TEST_POSITION = str;
    }

    public final void setPC_TEST_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_TEST_TITLE = str;
    }

    public final void setPC_VIDEO_DOUBTS(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VIDEO_DOUBTS = str;
    }

    public final void setPC_VIDEO_DOUBTS_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VIDEO_DOUBTS_POSITION = str;
    }

    public final void setPC_VIDEO_DOUBTS_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VIDEO_DOUBTS_TITLE = str;
    }

    public final void setPC_VOD(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VOD = str;
    }

    public final void setPC_VOD_POSITION(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VOD_POSITION = str;
    }

    /**
     * This is the last setter. Like the others it returns nothing, so calls cannot be chained, and
     * neither the setters nor the fields use synchronization or volatile for writes from several
     * threads.
     */
    public final void setPC_VOD_TITLE(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        PC_VOD_TITLE = str;
    }
}
