/*
 * Runs one of two scroll moves on a SmartDragLayout when posted, passing a distance to
 * SmartDragLayout.a and setting h to 3 or 4.
 */
package app.popup;

import com.lxj.xpopup.widget.SmartDragLayout;

public final class SmartDragRunnable implements Runnable {
	public final int action;
	public final SmartDragLayout layout;

	public SmartDragRunnable(SmartDragLayout layout, int action) {
		this.action = action;
		this.layout = layout;
	}

	@Override
	public final void run() {
		SmartDragLayout layout = this.layout;
		switch (this.action) {
			case 0:
				int distance = layout.v - layout.getScrollY();
				// With v 600 and scrollY 0 the distance is 600, or 200 when d and g are both true.
				SmartDragLayout.a(layout, layout.d && layout.g ? distance / 3 : distance, true);
				layout.h = 3;
				return;
			default:
				layout.b.abortAnimation();
				SmartDragLayout.a(layout, 0 - layout.getScrollY(), false);
				layout.h = 4;
				return;
		}
	}
}
