/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    private static boolean multiProcess;

    public static void setMultiProcess(boolean value) {
        multiProcess = value;
    }
}
