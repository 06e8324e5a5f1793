/*
 * Supplies a single int size.
 */
package app.core;

public interface SizeProvider {
    int size();
}
