/*
 * Subclass of Glide's RequestManager whose constructor only forwards its four arguments to the
 * superclass, so it loads images exactly as the base RequestManager does.
 */
package com.tornevo.core.model;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager type, as GlideApp hands it out; it adds nothing to Glide's own.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
