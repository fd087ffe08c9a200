package app.base;

import activitymembers.ActivityMembersInjector;

import injection.MainActivityComponent;

import language.ActivityInjector;

import pdfsplash.PdfSplashActivityInjector;

import splash.SplashActivityInjector;

import viewer.ViewerActivityInjector;

/**
 * Lists the per-activity injector interfaces. Each one added here needs a matching method in
 * ActivityComponentImpl.
 */
public abstract class ActivityComponentBase
        implements
        ne.a_2.a_3, dagger.hilt.android.internal.managers.f.a_2,
        pe.a_2, ActivityInjector, MainActivityComponent,
        PdfSplashActivityInjector, SplashActivityInjector, ViewerActivityInjector, ActivityMembersInjector {
}
