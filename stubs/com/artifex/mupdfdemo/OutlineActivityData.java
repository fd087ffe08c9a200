// Stand-in for MuPDF's Android viewer class OutlineActivityData (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

/** Outline state kept for the open document; cleared when another document opens. */
public class OutlineActivityData {
    private static OutlineActivityData singleton;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }
}
