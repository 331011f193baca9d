/*
 * Abstract ClientBase subtype that adds no members of its own.
 */
package webview.support;

public abstract class BaseChromeClient extends ClientBase {
}
