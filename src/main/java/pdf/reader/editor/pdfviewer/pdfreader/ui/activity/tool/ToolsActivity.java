/*
 * Before the tools navigation graph is set, onCreate puts the launching intent's document on the
 * shared MainViewModel and changes the graph's start destination to the requested tool. As a
 * result, the tool fragment is the first screen created. The activity also supplies the activity
 * component and the view-model factory that its screens use.
 */
package pdf.reader.editor.pdfviewer.pdfreader.ui.activity.tool;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.artifex.mupdfdemo.ActionType;

import app.base.BaseActivity;
import app.extensions.UiExtensionsKt;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import pdf.reader.editor.pdfviewer.pdfreader.R;
import pdf.reader.editor.pdfviewer.pdfreader.anchors.DocumentsModel;
import pdf.reader.editor.pdfviewer.pdfreader.databinding.ActivityToolsBinding;
import pdf.reader.editor.pdfviewer.pdfreader.ui.activity.main.MainViewModel;

/**
 * Runs one page tool on one document, as the viewer asks: extra "action" names MERGE, SPLIT or
 * SORT (anything else is SORT) and extra "doc" is the document. The tool's screen reads the
 * document from the shared view model; the screens finish this activity when they are done.
 */
public final class ToolsActivity extends BaseActivity<ActivityToolsBinding, MainViewModel> implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public ActivityToolsBinding createBinding() {
        return ActivityToolsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().selectedDocument = UiExtensionsKt.getDocumentExtra(getIntent(), DocumentsModel.class);
        String action = getIntent().getStringExtra("action");
        int start;
        // Compared by enum name. A missing extra is null and matches neither branch, so it opens
        // the sort screen, as does any unknown text; for example, "SPLIT" gives splitFragment.
        if (ActionType.MERGE.name().equals(action)) {
            start = R.id.mergeFragment;
        } else if (ActionType.SPLIT.name().equals(action)) {
            start = R.id.splitFragment;
        } else {
            start = R.id.sortPDFFragment;
        }
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.toolsNavHost)).getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.tools_nav_graph);
        // The start is changed on the inflated graph before setGraph, because setGraph navigates
        // to the graph's start destination right away.
        graph.setStartDestination(start);
        navController.setGraph(graph, null);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from each making a component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so view models with injected constructors
        // come from the activity component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
