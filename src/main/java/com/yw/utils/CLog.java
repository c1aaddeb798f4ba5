/*
 * Gives the SDK static debug, error and info calls that pass the tag, the message and an optional
 * throwable straight to android.util.Log, so all logging goes through one class.
 */
package com.yw.utils;

import android.util.Log;

/**
 * The SDK's log calls, onto android.util.Log.
 */
public class CLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
