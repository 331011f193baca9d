/*
 * A BaseItem built with a given capacity that adds one mutable long value.
 */
package app.common;

import items.BaseItem;

public final class TimedValue extends BaseItem {
	public long value;

	public TimedValue(int capacity) {
		super(capacity);
	}
}
