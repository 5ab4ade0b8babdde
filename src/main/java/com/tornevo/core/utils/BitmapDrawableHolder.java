/*
 * A BitmapDrawable whose drawn bitmap sits in a public field that can be set after construction,
 * so the drawable can be handed out before its image exists.
 */
package com.tornevo.core.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapDrawableHolder extends BitmapDrawable {
    public Bitmap bitmap;

    public BitmapDrawableHolder(Resources resources) {
        super(resources);
    }

    @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Bitmap bitmap = this.bitmap;
        // Until the bitmap field is set nothing is drawn; once it is set, the bitmap is drawn
        // unscaled at the top-left corner with the drawable's own paint.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, getPaint());
        }
    }
}
