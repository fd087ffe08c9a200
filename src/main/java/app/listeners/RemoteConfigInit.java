/*
 * Stateless one-argument callback, shared through INSTANCE, that takes a
 * FirebaseRemoteConfigSettings builder, sets its field b to 3600 and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import x8.FirebaseRemoteConfigSettings;

public final class RemoteConfigInit extends Lambda implements Function1 {
    public static final RemoteConfigInit INSTANCE = new RemoteConfigInit();

    public RemoteConfigInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) obj;
        settings.b = 3600L;
        return Unit.INSTANCE;
    }
}
