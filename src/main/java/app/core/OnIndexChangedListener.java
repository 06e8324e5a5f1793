/*
 * Callback that receives an index each time it changes.
 */
package app.core;

public interface OnIndexChangedListener {
    void onIndexChanged(int index);
}
