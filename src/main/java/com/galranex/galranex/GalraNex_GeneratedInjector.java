/*
 * Declares one method, implemented by SingletonC, that injects the GalraNex application.
 */
package com.galranex.galranex;

public interface GalraNex_GeneratedInjector {
  void injectGalraNex(GalraNex galraNex);
}
