/*
 * One-method callback that receives a single int result.
 */
package app.core;

public interface IntCallback {
    void onResult(int result);
}
