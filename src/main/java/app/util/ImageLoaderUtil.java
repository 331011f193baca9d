/*
 * Builds Glide image requests for AppCompatImageViews and starts a WebActivity for a URL. Both
 * loaders apply the same options: center crop, one resource used as placeholder, error and
 * fallback image, RGB_565 decoding for still images and ARGB_8888 for GIF frames.
 * loadImageWithCallback routes the result through an ImageTarget in mode 1, and preloadImage fills
 * Glide's cache for a non-empty URL without any view.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;

import statusbar.StatusBarHelper;
import app.ids.ColorIds;

import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.base.BaseActivity;

public final class ImageLoaderUtil {
    /**
     * A null url becomes the empty string before loading; placeholder is a resource id.
     */
    public static void loadImage(AppCompatImageView appCompatImageView, String url, int placeholder) {
        RequestOptions baseOptions = new RequestOptions();
        // The same placeholder value is passed to placeholder, error and fallback.
        RequestOptions placeholderOptions = baseOptions.transform(new CenterCrop()).placeholder(placeholder).error(placeholder).fallback(placeholder);
        // PREFER_RGB_565 uses half the bytes per pixel of ARGB_8888 by dropping alpha, while the
        // GIF option keeps ARGB_8888 for animated frames.
        RequestOptions requestOptions = placeholderOptions.format(DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        if (url == null) {
            url = "";
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(appCompatImageView).as(Drawable.class).load(url).apply(requestOptions);
        requestBuilder.into(appCompatImageView);
    }

    public static void loadImageWithCallback(AppCompatImageView appCompatImageView, String url, kotlin.jvm.functions.Function1 callback) {
        // Uses a fixed color resource as placeholder, error and fallback image instead of one from
        // the caller.
        int placeholder = ColorIds.color_c5c5c5;
        RequestOptions baseOptions = new RequestOptions();
        RequestOptions placeholderOptions = baseOptions.transform(new CenterCrop()).placeholder(placeholder).error(placeholder).fallback(placeholder);
        RequestOptions requestOptions = placeholderOptions.format(DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888);
        if (url == null) {
            url = "";
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(appCompatImageView).as(Drawable.class).load(url).apply(requestOptions);
        // Mode 1 selects ImageTarget's plain Drawable branch; mode 0 would cast the result to
        // GifDrawable.
        requestBuilder.into(new ImageTarget(appCompatImageView, callback, 1));
    }

    /**
     * Only the 8 bit of defaultsMask is read; when set, courseId is ignored and the course extra
     * is omitted. Example: mask 8 with courseId 5 sends no course id, and mask 0 sends 5. A null
     * url is sent as an empty string.
     */
    public static void startWebActivity(BaseActivity baseActivity, String url, String title, Integer courseId, int defaultsMask) {
        Integer course;
        if ((defaultsMask & 8) != 0) {
            course = null;
        } else {
            course = courseId;
        }
        Intent intent = new Intent(baseActivity, WebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url == null ? "" : url);
        intent.putExtra("EXTRA_TITLE", title);
        if (course != null) {
            intent.putExtra("EXTRA_COURSE_ID", course.intValue());
        }
        intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
        intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false);
        baseActivity.startActivity(intent);
    }

    /**
     * Both branches call StatusBarHelper.log(); only a non-null, non-empty url starts a preload.
     */
    public static void preloadImage(Context context, String url) {
        if (url != null && url.length() != 0) {
            StatusBarHelper.log();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).as(Drawable.class).load(url);
            requestBuilder.preload();
        } else {
            StatusBarHelper.log();
        }
    }
}
