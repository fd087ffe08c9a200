/*
 * Builds the app's object graph for Hilt: the application component creates eight providers in its
 * constructor, and the nested components keep a reference to it for shared objects. Control runs
 * from retainedComponentBuilder to ActivityRetainedComponentImpl, whose activityComponentBuilder
 * yields ActivityComponentImpl. That component builds FragmentComponentImpl, and through
 * getHiltInternalFactoryFactory it builds the ViewModelComponentBuilderImpl that makes
 * ViewModelComponentImpl. SwitchingProvider and ViewModelProvider each choose what to build from
 * an integer index fixed at construction, so one class serves many bindings. The injection methods
 * set fields on activities, fragments and dialogs directly, mostly to a new AdConfig or to the
 * repository from pdfRepositoryProvider.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import com.artifex.mupdfdemo.ViewerFragment;

import java.io.IOException;
import javax.inject.Provider;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.RemoteConfigInit;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import t5.r0_2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.MapBuilder;

import app.di.ApplicationProvider;
import app.di.ContextModule;
import app.di.ContextProvider;
import app.di2.ScopedProvider;

import app.ads4.AdManager;
import app.ads2.AdConfig;
import config.SerializerConfig;
import app.convert.UploadClient;
import app.settings2.DataStoreProvider;
import app.dialog.DeletePdfDialog;
import app.dialog.PdfDialogHost;
import repository.RepositoryLocal;

import pdf.reader.editor.pdfviewer.pdfreader.di.AppModule;
import pdf.reader.editor.pdfviewer.pdfreader.local.database.AppDatabase;
import pdf.reader.editor.pdfviewer.pdfreader.manager.ads.AppOpenManager;
import pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.language.LanguageActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.pdfsplash.PdfSplashActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.viewer.ViewerActivity;
import pdf.reader.editor.pdfviewer.pdfreader.ui.dialogs.viewpagerbottomsheet.edit.EditViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeFragment;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsViewModel;
import pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel;

/*   ApplicationComponentImpl – application-level Hilt component.

        Holds the application-scoped providers and creates the
        activity-retained, activity, fragment and view model components. */
public final class ApplicationComponentImpl extends ServiceComponentBase {

    /**
     * The same object as this; retainedComponentBuilder passes it on, so every retained component
     * built from here points at this one application component.
     */
    public final ApplicationComponentImpl self = this;
    /**
     * Source for ApplicationProvider.provideApplication and ContextProvider.provideContext
     * wherever a provider case or ViewModel needs the Application or a Context; BaseApplication
     * builds it around the application itself.
     */
    public final ContextModule applicationModule;
    /**
     * Despite its name, this holds the AppModule that BaseApplication passes in. SwitchingProvider
     * cases 0 to 4 and 7 read it and check that it is non-null before building.
     */
    public final AppModule activityRetainedLifecycle;
    /**
     * Each provider field below is a SwitchingProvider wrapped by ScopedProvider.of. The id it
     * receives in the constructor picks the case that runs in SwitchingProvider.get; for example,
     * pdfRepositoryProvider has id 1, which builds RepositoryLocal.
     */
    public Provider<AppOpenManager> appOpenManagerProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<UploadClient> pdfConverterUtilsProvider;
    public Provider<x8.c_2> firebaseRemoteConfigProvider;
    public Provider<RepositoryLocal> pdfRepositoryProvider;
    public Provider<Context> contextProvider;
    /**
     * Filled by SwitchingProvider case 5 from contextProvider; AdViewModel takes its value.
     */
    public Provider<AdManager> preferenceHelperProvider;
    /**
     * Filled by case 7 with a DataStoreProvider; MainViewModel and PDFViewerViewModel take its
     * value.
     */
    public Provider<DataStoreProvider> adHelperProvider;

