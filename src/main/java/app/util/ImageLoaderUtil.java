package app.util;

import a1.w_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import statusbar.StatusBarHelper;
import app.ids.ColorIds;

import com.obvario.nnzwyh.activity.WebActivity;
import com.obvario.nnzwyh.base.BaseActivity;

public final class ImageLoaderUtil {
    public static void loadImage(AppCompatImageView appCompatImageView, String url, int placeholder) {
        h1.a_2 baseOptions = new h1.e_2();
        // The same placeholder value is passed to m, g and i.
        h1.a_2 placeholderOptions = (h1.e_2) ((h1.e_2) ((h1.e_2) ((h1.e_2) baseOptions.s(new a1.i_2())).m(placeholder)).g(placeholder)).i(placeholder);
        h1.e_2 requestOptions = (h1.e_2) ((h1.e_2) placeholderOptions.p(a1.r_2.f, r0.b.PREFER_RGB_565).p(c1.h_2.a, r0.b.PREFER_RGB_565)).p(c1.h_2.a, r0.b.PREFER_ARGB_8888);
        com.bumptech.glide.r_2 requestManager = com.bumptech.glide.b.e(appCompatImageView);
        // A null url is replaced by an empty string before the request is built.
        if (url == null) {
            url = "";
        }
        com.bumptech.glide.p_2 requestBuilder = requestManager.k(Drawable.class).C(url).y(requestOptions);
        l1.n_2.a();
        h1.a_2 scaledOptions = requestBuilder;
        // Scale-type options are built on a clone, so requestBuilder keeps its own options; any
        // other scale type leaves scaledOptions as requestBuilder.
        if (!h1.a_2.j(requestBuilder.a, 2048) && requestBuilder.z && appCompatImageView.getScaleType() != null) {
            switch (appCompatImageView.getScaleType()) {
                case CENTER_CROP:
                    scaledOptions = requestBuilder.clone().k(a1.o_2.c, new a1.i_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    scaledOptions = requestBuilder.clone().k(a1.o_2.b, new a1.j_2());
                    scaledOptions.K = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaledOptions = requestBuilder.clone().k(a1.o_2.a, new w_2());
                    scaledOptions.K = true;
                    break;
                default:
                    break;
            }
        }
        Class cls = requestBuilder.O;
        i1.b target;
        // The target kind follows the transcode class: Bitmap uses 0, any Drawable subtype uses 1,
        // and any other class throws.
        if (Bitmap.class.equals(cls)) {
            target = new i1.b(appCompatImageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Unhandled class: " + cls + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new i1.b(appCompatImageView, 1);
        }
        requestBuilder.B(target, scaledOptions);
    }

    /**
     * Always uses the c5c5c5 placeholder and no scale-type options. ImageTarget mode 1 passes the
     * result on as a Drawable to the callback.
     */
    public static void loadImageWithCallback(AppCompatImageView appCompatImageView, String url, kotlin.jvm.functions.Function1 callback) {
        int placeholder = ColorIds.color_c5c5c5;
        h1.a_2 baseOptions = new h1.e_2();
        h1.a_2 placeholderOptions = (h1.e_2) ((h1.e_2) ((h1.e_2) ((h1.e_2) baseOptions.s(new a1.i_2())).m(placeholder)).g(placeholder)).i(placeholder);
        h1.e_2 requestOptions = (h1.e_2) ((h1.e_2) placeholderOptions.p(a1.r_2.f, r0.b.PREFER_RGB_565).p(c1.h_2.a, r0.b.PREFER_RGB_565)).p(c1.h_2.a, r0.b.PREFER_ARGB_8888);
        com.bumptech.glide.r_2 requestManager = com.bumptech.glide.b.e(appCompatImageView);
        if (url == null) {
            url = "";
        }
        com.bumptech.glide.p_2 requestBuilder = requestManager.k(Drawable.class).C(url).y(requestOptions);
        requestBuilder.B(new ImageTarget(appCompatImageView, callback, 1), requestBuilder);
    }

    public static void startWebActivity(BaseActivity baseActivity, String url, String title, Integer courseId, int defaultsMask) {
        Integer course;
        // Bit 8 of defaultsMask drops courseId even when one is given. The course extra is then
        // absent, not set to a default.
        if ((defaultsMask & 8) != 0) {
            course = null;
        } else {
            course = courseId;
        }
        Intent intent = new Intent(baseActivity, (Class<?>) WebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url == null ? "" : url);
        intent.putExtra("EXTRA_TITLE", title);
        if (course != null) {
            intent.putExtra("EXTRA_COURSE_ID", course.intValue());
        }
        // These two flags are always false here.
        intent.putExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false);
        intent.putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false);
        baseActivity.startActivity(intent);
    }

    public static void preloadImage(Context context, String url) {
        // A null or empty url only logs; nothing is preloaded.
        if (url != null && url.length() != 0) {
            StatusBarHelper.log();
            com.bumptech.glide.p_2 requestBuilder = com.bumptech.glide.b.b(context).f.f(context).k(Drawable.class).C(url);
            requestBuilder.B(new i1.e_2(requestBuilder.N), requestBuilder);
        } else {
            StatusBarHelper.log();
        }
    }
}
