/*
 * Caches each fetched article for a day but marks it stale at once, so Volley answers a repeat
 * request first from its cache and then again from the network. Delivery is inherited from
 * RecommendRequest; only the cache metadata set during parsing differs.
 */
package app.news;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A RecommendRequest whose response stays in Volley's cache for a day with a soft expiry of now:
 * a later request for the same URL gets the cached copy first (networkTimeMs 0) and then the
 * network copy.
 */
public class ByteArrayRequest extends RecommendRequest {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the hard lifetime of a cached copy.
     */
    static final long CACHE_TTL_MS = 24 * 60 * 60 * 1000L;

    public ByteArrayRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
        long now = System.currentTimeMillis();
        // A soft TTL of now means the entry already needs a refresh, while the hard TTL keeps it
        // servable for a day, so a cached copy is still delivered even if the refresh then fails.
        entry.softTtl = now;
        entry.ttl = now + CACHE_TTL_MS;
        return Response.success(response, entry);
    }
}
