package webview.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ProgressFrameLayout extends FrameLayout implements ProgressHost {

    public ProgressFrameLayout(Context context, AttributeSet xmlView, int styleView) {
        super(context, xmlView, styleView);
    }

    /**
     * Does nothing, so progress values are dropped unless a subclass overrides this.
     */
    @Override
    public void setProgress(int progress) {
    }
}
