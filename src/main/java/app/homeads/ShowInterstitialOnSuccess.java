/*
 * No-argument callback for the interstitial request in OpenDocumentAction. It runs the fragment's
 * interstitial handling, then sets AppFlags.appOpenAdAllowed to true, the opposite of what
 * HideInterstitialOnSuccess sets.
 */
package app.homeads;

import app.common.AppFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;

import kotlin.Unit;

public final class ShowInterstitialOnSuccess extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public ShowInterstitialOnSuccess(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        HomeFragment.handleInterstitialCallback(this.fragment);
        AppFlags.appOpenAdAllowed = true;
        return Unit.INSTANCE;
    }

}
