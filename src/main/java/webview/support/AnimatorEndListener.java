/*
 * Finishes animations for a refresh progress view, a refresh layout and a refresh footer, choosing
 * the work by the kind passed at construction. Kind 4 also counts repeats on a circular zoom view.
 * Branches 2 and 3 skip their work when the animator reports a zero duration, and they treat a
 * null animator as a normal end. Kinds without a branch defer to the adapter's empty default
 * methods.
 */
package webview.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.nnzwyh.widget.LVCircularZoom;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public AnimatorEndListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                RefreshProgressView refreshProgressView = (RefreshProgressView) target;
                // Hides and resets only when state is 2 and the bar reached 100, so the next show
                // starts from 0 at full opacity. Any other end leaves visibility, progress and
                // alpha as they are.
                if (refreshProgressView.state == 2 && refreshProgressView.progress == 100.0f) {
                    refreshProgressView.setVisibility(View.GONE);
                    refreshProgressView.progress = 0.0f;
                    refreshProgressView.setAlpha(1.0f);
                }
                // State goes back to 0 after every end, whether or not the view was hidden.
                refreshProgressView.state = 0;
                break;
            }
            case 2:
                // a zero duration means the animation was cancelled
                if (animator == null || animator.getDuration() != 0) {
                    SmartRefreshLayout layout = (SmartRefreshLayout) target;
                    layout.T0 = null;
                    // At rest, a state other than None that is neither opening nor dragging goes
                    // back to None. Otherwise the vice state is brought in line with the state.
                    if (layout.b_3 == 0) {
                        r4.b state = layout.H0;
                        r4.b none = r4.b.None;
                        if (state != none && !state.e && !state.d) {
                            layout.l(none);
                            return;
                        }
                    }
                    r4.b state = layout.H0;
                    r4.b viceState = layout.I0;
                    if (state != viceState) {
                        layout.setViceState(state);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Same zero-duration cancel check as kind 2.
                if (animator == null || animator.getDuration() != 0) {
                    // Footer branch: clears the layout's M0 flag, calls n(true) only if a finish
                    // is pending, and calls l with None only when the layout state is LoadFinish.
                    refresh.FooterHolder holder = (refresh.FooterHolder) target;
                    holder.footer.layout.M0 = false;
                    if (holder.footer.pendingFinish) {
                        holder.footer.layout.n(true);
                    }
                    if (holder.footer.layout.H0 == r4.b.LoadFinish) {
                        holder.footer.layout.l(r4.b.None);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 4:
                super.onAnimationRepeat(animator);
                ((LVCircularZoom) this.target).currentIndex++;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Both branches call the adapter default, so start has no kind-specific work.
        switch (this.kind) {
            case 4:
                super.onAnimationStart(animator);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
