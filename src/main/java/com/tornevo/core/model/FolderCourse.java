/*
 * Holds fifteen groups of three strings each (a value, its _TITLE and its _POSITION), and Gson's
 * @SerializedName maps every field to a JSON key spelled exactly like the field. Values come in
 * three ways. The 45-argument constructor rejects null before assigning anything. Each setter
 * rejects null for its one field. Direct writes to the public fields have no check at all. Every
 * getter returns its field's current reference, and no method reads or writes more than one field,
 * so no call order is required.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final but its fields are public and non-final, so any holder of an instance can
 * change any value after construction without going through a setter's null check.
 */
public final class FolderCourse {
    /**
     * The key string here, not the Java field name, is what Gson matches, case-sensitively,
     * against JSON input and writes on output. Renaming the field alone keeps the wire format, but
     * editing the annotation changes which key is read and written.
     */
    @SerializedName("FC_LIVE_UPCOMING")
    public String FC_LIVE_UPCOMING;
    /**
     * Titles are plain strings; the constructor and setters reject only null, so an empty title
     * passes unchanged.
     */
    @SerializedName("FC_LIVE_UPCOMING_TITLE")
    public String FC_LIVE_UPCOMING_TITLE;
    /**
     * Positions are stored as String rather than a number, so any ordering must parse them first:
     * compared as strings, "10" sorts before "9" because '1' is less than '9'.
     */
    @SerializedName("FC_LIVE_UPCOMING_POSITION")
    public String FC_LIVE_UPCOMING_POSITION;
    /**
     * Second triple follows the same value, _TITLE, _POSITION pattern; every triple in this class
     * has its three fields declared together in that order.
     */
    @SerializedName("FC_RECORDED")
    public String FC_RECORDED;
    @SerializedName("FC_RECORDED_TITLE")
    public String FC_RECORDED_TITLE;
    @SerializedName("FC_RECORDED_POSITION")
    public String FC_RECORDED_POSITION;
    /**
     * This triple's keys begin with the same prefix as the one above; Gson still treats them as
     * unrelated keys, so a JSON object may carry one triple without the other.
     */
    @SerializedName("FC_RECORDED_UPCOMING")
    public String FC_RECORDED_UPCOMING;
    @SerializedName("FC_RECORDED_UPCOMING_TITLE")
    public String FC_RECORDED_UPCOMING_TITLE;
    @SerializedName("FC_RECORDED_UPCOMING_POSITION")
    public String FC_RECORDED_UPCOMING_POSITION;
    /**
     * A triple whose keys are absent from the incoming JSON gets no value from those keys, since
     * Gson has nothing under these names to copy in.
     */
    @SerializedName("FC_TEST")
    public String FC_TEST;
    @SerializedName("FC_TEST_TITLE")
    public String FC_TEST_TITLE;
    @SerializedName("FC_TEST_POSITION")
    public String FC_TEST_POSITION;
    @SerializedName("FC_TELEGRAM")
    public String FC_TELEGRAM;
    @SerializedName("FC_TELEGRAM_TITLE")
    public String FC_TELEGRAM_TITLE;
    @SerializedName("FC_TELEGRAM_POSITION")
    public String FC_TELEGRAM_POSITION;
    /**
     * The three doubt-related triples declared here and below are independent fields; nothing in
     * the class relates one to another.
     */
    @SerializedName("FC_ALL_DOUBTS")
    public String FC_ALL_DOUBTS;
    @SerializedName("FC_ALL_DOUBTS_TITLE")
    public String FC_ALL_DOUBTS_TITLE;
    @SerializedName("FC_ALL_DOUBTS_POSITION")
    public String FC_ALL_DOUBTS_POSITION;
    @SerializedName("FC_MY_DOUBTS")
    public String FC_MY_DOUBTS;
    @SerializedName("FC_MY_DOUBTS_TITLE")
    public String FC_MY_DOUBTS_TITLE;
    @SerializedName("FC_MY_DOUBTS_POSITION")
    public String FC_MY_DOUBTS_POSITION;
    @SerializedName("FC_DEMO")
    public String FC_DEMO;
    @SerializedName("FC_DEMO_TITLE")
    public String FC_DEMO_TITLE;
    @SerializedName("FC_DEMO_POSITION")
    public String FC_DEMO_POSITION;
    /**
     * Like every field, this value is a String with no format check, so whatever text the JSON or
     * a caller supplies is stored as is.
     */
    @SerializedName("FC_WEB")
    public String FC_WEB;
    @SerializedName("FC_WEB_TITLE")
    public String FC_WEB_TITLE;
    @SerializedName("FC_WEB_POSITION")
    public String FC_WEB_POSITION;
    @SerializedName("FC_FEED")
    public String FC_FEED;
    @SerializedName("FC_FEED_TITLE")
    public String FC_FEED_TITLE;
    @SerializedName("FC_FEED_POSITION")
    public String FC_FEED_POSITION;
    @SerializedName("FC_LIVE_DOUBTS")
    public String FC_LIVE_DOUBTS;
    @SerializedName("FC_LIVE_DOUBTS_TITLE")
    public String FC_LIVE_DOUBTS_TITLE;
    @SerializedName("FC_LIVE_DOUBTS_POSITION")
    public String FC_LIVE_DOUBTS_POSITION;
    @SerializedName("FC_VIDEO_DOUBTS")
    public String FC_VIDEO_DOUBTS;
    @SerializedName("FC_VIDEO_DOUBTS_TITLE")
    public String FC_VIDEO_DOUBTS_TITLE;
    @SerializedName("FC_VIDEO_DOUBTS_POSITION")
    public String FC_VIDEO_DOUBTS_POSITION;
    @SerializedName("FC_QUIZ")
    public String FC_QUIZ;
    @SerializedName("FC_QUIZ_TITLE")
    public String FC_QUIZ_TITLE;
    @SerializedName("FC_QUIZ_POSITION")
    public String FC_QUIZ_POSITION;
    @SerializedName("FC_ONLY_UPCOMING")
    public String FC_ONLY_UPCOMING;
    @SerializedName("FC_ONLY_UPCOMING_TITLE")
    public String FC_ONLY_UPCOMING_TITLE;
    @SerializedName("FC_ONLY_UPCOMING_POSITION")
    public String FC_ONLY_UPCOMING_POSITION;
    /**
     * Last triple; it is also the last group in the constructor's parameter list, its check list
     * and its assignment list, and those four places must stay in step when a triple is added or
     * removed.
     */
    @SerializedName("FC_GROUPS")
    public String FC_GROUPS;
    @SerializedName("FC_GROUPS_TITLE")
    public String FC_GROUPS_TITLE;
    @SerializedName("FC_GROUPS_POSITION")
    public String FC_GROUPS_POSITION;

