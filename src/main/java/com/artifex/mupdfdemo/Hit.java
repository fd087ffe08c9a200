package com.artifex.mupdfdemo;

/** What a tap on a page landed on. */
public enum Hit {
    Nothing, Widget, Annotation
}
