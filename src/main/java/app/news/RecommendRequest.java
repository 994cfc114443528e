/*
 * Fetches a URL through Volley and hands the whole NetworkResponse (bytes, headers, timing) to one
 * listener, so decoding is left to the caller. Subclasses change only parseNetworkResponse, as
 * ByteArrayRequest does to set its own cache lifetimes.
 */
package app.news;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Volley request whose result is the raw NetworkResponse, cached as the server's headers say.
 */
public class RecommendRequest extends Request<NetworkResponse> {

    /**
     * Called on the main thread with each delivered response; errors go to the ErrorListener kept
     * by Request.
     */
    private final Response.Listener<NetworkResponse> listener;

    public RecommendRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The Cache-Control, Expires and related headers decide whether, and for how long,
        // Volley's cache keeps this body.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Runs once per delivery, which can be twice when a stale cache entry is served before the
        // network copy.
        listener.onResponse(response);
    }
}
