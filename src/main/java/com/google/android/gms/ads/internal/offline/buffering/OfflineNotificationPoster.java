/*
 * Runs as a WorkManager job that forwards the "uri" and "gws_query_id" input strings, with the
 * application context, to the a30 obtained at construction. It reports success unless that call
 * throws RemoteException.
 */
package com.google.android.gms.ads.internal.offline.buffering;

import android.content.Context;
import android.os.RemoteException;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import s4.p_2;

import t5.a30;
import t5.h00;

public class OfflineNotificationPoster extends Worker {
    public final a30 B;

    public OfflineNotificationPoster(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // B is fixed at construction, so every doWork call on this worker uses the same a30.
        this.B = p_2.f.b.a(context, new h00());
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        // Data.getString yields null for an absent key, and such nulls reach o3 unchecked.
        String uri = getInputData().getString("uri");
        String queryId = getInputData().getString("gws_query_id");
        try {
            // Keeps the RemoteException handler reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            this.B.o3(new r5.b_2<>(getApplicationContext()), uri, queryId);
            return new ListenableWorker.Result.Success();
        } catch (RemoteException e) {
            return new ListenableWorker.Result.Failure();
        }
    }
}
