/*
 * Base for tasks: disabled by default, and onEvent does nothing until a subclass overrides it.
 */
package app.core;

public abstract class BaseTask {
    public boolean isEnabled() {
        return false;
    }

    public void onEvent() {
    }
}
