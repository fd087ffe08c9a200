/*
 * Runs as a WorkManager job that calls d() on an a30 obtained at construction, using no input
 * data, and reports success unless that call throws RemoteException.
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

public class OfflinePingSender extends Worker {
    public final a30 B;

    public OfflinePingSender(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.B = p_2.f.b.a(context, new h00());
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        try {
            // Keeps the RemoteException handler reachable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            this.B.d();
            return new ListenableWorker.Result.Success();
        } catch (RemoteException e) {
            // Only RemoteException maps to Failure; any unchecked exception from d() propagates
            // out of doWork.
            return new ListenableWorker.Result.Failure();
        }
    }
}
