/*
 * Completion callback that turns a finished config fetch into a RemoteConfigModel. The constructor
 * stores the config source and two callbacks. onComplete checks the task, reads one JSON string
 * and six long values, and passes the combined model to onFetched, or calls onFailed instead.
 */
package remoteconfig;

import com.google.gson.Gson;

import g6.OnCompleteListener;
import g6.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel;
import pdf.reader.editor.pdfviewer.pdfreader.newads.remote.RemoteConfigModel2;

/**
 * After fetch and activate, reads the seven ad keys into a RemoteConfigModel and hands it on; an
 * unsuccessful task runs onFailed instead.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Object> {
    public final x8.c_2 remoteConfig;
    public final Function1<RemoteConfigModel, Unit> onFetched;
    public final Function0<Unit> onFailed;

    public RemoteConfigCompleteListener(x8.c_2 remoteConfig, Function1<RemoteConfigModel, Unit> onFetched, Function0<Unit> onFailed) {
        this.remoteConfig = remoteConfig;
        this.onFetched = onFetched;
        this.onFailed = onFailed;
    }

    @Override
    public void onComplete(i_2<Object> task) {
        // When o() is false, onFailed runs and no key is read, so only one of the two callbacks
        // runs for each completion.
        if (!task.o()) {
            onFailed.invoke();
            return;
        }
        // The string value is parsed as JSON into RemoteConfigModel2 with a new Gson instance.
        RemoteConfigModel2 adConfigModel = new Gson().fromJson(remoteConfig.getString("pdfEditor_new_release"), RemoteConfigModel2.class);
        onFetched.invoke(new RemoteConfigModel(adConfigModel,
                remoteConfig.getLong("homeAdPlacementAd_release"),
                remoteConfig.getLong("homeScrollPositionAd_release"),
                remoteConfig.getLong("fileViewerPlacement_release"),
                remoteConfig.getLong("fileViewerPlacement_intent_release"),
                remoteConfig.getLong("fileClickInterAdCount_release"),
                remoteConfig.getLong("homeAdPlacementAdPosition_release")));
    }
}
