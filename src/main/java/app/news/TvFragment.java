/*
 * Shows a grid of TV channels fetched over HTTP as a JSON array, switching between a progress bar,
 * a retry panel and the scrolling content. onCreateView builds the views and an adapter over the
 * channels list, then loadChannels queues a Volley request on the shared cont queue. The response
 * parser fills that same list in place, so the adapter sees the new data once notified, and the
 * JSON may change the grid's column count. A failed or unparseable response shows the retry panel
 * and calls loadChannels again through the handler every two seconds while the fragment stays
 * added.
 */
package app.news;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.quaravik.khabre.R;
import com.quaravik.khabre.cont;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvFragment extends Fragment {

    View rootView;

    ProgressBar progressBar;
    NestedScrollView scrollView;
    LinearLayout retryLayout;
    RecyclerView recyclerView;
    Button retryButton;
    /**
     * Created with the looper of the constructing thread, so a retry posted to it runs
     * loadChannels on that thread after the delay.
     */
    final Handler handler = new Handler();
    GridLayoutManager layoutManager;
    TvGridAdapter adapter;
    /**
     * Shared by reference with TvGridAdapter; the parser changes it in place, so this list and the
     * adapter's are always the same object.
     */
    private ArrayList<TvChannel> channels = new ArrayList<>();
    final Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            // A fragment that has left the screen stops retrying.
            if (isAdded()) {
                loadChannels();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tv, container, false);
        progressBar = rootView.findViewById(R.id.webViewProgress);

        scrollView = rootView.findViewById(R.id.main_content);
        retryLayout = rootView.findViewById(R.id.retryLayout);
        recyclerView = rootView.findViewById(R.id.recycler_grid);
        retryButton = rootView.findViewById(R.id.retryButton);

        // Nested scrolling is turned off so that the outer NestedScrollView does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        // Starts with one column; every item spans exactly one cell, so the span count alone sets
        // how many channels sit in a row. For example, a tv_grid of 3 gives three per row.
        layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        adapter = new TvGridAdapter(getContext(), getActivity(),channels);

        recyclerView.setAdapter(adapter);

        loadChannels();

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual retry resets the panel to the loading state before requesting again.
                retryLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                loadChannels();
            }
        });



        return rootView;
    }

    public void loadChannels(){

        String endPoint = "http://cdn.example/v5/tv.php";
        RecommendRequest channelsRequest = new RecommendRequest(
                Request.Method.GET,
                endPoint,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        String responseString = null;
                        try {
                            // The raw body is decoded as UTF-8 and must be a top-level JSON array
                            // for parsing to succeed.
                            responseString = new String(response.data, "UTF-8");

                            JSONArray jsonArray = new JSONArray(responseString);
                            // Clearing first makes each successful load replace the list instead
                            // of appending to it.
                            channels.clear();

                            for (int i = 0; i < jsonArray.length(); i++) {

                                // The catch is per entry, so an object missing any of name, bgc,
                                // bgi, cat or logo is dropped while the rest still load; five
                                // entries with one lacking logo give four channels.
                                try {
                                    JSONObject channelJson = jsonArray.getJSONObject(i);

                                    TvChannel channel = new TvChannel();
                                    // Any entry may carry tv_grid, and the last one read wins; it
                                    // is applied before the other fields, so it still takes effect
                                    // when that entry is later dropped.
                                    if (channelJson.has("tv_grid"))
                                    layoutManager.setSpanCount(channelJson.getInt("tv_grid"));
                                    channel.setName(channelJson.getString("name"));
                                    channel.setBgColor(channelJson.getString("bgc"));
                                    channel.setBgImage(channelJson.getString("bgi"));
                                    channel.setStreamUrl(channelJson.getString("cat"));
                                    channel.setLogo(channelJson.getString("logo"));

                                    channels.add(channel);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            retryLayout.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            // The adapter is notified and the content revealed only while the
                            // scroll view is not yet visible, which makes this the first
                            // successful load in this view's lifetime.
                            if (scrollView.getVisibility() != View.VISIBLE) {
                                adapter.notifyDataSetChanged();

                                scrollView.setVisibility(View.VISIBLE);
                            }


                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                            // A body that is not the channel list is retried like a failed request.
                            retryLayout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // Two seconds later retryTask calls loadChannels again, so a body that
                            // keeps failing to parse is requested every two seconds.
                            handler.postDelayed(retryTask, 2000);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors are acted on only before any content is shown; once the
                        // grid is visible, a failed reload leaves it as it is and schedules
                        // nothing.
                        if (scrollView.getVisibility() != View.VISIBLE) {
                            retryLayout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            scrollView.setVisibility(View.INVISIBLE);
                            handler.postDelayed(retryTask, 2000);
                        }
                    }
                }
        );

        // Adding channelsRequest to volley queue
        cont.getInstance().addToRequestQueue(channelsRequest);

    }


}
