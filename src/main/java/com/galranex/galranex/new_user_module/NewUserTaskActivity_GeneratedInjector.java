/*
 * Declares one method that takes a NewUserTaskActivity to inject into it.
 */
package com.galranex.galranex.new_user_module;

public interface NewUserTaskActivity_GeneratedInjector {
    void injectNewUserTaskActivity(NewUserTaskActivity newUserTaskActivity);
}
