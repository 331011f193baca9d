/*
 * FrameLayout base that meets ProgressHost with a setProgress that ignores its value; subclasses
 * can override it to show progress.
 */
package webview.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ProgressFrameLayout extends FrameLayout implements ProgressHost {

    public ProgressFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProgress(int progress) {
    }
}
