// Stand-in for the SafeDK instrumentation hook injected at the start of Application.onCreate;
// there is no instrumentation here, so it does nothing.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context application) {
    }
}
