// Stand-in for MuPDF's Android viewer class Hit (AGPL, over the native core; not used here).
package com.artifex.mupdfdemo;

/** What a tap on a page landed on. */
public enum Hit {
    Nothing, Widget, Annotation
}
