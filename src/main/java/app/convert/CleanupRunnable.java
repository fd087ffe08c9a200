/*
 * Posted after a finished download; when run, it tracks "data_" and logs "saved_" on the shared
 * sink.
 */
package app.convert;

import logging.AppLog;

public final class CleanupRunnable implements Runnable {
	public static final CleanupRunnable instance = new CleanupRunnable();

	@Override // java.lang.Runnable
	public final void run() {
		AppLog.Sink sink = AppLog.SINK;
		sink.track("data_");
		sink.log("saved_");
	}
}
