/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e.*), which is not served by a public registry and is
 * an ad service: it never shows an ad. It keeps the calls and callbacks the app makes.
 */
package com.qq.e.comm;

import android.content.Context;

public class DownloadService {
    /** How often the download list was asked for; the stand-in has no page to show. */
    public static int listPageRequests;

    /**
     * Opens no screen and only counts, unlike GDT.
     */
    public static void enterAPPDownloadListPage(Context context) {
        listPageRequests++;
    }
}
