/*
 * OkHttp Platform for Android that selects TLS socket adapters once, at construction, and routes
 * per-socket work to them. configureTlsExtensions and getSelectedProtocol each use the first kept
 * adapter that matches the socket; when none matches, they do nothing or return null. Certificate
 * chain cleaning prefers the Android trust-manager extensions and falls back to OkHttp's basic
 * cleaner. Cleartext checks go to the platform network security policy.
 */
package ssl;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.AndroidSocketAdapter;

import okhttp3.internal.tls.CertificateChainCleaner;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

import kotlin.collections.ArraysKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Protocol;

public final class AndroidPlatform extends Platform {
    public static final Companion Companion = new Companion();
    /**
     * True only when OkHttp detects Android and the SDK level is 29 or higher. It is computed
     * once, when the class loads.
     */
    public static final boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    /**
     * Filled once in the constructor. Its order decides which adapter wins when several match one
     * socket.
     */
    public final ArrayList socketAdapters;

    public AndroidPlatform() {
        // The Android 10 adapter is a candidate only on a Dalvik VM at SDK 29 or higher; otherwise
        // its slot is null and filterNotNull drops it. The remaining three wrap factories in
        // DeferredSocketAdapter and keep this listed order.
        List candidates = ArraysKt.filterNotNull(new SocketAdapter[]{
                Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29
                        ? new Android10SocketAdapter() : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList availableAdapters = new ArrayList();
        for (Iterator it = candidates.iterator(); it.hasNext();) {
            Object element = it.next();
            SocketAdapter adapter = (SocketAdapter) element;
            // Unsupported adapters are dropped here, so the list can end up empty. In that case
            // every socket is left unconfigured and no protocol is reported.
            if (adapter.isSupported()) {
                availableAdapters.add(element);
            }
        }
        socketAdapters = availableAdapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        AndroidCertificateChainCleaner chainCleaner;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        try {
            // Trust managers that this constructor rejects with IllegalArgumentException fall back
            // to a BasicCertificateChainCleaner built from the trust manager's root index.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            chainCleaner = new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        } else {
            chainCleaner = null;
        }
        return chainCleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : chainCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        Object obj;
        Intrinsics.checkNotNullParameter((Object) protocols, "protocols");
        // Linear search for the first adapter whose matchesSocket accepts the socket. With no
        // match, obj ends as null and the socket is left unconfigured without any error.
        Iterator iterator = socketAdapters.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            SocketAdapter adapter = (SocketAdapter) obj;
            if (adapter.matchesSocket(socket)) {
                break;
            }
        }
        SocketAdapter matchingAdapter = (SocketAdapter) obj;
        if (matchingAdapter != null) {
            matchingAdapter.configureTlsExtensions(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Object obj;
        Iterator iterator = socketAdapters.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            SocketAdapter adapter = (SocketAdapter) obj;
            if (adapter.matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter matchingAdapter = (SocketAdapter) obj;
        // null here means no adapter claimed the socket.
        if (matchingAdapter == null) {
            return null;
        }
        return matchingAdapter.getSelectedProtocol(sslSocket);
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // A null hostname is rejected before the policy is consulted.
        Intrinsics.checkNotNullParameter((Object) hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
    }
}
