/*
 * Waits two seconds, requires the main thread, then branches on w_2.a(this).b(). Each branch
 * either posts to l0_2.a a task wrapping a ConsentDismissHandler for consentInformation and
 * callback, or hands that handler to a stored m7.b_2 form. One branch may also submit a background
 * retry.
 */
package app.extensions

import android.os.Looper
import android.util.Log

import androidx.fragment.app.FragmentActivity

import java.util.Objects

import kotlinx.coroutines.delay

import l4.x_2

import s4.c3_2
import s4.e3_2

import y5.l0_2
import y5.n1_2
import y5.w_2

suspend fun FragmentActivity.gdprConsentCoroutine(
    consentInformation: m7.c_2,
    callback: (Boolean, Boolean) -> Unit,
) {
    delay(2000)

    val listener = ConsentDismissHandler(consentInformation, callback)

    val formHolder = w_2.a(this).c()
    Objects.requireNonNull(formHolder)
    // The holder from c() is fetched and null-checked before this check, so that work happens even
    // on a wrong thread before the throw.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        throw IllegalStateException("Method must be call on main thread.")
    }

    val consentInfo = w_2.a(this).b()
    if (consentInfo == null) {
        l0_2.a.post(l4.w_2(listener, 1))
    } else if (consentInfo.c.c.get() == null && consentInfo.a() != 2) {
        l0_2.a.post(x_2(listener, 8))
        if (consentInfo.c()) {
            // g is read under the lock on e. A retry starts only when c() is true and g is false,
            // and the early return skips the warning below.
            val retryInProgress = synchronized(consentInfo.e) { consentInfo.g }
            if (!retryInProgress) {
                // Retry the consent info update in the background
                consentInfo.b(true)
                val requestRunner = consentInfo.b
                val requestParameters = consentInfo.h
                val successListener = l3.e_2(consentInfo, 10)
                val failureListener = c2.a_2(consentInfo)
                requestRunner.c.execute(
                    n1_2(requestRunner, this, requestParameters, successListener, failureListener)
                )
                return
            }
        }
        val infoUpdateCalled = consentInfo.c()
        val retryInProgress = synchronized(consentInfo.e) { consentInfo.g }
        Log.w(
            "UserMessagingPlatform",
            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + infoUpdateCalled +
                ", retryRequestIsInProgress=" + retryInProgress
        )
    } else if (consentInfo.a() == 2) {
        l0_2.a.post(c3_2(listener, 5))
    } else {
        // A stored form gets the activity and listener, then an e3_2 task is queued on
        // formHolder.b's executor.
        val consentForm = formHolder.d.get() as m7.b_2?
        if (consentForm != null) {
            consentForm.a(this, listener)
            formHolder.b.execute(e3_2(formHolder, 5))
        } else {
            l0_2.a.post(u4.a_2(listener, 3))
        }
    }
}
