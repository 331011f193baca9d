/*
 * Lists four edges in order LEFT, TOP, RIGHT, BOTTOM, with ordinals 0 to 3.
 */
package app.popup;

public enum PopupEdge {
	LEFT, TOP, RIGHT, BOTTOM;
}
