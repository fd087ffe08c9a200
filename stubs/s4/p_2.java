// Stand-in for the Google Mobile Ads client singleton (renamed s4.p_2): f = instance; a.h = headers as JSON;
// b.a = the offline buffering service: nothing is buffered without the SDK, so it has no ping to send and no
// notification to post.
package s4;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final Util a = new Util();
    public final Clients b = new Clients();

    public static final class Clients {
        public t5.a30 a(android.content.Context context, t5.k00 adapterCreator) {
            return new t5.a30() {
                public void o3(r5.a_2 context, String uri, String queryId) {
                }

                public void d() {
                }
            };
        }
    }

    public static final class Util {
        public JSONObject h(Map<String, List<String>> headers) throws JSONException {
            JSONObject json = new JSONObject();
            if (headers != null) {
                for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                    if (e.getKey() != null) json.put(e.getKey(), new JSONArray(e.getValue()));
                }
            }
            return json;
        }
    }
}
