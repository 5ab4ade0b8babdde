/*
 * Supplies drawables for images in HTML text shown in a TextView. Each image source gets an empty
 * BitmapDrawableHolder at once. Glide then loads the bitmap asynchronously into an ImageLoadTarget
 * built with that holder, the constant 1 and this getter.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public HtmlImageGetter(Context context, TextView textView) {
        // Only textView is checked. A null context passes here, but getDrawable then fails when it
        // calls getResources.
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        this.context = context;
        this.textView = textView;
    }

    @Override // android.text.Html.ImageGetter
    public Drawable getDrawable(String source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Returns a placeholder drawable that is filled once the bitmap has loaded.
        BitmapDrawableHolder bitmapDrawableHolder = new BitmapDrawableHolder(this.context.getResources());
        com.bumptech.glide.Glide.with(this.context).asBitmap().load(source).into((com.bumptech.glide.request.target.Target<android.graphics.Bitmap>) (Object) new ImageLoadTarget(1, bitmapDrawableHolder, this));
        return bitmapDrawableHolder;
    }
}
