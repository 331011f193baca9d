/*
 * Exposes one SharedObject as the constant instance, which is implicitly public, static and final.
 */
package app.common;

import shared.SharedObject;

public interface Shared {
	SharedObject instance = new SharedObject();
}
