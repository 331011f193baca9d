/*
 * Lets any child of a PhotoViewContainer be dragged vertically with ViewDragHelper a, moving b
 * along with it, shrinking both and lowering the alpha of G on listener e as the drag grows. A
 * release within distance c slides b and the child back to 0,0; beyond it calls b() on e.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.widget.PhotoViewContainer;

import listener.PhotoDragListener;

public final class PhotoDragCallback extends ViewDragHelper.Callback {
	public final PhotoViewContainer container;

	public PhotoDragCallback(PhotoViewContainer container) {
		this.container = container;
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		PhotoViewContainer container = this.container;
		// The proposed top is ignored and b moves by half of dy, so a 1-pixel step is dropped; top
		// 100 and dy 30 give 115, and the size is capped at d, so 250 or -250 become 200 or -200
		// with d 200.
		int movedTop = container.b.getTop() + dy / 2;
		if (movedTop < 0) {
			return -Math.min(-movedTop, container.d);
		}
		return Math.min(movedTop, container.d);
	}

	@Override
	public int getViewVerticalDragRange(View child) {
		return 1;
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		super.onViewPositionChanged(changedView, left, top, dx, dy);
		PhotoViewContainer container = this.container;
		if (changedView != container.b) {
			container.b.offsetTopAndBottom(dy);
		}
		float progress = (Math.abs(top) * 1.0f) / container.d;
		// With d 200 and top 100, progress 0.5 gives scale 0.9 and alpha 0.5; the scale reaches
		// 0.8 when |top| equals d.
		float scale = 1.0f - progress * 0.2f;
		container.b.setScaleX(scale);
		container.b.setScaleY(scale);
		changedView.setScaleX(scale);
		changedView.setScaleY(scale);
		PhotoDragListener listener = container.e;
		if (listener != null) {
			((ImageViewerPopupView) listener).G.setAlpha(1.0f - progress);
		}
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		super.onViewReleased(releasedChild, xvel, yvel);
		if (Math.abs(releasedChild.getTop()) <= this.container.c) {
			PhotoViewContainer container = this.container;
			container.a.smoothSlideViewTo(container.b, 0, 0);
			container.a.smoothSlideViewTo(releasedChild, 0, 0);
			ViewCompat.postInvalidateOnAnimation(this.container);
		} else if (this.container.e != null) {
			((ImageViewerPopupView) this.container.e).b();
		}
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		this.container.getClass();
		return true;
	}
}
