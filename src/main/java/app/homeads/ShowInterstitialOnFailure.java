/*
 * Receives the load error from the interstitial request in OpenDocumentAction. It runs the
 * fragment's interstitial handling and sets AppFlags.appOpenAdAllowed to true.
 */
package app.homeads;

import adserrors.AdLoadError;

import app.common.AppFlags;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class ShowInterstitialOnFailure extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ShowInterstitialOnFailure(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // The error is cast and null-checked, and nothing more. An argument that is not an
        // AdLoadError throws ClassCastException, and the error's content is never used.
        Intrinsics.checkNotNullParameter((AdLoadError) p1, "it");
        HomeFragment.handleInterstitialCallback(this.fragment);
        AppFlags.appOpenAdAllowed = true;
        return Unit.INSTANCE;
    }

}
