package webview.support;

import android.animation.ValueAnimator;
import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obvario.nnzwyh.widget.LVCircularZoom;

/**
 * kind picks the type that target is cast to. A kind that does not match its target throws
 * ClassCastException on the first frame.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Zero is the scroll position at rest, used as one end of the interpolation.
        Integer num = 0;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                float floatValue = (Float) animator.getAnimatedValue();
                RefreshProgressView refreshProgressView = (RefreshProgressView) obj;
                refreshProgressView.progress = floatValue;
                refreshProgressView.invalidate();
                return;
            // Fades in with alpha equal to fraction and scrolls from the stored offset back to 0.
            case 1:
                float fraction2 = animator.getAnimatedFraction();
                ((transition.FadeController) obj).controller.view.setAlpha(fraction2);
                transition.ScrollController controller2 = ((transition.FadeController) obj).controller;
                controller2.view.scrollTo(controller2.evaluator.evaluate(fraction2, Integer.valueOf(controller2.offsetX), num).intValue(), ((Integer) controller2.evaluator.evaluate(fraction2, Integer.valueOf(controller2.offsetY), num)).intValue());
                transition.ScrollController.applyScroll(controller2, fraction2);
                return;
            // This is the reverse of case 1: it fades out and scrolls from 0 to the offset.
            // applyScroll gets 1 - fraction so that it sees the same progress scale as case 1.
            case 2:
                float fraction4 = animator.getAnimatedFraction();
                transition.ScrollController controller4 = (transition.ScrollController) obj;
                controller4.view.setAlpha(1.0f - fraction4);
                controller4.view.scrollTo(controller4.evaluator.evaluate(fraction4, num, Integer.valueOf(controller4.offsetX)).intValue(), ((Integer) controller4.evaluator.evaluate(fraction4, num, Integer.valueOf(controller4.offsetY))).intValue());
                transition.ScrollController.applyScroll(controller4, 1.0f - fraction4);
                return;
            // Only a redraw is triggered on each frame.
            case 3:
                View view = (DrawerPopupView) obj;
                ((Integer) animator.getAnimatedValue()).intValue();
                view.postInvalidate();
                return;
            case 4:
                View view2 = (FullScreenPopupView) obj;
                ((Integer) animator.getAnimatedValue()).intValue();
                view2.postInvalidate();
                return;
            default:
                ((LVCircularZoom) obj).scale = (Float) animator.getAnimatedValue();
                LVCircularZoom roundRectView = (LVCircularZoom) obj;
                // Floors the scale, so an animated value of 0.1 is drawn as 0.2. The float 0.2f
                // widens to slightly above 0.2d, so it passes unchanged.
                if (roundRectView.scale < 0.2d) {
                    roundRectView.scale = 0.2f;
                }
                roundRectView.invalidate();
                return;
        }
    }
}
