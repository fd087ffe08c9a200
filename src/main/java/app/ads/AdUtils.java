package app.ads;

import ac.x_2;

import android.net.Uri;
import android.os.Binder;
import android.util.Log;

import d6.d2_2;
import d6.e2_2;
import d6.f2_2;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;

import od.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qd.g_2;

import r4.s;

import rd.c0_2;

import s4.p_2;

import t5.ab0;
import t5.ba2;
import t5.dz0;
import t5.ft2;
import t5.gh0;
import t5.gq;
import t5.ih0;
import t5.jn2;
import t5.jt2;
import t5.kn2;
import t5.kt2;
import t5.mc0;
import t5.mf_2;
import t5.nf_2;
import t5.ns0;
import t5.o2_2;
import t5.pg_2;
import t5.pz;
import t5.q91;
import t5.r0_2;
import t5.rq;
import t5.s31;
import t5.s3_2;
import t5.w50;
import t5.wf_2;
import t5.xm2;
import t5.zi1;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import z5.a4_2;
import z5.f5_2;
import z5.h_2;
import z5.j_2;
import z5.n_2;
import z5.pb_2;
import z5.r_2;
import z5.y4_2;

/**
 * Holds no instance fields, so every static instance of this class behaves the same and any of
 * them can serve any of the implemented interfaces.
 */
public final class AdUtils implements pz, ba2, g_2, d2_2, nf_2, kt2, zi1, jn2, okhttp3.Authenticator, x4.c_2, m7.g_2 {
    public static final AdUtils INSTANCE = new AdUtils();
    /**
     * Page sizes in points at 72 per inch: US Letter is 8.5 x 11 in, so 612 x 792.
     */
    public static final c0_2 LETTER_SIZE = new c0_2(612.0f, 792.0f);
    /**
     * A4 is 210 x 297 mm, which rounds to 595 x 842 points.
     */
    public static final c0_2 A4_SIZE = new c0_2(595.0f, 842.0f);
    public static final AdUtils DEFAULT_INSTANCE = new AdUtils();
    public static final AdUtils SHARED_INSTANCE = new AdUtils();
    public static final ih0 VARIANT_ONE_HANDLER = new ih0(1);
    public static final ns0 VARIANT_ZERO_HANDLER = new ns0(0);
    public static final gh0 VARIANT_TWO_HANDLER = new gh0(2);
    public static final dz0 ALTERNATE_VARIANT_ONE_HANDLER = new dz0(1);
    public static final AdUtils COMMON_INSTANCE = new AdUtils();
    public static final AdUtils GLOBAL_INSTANCE = new AdUtils();
    public static final AdUtils STATIC_INSTANCE = new AdUtils();

    // Calls the named function property of the object, falling back to the built-in hasOwnProperty.
    public static n_2 invokeMethod(j_2 target, n_2 method, a4_2 scope, List args) {
        // The method reference must be an r_2; any other n_2 fails here with ClassCastException.
        r_2 methodName = (r_2) method;
        if (target.d(methodName.v)) {
            n_2 property = target.b0(methodName.v);
            if (!(property instanceof h_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", methodName.v));
            }
            return ((h_2) property).a(scope, args);
        }
        // An own property always wins. hasOwnProperty is consulted only when the object has no
        // member of that name.
        if (!"hasOwnProperty".equals(methodName.v)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", methodName.v));
        }
        y4_2.h("hasOwnProperty", 1, args);
        // Only the first argument is used, and it is evaluated in scope before the key lookup.
        if (target.d(scope.b((n_2) ((ArrayList) args).get(0)).g())) {
            return n_2.s;
        }
        return n_2.t;
    }

    public static final void addSuppressedIfDistinct(Throwable throwable, Throwable exception) {

        Intrinsics.checkNotNullParameter(throwable, "<this>");

        Intrinsics.checkNotNullParameter(exception, "exception");

        // A throwable cannot suppress itself, so an identical pair is skipped rather than linked.
        if (throwable != exception) {

            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);

        }
    }

    /**
     * Only "middle" and "bottom" are mapped. A missing key or any other value, "top" included,
     * leaves the holder unchanged.
     */
    public static void applyVerticalAlign(Map props, sb.c_2 holder) {
        x_2 align;
        String value = (String) props.get("vertical-align");
        if (value == null) {
            return;
        }
        if ("middle".equals(value)) {
            align = x_2.MIDDLE;
        } else if (!"bottom".equals(value)) {
            return;
        } else {
            align = x_2.BOTTOM;
        }
        holder.y(75, align);
    }

