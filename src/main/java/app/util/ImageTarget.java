package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import w1.k1_2;

/**
 * Mode 0 expects a GifDrawable, and any other mode expects a Drawable; a resource of another type
 * causes ClassCastException.
 */
public final class ImageTarget extends i1.c_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;
    public final ImageView imageView;

    public ImageTarget(AppCompatImageView appCompatImageView, kotlin.jvm.functions.Function1 callback, int mode) {
        super(1);
        this.mode = mode;
        this.imageView = appCompatImageView;
        this.callback = callback;
    }

    @Override
    public final void i(Object resource) {
        // The callback is posted to the view's queue, so it runs on the UI thread.
        View view = this.imageView;
        switch (this.mode) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) resource;
                view.post(new k1_2(this.callback, gifDrawable, 8, view));
                return;
            default:
                Drawable drawable = (Drawable) resource;
                view.post(new k1_2(this.callback, drawable, 9, view));
                return;
        }
    }
}
