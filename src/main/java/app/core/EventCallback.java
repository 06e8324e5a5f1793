/*
 * Single no-argument callback type, invoked through onEvent.
 */
package app.core;

interface EventCallback {
    void onEvent();
}