    /**
     * Index i here must stay aligned with index i in getLanguageNames. Add, remove or reorder both
     * lists together. Each call returns a new list.
     */
    public static final ArrayList<String> getLanguageCodes() {

        ArrayList<String> codes = new ArrayList<>();

        codes.add("en");

        codes.add("af");

        codes.add("ar");

        codes.add("zh");

        codes.add("cs");

        codes.add("da");

        codes.add("nl");

        codes.add("fr");

        codes.add("de");

        codes.add("el");

        codes.add("hi");

        codes.add("id");

        codes.add("it");

        codes.add("ja");

        codes.add("ko");

        codes.add("ms");

        codes.add("no");

        codes.add("fa");

        codes.add("pt");

        codes.add("ru");

        codes.add("es");

        codes.add("tr");

        codes.add("th");

        codes.add("vi");

        return codes;
    }

    /**
     * Parallel to getLanguageCodes: "en" pairs with "English", "fa" with "Persian".
     */
    public static final ArrayList<String> getLanguageNames() {

        ArrayList<String> names = new ArrayList<>();

        names.add("English");

        names.add("Afrikaans");

        names.add("Arabic");

        names.add("Chinese");

        names.add("Czech");

        names.add("Danish");

        names.add("Dutch");

        names.add("French");

        names.add("German");

        names.add("Greek");

        names.add("Hindi");

        names.add("Indonesian");

        names.add("Italian");

        names.add("Japanese");

        names.add("Korean");

        names.add("Malay");

        names.add("Norwegian");

        names.add("Persian");

        names.add("Portuguese");

        names.add("Russian");

        names.add("Spanish");

        names.add("Turkish");

        names.add("Thai");

        names.add("Vietnamese");

        return names;
    }

    /**
     * Restores the interrupt flag when an InterruptedException was caught, so code further up can
     * still see the interrupt.
     */
    public static void restoreInterruptIfNeeded(Throwable throwable) {

        if (throwable instanceof InterruptedException) {

            Thread.currentThread().interrupt();

        }

    }

    /**
     * Writes big-endian and returns the next free offset. 0x01020304 at offset 0 writes 01 02 03
     * 04 and returns 4. The caller must leave four bytes of room.
     */
    public static int writeInt(byte[] data, int offset, int value) {

        int second = offset + 1;

        data[offset] = (byte) ((value >> 24) & 255);

        int third = second + 1;

        data[second] = (byte) ((value >> 16) & 255);

        int fourth = third + 1;

        data[third] = (byte) ((value >> 8) & 255);

        data[fourth] = (byte) (value & 255);

        return fourth + 1;

    }

    /**
     * Writes only the low 16 bits, big-endian, and returns offset + 2. 0x12345 writes 0x23 0x45;
     * higher bits are dropped.
     */
    public static int writeShort(byte[] data, int offset, int value) {

        int next = offset + 1;

        data[offset] = (byte) ((value >> 8) & 255);

        data[next] = (byte) (value & 255);

        return next + 1;
    }

    @Override
    public String[] b(String[] strings, double[] values) {
        return r0_2.k(strings, values);
    }

    @Override
    public Object c(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to the platform's default provider lookup.
        return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
    }

    @Override
    public void d(Object target) {
        ((w50) target).d();
    }

    @Override
    public ft2[] f(Uri uri, Map map) {
        int ignored = jt2.a;
        // The uri and map are ignored. Every call gets the same fresh extractor set.
        return createDefaultExtractors();
    }

    public ft2[] createDefaultExtractors() {
        int ignored = mc0.Q;
        return new ft2[]{new s3_2(), new o2_2()};
    }

