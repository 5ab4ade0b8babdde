/*
 * Adapts one broadcast post to ChatKit's IMessage and image-message interfaces so that a ChatKit
 * message list can show it. ChatKit reads the id, text, author, creation time and image URL
 * through the interface methods, which use the same fields as the plain getters. Five values are
 * checked for null at construction, and four of them again in their setters. image, type and url
 * may be null, and a second constructor sets type and url to null according to a bit mask.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import com.tornevo.core.utils.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BroadcastAdapterModel implements IMessage, MessageContentType.Image {

    public BroadcastAdapterModel(final String userId, final String userName, final String userComment,
                                 final String userFlag, final long postedAt, final ChatUser user, final String image,
                                 final String type, final String url
    ) {
        // Each check throws before any field is assigned if its argument is null; image, type and
        // url are not checked.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userComment, "userComment");
        Intrinsics.checkNotNullParameter(userFlag, "userFlag");
        Intrinsics.checkNotNullParameter(user, "user");
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.user = user;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    @Override
    public Date getCreatedAt() {
        // A new Date is built from postedAt, read as milliseconds since the epoch, on every call,
        // so a change made through setPostedAt shows in the next call.
        return new Date(this.postedAt);
    }

    /**
     * The message id is the user id, so two posts by the same user report the same id to ChatKit.
     */
    public String getId() {
        return this.userId;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public String getImageUrl() {
        // Returns null instead of the stored value when AppUtils.isNullOrEmpty(image) is true,
        // while getImage always returns the field as stored.
        if (AppUtils.isNullOrEmpty(this.image)) return null;
        return this.image;
    }

    public final long getPostedAt() {
        return this.postedAt;
    }

    @Override
    public String getText() {
        return this.userComment;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public IUser getUser() {
        return this.user;
    }

    public final String getUserComment() {
        return this.userComment;
    }

    public final String getUserFlag() {
        return this.userFlag;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setPostedAt(final long postedAt) {
        this.postedAt = postedAt;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserComment(final String userComment) {
        // The "<set-?>" label names the parameter in the exception message; the check throws on
        // null just as the constructor's checks do.
        Intrinsics.checkNotNullParameter(userComment, "<set-?>");
        this.userComment = userComment;
    }

    public final void setUserFlag(final String userFlag) {
        Intrinsics.checkNotNullParameter(userFlag, "<set-?>");
        this.userFlag = userFlag;
    }

    public final void setUserId(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    public final void setUserName(final String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    @Override
    public String toString() {
        final String userId = this.userId;
        final String userName = this.userName;
        final String userComment = this.userComment;
        final String userFlag = this.userFlag;
        final long postedAt = this.postedAt;
        final ChatUser user = this.user;
        final String image = this.image;
        final String type = this.type;
        final String url = this.url;
        final StringBuilder sb = new StringBuilder("BroadcastAdapterModel(userId='").append(userId)
                .append("', userName='").append(userName).append("', userComment='");
        sb.append(userComment).append("', userFlag='").append(userFlag).append("', postedAt=");
        sb.append(postedAt);
        sb.append(", user=");
        sb.append(user);
        sb.append(", image=").append(image).append(", type=").append(type);
        return sb.append(", url=").append(url).append(")").toString();
    }

    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    private long postedAt;
    private ChatUser user;
    private String image;
    private String type;
    /**
     * url is final and has no setter, so it keeps the value it was constructed with.
     */
    private final String url;

    /**
     * Applies defaults from a bit mask: bit 128 replaces type with null and bit 256 replaces url
     * with null, and other bits change nothing. For example, a mask of 384 nulls both. The marker
     * argument is not read.
     */
    public BroadcastAdapterModel(String userId, String userName, String userComment, String userFlag, long postedAt, ChatUser user, String image, String type, String url, int defaultsMask, DefaultConstructorMarker marker) {
        this(userId, userName, userComment, userFlag, postedAt, user, image, (defaultsMask & 128) != 0 ? null : type, (defaultsMask & 256) != 0 ? null : url);
    }
}
