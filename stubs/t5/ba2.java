// Stand-in for a Google Mobile Ads internal converter (renamed t5.ba2): e = the value as JSON.
package t5;

import org.json.JSONException;
import org.json.JSONObject;

public interface ba2 {
    JSONObject e(Object value) throws JSONException;
}
