/*
 * Lifecycle-observer base for request delegates, whose callbacks all do nothing by default.
 * Subclasses may override start, complete, onDestroy and assertActive, while the other observer
 * callbacks are final no-ops.
 */
package coil.request;

import androidx.lifecycle.e_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestDelegate implements e_2 {

    private RequestDelegate() {
    }

    public RequestDelegate(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override
    public final void c() {
    }

    public void start() {
    }

    @Override
    public final void f() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void a() {
    }

    public void complete() {
    }

    @Override
    public void onDestroy() {
    }

    public void assertActive() {
    }
}
