/*
 * Declares a single method that takes a RegistrationActivity instance.
 */
package com.galranex.galranex.activities;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
