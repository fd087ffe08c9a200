package com.artifex.mupdfdemo;

/** Outline state kept for the open document; cleared when another document opens. */
public class OutlineActivityData {
    private static OutlineActivityData singleton;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }
}