    @Override
    public Request authenticate(Route source, Response response) {
        // Only checks that the response is non-null. Nothing else is done with it.
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    /**
     * Tries under the caller's identity first. On SecurityException it retries once as this
     * process, and the identity is restored even if the retry throws.
     */
    public static Object callWithClearedIdentity(f5_2 call) {
        try {
            return call.zza_3();
        } catch (SecurityException e) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return call.zza_3();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    /**
     * Rules are checked in array order and the first match wins. Returns "" when json is null, the
     * key is absent, no rule matches, or the matching rule lacks effective_ad_unit_id.
     */
    public static String findEffectiveAdUnitId(JSONObject json, String adUnitId, String key) {
        JSONArray rules;
        if (json == null || (rules = json.optJSONArray(key)) == null) {
            return "";
        }
        for (int i = 0; i < rules.length(); i++) {
            JSONObject rule = rules.optJSONObject(i);
            if (rule != null) {
                JSONArray including = rule.optJSONArray("including");
                JSONArray excluding = rule.optJSONArray("excluding");
                // A rule with no "including" array never matches. A rule with no "excluding" array
                // excludes nothing.
                if (hasAtleastOneRegexMatch(including, adUnitId) && !hasAtleastOneRegexMatch(excluding, adUnitId)) {
                    return rule.optString("effective_ad_unit_id", "");
                }
            }
        }
        return "";
    }

    /**
     * Uses lookingAt, so a pattern must match at the start but need not cover the whole value.
     * "ca-app" matches "ca-app-pub-1", and an empty pattern matches anything.
     */
    public static boolean hasAtleastOneRegexMatch(JSONArray regexArray, String value) {
        if (regexArray != null && value != null) {
            for (int i = 0; i < regexArray.length(); i++) {
                String regex = regexArray.optString(i);
                try {
                    gq flag = rq.d8;
                    // Flag value 2 is Pattern.CASE_INSENSITIVE. An invalid pattern is logged and
                    // skipped, not fatal.
                    if ((((Boolean) s4.r_2.d.c.a(flag)).booleanValue() ? Pattern.compile(regex, 2) : Pattern.compile(regex)).matcher(value).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    s.C.g.g(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                }
            }
        }
        return false;
    }

    @Override
    public JSONObject e(Object obj) throws JSONException {
        s31 result = (s31) obj;
        JSONObject json = new JSONObject();
        JSONObject request = new JSONObject();
        JSONObject response = new JSONObject();

        gq flag = rq.B7;

        // The request URL and post body are written only while this flag is on. The other fields
        // are always present.
        if (((Boolean) s4.r_2.d.c.a(flag)).booleanValue()) {
            request.put("ad_request_url", result.c.f);
            request.put("ad_request_post_body", result.c.c);
        }

        request.put("base_url", result.c.b);
        request.put("signals", result.b);
        response.put("body", result.a.c);
        response.put("headers", p_2.f.a.h(result.a.b));
        response.put("response_code", result.a.a);
        response.put("latency", result.a.d);
        json.put("request", request);
        json.put("response", response);
        json.put("flags", result.c.h);
        return json;
    }

    @Override
    public void g(m7.f formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(formError.a)));
    }

    /**
     * Size falls back in this order: the width/height attribute, then the viewbox size, then 300 x
     * 150.
     */
    public lb.a_2 createSvgDrawable(kd.d_2 svgContainer, ab.p_2 appearanceParams) {
        float widthValue;
        float heightValue;
        md.b_2 root = svgContainer.b;
        org.slf4j.Logger logger = gd.a_2.a;
        String viewbox = root.a("viewbox");
        float[] viewboxValues = {0.0f, 0.0f, 0.0f, 0.0f};
        boolean hasViewbox = false;
        if (viewbox != null) {
            // Viewbox values are min-x, min-y, width, height, so indexes 2 and 3 hold the size.
            ArrayList viewboxParts = (ArrayList) ba.a_2.p(viewbox);
            int count = viewboxParts.size();
            viewboxValues = new float[count];
            for (int i = 0; i < count; i++) {
                viewboxValues[i] = qc.b_2.H((String) viewboxParts.get(i));
            }
            hasViewbox = true;
        }
        String width = root.a("width");
        if (width == null) {
            if (hasViewbox) {
                widthValue = viewboxValues[2];
            } else {
                gd.a_2.a.warn("Top Svg tag has no defined width attribute and viewbox width is not present, so browser default of 300px is used");
                widthValue = qc.b_2.H("300px");
            }
        } else {
            widthValue = qc.b_2.H(width);
        }
        String height = root.a("height");
        if (height == null) {
            if (hasViewbox) {
                heightValue = viewboxValues[3];
            } else {
                gd.a_2.a.warn("Top Svg tag has no defined height attribute and viewbox height is not present, so browser default of 150px is used");
                height = "150px";
                heightValue = qc.b_2.H(height);
            }
        } else {
            heightValue = qc.b_2.H(height);
        }
        float[] size = {widthValue, heightValue};
        // The canvas starts at 0,0 and spans exactly the resolved width and height.
        lb.a_2 navView = new lb.a_2(new xa.f(0.0f, 0.0f, size[0], size[1]));
        db.b_2 renderer = new db.b_2(navView.v, navView.o(), appearanceParams);
        md.c_2 state = new md.c_2(svgContainer.c);
        Map<String, md.b_2> namedObjects = svgContainer.a;
        // Named objects and the renderer must be in state before l_2 walks the tree.
        state.a.putAll(namedObjects);
        state.b.push(renderer);
        new l_2(root).e(state);
        return navView;
    }

    @Override
    public mf_2[] zza() {
        int ignored = ab0.R;
        return new mf_2[]{new pg_2(), new wf_2()};
    }

    @Override
    public Object zza_2() {
        e2_2 ensureInitialized = f2_2.b;
        return pb_2.w.zza().c();
    }

    // Prefers the built-in software decoders; before API 26 the raw MTK audio decoder ranks last.
    @Override
    public int d_4(Object codecInfo) {
        xm2 info = (xm2) codecInfo;
        Pattern ignored = kn2.a;
        String name = info.a;
        boolean startsWith = name.startsWith("OMX.google");
        // Results: 1 for OMX.google or c2.android names, -1 for the MTK raw decoder below API 26,
        // and 0 otherwise.
        int priority = 0;
        if (!startsWith && !name.startsWith("c2.android")) {
            if (q91.a < 26) {
                if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                priority = -1;
            }
        } else {
            priority = 1;
        }
        return priority;
    }
}
