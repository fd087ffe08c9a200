/*
 * Gathers the activity-scope interfaces, among them each activity's injector interface, into one
 * abstract type. ActivityComponentImpl extends it and supplies the inject methods, the ViewModel
 * factory data and the fragment component builder.
 */
package app.base;

import activitymembers.ActivityMembersInjector;

import injection.MainActivityComponent;

import app.language.ActivityInjector;

import pdfsplash.PdfSplashActivityInjector;

import splash.SplashActivityInjector;


import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
        implements
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent, ActivityInjector, MainActivityComponent,
        PdfSplashActivityInjector, SplashActivityInjector, app.compress.ActivityInjector, ActivityMembersInjector {
}
