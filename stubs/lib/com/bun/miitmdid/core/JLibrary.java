// Stand-in for the MSA device identifier SDK (com.bun.miitmdid): loads the SDK's native part.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    private JLibrary() {
    }

    /**
     * The stand-in has no native part, so there is nothing to load.
     */
    public static void InitEntry(Context context) {
    }
}
