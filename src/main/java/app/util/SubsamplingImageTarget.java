/*
 * Glide target that receives a downloaded image file and shows it in a SubsamplingScaleImageView.
 * It asks Glide for the original size. On success it reads the file's dimensions, decodes a
 * downsampled preview small enough for the display, and gives the view both the full file and the
 * preview. On failure it shows a drawable resource instead. Most lifecycle callbacks are empty;
 * the only state kept is the Glide request.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.WindowManager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.account.ServiceLocator;

import java.io.File;

public final class SubsamplingImageTarget implements Target<File> {
    /**
     * Stored by setRequest and returned by getRequest so Glide can track or clear this target's
     * load.
     */
    public Request request;
    public final int resourceId;
    public final SubsamplingScaleImageView subsamplingImageView;

    public SubsamplingImageTarget(SubsamplingScaleImageView subsamplingScaleImageView, int resourceId) {
        this.subsamplingImageView = subsamplingScaleImageView;
        this.resourceId = resourceId;
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    /**
     * Shows the resource id given to the constructor whenever the load fails.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageSource imageSourceResource = ImageSource.resource(this.resourceId);
        this.subsamplingImageView.setImage(imageSourceResource);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        // Asks for the original size by passing Target.SIZE_ORIGINAL for both dimensions; throws if
        // the check on that pair fails.
        if (!Util.isValidDimensions(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()");
        }
        sizeCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(File file, Transition<? super File> transition) {
        int[] dimensions = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        dimensions[0] = options.outWidth;
        dimensions[1] = options.outHeight;
        // Width comes from getSize, which can exclude system decorations, and height from
        // getRealSize, which includes them; either stays -1 when no WindowManager is returned.
        WindowManager windowManager = (WindowManager) ((Context) ServiceLocator.get("application")).getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = -1;
        int screenWidth;
        if (windowManager == null) {
            screenWidth = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }
        WindowManager realWindowManager = (WindowManager) ((Context) ServiceLocator.get("application")).getSystemService(Context.WINDOW_SERVICE);
        if (realWindowManager != null) {
            Point point = new Point();
            realWindowManager.getDefaultDisplay().getRealSize(point);
            screenHeight = point.y;
        }
        // The bounds are decoded a second time for the preview options; the dimensions from the
        // first decode are kept for the full source.
        BitmapFactory.Options previewOptions = new BitmapFactory.Options();
        previewOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), previewOptions);
        int height = previewOptions.outHeight;
        int width = previewOptions.outWidth;
        // sampleSize doubles with each halving, and BitmapFactory uses it as the downsampling
        // factor. Example: a 4000x3000 image on a 1080x2340 screen goes to 2000x1500 and then
        // 1000x750, giving sampleSize 4.
        int sampleSize = 1;
        // Halve the preview until it fits the screen.
        while (height > screenHeight || width > screenWidth) {
            height >>= 1;
            width >>= 1;
            sampleSize <<= 1;
        }
        previewOptions.inSampleSize = sampleSize;
        previewOptions.inJustDecodeBounds = false;
        Bitmap preview = BitmapFactory.decodeFile(file.getAbsolutePath(), previewOptions);
        // The full source carries the size read from the first decode. If the preview decode
        // returns null, the view gets only the full source.
        ImageSource fullSource = ImageSource.uri(Uri.fromFile(file)).dimensions(dimensions[0], dimensions[1]);
        ImageSource previewSource = preview != null ? ImageSource.cachedBitmap(preview) : null;
        this.subsamplingImageView.setImage(fullSource, previewSource);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }
}
