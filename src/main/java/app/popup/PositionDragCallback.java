/*
 * Limits drags of a PositionPopupContainer's child to the one direction in e, and on release
 * either calls b() on the popup view or springs the child back to 0,0. Only the axis matching e
 * gets a nonzero drag range, and clamping returns 0 on the other axis.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.widget.PositionPopupContainer;

import enums.DragDirection;
import handlers.PagerBuilder;

public final class PositionDragCallback extends ViewDragHelper.Callback {
	public final PositionPopupContainer container;

	public PositionDragCallback(PositionPopupContainer container) {
		this.container = container;
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) {
		DragDirection direction = this.container.e;
		if (direction == DragDirection.DragToLeft) {
			// Only steps toward e follow the finger; a step with dx of 0 or the other sign returns
			// 0 and puts the view back at its start.
			return dx < 0 ? left : 0;
		} else if (direction == DragDirection.DragToRight && dx > 0) {
			return left;
		} else {
			return 0;
		}
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy) {
		DragDirection direction = this.container.e;
		if (direction == DragDirection.DragToUp) {
			return dy < 0 ? top : 0;
		} else if (direction == DragDirection.DragToBottom && dy > 0) {
			return top;
		} else {
			return 0;
		}
	}

	@Override
	public int getViewHorizontalDragRange(View child) {
		DragDirection direction = this.container.e;
		if (direction == DragDirection.DragToLeft || direction == DragDirection.DragToRight) {
			// A range of 0 on an axis keeps ViewDragHelper from starting a drag along it.
			return 1;
		}
		return 0;
	}

	@Override
	public int getViewVerticalDragRange(View child) {
		DragDirection direction = this.container.e;
		if (direction == DragDirection.DragToUp || direction == DragDirection.DragToBottom) {
			return 1;
		}
		return 0;
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		super.onViewPositionChanged(changedView, left, top, dx, dy);
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		super.onViewReleased(releasedChild, xvel, yvel);
		// The dismiss distance is c times the child's size, e.g. c 0.3 and width 400 allow 120
		// pixels.
		float maxDragWidth = this.container.c * releasedChild.getMeasuredWidth();
		float maxDragHeight = this.container.c * releasedChild.getMeasuredHeight();
		PositionPopupContainer container = this.container;
		// In that example DragToLeft dismisses past left -120 and DragToRight past right 520; the
		// vertical cases use the height the same way.
		if ((container.e == DragDirection.DragToLeft && releasedChild.getLeft() < (-maxDragWidth)) || ((container.e == DragDirection.DragToRight && releasedChild.getRight() > releasedChild.getMeasuredWidth() + maxDragWidth) || ((container.e == DragDirection.DragToUp && releasedChild.getTop() < (-maxDragHeight)) || (container.e == DragDirection.DragToBottom && releasedChild.getBottom() > releasedChild.getMeasuredHeight() + maxDragHeight)))) {
			((PositionPopupView) ((PagerBuilder) container.d).popupView).b();
			return;
		}
		container.a.smoothSlideViewTo(releasedChild, 0, 0);
		ViewCompat.postInvalidateOnAnimation(this.container);
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		// Returning false means touches never capture a child through this callback.
		return false;
	}
}
