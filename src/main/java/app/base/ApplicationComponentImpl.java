package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import com.artifex.mupdfdemo.ViewerFragment;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.listeners.v_2;

import app.tasks2.u_2;
import app.tasks2.w_2;

import t5.c90;
import t5.r0_2;

import z8.m_2;

import admanager.AdManager;
import admanagerimpl.AdManagerImpl;
import app.ads2.AdConfig;
import config.SerializerConfig;
import app.convert.UploadClient;
import app.settings2.DataStoreProvider;
import app.dialog.DeletePdfDialog;
import app.dialog.PdfDialogHost;
import repository.RepositoryLocal;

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
     * Nested builders and components receive this same reference, so every child created from this
     * application component reads the same provider fields.
     */
    public final ApplicationComponentImpl self = this;
    public final oe.a_2 applicationModule;
    public final androidx.activity.l_2 activityRetainedLifecycle;
    public re.a_2<AppOpenManager> appOpenManagerProvider;
    public re.a_2<AppDatabase> appDatabaseProvider;
    public re.a_2<UploadClient> pdfConverterUtilsProvider;
    public re.a_2<x8.c_2> firebaseRemoteConfigProvider;
    public re.a_2<RepositoryLocal> pdfRepositoryProvider;
    public re.a_2<Context> contextProvider;
    public re.a_2<AdManager> preferenceHelperProvider;
    public re.a_2<DataStoreProvider> adHelperProvider;

    /**
     * applicationModule supplies the Application and Context. Several providers pass
     * activityRetainedLifecycle to Objects.requireNonNull, so a null value fails on the first
     * get(), not here.
     */
    public ApplicationComponentImpl(oe.a_2 applicationModule, androidx.activity.l_2 activityRetainedLifecycle) {
        this.applicationModule = applicationModule;
        this.activityRetainedLifecycle = activityRetainedLifecycle;

        // Each provider id must match a case in SwitchingProvider.get(). Ids 0 to 7 are each used
        // once, and an unmatched id throws AssertionError when get() is called.
        appOpenManagerProvider = qe.a_2.a(new SwitchingProvider<>(this, 0));
        appDatabaseProvider = qe.a_2.a(new SwitchingProvider<>(this, 2));
        pdfConverterUtilsProvider = qe.a_2.a(new SwitchingProvider<>(this, 3));
        firebaseRemoteConfigProvider = qe.a_2.a(new SwitchingProvider<>(this, 4));
        // Id 1 calls get() on the providers for ids 2, 3 and 4, so those fields are assigned
        // first. Otherwise a get() during construction would find them still null.
        pdfRepositoryProvider = qe.a_2.a(new SwitchingProvider<>(this, 1));
        contextProvider = qe.a_2.a(new SwitchingProvider<>(this, 6));
        // Id 5 reads contextProvider (id 6), which is why it is assigned after that field.
        preferenceHelperProvider = qe.a_2.a(new SwitchingProvider<>(this, 5));
        adHelperProvider = qe.a_2.a(new SwitchingProvider<>(this, 7));
    }

    @Override
    public final void initialize() {

    }

    /**
     * Hands this component to a new builder on every call. The builder keeps only that reference.
     */
    @Override
    public final me.b_2 b() {
        return new ActivityRetainedComponentBuilder(self);
    }

    public static final class ActivityRetainedComponentBuilder implements me.b_2 {

        public final ApplicationComponentImpl appComponent;

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

    }

    /**
     * Per retained scope. The service component provider is created once per instance in the
     * constructor.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        public final ActivityRetainedComponentImpl self = this;
        public final ApplicationComponentImpl appComponent;
        public re.a_2 serviceComponentProvider;

        @Override
        public final ke.a_2 b() {
            // A failed cast throws ClassCastException if the provider returns something other than
            // ke.a_2.
            return (ke.a_2) serviceComponentProvider.get();
        }

        @Override
        public final me.a_2 a() {
            return new ActivityComponentBuilder(appComponent, self);
        }

        public ActivityRetainedComponentImpl(ApplicationComponentImpl appComponent) {
            this.appComponent = appComponent;
            this.serviceComponentProvider = qe.a_2.a(new ServiceComponentProvider<>());
        }

        public static final class ServiceComponentProvider<T>
                implements re.a_2<T> {
            @Override
            public final T get() {
                // Builds a new instance on every call and keeps no state between calls.
                return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
            }
        }

    }

    /**
     * Maps view model class names to providers. Each key must match a name in
     * ActivityComponentImpl.a(), and each provider's index must match its class in
     * ViewModelProvider.get().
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
        public final Map<String, re.a_2<ViewModel>> a() {
            c90 mapBuilder = new c90();
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.newads.presentation.AdViewModel", adViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.dialogs.viewpagerbottomsheet.edit.EditViewModel", editViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.home.HomeViewModel", homeViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel", mainViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.pdfview.PDFViewerViewModel", pdfViewerViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.recentpdf.RecentPdfViewModel", recentPdfViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.settings.SettingsViewModel", settingsViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.activity.splash.SplashViewModel", splashViewModelProvider);
            mapBuilder.a("pdf.reader.editor.pdfviewer.pdfreader.ui.fragments.wordtopdf.WordViewModel", wordViewModelProvider);
            // An empty builder gives the shared empty map. Otherwise callers get a read-only view,
            // and writes through it throw UnsupportedOperationException.
            return ((Map) mapBuilder.w).isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap((Map) mapBuilder.w);
        }

        public ViewModelComponentImpl(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;

            // Index order 0 to 8 follows the switch in ViewModelProvider.get(). Reordering these
            // lines without the switch would hand out the wrong class for a key.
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

        public static final class ViewModelProvider<T> implements re.a_2<T> {

            public final ViewModelComponentImpl componentImpl;
            public final int providerIndex;

            public ViewModelProvider(ViewModelComponentImpl componentImpl, int providerIndex) {
                this.componentImpl = componentImpl;
                this.providerIndex = providerIndex;
            }

            @Override
            public final T get() {
                // Every call constructs a new view model. Its dependencies come from the
                // application-level providers.
                switch (providerIndex) {
                    case 0:
                        {
                            ViewModelComponentImpl component = componentImpl;
                            // AdViewModel takes the AdManager from preferenceHelperProvider, plus
                            // the Application taken from applicationModule.
                            return (T) new AdViewModel(component.appComponent.preferenceHelperProvider.get(), oe.b_2.a(component.appComponent.applicationModule));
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
                            // MainViewModel and PDFViewerViewModel take the same two dependencies,
                            // but in opposite argument order.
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
                        // Only indices 0 to 8 are valid. Any other value is a mismatch with the
                        // constructor.
                        throw new AssertionError(this.providerIndex);
                }
            }

        }

    }

    public static final class ActivityComponentImpl extends ActivityComponentBase {

        public final ActivityComponentImpl self = this;

        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedImpl;

        @Override
        public final me.c_2 g() {
            // Each call returns a new FragmentComponent tied to this activity component.
            return new FragmentComponent(appComponent, activityRetainedImpl, self);
        }

        @Override
        public final void onRetainedDestroy() {

        }

        @Override
        public final ne.a_2.c_2 a() {
            Application application = oe.b_2.a(appComponent.applicationModule);
            // These nine names must stay the same as the keys in ViewModelComponentImpl.a(). A
            // name in one place but not the other leaves a view model with no key or no provider.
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
            // Duplicates collapse in the HashSet. With zero or one name, the shared empty set or a
            // singleton is used instead.
            Set set = list.isEmpty() ? Collections.emptySet()
                    : list.size() == 1 ? Collections.singleton(list.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(list));
            // The builder carries the app and retained components, so view model components
            // created from it share the application providers.
            FragmentComponentBuilder viewModelComponentBuilder = new FragmentComponentBuilder(appComponent, activityRetainedImpl);
            return new ne.a_2.c_2(application, set, viewModelComponentBuilder);
        }

        @Override
        public final void inject(LanguageActivity injectedInstance) {
            // Each injection stores a fresh AdConfig. Activities never share one instance.
            injectedInstance.adConfig = new AdConfig();
        }

        @Override
        public final void inject(MainActivity injectedInstance) {
            // MainActivity also receives the AppOpenManager from the application-level provider.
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
        public final ne.a_2.c_2 a() {
            // Delegates to the owning activity, so fragments see the same view model name set and
            // builder as their activity.
            return activityComponentImpl.a();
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
        public final void onDialogAction(DeletePdfDialog injectedInstance) {
            // Dialogs receive the repository from the application-level provider, the same one the
            // view models use.
            injectedInstance.repository = appComponent.pdfRepositoryProvider.get();
        }

        @Override
        public final void injectPdfDialogHost(PdfDialogHost injectedInstance) {
            injectedInstance.repository = appComponent.pdfRepositoryProvider.get();
        }


        public FragmentComponentImpl(ApplicationComponentImpl appComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityComponentImpl = activityComponentImpl;
        }

    }

    /**
     * fragmentComponentBuilderInstance stays null until something assigns it. The constructor sets
     * only the two components.
     */
    public static final class FragmentComponentBuilder implements me.d_2 {

        public c0_2 fragmentComponentBuilderInstance;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public FragmentComponentBuilder(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }
    }

    /**
     * fragment is left null by the constructor. Only the three parent components are fixed at
     * creation.
     */
    public static final class FragmentComponent implements me.c_2 {

        public Fragment fragment;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponentImpl;


        public FragmentComponent(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponentImpl = activityComponentImpl;
        }


    }

    public static final class ActivityComponentBuilder implements me.a_2 {

        public Activity activity;
        public final ApplicationComponentImpl appComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilder(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponentImpl;

        }
    }

    /**
     * One class serves all application bindings. The id picks what get() builds, and the cases
     * must match the ids passed in the constructor.
     */
    public static final class SwitchingProvider<T> implements re.a_2<T> {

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
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        Application application = oe.b_2.a(component.applicationModule);
                        // Throws NullPointerException if the component was built without
                        // activityRetainedLifecycle. This check runs after the Application is read
                        // but before AppOpenManager is created.
                        Objects.requireNonNull(module);
                        return (T) new AppOpenManager(application);
                    }
                case 1:
                    {
                        ApplicationComponentImpl component = appComponent;
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        AppDatabase db = component.appDatabaseProvider.get();
                        UploadClient uploadClient = component.pdfConverterUtilsProvider.get();
                        x8.c_2 firebaseRemoteConfig = component.firebaseRemoteConfigProvider.get();
                        Objects.requireNonNull(module);
                        // Each argument is checked by name before RepositoryLocal is built. The
                        // three dependencies come from ids 2, 3 and 4.
                        na.e_2.j(db, "db");
                        na.e_2.j(uploadClient, "pdfConverterUtils");
                        na.e_2.j(firebaseRemoteConfig, "firebaseRemoteConfig");
                        return (T) new RepositoryLocal(db, uploadClient, firebaseRemoteConfig);
                    }
                case 2:
                    {
                        ApplicationComponentImpl component = appComponent;
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        Context context = oe.c_2.a(component.applicationModule);
                        Objects.requireNonNull(module);
                        AppDatabase.Companion lock = AppDatabase.Companion;
                        AppDatabase database = AppDatabase.instance;
                        // Double-checked creation of the single Room database instance
                        if (database == null) {
                            // Locking on the companion object makes concurrent first calls wait on
                            // one monitor.
                            synchronized (lock) {
                                // Re-read under the lock: another thread may have created the
                                // instance after the unlocked check.
                                database = AppDatabase.instance;
                                if (database == null) {
                                    w_2.a_2 builder = u_2.a(context, AppDatabase.class, "com.db.deed");
                                    builder.i = false;
                                    builder.j = true;
                                    // Stored in the static field before returning. Later calls,
                                    // from any component, take the fast path above and get this
                                    // same database.
                                    database = AppDatabase.instance = (AppDatabase) builder.b();
                                }
                            }
                        }
                        return (T) database;
                    }
                case 3:
                    {
                        ApplicationComponentImpl component = appComponent;
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        Context context = oe.c_2.a(component.applicationModule);
                        Objects.requireNonNull(module);
                        return (T) new UploadClient(context);
                    }
                case 4:
                    {
                        ApplicationComponentImpl component = appComponent;
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        oe.c_2.a(component.applicationModule);
                        Objects.requireNonNull(module);

                        // Remote config instance
                        x8.c_2 firebaseRemoteConfig = r0_2.h();

                        // Apply the config settings
                        v_2 settingsInit = v_2.v;
                        na.e_2.k(settingsInit, "init");
                        // settingsInit fills the builder before the settings object is made from
                        // it. Creating x8.h_2 first would skip those settings.
                        x8.h_2.a_2 settingsBuilder = new x8.h_2.a_2();
                        settingsInit.invoke(settingsBuilder);
                        x8.h_2 configSettings = new x8.h_2(settingsBuilder);
                        // The settings are applied through the instance's field b along with the
                        // config itself.
                        g6.l_2.c(firebaseRemoteConfig.b, new x8.b_2(firebaseRemoteConfig, configSettings));

                        // Default for the "pdf_editor" key, serialized as JSON
                        z8.h_2 serializerInstance = new z8.h_2();
                        // The "pdf_editor" default is the JSON of this SerializerConfig: three
                        // false flags, 7 and null.
                        SerializerConfig rootConfig = new SerializerConfig(false, false, false, 7, null);
                        StringWriter out = new StringWriter();
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The JSON is written into the StringWriter, and its text becomes the
                            // default value below.
                            serializerInstance.f(rootConfig, SerializerConfig.class, serializerInstance.e(out));
                        } catch (IOException e) {
                            // Any IOException from serialization is rethrown wrapped in m_2, so
                            // this provider never returns a config without the default.
                            throw new m_2(e);
                        }
                        // The map has exactly one entry, keyed "pdf_editor", and is immutable.
                        Map remoteMap = Collections.singletonMap("pdf_editor", out.toString());
                        na.e_2.i(remoteMap, "singletonMap(pair.first, pair.second)");
                        // Defaults are set on every call of this case, before the instance is
                        // returned.
                        firebaseRemoteConfig.b(remoteMap);

                        return (T) firebaseRemoteConfig;
                    }
                case 5:
                    {
                        // Uses contextProvider (id 6), so the AdManager gets the same Context as
                        // other bindings.
                        Context context = appComponent.contextProvider.get();
                        na.e_2.j(context, "context");
                        return (T) new AdManagerImpl(context);
                    }
                case 6:
                    // Returns the Context held by applicationModule directly, with no null check
                    // on the lifecycle.
                    return (T) oe.c_2.a(appComponent.applicationModule);

                case 7:
                    {
                        ApplicationComponentImpl component = appComponent;
                        androidx.activity.l_2 module = component.activityRetainedLifecycle;
                        Context context = oe.c_2.a(component.applicationModule);
                        Objects.requireNonNull(module);
                        return (T) new DataStoreProvider(context);
                    }
                default:
                    // Only ids 0 to 7 are valid. Any other id means a constructor mismatch.
                    throw new AssertionError(id);
            }
        }

    }

}
