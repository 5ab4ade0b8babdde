/*
 * Receives Glide image loads, handling them by kind; context and extra hold different objects for
 * each kind. For kind 0 they are a Context and a String. The loaded drawable's bitmap, or on
 * failure a bitmap decoded from a fixed app resource, is passed with them to
 * AppUtils.handleLoadedBitmap. For any other kind they are a BitmapDrawableHolder and an
 * HtmlImageGetter: the loaded bitmap goes into the holder, and the getter's TextView is redrawn.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import logging.DebugLog;

public final class ImageLoadTarget extends com.bumptech.glide.request.target.CustomTarget<Object> {
    public final int kind;
    /**
     * Its type depends on kind, and a mismatch fails with ClassCastException in the callbacks.
     */
    public final Object context;
    public final Object extra;

    public ImageLoadTarget(int kind, Object context, Object extra) {
        super();
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }

    private void onLoadError(Drawable drawable) {
    }

    private void onLoadPlaceholder(Drawable drawable) {
    }

    /**
     * Nothing is released or reset for any kind when the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
        switch (this.kind) {
            default:
                return;

        }

    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Failures for kinds other than 0 are ignored.
        switch (this.kind) {
            default:
                return;
            case 0:
                DebugLog.log();
                Context context = (Context)this.context;
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131230873);
                AppUtils.handleLoadedBitmap(context, bitmap, (String)this.extra);
        }
    }

    @Override
    public void onResourceReady(Object bitmap, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.kind) {
            default: {
                Bitmap resource = (Bitmap) bitmap;
                BitmapDrawableHolder bitmapDrawableHolder = (BitmapDrawableHolder) this.context;
                bitmapDrawableHolder.bitmap = resource;
                // Bounds are set to the bitmap's pixel size, for example 320 by 200, so the
                // drawable takes that size. Invalidating the TextView makes it redraw with the new
                // image.
                bitmapDrawableHolder.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                HtmlImageGetter htmlImageGetter = (HtmlImageGetter) this.extra;
                htmlImageGetter.textView.invalidate();
                return;
            }
            case 0: {
                // Kind 0 expects the resource to be a BitmapDrawable.
                bitmap = ((BitmapDrawable) ((Drawable) bitmap)).getBitmap();
                AppUtils.handleLoadedBitmap((Context) this.context, (Bitmap) bitmap, (String) this.extra);
            }
        }
    }
}