    /**
     * The SwitchingProvider constructor only stores the component and the id, so no object is
     * built here; objects are made later, on calls to get. Every field must be assigned before the
     * first get, because the cases read sibling provider fields at call time.
     */
    public ApplicationComponentImpl(ContextModule applicationModule, AppModule activityRetainedLifecycle) {
        this.applicationModule = applicationModule;
        this.activityRetainedLifecycle = activityRetainedLifecycle;

        appOpenManagerProvider = ScopedProvider.of(new SwitchingProvider<>(this, 0));
        appDatabaseProvider = ScopedProvider.of(new SwitchingProvider<>(this, 2));
        pdfConverterUtilsProvider = ScopedProvider.of(new SwitchingProvider<>(this, 3));
        firebaseRemoteConfigProvider = ScopedProvider.of(new SwitchingProvider<>(this, 4));
        // Case 1 depends on the providers for ids 2, 3 and 4. It looks them up through the
        // component when get runs, so assigning this field after theirs has no effect on the
        // result.
        pdfRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(this, 1));
        contextProvider = ScopedProvider.of(new SwitchingProvider<>(this, 6));
        // Case 5 reaches its Context through contextProvider, assigned just above, rather than
        // through applicationModule directly.
        preferenceHelperProvider = ScopedProvider.of(new SwitchingProvider<>(this, 5));
        adHelperProvider = ScopedProvider.of(new SwitchingProvider<>(this, 7));
    }

    @Override
    public final void initialize() {

    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(self);
    }

    /**
     * Needs no input besides the application component; each build call returns a new
     * ActivityRetainedComponentImpl.
     */
    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {

        public final ApplicationComponentImpl appComponent;

        public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(appComponent);
        }

    }

    /**
     * Component for state that outlives an activity's configuration changes. Each activity
     * component it builds receives the same appComponent and a reference to this retained
     * component.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        public final ActivityRetainedComponentImpl self = this;
        public final ApplicationComponentImpl appComponent;
        /**
         * A raw Provider holding the ScopedProvider that wraps ServiceComponentProvider;
         * getActivityRetainedLifecycle returns and casts whatever it yields.
         */
        public Provider serviceComponentProvider;

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // A failed cast throws ClassCastException if the provider returns something other than
            // an ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) serviceComponentProvider.get();
        }

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(appComponent, self);
        }

        public ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
            this.appComponent = appComponent;
            this.serviceComponentProvider = ScopedProvider.of(new ServiceComponentProvider<>());
        }

        /**
         * Ignores its type parameter: each get returns
         * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance(), cast unchecked to T.
         */
        public static final class ServiceComponentProvider<T>
                implements Provider<T> {
            @Override
            public final T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }

    }

    /**
     * Scope for one set of ViewModels. It holds nine ViewModelProviders, one per ViewModel class,
     * and exposes them by fully qualified class name through getHiltViewModelMap.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {

        public final ApplicationComponentImpl appComponent;
        public ViewModelProvider adViewModelProvider;
        public ViewModelProvider editViewModelProvider;
        public ViewModelProvider homeViewModelProvider;
        public ViewModelProvider mainViewModelProvider;
        public ViewModelProvider pdfViewerViewModelProvider;
        public ViewModelProvider recentPdfViewModelProvider;
        public ViewModelProvider settingsViewModelProvider;
        public ViewModelProvider splashViewModelProvider;
        public ViewModelProvider wordViewModelProvider;

        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(9);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel", adViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.dialogs.viewpagerbottomsheet.edit.EditViewModel", editViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeViewModel", homeViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel", mainViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel", pdfViewerViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfViewModel", recentPdfViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsViewModel", settingsViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashViewModel", splashViewModelProvider);
            mapBuilder.put("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel", wordViewModelProvider);
            return mapBuilder.build();
        }

        /**
         * The index given to each ViewModelProvider selects its case in ViewModelProvider.get; for
         * example, index 3 creates MainViewModel. Adding a ViewModel needs a new index here, a
         * matching case and a matching map key.
         */
        public ViewModelComponentImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;

            this.adViewModelProvider = new ViewModelProvider<>(this, 0);
            this.editViewModelProvider = new ViewModelProvider<>(this, 1);
            this.homeViewModelProvider = new ViewModelProvider<>(this, 2);
            this.mainViewModelProvider = new ViewModelProvider<>(this, 3);
            this.pdfViewerViewModelProvider = new ViewModelProvider<>(this, 4);
            this.recentPdfViewModelProvider = new ViewModelProvider<>(this, 5);
            this.settingsViewModelProvider = new ViewModelProvider<>(this, 6);
            this.splashViewModelProvider = new ViewModelProvider<>(this, 7);
            this.wordViewModelProvider = new ViewModelProvider<>(this, 8);
        }

        /**
         * Creates a new ViewModel on every get, chosen by providerIndex. Its dependencies come
         * from the application component's providers, read when get runs.
         */
        public static final class ViewModelProvider<T> implements Provider<T> {

            public final ViewModelComponentImpl componentImpl;
            public final int providerIndex;

            public ViewModelProvider(ViewModelComponentImpl componentImpl, int providerIndex) {
                this.componentImpl = componentImpl;
                this.providerIndex = providerIndex;
            }

            @Override
            public final T get() {
                // Indices 0 to 8 match the constructor above; any other value throws an
                // AssertionError that carries the index.
                switch (providerIndex) {
                    case 0:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            // AdViewModel takes the AdManager from preferenceHelperProvider and
                            // the Application obtained through applicationModule.
                            return (T) new AdViewModel(component.appComponent.preferenceHelperProvider.get(), ApplicationProvider.provideApplication(component.appComponent.applicationModule));
                        }
                    case 1:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new EditViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 2:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new HomeViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 3:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            // MainViewModel, and PDFViewerViewModel at index 4, take the same two
                            // providers but in opposite argument order, so the order must match
                            // each constructor.
                            return (T) new MainViewModel(component.appComponent.pdfRepositoryProvider.get(), component.appComponent.adHelperProvider.get());
                        }
                    case 4:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new PDFViewerViewModel(component.appComponent.adHelperProvider.get(), component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 5:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new RecentPdfViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 6:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new SettingsViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 7:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new SplashViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    case 8:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            return (T) new WordViewModel(component.appComponent.pdfRepositoryProvider.get());
                        }
                    default:
                        throw new AssertionError(this.providerIndex);
                }
            }

        }

    }

    /**
     * Per-activity component. It sets fields on activities and supplies the ViewModel factory
     * data, and it keeps the retained component so that the fragment and ViewModel builders made
     * here share it.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {

        public final ActivityComponentImpl self = this;

        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedImpl;

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(appComponent, activityRetainedImpl, self);
        }

        @Override
        public final void onRetainedDestroy() {

        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            Application application = ApplicationProvider.provideApplication(appComponent.applicationModule);
            List list = new ArrayList<>(9);
            list.add("pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.dialogs.viewpagerbottomsheet.edit.EditViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashViewModel");
            list.add("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel");
            // With nine names, the third branch runs and gives an unmodifiable HashSet; the empty
            // and single-element branches only apply to lists of size 0 or 1.
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            // A new builder per call, tied to this activity's retained component, so each
            // ViewModel component built for this activity reads the same appComponent.
            ViewModelComponentBuilderImpl viewModelComponentBuilder = new ViewModelComponentBuilderImpl(appComponent, activityRetainedImpl);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, viewModelComponentBuilder);
        }

        @Override
        public final void inject(LanguageActivity injectedInstance) {
            injectedInstance.adConfig = new AdConfig();
        }

        @Override
        public final void inject(MainActivity injectedInstance) {
            // appOpenManager comes from the application-level provider (SwitchingProvider case 0),
            // while adConfig is newly created for each injection.
            injectedInstance.appOpenManager = appComponent.appOpenManagerProvider.get();
            injectedInstance.adConfig = new AdConfig();
        }

        @Override
        public final void injectPdfSplashActivity(PdfSplashActivity pdfSplashActivity) {
            pdfSplashActivity.adConfig = new AdConfig();
        }

        @Override
        public final void injectSplashActivity(SplashActivity splashActivity) {
            splashActivity.adConfig = new AdConfig();
        }

        @Override
        public final void injectViewerActivity(ViewerActivity viewerActivity) {
            viewerActivity.adConfig = new AdConfig();
        }

        public ActivityComponentImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedImpl) {
            this.appComponent = appComponent;
            this.activityRetainedImpl = activityRetainedImpl;
        }

    }

    /**
     * Per-fragment component. The injection methods that have a body set adConfig on HomeFragment
     * or repository on DeletePdfDialog and PdfDialogHost; the ViewModel factory data comes from
     * the owning activity component.
     */
    public static final class FragmentComponentImpl extends FragmentComponentBase {

        public final ApplicationComponentImpl appComponent;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public final void inject(HomeFragment injectedInstance) {
            injectedInstance.adConfig = new AdConfig();
        }

        @Override
        public final void injectViewerFragment(ViewerFragment viewerFragment) {

        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public final void onFragmentResume() {

        }

        @Override
        public final void inject() {

        }

        @Override
        public final void inject2() {

        }

        @Override
        public final void inject3() {

        }

        @Override
        public final void inject4() {

        }

        @Override
        public final void inject5() {

        }

        @Override
        public final void inject6() {

        }

        @Override
        public final void injectSplitFragment() {

        }

        @Override
        public final void onDialogAction(DeletePdfDialog injectedInstance) {
            // Takes the repository from pdfRepositoryProvider, the same provider the ViewModels
            // use.
            injectedInstance.repository = appComponent.pdfRepositoryProvider.get();
        }

        @Override
        public final void inject(PdfDialogHost injectedInstance) {
            // Same source as onDialogAction above, so both dialog types read one provider.
            injectedInstance.repository = appComponent.pdfRepositoryProvider.get();
        }


        public FragmentComponentImpl(ApplicationComponentImpl appComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityComponentImpl = activityComponentImpl;
        }

    }

    /**
     * Hilt's ViewModel factory supplies a SavedStateHandle through savedStateHandle and then calls
     * build. Each build returns a new ViewModelComponentImpl for the stored application and
     * retained components.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

        public SavedStateHandle fragmentComponentBuilderInstance;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilderImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle throws NullPointerException; returning this lets the caller chain
            // build.
            this.fragmentComponentBuilderInstance = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent);
        }
    }

    /**
     * Made by ActivityComponentImpl.fragmentComponentBuilder; each build returns a new
     * FragmentComponentImpl bound to that same activity component.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

        public Fragment fragment;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponentImpl;


        public FragmentComponentBuilderImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A null fragment is rejected with a NullPointerException.
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new FragmentComponentImpl(appComponent, activityComponentImpl);
        }


    }

    /**
     * Handed out by ActivityRetainedComponentImpl.activityComponentBuilder; each build makes a new
     * ActivityComponentImpl that shares the retained component.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

        public Activity activity;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilderImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponentImpl;

        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // A null activity throws NullPointerException.
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new ActivityComponentImpl(appComponent, activityRetainedComponent);
        }
    }

    /**
     * One provider class serves every application-level binding: the id picks one of eight cases
     * in get, 0 to 7, and any other id throws an AssertionError. Cases 0, 1, 3, 5 and 7 construct
     * a new object on each get. Case 2 reuses AppDatabase.instance once that field is set.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final ApplicationComponentImpl appComponent;
        public final int id;

        public SwitchingProvider(ApplicationComponentImpl appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        public final T get() {
            switch (id) {
                case 0:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        Application application = ApplicationProvider.provideApplication(component.applicationModule);
                        Objects.requireNonNull(module);
                        return (T) new AppOpenManager(application);
                    }
                case 1:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        // Pulls its three dependencies by calling get on the providers for ids 2,
                        // 3 and 4, so asking for the repository also asks for the database, the
                        // UploadClient and the config object.
                        AppDatabase db = component.appDatabaseProvider.get();
                        UploadClient uploadClient = component.pdfConverterUtilsProvider.get();
                        x8.c_2 firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get();
                        Objects.requireNonNull(module);
                        // Kotlin null checks: a null dependency throws here, naming the parameter,
                        // before RepositoryLocal's constructor runs.
                        Intrinsics.checkNotNullParameter(db, "db");
                        Intrinsics.checkNotNullParameter(uploadClient, "pdfConverterUtils");
                        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
                        return (T) new RepositoryLocal(db, uploadClient, firebaseRemoteConfig);
                    }
                case 2:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        Context context = ContextProvider.provideContext(component.applicationModule);
                        Objects.requireNonNull(module);
                        AppDatabase.Companion lock = AppDatabase.Companion;
                        // Reads the static AppDatabase.instance first without locking, so once the
                        // field is set, later calls skip the lock entirely.
                        AppDatabase database = AppDatabase.instance;
                        // Double-checked creation of the single Room database instance
                        if (database == null) {
                            synchronized (lock) {
                                // Second read under the lock: a thread that waited here sees the
                                // instance another thread has just built and does not build a
                                // second one.
                                database = AppDatabase.instance;
                                if (database == null) {
                                    // The database file is named "com.db.deed" and is opened with
                                    // the application Context.
                                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "com.db.deed");
                                    // When no migration path exists between schema versions, Room
                                    // drops and recreates the database, so the stored rows are
                                    // lost on such an upgrade.
                                    builder.fallbackToDestructiveMigration();
                                    // Stores the new database in the static field as well as the
                                    // local, so later calls of this case, and any other code that
                                    // reads AppDatabase.instance, get the same object.
                                    database = AppDatabase.instance = builder.build();
                                }
                            }
                        }
                        return (T) database;
                    }
                case 3:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        Context context = ContextProvider.provideContext(component.applicationModule);
                        Objects.requireNonNull(module);
                        // A new UploadClient on each get, built from the application Context.
                        return (T) new UploadClient(context);
                    }
                case 4:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        ContextProvider.provideContext(component.applicationModule);
                        Objects.requireNonNull(module);

                        // Remote config instance
                        x8.c_2 firebaseRemoteConfig = r0_2.h();

                        // Apply the config settings
                        RemoteConfigInit settingsInit = RemoteConfigInit.INSTANCE;
                        Intrinsics.checkNotNullParameter(settingsInit, "init");
                        // settingsInit fills the builder before the settings object is made from
                        // it. Creating x8.FirebaseRemoteConfigSettings first would skip those settings.
                        x8.FirebaseRemoteConfigSettings.Builder settingsBuilder = new x8.FirebaseRemoteConfigSettings.Builder();
                        settingsInit.invoke(settingsBuilder);
                        x8.FirebaseRemoteConfigSettings configSettings = new x8.FirebaseRemoteConfigSettings(settingsBuilder);
                        g6.l_2.c(firebaseRemoteConfig.b, new x8.b_2(firebaseRemoteConfig, configSettings));

                        // Default for the "pdf_editor" key, serialized as JSON
                        Gson serializerInstance = new Gson();
                        // The "pdf_editor" default is the JSON of this SerializerConfig: three
                        // false flags.
                        SerializerConfig rootConfig = new SerializerConfig();
                        StringWriter out = new StringWriter();
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Writes the JSON into out through a JsonWriter from this Gson
                            // instance, so out.toString() afterwards holds the full JSON text.
                            serializerInstance.toJson(rootConfig, SerializerConfig.class, serializerInstance.newJsonWriter(out));
                        } catch (IOException e) {
                            // Any IOException from serialization is rethrown wrapped in JsonIOException, so
                            // this provider never returns a config without the default.
                            throw new JsonIOException(e);
                        }
                        // A one-entry immutable map: the key "pdf_editor" and, as its value, the
                        // JSON text built above.
                        Map remoteMap = Collections.singletonMap("pdf_editor", out.toString());
                        Intrinsics.checkNotNullExpressionValue(remoteMap, "singletonMap(pair.first, pair.second)");
                        // Runs after the settings call above, on every get of this case, with a
                        // map rebuilt each time.
                        firebaseRemoteConfig.b(remoteMap);

                        return (T) firebaseRemoteConfig;
                    }
                case 5:
                    {
                        // Gets its Context through contextProvider (id 6) instead of reading
                        // applicationModule; both paths end in ContextProvider.provideContext.
                        Context context = appComponent.contextProvider.get();
                        Intrinsics.checkNotNullParameter(context, "context");
                        return (T) new app.ads3.AdManager(context);
                    }
                case 6:
                    // Returns the Context straight from ContextProvider; the contextProvider field
                    // wraps this case with ScopedProvider.of.
                    return (T) ContextProvider.provideContext(appComponent.applicationModule);

                case 7:
                    {
                        ApplicationComponentImpl component = appComponent;
                        AppModule module = component.activityRetainedLifecycle;
                        Context context = ContextProvider.provideContext(component.applicationModule);
                        Objects.requireNonNull(module);
                        return (T) new DataStoreProvider(context);
                    }
                default:
                    throw new AssertionError(id);
            }
        }

    }

}