    /**
     * Every parameter is a String, so swapping two arguments, such as a title and a position,
     * still compiles and is only seen when the wrong text shows up at run time. Callers must
     * follow the parameter order exactly, which matches the field declaration order.
     */
    public FolderCourse(
        String FC_LIVE_UPCOMING,
        String FC_LIVE_UPCOMING_TITLE,
        String FC_LIVE_UPCOMING_POSITION,
        String FC_RECORDED,
        String FC_RECORDED_TITLE,
        String FC_RECORDED_POSITION,
        String FC_RECORDED_UPCOMING,
        String FC_RECORDED_UPCOMING_TITLE,
        String FC_RECORDED_UPCOMING_POSITION,
        String FC_TEST,
        String FC_TEST_TITLE,
        String FC_TEST_POSITION,
        String FC_TELEGRAM,
        String FC_TELEGRAM_TITLE,
        String FC_TELEGRAM_POSITION,
        String FC_ALL_DOUBTS,
        String FC_ALL_DOUBTS_TITLE,
        String FC_ALL_DOUBTS_POSITION,
        String FC_MY_DOUBTS,
        String FC_MY_DOUBTS_TITLE,
        String FC_MY_DOUBTS_POSITION,
        String FC_DEMO,
        String FC_DEMO_TITLE,
        String FC_DEMO_POSITION,
        String FC_WEB,
        String FC_WEB_TITLE,
        String FC_WEB_POSITION,
        String FC_FEED,
        String FC_FEED_TITLE,
        String FC_FEED_POSITION,
        String FC_LIVE_DOUBTS,
        String FC_LIVE_DOUBTS_TITLE,
        String FC_LIVE_DOUBTS_POSITION,
        String FC_VIDEO_DOUBTS,
        String FC_VIDEO_DOUBTS_TITLE,
        String FC_VIDEO_DOUBTS_POSITION,
        String FC_QUIZ,
        String FC_QUIZ_TITLE,
        String FC_QUIZ_POSITION,
        String FC_ONLY_UPCOMING,
        String FC_ONLY_UPCOMING_TITLE,
        String FC_ONLY_UPCOMING_POSITION,
        String FC_GROUPS,
        String FC_GROUPS_TITLE,
        String FC_GROUPS_POSITION
    ) {
        // Each argument is passed to Intrinsics.checkNotNullParameter with its own field name as the label before any field
        // is assigned. The calls run in declaration order, so whatever checkNotNullParameter does stops at the
        // first argument it rejects, and no field is assigned.
        Intrinsics.checkNotNullParameter(FC_LIVE_UPCOMING, "FC_LIVE_UPCOMING");
        // Worked example: if the second and fifth arguments are both null, the first call passes
        // and this call rejects, so the error carries the label "FC_LIVE_UPCOMING_TITLE" and the
        // later null at FC_RECORDED_TITLE is never reached.
        Intrinsics.checkNotNullParameter(FC_LIVE_UPCOMING_TITLE, "FC_LIVE_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(FC_LIVE_UPCOMING_POSITION, "FC_LIVE_UPCOMING_POSITION");
        Intrinsics.checkNotNullParameter(FC_RECORDED, "FC_RECORDED");
        Intrinsics.checkNotNullParameter(FC_RECORDED_TITLE, "FC_RECORDED_TITLE");
        Intrinsics.checkNotNullParameter(FC_RECORDED_POSITION, "FC_RECORDED_POSITION");
        Intrinsics.checkNotNullParameter(FC_RECORDED_UPCOMING, "FC_RECORDED_UPCOMING");
        Intrinsics.checkNotNullParameter(FC_RECORDED_UPCOMING_TITLE, "FC_RECORDED_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(FC_RECORDED_UPCOMING_POSITION, "FC_RECORDED_UPCOMING_POSITION");
        // The label passed with each argument is what an error message shows, so it must be kept
        // equal to the parameter name when a triple is renamed, or failures will point at the
        // wrong field.
        Intrinsics.checkNotNullParameter(FC_TEST, "FC_TEST");
        Intrinsics.checkNotNullParameter(FC_TEST_TITLE, "FC_TEST_TITLE");
        Intrinsics.checkNotNullParameter(FC_TEST_POSITION, "FC_TEST_POSITION");
        Intrinsics.checkNotNullParameter(FC_TELEGRAM, "FC_TELEGRAM");
        Intrinsics.checkNotNullParameter(FC_TELEGRAM_TITLE, "FC_TELEGRAM_TITLE");
        Intrinsics.checkNotNullParameter(FC_TELEGRAM_POSITION, "FC_TELEGRAM_POSITION");
        Intrinsics.checkNotNullParameter(FC_ALL_DOUBTS, "FC_ALL_DOUBTS");
        Intrinsics.checkNotNullParameter(FC_ALL_DOUBTS_TITLE, "FC_ALL_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(FC_ALL_DOUBTS_POSITION, "FC_ALL_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(FC_MY_DOUBTS, "FC_MY_DOUBTS");
        Intrinsics.checkNotNullParameter(FC_MY_DOUBTS_TITLE, "FC_MY_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(FC_MY_DOUBTS_POSITION, "FC_MY_DOUBTS_POSITION");
        // Only null is tested here; empty or whitespace strings pass and are stored as given.
        Intrinsics.checkNotNullParameter(FC_DEMO, "FC_DEMO");
        Intrinsics.checkNotNullParameter(FC_DEMO_TITLE, "FC_DEMO_TITLE");
        Intrinsics.checkNotNullParameter(FC_DEMO_POSITION, "FC_DEMO_POSITION");
        Intrinsics.checkNotNullParameter(FC_WEB, "FC_WEB");
        Intrinsics.checkNotNullParameter(FC_WEB_TITLE, "FC_WEB_TITLE");
        Intrinsics.checkNotNullParameter(FC_WEB_POSITION, "FC_WEB_POSITION");
        Intrinsics.checkNotNullParameter(FC_FEED, "FC_FEED");
        Intrinsics.checkNotNullParameter(FC_FEED_TITLE, "FC_FEED_TITLE");
        Intrinsics.checkNotNullParameter(FC_FEED_POSITION, "FC_FEED_POSITION");
        Intrinsics.checkNotNullParameter(FC_LIVE_DOUBTS, "FC_LIVE_DOUBTS");
        Intrinsics.checkNotNullParameter(FC_LIVE_DOUBTS_TITLE, "FC_LIVE_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(FC_LIVE_DOUBTS_POSITION, "FC_LIVE_DOUBTS_POSITION");
        // Each check is separate, so deleting one line lets that argument through as null while
        // the rest are still enforced.
        Intrinsics.checkNotNullParameter(FC_VIDEO_DOUBTS, "FC_VIDEO_DOUBTS");
        Intrinsics.checkNotNullParameter(FC_VIDEO_DOUBTS_TITLE, "FC_VIDEO_DOUBTS_TITLE");
        Intrinsics.checkNotNullParameter(FC_VIDEO_DOUBTS_POSITION, "FC_VIDEO_DOUBTS_POSITION");
        Intrinsics.checkNotNullParameter(FC_QUIZ, "FC_QUIZ");
        Intrinsics.checkNotNullParameter(FC_QUIZ_TITLE, "FC_QUIZ_TITLE");
        Intrinsics.checkNotNullParameter(FC_QUIZ_POSITION, "FC_QUIZ_POSITION");
        Intrinsics.checkNotNullParameter(FC_ONLY_UPCOMING, "FC_ONLY_UPCOMING");
        Intrinsics.checkNotNullParameter(FC_ONLY_UPCOMING_TITLE, "FC_ONLY_UPCOMING_TITLE");
        Intrinsics.checkNotNullParameter(FC_ONLY_UPCOMING_POSITION, "FC_ONLY_UPCOMING_POSITION");
        Intrinsics.checkNotNullParameter(FC_GROUPS, "FC_GROUPS");
        Intrinsics.checkNotNullParameter(FC_GROUPS_TITLE, "FC_GROUPS_TITLE");
        // After this last check passes, every one of the 45 arguments is known to be non-null.
        Intrinsics.checkNotNullParameter(FC_GROUPS_POSITION, "FC_GROUPS_POSITION");

        // The assignments copy each argument reference into the field of the same name. No string
        // is trimmed or converted, so a value read back through its getter is the same object the
        // caller passed.
        this.FC_LIVE_UPCOMING = FC_LIVE_UPCOMING;
        this.FC_LIVE_UPCOMING_TITLE = FC_LIVE_UPCOMING_TITLE;
        this.FC_LIVE_UPCOMING_POSITION = FC_LIVE_UPCOMING_POSITION;
        this.FC_RECORDED = FC_RECORDED;
        this.FC_RECORDED_TITLE = FC_RECORDED_TITLE;
        this.FC_RECORDED_POSITION = FC_RECORDED_POSITION;
        this.FC_RECORDED_UPCOMING = FC_RECORDED_UPCOMING;
        this.FC_RECORDED_UPCOMING_TITLE = FC_RECORDED_UPCOMING_TITLE;
        this.FC_RECORDED_UPCOMING_POSITION = FC_RECORDED_UPCOMING_POSITION;
        this.FC_TEST = FC_TEST;
        this.FC_TEST_TITLE = FC_TEST_TITLE;
        this.FC_TEST_POSITION = FC_TEST_POSITION;
        this.FC_TELEGRAM = FC_TELEGRAM;
        this.FC_TELEGRAM_TITLE = FC_TELEGRAM_TITLE;
        this.FC_TELEGRAM_POSITION = FC_TELEGRAM_POSITION;
        this.FC_ALL_DOUBTS = FC_ALL_DOUBTS;
        this.FC_ALL_DOUBTS_TITLE = FC_ALL_DOUBTS_TITLE;
        // Field and parameter share a name, so the this. prefix is what makes the left side the
        // field. Without it the parameter would be assigned to itself and the field would stay
        // null.
        this.FC_ALL_DOUBTS_POSITION = FC_ALL_DOUBTS_POSITION;
        this.FC_MY_DOUBTS = FC_MY_DOUBTS;
        this.FC_MY_DOUBTS_TITLE = FC_MY_DOUBTS_TITLE;
        this.FC_MY_DOUBTS_POSITION = FC_MY_DOUBTS_POSITION;
        this.FC_DEMO = FC_DEMO;
        this.FC_DEMO_TITLE = FC_DEMO_TITLE;
        this.FC_DEMO_POSITION = FC_DEMO_POSITION;
        this.FC_WEB = FC_WEB;
        this.FC_WEB_TITLE = FC_WEB_TITLE;
        this.FC_WEB_POSITION = FC_WEB_POSITION;
        this.FC_FEED = FC_FEED;
        this.FC_FEED_TITLE = FC_FEED_TITLE;
        this.FC_FEED_POSITION = FC_FEED_POSITION;
        this.FC_LIVE_DOUBTS = FC_LIVE_DOUBTS;
        this.FC_LIVE_DOUBTS_TITLE = FC_LIVE_DOUBTS_TITLE;
        this.FC_LIVE_DOUBTS_POSITION = FC_LIVE_DOUBTS_POSITION;
        this.FC_VIDEO_DOUBTS = FC_VIDEO_DOUBTS;
        this.FC_VIDEO_DOUBTS_TITLE = FC_VIDEO_DOUBTS_TITLE;
        this.FC_VIDEO_DOUBTS_POSITION = FC_VIDEO_DOUBTS_POSITION;
        this.FC_QUIZ = FC_QUIZ;
        this.FC_QUIZ_TITLE = FC_QUIZ_TITLE;
        this.FC_QUIZ_POSITION = FC_QUIZ_POSITION;
        this.FC_ONLY_UPCOMING = FC_ONLY_UPCOMING;
        this.FC_ONLY_UPCOMING_TITLE = FC_ONLY_UPCOMING_TITLE;
        this.FC_ONLY_UPCOMING_POSITION = FC_ONLY_UPCOMING_POSITION;
        this.FC_GROUPS = FC_GROUPS;
        this.FC_GROUPS_TITLE = FC_GROUPS_TITLE;
        // Once construction finishes, the class keeps no rule tying fields together: later setter
        // calls or direct field writes can change one member of a triple without the other two.
        this.FC_GROUPS_POSITION = FC_GROUPS_POSITION;
    }

    // Getters and setters
    public final String getFC_LIVE_UPCOMING() { return this.FC_LIVE_UPCOMING; }
    /**
     * Setters make the same checkNotNullParameter call as the constructor, but with the label "<set-?>" instead of
     * the field name, before the new value replaces the old one.
     */
    public final void setFC_LIVE_UPCOMING(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_UPCOMING = str; }
    /**
     * A getter returns null whenever the field was never set through a checked path, for instance
     * when the object was filled field by field from JSON or written directly. Callers should not
     * assume a non-null result just because the constructor and setters forbid null.
     */
    public final String getFC_LIVE_UPCOMING_TITLE() { return this.FC_LIVE_UPCOMING_TITLE; }
    /**
     * Because every setter shares the label "<set-?>", an error message alone doesn't say which
     * property was rejected; the failing setter's name in the stack trace does.
     */
    public final void setFC_LIVE_UPCOMING_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_UPCOMING_TITLE = str; }
    public final String getFC_LIVE_UPCOMING_POSITION() { return this.FC_LIVE_UPCOMING_POSITION; }
    /**
     * On null the check ends the call before the assignment, so the previous position is kept.
     */
    public final void setFC_LIVE_UPCOMING_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_UPCOMING_POSITION = str; }
    public final String getFC_RECORDED() { return this.FC_RECORDED; }
    public final void setFC_RECORDED(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED = str; }
    public final String getFC_RECORDED_TITLE() { return this.FC_RECORDED_TITLE; }
    public final void setFC_RECORDED_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED_TITLE = str; }
    public final String getFC_RECORDED_POSITION() { return this.FC_RECORDED_POSITION; }
    public final void setFC_RECORDED_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED_POSITION = str; }
    public final String getFC_RECORDED_UPCOMING() { return this.FC_RECORDED_UPCOMING; }
    public final void setFC_RECORDED_UPCOMING(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED_UPCOMING = str; }
    public final String getFC_RECORDED_UPCOMING_TITLE() { return this.FC_RECORDED_UPCOMING_TITLE; }
    public final void setFC_RECORDED_UPCOMING_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED_UPCOMING_TITLE = str; }
    public final String getFC_RECORDED_UPCOMING_POSITION() { return this.FC_RECORDED_UPCOMING_POSITION; }
    /**
     * Setters replace one field only; updating a whole triple takes three calls, and if the second
     * one fails, the first change has already been made.
     */
    public final void setFC_RECORDED_UPCOMING_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_RECORDED_UPCOMING_POSITION = str; }
    public final String getFC_TEST() { return this.FC_TEST; }
    public final void setFC_TEST(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TEST = str; }
    public final String getFC_TEST_TITLE() { return this.FC_TEST_TITLE; }
    public final void setFC_TEST_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TEST_TITLE = str; }
    public final String getFC_TEST_POSITION() { return this.FC_TEST_POSITION; }
    public final void setFC_TEST_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TEST_POSITION = str; }
    public final String getFC_TELEGRAM() { return this.FC_TELEGRAM; }
    public final void setFC_TELEGRAM(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TELEGRAM = str; }
    public final String getFC_TELEGRAM_TITLE() { return this.FC_TELEGRAM_TITLE; }
    public final void setFC_TELEGRAM_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TELEGRAM_TITLE = str; }
    public final String getFC_TELEGRAM_POSITION() { return this.FC_TELEGRAM_POSITION; }
    /**
     * Gson reads and writes the public fields directly by reflection, not through these accessors,
     * so serialized output reflects direct field writes as well as setter calls.
     */
    public final void setFC_TELEGRAM_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_TELEGRAM_POSITION = str; }
    public final String getFC_ALL_DOUBTS() { return this.FC_ALL_DOUBTS; }
    public final void setFC_ALL_DOUBTS(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ALL_DOUBTS = str; }
    public final String getFC_ALL_DOUBTS_TITLE() { return this.FC_ALL_DOUBTS_TITLE; }
    public final void setFC_ALL_DOUBTS_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ALL_DOUBTS_TITLE = str; }
    public final String getFC_ALL_DOUBTS_POSITION() { return this.FC_ALL_DOUBTS_POSITION; }
    public final void setFC_ALL_DOUBTS_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ALL_DOUBTS_POSITION = str; }
    public final String getFC_MY_DOUBTS() { return this.FC_MY_DOUBTS; }
    public final void setFC_MY_DOUBTS(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_MY_DOUBTS = str; }
    public final String getFC_MY_DOUBTS_TITLE() { return this.FC_MY_DOUBTS_TITLE; }
    public final void setFC_MY_DOUBTS_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_MY_DOUBTS_TITLE = str; }
    public final String getFC_MY_DOUBTS_POSITION() { return this.FC_MY_DOUBTS_POSITION; }
    /**
     * The getter and the public field give the same reference, so reading either one after a
     * direct write shows the new value at once.
     */
    public final void setFC_MY_DOUBTS_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_MY_DOUBTS_POSITION = str; }
    public final String getFC_DEMO() { return this.FC_DEMO; }
    public final void setFC_DEMO(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_DEMO = str; }
    public final String getFC_DEMO_TITLE() { return this.FC_DEMO_TITLE; }
    public final void setFC_DEMO_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_DEMO_TITLE = str; }
    public final String getFC_DEMO_POSITION() { return this.FC_DEMO_POSITION; }
    public final void setFC_DEMO_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_DEMO_POSITION = str; }
    public final String getFC_WEB() { return this.FC_WEB; }
    public final void setFC_WEB(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_WEB = str; }
    public final String getFC_WEB_TITLE() { return this.FC_WEB_TITLE; }
    public final void setFC_WEB_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_WEB_TITLE = str; }
    public final String getFC_WEB_POSITION() { return this.FC_WEB_POSITION; }
    /**
     * A web value is stored as plain text like every other field; any parsing or validation of its
     * content happens outside this class.
     */
    public final void setFC_WEB_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_WEB_POSITION = str; }
    public final String getFC_FEED() { return this.FC_FEED; }
    public final void setFC_FEED(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_FEED = str; }
    public final String getFC_FEED_TITLE() { return this.FC_FEED_TITLE; }
    public final void setFC_FEED_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_FEED_TITLE = str; }
    public final String getFC_FEED_POSITION() { return this.FC_FEED_POSITION; }
    public final void setFC_FEED_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_FEED_POSITION = str; }
    public final String getFC_LIVE_DOUBTS() { return this.FC_LIVE_DOUBTS; }
    public final void setFC_LIVE_DOUBTS(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_DOUBTS = str; }
    public final String getFC_LIVE_DOUBTS_TITLE() { return this.FC_LIVE_DOUBTS_TITLE; }
    public final void setFC_LIVE_DOUBTS_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_DOUBTS_TITLE = str; }
    public final String getFC_LIVE_DOUBTS_POSITION() { return this.FC_LIVE_DOUBTS_POSITION; }
    /**
     * A non-null check is the whole validation; the position text is not checked to be numeric, so
     * "abc" is accepted here.
     */
    public final void setFC_LIVE_DOUBTS_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_LIVE_DOUBTS_POSITION = str; }
    public final String getFC_VIDEO_DOUBTS() { return this.FC_VIDEO_DOUBTS; }
    public final void setFC_VIDEO_DOUBTS(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_VIDEO_DOUBTS = str; }
    public final String getFC_VIDEO_DOUBTS_TITLE() { return this.FC_VIDEO_DOUBTS_TITLE; }
    public final void setFC_VIDEO_DOUBTS_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_VIDEO_DOUBTS_TITLE = str; }
    public final String getFC_VIDEO_DOUBTS_POSITION() { return this.FC_VIDEO_DOUBTS_POSITION; }
    public final void setFC_VIDEO_DOUBTS_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_VIDEO_DOUBTS_POSITION = str; }
    public final String getFC_QUIZ() { return this.FC_QUIZ; }
    public final void setFC_QUIZ(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_QUIZ = str; }
    public final String getFC_QUIZ_TITLE() { return this.FC_QUIZ_TITLE; }
    public final void setFC_QUIZ_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_QUIZ_TITLE = str; }
    public final String getFC_QUIZ_POSITION() { return this.FC_QUIZ_POSITION; }
    /**
     * Setting a title or position does not require the matching value field to be set first, or at
     * all.
     */
    public final void setFC_QUIZ_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_QUIZ_POSITION = str; }
    public final String getFC_ONLY_UPCOMING() { return this.FC_ONLY_UPCOMING; }
    public final void setFC_ONLY_UPCOMING(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ONLY_UPCOMING = str; }
    public final String getFC_ONLY_UPCOMING_TITLE() { return this.FC_ONLY_UPCOMING_TITLE; }
    public final void setFC_ONLY_UPCOMING_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ONLY_UPCOMING_TITLE = str; }
    public final String getFC_ONLY_UPCOMING_POSITION() { return this.FC_ONLY_UPCOMING_POSITION; }
    /**
     * Same contract as the other setters: null is rejected and the old value stays, while any
     * non-null string, including an empty one, replaces it.
     */
    public final void setFC_ONLY_UPCOMING_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_ONLY_UPCOMING_POSITION = str; }
    public final String getFC_GROUPS() { return this.FC_GROUPS; }
    public final void setFC_GROUPS(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_GROUPS = str; }
    public final String getFC_GROUPS_TITLE() { return this.FC_GROUPS_TITLE; }
    public final void setFC_GROUPS_TITLE(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_GROUPS_TITLE = str; }
    public final String getFC_GROUPS_POSITION() { return this.FC_GROUPS_POSITION; }
    /**
     * Final accessor of the class. A new triple needs three annotated fields, three constructor
     * parameters with checks and assignments, and three getter and setter pairs like these, added
     * in the same relative order.
     */
    public final void setFC_GROUPS_POSITION(String str) { Intrinsics.checkNotNullParameter(str, "<set-?>"); this.FC_GROUPS_POSITION = str; }
}
