package com.artifex.mupdfdemo;

/**
 * Hilt_ViewerFragment casts the object from generatedComponent() to this type, so the fragment
 * component must implement it.
 */
public interface ViewerFragment_GeneratedInjector {
    void injectViewerFragment(ViewerFragment viewerFragment);
}
