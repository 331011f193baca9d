/*
 * Holds two mutable strings, first and second, both null until assigned.
 */
package app.model;

public final class NamePair {
	public String first;
	public String second;
}
