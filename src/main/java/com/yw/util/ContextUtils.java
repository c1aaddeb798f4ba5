/*
 * Gives code that holds no Context of its own the process's Application through AppGlobals.
 */
package com.yw.util;

import android.app.AppGlobals;
import android.content.Context;

public class ContextUtils {
    /** The application this process runs, null before it is created. */
    public static Context getContext() {
        return AppGlobals.getInitialApplication();
    }
}
