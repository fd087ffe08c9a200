/*
 * Reads and writes the viewer's single navigation argument; fromBundle fills the map and the other
 * methods read it back.
 */
package com.artifex.mupdfdemo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the viewer destination: one boolean under the key "isEdit", false when the bundle
 * lacks it.
 */
public final class ViewerFragmentArgs implements NavArgs {
    public final HashMap bundleValues = new HashMap();

    public static ViewerFragmentArgs fromBundle(Bundle bundle) {
        ViewerFragmentArgs args = new ViewerFragmentArgs();
        bundle.setClassLoader(ViewerFragmentArgs.class.getClassLoader());
        // A missing key and a stored false both give false, so after fromBundle isEdit always
        // finds a Boolean.
        args.bundleValues.put("isEdit", bundle.containsKey("isEdit") && bundle.getBoolean("isEdit"));
        return args;
    }

    public boolean isEdit() {
        // Unboxing needs the key present; an instance made with new rather than fromBundle has an
        // empty map and throws NullPointerException here.
        return (boolean) this.bundleValues.get("isEdit");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is always written, so fromBundle(toBundle()) keeps the same value.
        bundle.putBoolean("isEdit", isEdit());
        return bundle;
    }

    @Override
    public String toString() {
        return "ViewerFragmentArgs{isEdit=" + isEdit() + "}";
    }
}
