/*
 * Drives per-frame updates for several unrelated animated views from one listener type. It picks
 * the branch by the kind given at construction and casts the stored target to the type that branch
 * expects. The refresh progress and circular zoom branches copy the animated value into a field on
 * the view and redraw it. The two scroll branches fade and scroll a controller's view in opposite
 * directions. A kind that does not match its target's type fails with a ClassCastException on the
 * first frame.
 */
package webview.support;

import android.animation.ValueAnimator;
import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obvario.nnzwyh.widget.LVCircularZoom;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    /**
     * Selects the branch in onAnimationUpdate; any value other than 0 to 4 falls to the zoom
     * branch.
     */
    public final int kind;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Rest position for the scroll branches: case 1 moves from the stored offsets to it, and
        // case 2 moves from it back out to the offsets.
        Integer restOffset = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                float progress = (Float) animator.getAnimatedValue();
                RefreshProgressView refreshProgressView = (RefreshProgressView) target;
                refreshProgressView.progress = progress;
                refreshProgressView.invalidate();
                return;
            // Fade-in: alpha follows the fraction, so at 0.25 the view is 25% opaque while the
            // scroll moves from the offset toward 0.
            case 1:
                float fraction = animator.getAnimatedFraction();
                ((transition.FadeController) target).controller.view.setAlpha(fraction);
                transition.ScrollController controller = ((transition.FadeController) target).controller;
                controller.view.scrollTo(controller.evaluator.evaluate(fraction, Integer.valueOf(controller.offsetX), restOffset).intValue(), ((Integer) controller.evaluator.evaluate(fraction, Integer.valueOf(controller.offsetY), restOffset)).intValue());
                transition.ScrollController.applyScroll(controller, fraction);
                return;
            // Mirror of case 1: at fraction 0.25 alpha is 0.75. applyScroll gets the inverted
            // fraction, so both branches pass it the same value for the same scroll position.
            case 2:
                float reverseFraction = animator.getAnimatedFraction();
                transition.ScrollController reverseController = (transition.ScrollController) target;
                reverseController.view.setAlpha(1.0f - reverseFraction);
                reverseController.view.scrollTo(reverseController.evaluator.evaluate(reverseFraction, restOffset, Integer.valueOf(reverseController.offsetX)).intValue(), ((Integer) reverseController.evaluator.evaluate(reverseFraction, restOffset, Integer.valueOf(reverseController.offsetY))).intValue());
                transition.ScrollController.applyScroll(reverseController, 1.0f - reverseFraction);
                return;
            // postInvalidate queues the redraw, so this branch also works when the update arrives
            // off the UI thread.
            case 3:
                View drawerView = (DrawerPopupView) target;
                ((Integer) animator.getAnimatedValue()).intValue();
                drawerView.postInvalidate();
                return;
            case 4:
                View fullScreenView = (FullScreenPopupView) target;
                ((Integer) animator.getAnimatedValue()).intValue();
                fullScreenView.postInvalidate();
                return;
            default:
                ((LVCircularZoom) target).scale = (Float) animator.getAnimatedValue();
                LVCircularZoom zoomView = (LVCircularZoom) target;
                // Floors the scale, so an animated value of 0.1 is stored and drawn as 0.2.
                if (zoomView.scale < 0.2d) {
                    zoomView.scale = 0.2f;
                }
                zoomView.invalidate();
                return;
        }
    }
}
