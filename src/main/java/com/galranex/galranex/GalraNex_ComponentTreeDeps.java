/*
 * Declares an empty final class that holds no state or behaviour.
 */
package com.galranex.galranex;

public final class GalraNex_ComponentTreeDeps {
}
