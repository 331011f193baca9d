/*
 * Moves child d of a PopupDrawerLayout with ViewDragHelper b_3 when posted, taking the target from
 * side e and the action.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.widget.PopupDrawerLayout;

import enums.DrawerPosition;

public final class DrawerSlideRunnable implements Runnable {
	public final int action;
	public final PopupDrawerLayout drawer;

	/**
	 * action picks the move: 0 opens the drawer, any other value closes it.
	 */
	public DrawerSlideRunnable(PopupDrawerLayout drawer, int action) {
		this.action = action;
		this.drawer = drawer;
	}

	@Override
	public final void run() {
		DrawerPosition left = DrawerPosition.Left;
		PopupDrawerLayout drawer = this.drawer;
		switch (this.action) {
			case 0:
				ViewDragHelper dragHelper = drawer.b_3;
				View drawerChild = drawer.d;
				// Left slides to 0; otherwise the target is d's left minus its width, e.g. 1080 -
				// 300 = 780.
				dragHelper.smoothSlideViewTo(drawerChild, drawer.e == left ? 0 : drawerChild.getLeft() - drawer.d.getMeasuredWidth(), 0);
				ViewCompat.postInvalidateOnAnimation(drawer);
				return;
			default:
				// abort stops any drag or settle still running before the closing slide begins.
				drawer.b_3.abort();
				int targetLeft = drawer.e == left ? -drawer.d.getMeasuredWidth() : drawer.getMeasuredWidth();
				drawer.b_3.smoothSlideViewTo(drawer.d, targetLeft, 0);
				ViewCompat.postInvalidateOnAnimation(drawer);
				return;
		}
	}
}
