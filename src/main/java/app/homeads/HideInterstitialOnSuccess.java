/*
 * Fourth argument of the interstitial request in OpenDocumentAction. It runs the fragment's
 * interstitial handling, then clears AppFlags.appOpenAdAllowed; the other two callbacks of that
 * request set it instead.
 */
package app.homeads;

import app.common.AppFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class HideInterstitialOnSuccess extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public HideInterstitialOnSuccess(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        HomeFragment.handleInterstitialCallback(this.fragment);
        AppFlags.appOpenAdAllowed = false;
        return Unit.INSTANCE;
    }

}
