/*
 * Glide target that hands a loaded image to an ImageView and then passes it to a caller-supplied
 * callback. mode decides how the resource is treated: 0 casts it to a GifDrawable and starts its
 * animation, and any other value treats it as a plain Drawable.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageTarget extends CustomTarget {
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;
    public final ImageView imageView;

    public ImageTarget(AppCompatImageView appCompatImageView, kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.imageView = appCompatImageView;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // Posted to the view's queue, so the drawable is set and the callback runs on the UI thread.
        View view = this.imageView;
        switch (this.mode) {
            case 0:
                GifDrawable gifDrawable = (GifDrawable) resource;
                view.post(() -> {
                    this.imageView.setImageDrawable(gifDrawable);
                    gifDrawable.start();
                    this.callback.invoke(gifDrawable);
                });
                return;
            default:
                Drawable drawable = (Drawable) resource;
                view.post(() -> {
                    this.imageView.setImageDrawable(drawable);
                    this.callback.invoke(drawable);
                });
                return;
        }
    }

    /**
     * Does nothing when Glide clears the load, so the last drawable stays on the view.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
