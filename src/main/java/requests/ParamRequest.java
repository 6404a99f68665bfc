/*
 * A Volley POST whose form body carries one value, with the key chosen in getParams by kind. For
 * example, kind 3 with value s1 sends subID=s1, while kind 5 falls through to bookID.
 */
package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs one value under the key that its kind names: 3 subID, 4 chapID, other kinds bookID.
 */
public final class ParamRequest extends StringRequest {
    public final String value;
    public final int kind;

    public ParamRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                        String value, int kind) {
        super(Method.POST, url, listener, errorListener);
        this.value = value;
        this.kind = kind;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        switch (kind) {
            case 3 -> params.put("subID", value);
            case 4 -> params.put("chapID", value);
            // Every kind other than 3 and 4 uses bookID.
            default -> params.put("bookID", value);
        }
        return params;
    }
}
