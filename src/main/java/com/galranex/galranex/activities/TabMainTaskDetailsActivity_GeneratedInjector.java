/*
 * Declares a single method that receives a TabMainTaskDetailsActivity for injection.
 */
package com.galranex.galranex.activities;

public interface TabMainTaskDetailsActivity_GeneratedInjector {
    void injectTabMainTaskDetailsActivity(TabMainTaskDetailsActivity activity);
}
