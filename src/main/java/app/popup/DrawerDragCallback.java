/*
 * Drives drag gestures for a PopupDrawerLayout through ViewDragHelper, keeping the layout's fields
 * in step with each move. Capture is refused unless g is set, while b_3 is still settling, or when
 * a is 2. Each position change updates f and notifies listener C through updateDragProgress. On
 * release a target left edge for d is chosen and a settle starts toward it, or a
 * DrawerSlideRunnable with action 1 is posted.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PopupDrawerLayout;

import enums.DrawerPosition;
import handlers.PagerBuilder;

public final class DrawerDragCallback extends ViewDragHelper.Callback {
	public final PopupDrawerLayout layout;

	public DrawerDragCallback(PopupDrawerLayout layout) {
		this.layout = layout;
	}

	// Updates the open fraction; state 2 marks the drawer fully closed, state 1 fully open.
	public final void updateDragProgress(int left, int dx) {
		DrawerListener listener;
		PopupDrawerLayout drawerLayout = this.layout;
		if (drawerLayout.e == DrawerPosition.Left) {
			// For Left, d at left 0 gives f 1.0 and at minus its width 0.0; width 300 and left
			// -150 give 0.5.
			drawerLayout.f = ((drawerLayout.d.getMeasuredWidth() + left) * 1.0f) / drawerLayout.d.getMeasuredWidth();
			if (left == (-drawerLayout.d.getMeasuredWidth()) && (listener = drawerLayout.C) != null) {
				int status = drawerLayout.a;
				// Checking a first makes onDrawerClose fire once per closing, not on every move at
				// the edge.
				if (status != 2) {
					drawerLayout.a = 2;
					((PagerBuilder) listener).onDrawerClose();
				}
			}
		} else if (drawerLayout.e == DrawerPosition.Right) {
			// For Right, layout width 1080, d width 300 and left 930 give (1080 - 930) / 300 =
			// 0.5.
			drawerLayout.f = ((drawerLayout.getMeasuredWidth() - left) * 1.0f) / drawerLayout.d.getMeasuredWidth();
			if (left == drawerLayout.getMeasuredWidth() && (listener = drawerLayout.C) != null) {
				int status = drawerLayout.a;
				if (status != 2) {
					drawerLayout.a = 2;
					((PagerBuilder) listener).onDrawerClose();
				}
			}
		}
		DrawerListener currentListener = drawerLayout.C;
		if (currentListener != null) {
			((PagerBuilder) currentListener).onDrawerSlide(drawerLayout.f);
			if (drawerLayout.f == 1.0f && drawerLayout.a != 1) {
				drawerLayout.a = 1;
				drawerLayout.C.getClass();
			}
		}
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx) {
		PopupDrawerLayout drawerLayout = this.layout;
		return child == drawerLayout.c ? left : PopupDrawerLayout.a(drawerLayout, left);
	}

	@Override
	public int getViewHorizontalDragRange(View child) {
		// A positive range lets ViewDragHelper start horizontal drags; 0 would block them.
		return 1;
	}

	@Override
	public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		super.onViewPositionChanged(changedView, left, top, dx, dy);
		PopupDrawerLayout drawerLayout = this.layout;
		if (changedView == drawerLayout.c) {
			// Dragging c keeps c pinned at 0,0 and moves d by the same dx instead, clamped through
			// PopupDrawerLayout.a.
			drawerLayout.c.layout(0, 0, drawerLayout.c.getMeasuredWidth(), this.layout.c.getMeasuredHeight());
			int drawerLeft = this.layout.d.getLeft() + dx;
			int clampedLeft = PopupDrawerLayout.a(drawerLayout, drawerLeft);
			drawerLayout.d.layout(clampedLeft, this.layout.d.getTop(), clampedLeft + this.layout.d.getMeasuredWidth(), this.layout.d.getBottom());
			updateDragProgress(clampedLeft, dx);
			return;
		}
		updateDragProgress(left, dx);
	}

	@Override
	public void onViewReleased(View releasedChild, float xvel, float yvel) {
		super.onViewReleased(releasedChild, xvel, yvel);
		PopupDrawerLayout drawerLayout = this.layout;
		// A release of c with zero velocity posts the action 1 runnable only when B is true; a
		// moving release of c falls through to the settle below.
		if (releasedChild == drawerLayout.c && xvel == 0.0f) {
			if (drawerLayout.B) {
				drawerLayout.post(new DrawerSlideRunnable(drawerLayout, 1));
			}
			return;
		}
		if (releasedChild == drawerLayout.d && drawerLayout.z && !drawerLayout.A && xvel < -500.0f) {
			drawerLayout.post(new DrawerSlideRunnable(drawerLayout, 1));
			return;
		}
		int xEnd;
		if (drawerLayout.e == DrawerPosition.Left) {
			if (xvel < -1000.0f) {
				xEnd = -drawerLayout.d.getMeasuredWidth();
			} else if (drawerLayout.d.getLeft() >= (-drawerLayout.d.getMeasuredWidth()) / 2) {
				xEnd = 0;
			} else {
				xEnd = -drawerLayout.d.getMeasuredWidth();
			}
		} else if (xvel > 1000.0f) {
			xEnd = drawerLayout.getMeasuredWidth();
		} else if (releasedChild.getLeft() < drawerLayout.getMeasuredWidth() - (drawerLayout.d.getMeasuredWidth() / 2)) {
			xEnd = this.layout.getMeasuredWidth() - this.layout.d.getMeasuredWidth();
		} else {
			xEnd = this.layout.getMeasuredWidth();
		}
		drawerLayout.b_3.smoothSlideViewTo(drawerLayout.d, xEnd, releasedChild.getTop());
		// smoothSlideViewTo only starts the scroller; the invalidation requests the frames in
		// which the settle advances.
		ViewCompat.postInvalidateOnAnimation(this.layout);
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId) {
		PopupDrawerLayout drawerLayout = this.layout;
		if (!drawerLayout.g) {
			return false;
		}
		// continueSettling(true) also advances a running settle by one step as it reports it.
		return !drawerLayout.b_3.continueSettling(true) && this.layout.a != 2;
	}
}
