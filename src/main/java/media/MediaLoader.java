package media;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import callbacks.MediaCallback;
import imagequery.ImageQueryArgs;
import medialoader.CursorLoaderFactory;
import records.FileKey;
import records.Label;
import records.Listing;

/**
 * The app's image loader over the MediaStore images table. Requests are queued per group (the
 * caller's activity class name) and run one after another: message 102 starts the head of a
 * group's queue, and each finished request starts the next one. A request's callback gets a
 * Listing whose labels hold the image paths, newest first.
 */
public final class MediaLoader {
    public static final MediaLoader instance = new MediaLoader();

    public final Map<String, Queue<LoadRequest>> queueMap = new HashMap<>();

    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 102) {
            instance.startNext((String) message.obj);
        }
        return true;
    });

    private void startNext(String group) {
        LoadRequest request;
        synchronized (this) {
            Queue<LoadRequest> queue = queueMap.get(group);
            request = queue != null ? queue.peek() : null;
        }
        if (request == null) {
            return;
        }
        FragmentActivity activity = request.activity.get();
        // A request whose activity is gone is dropped and the next one runs.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            finish(group);
            return;
        }
        LoaderManager.getInstance(activity).restartLoader(102, null, new ImagesCallbacks(activity, request, group));
    }

    private void finish(String group) {
        boolean more;
        synchronized (this) {
            Queue<LoadRequest> queue = queueMap.get(group);
            if (queue == null) {
                return;
            }
            queue.poll();
            more = !queue.isEmpty();
        }
        if (more) {
            handler.sendMessage(handler.obtainMessage(102, group));
        }
    }

    /** One queued query: the asking activity, held weakly, and the callback for its result. */
    public static final class LoadRequest {
        public final WeakReference<FragmentActivity> activity;
        public final MediaCallback callback;

        public LoadRequest(WeakReference<FragmentActivity> activity, MediaCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }
    }

    private static final class ImagesCallbacks extends CursorLoaderFactory {
        private final LoadRequest request;
        private final String group;
        private boolean delivered;

        ImagesCallbacks(FragmentActivity activity, LoadRequest request, String group) {
            super(activity, new ImageQueryArgs());
            this.request = request;
            this.group = group;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            List<Label> labels = new ArrayList<>();
            if (cursor != null) {
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    labels.add(new Label(cursor.getString(dataColumn)));
                }
            }
            request.callback.onSuccess(new Listing(new ArrayList<FileKey>(), labels));
            // Later deliveries (the table changed) reach the same callback; the queue moves on once.
            if (!delivered) {
                delivered = true;
                instance.finish(group);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    }
}
