// Stand-in for a Google Mobile Ads ad response with its request (renamed t5.s31): a = response (a code,
// b headers, c body, d latency ms), b = signals, c = request (b base url, c post body, f url, h flags).
package t5;

import java.util.Map;

import org.json.JSONObject;

public final class s31 {
    public final Response a;
    public final JSONObject b;
    public final Request c;

    public s31(Response response, JSONObject signals, Request request) {
        this.a = response;
        this.b = signals;
        this.c = request;
    }

    public static final class Response {
        public int a;
        public Map<String, java.util.List<String>> b;
        public String c;
        public long d;
    }

    public static final class Request {
        public String b;
        public String c;
        public String f;
        public JSONObject h;
    }
}
