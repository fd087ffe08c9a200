package com.artifex.mupdfdemo;

/**
 * The tools the viewer's document menu and toolbars hand on; the name is passed on in intents as
 * the "action" extra.
 */
public enum ActionType {
    MERGE, SPLIT, SORT, INK, ANNOTATION, IMAGES_EXPORT, PDF_EXPORT, SHARE, COMPRESSION, SCROLL,
    READING_MODE, VIEW_MODE, DARK_MODE, READING_SETTING
}
