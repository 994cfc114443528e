/*
 * Shows a paged news list for one feed in a ListView, fetching JSON arrays with Volley through the
 * application's shared request queue. onCreate builds the feed URL from the "key" extra, requests
 * page 1 and wires up the UI. Scrolling to the end calls loadNextPage, swipe-to-refresh and the
 * retry button call refreshFeed, and tapping a row opens m2a with that article's fields. Three
 * fields gate paging: loaded marks that first-page data has arrived, canLoadMore blocks a second
 * page request while one is outstanding, and pageNumber is the last page asked for.
 */
package com.quaravik.khabre;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.safedk.android.utils.Logger;

import app.news.NewsItem2;
import app.news.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NCF extends AppCompatActivity {
    private SwipeRefreshLayout swipeRefreshLayout;
    JsonArrayRequest feedRequest;
    /** The last next-page request, cancelled when a refresh replaces the list. */
    JsonArrayRequest pageRequest;
    /**
     * The tag is taken from ma's simple name, not this class's, so this screen logs under that
     * name.
     */
    private static final String TAG = ma.class.getSimpleName();
    private ListView newsListView;
    /**
     * The adapter holds this same list. Each batch of changes is followed by notifyDataSetChanged
     * so that the view matches the list.
     */
    private List<NewsItem2> newsItems = new ArrayList<NewsItem2>();
    private NewsListAdapter adapter;
    ProgressBar progressBar;
    View footerView;
    /**
     * 1 lets the scroll listener request another page and 0 blocks it. It drops to 0 when a page
     * request is sent or a swipe refresh starts, and the request callbacks set it back to 1.
     */
    private int canLoadMore;
    /**
     * 1 once at least one item from page 1 (first load or refresh) has been parsed. refreshFeed
     * sets it to 0 while it runs. The scroll listener pages only when it is 1.
     */
    private int loaded = 0;
    /**
     * The last page requested. loadNextPage increments it before building the URL, so the first
     * scroll-triggered request asks for page 2.
     */
    private int pageNumber = 1;
    /**
     * Static, so the value is shared across instances. onCreate resets it before applying the
     * stream key, and each request appends its page number after the trailing "number=".
     */
    private static String feedUrl = "http://news-feed.example/v5/feed_api.php?feed_id=25076018029002753&number=";
    View retryButton;
    View retryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.anf);
        canLoadMore = 1;
        newsListView = findViewById(R.id.newsListView);
        adapter = new NewsListAdapter(this, newsItems, NCF.this);
        newsListView.setAdapter(adapter);
        footerView = getLayoutInflater().inflate(R.layout.ilf, null);
        // The footer only shows loading, so it takes no taps.
        newsListView.addFooterView(footerView, null, false);
        progressBar = findViewById(R.id.pbHeaderProgress);
        retryLayout = findViewById(R.id.retryLayout);
        retryButton = findViewById(R.id.retryButton);

        // A new activity instance starts with an empty list, so this branch hides the list and
        // footer and leaves the progress bar showing until page 1 arrives.
        if(newsItems.size()==0) {
            newsListView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
        }else{
            progressBar.setVisibility(View.GONE);
        }
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the retry panel for the spinner before refetching page 1. refreshFeed's
                // callbacks hide the spinner again on success or failure.
                retryLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                refreshFeed();
            }
        });

        swipeRefreshLayout = findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Blocks scroll paging while the refresh is in flight. refreshFeed's success and
                // error handlers set it back to 1.
                canLoadMore = 0;
                refreshFeed();
            }
        });
        // Setting colors
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        String streamKey;
        String streamName;

        // getExtras() must be non-null, so the activity has to be started with a bundle. If "name"
        // is absent, a fixed Hindi title is used.
        streamKey = getIntent().getExtras().getString("key");
        if (getIntent().getExtras().getString("name") != null) {
            streamName = getIntent().getExtras().getString("name");
        } else {
            streamName = "फटाफट खबरे";
        }

        getSupportActionBar().setTitle(streamName);

        feedUrl = "http://news-feed.example/v5/feed_api.php?feed_id=25076018029002753&number=";



        // A missing or empty key keeps the default feed id. Otherwise the key replaces it: key
        // "42" gives a URL ending in "feed_id=42&number=", and each request appends its page
        // number.
        if (streamKey != null && !streamKey.equals("")) {
            feedUrl = "http://news-feed.example/v5/feed_api.php?feed_id=" + streamKey + "&number=";
        }


        // The list was just created empty, so this condition holds and page 1 is requested here.
        if (newsItems.size() < 10) {
            feedRequest = new JsonArrayRequest(feedUrl + "1",
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.d(TAG, response.toString());

                            // Each element is parsed on its own. An element missing any of the
                            // eight fields makes getString throw JSONException and is skipped,
                            // while the other elements are still added.
                            for (int i = 0; i < response.length(); i++) {

                                try {
                                    JSONObject itemJson = response.getJSONObject(i);
                                    // Parsing json object response
                                    NewsItem2 item = new NewsItem2();

                                    item.setTitle(itemJson.getString("title_api"));
                                    item.setImage(itemJson.getString("image_api"));
                                    item.setSource(itemJson.getString("name_api"));
                                    item.setTime(itemJson.getString("time"));
                                    item.setArticleId(itemJson.getString("article_id"));
                                    item.setContentType(itemJson.getString("content_type"));
                                    item.setLink(itemJson.getString("news_link"));
                                    item.setLogo(itemJson.getString("news_logo"));

                                    // These updates sit inside the loop, so they happen only if at
                                    // least one element parses. An empty or fully malformed
                                    // response leaves the spinner visible and paging disabled.
                                    loaded = 1;
                                    progressBar.setVisibility(View.GONE);
                                    newsListView.setVisibility(View.VISIBLE);
                                    Log.d("fds", item.toString());

                                    // adding news to news array
                                    newsItems.add(item);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            // notifying list adapter about data changes
                            // so that it renders the list view with updated data
                            adapter.notifyDataSetChanged();
                        }

                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed first load shows the retry panel, whose button runs refreshFeed.
                    retryLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    VolleyLog.d(TAG, "ErrorTest: " + error.getMessage());
                }
            });
        }

        cont.getInstance().addToRequestQueue(feedRequest);

        newsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // load the next page once the end of the list is reached
                if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount != 0) {
                    // onScroll fires repeatedly while the end stays visible. loadNextPage sets
                    // canLoadMore to 0, so only one page request is in flight until its callback
                    // runs.
                    if (loaded == 1 && canLoadMore == 1) {
                        footerView.setVisibility(View.VISIBLE);
                        loadNextPage();
                    }
                }
            }
        });
        newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // position indexes newsItems directly. That holds because there are no header
                // views and the footer is not clickable.
                String articleId = newsItems.get(position).getArticleId();

                Intent intent = new Intent(getApplicationContext(), m2a.class);
                Bundle bundle = new Bundle();
                bundle.putString("key", articleId);
                bundle.putString("news_image", newsItems.get(position).getImage());
                bundle.putString("news_title", newsItems.get(position).getTitle());
                bundle.putString("news_logo", newsItems.get(position).getLogo());
                bundle.putString("news_name", newsItems.get(position).getSource());
                bundle.putString("news_time", " / " + newsItems.get(position).getTime());
                bundle.putString("news_link", newsItems.get(position).getLink());
                intent.putExtras(bundle);
                // REORDER_TO_FRONT brings an existing m2a instance forward instead of stacking a
                // new one, and the new extras are delivered to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                startActivity(intent);
                onArticleOpened();
            }
        });
    }
         public void  onArticleOpened(){
        }
    /**
     * Increments pageNumber and clears canLoadMore before sending. After page 1, the first call
     * fetches feedUrl + "2". Keeping the request in pageRequest lets a successful refresh cancel
     * it.
     */
    public void loadNextPage(){
                pageNumber ++;
                canLoadMore = 0;
        JsonArrayRequest request = pageRequest = new JsonArrayRequest(feedUrl + pageNumber,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());

                        for (int i = 0; i < response.length(); i++) {

                            try {
                                JSONObject itemJson = response.getJSONObject(i);
                                // Parsing json object response
                                NewsItem2 item = new NewsItem2();

                                item.setTitle(itemJson.getString("title_api"));
                                item.setImage(itemJson.getString("image_api"));
                                item.setSource(itemJson.getString("name_api"));
                                item.setTime(itemJson.getString("time"));
                                item.setArticleId(itemJson.getString("article_id"));
                                item.setContentType(itemJson.getString("content_type"));
                                item.setLink(itemJson.getString("news_link"));
                                item.setLogo(itemJson.getString("news_logo"));
                                // canLoadMore is reset only when an item parses. An empty page,
                                // such as past the end of the feed, leaves it at 0, so later
                                // scrolls request no more pages.
                                canLoadMore = 1;
                                footerView.setVisibility(View.GONE);
                                Log.d("fds", item.toString());
                                // adding news to news array

                                newsItems.add(item);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // notifying list adapter about data changes
                        // so that it renders the list view with updated data
                        adapter.notifyDataSetChanged();
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                        // Lets a later scroll try the same page again.
                        pageNumber--;
                        canLoadMore = 1;
                footerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        });

        // Adding request to request queue
        cont.getInstance().addToRequestQueue(request);
    }
    public @Override  boolean onOptionsItemSelected(MenuItem item)
    {
        // The action bar's up arrow closes this screen. The super call still runs for every item.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Setting loaded to 0 stops scroll paging until page 1 arrives again. Both swipe-to-refresh
     * and the retry button call this.
     */
    public void refreshFeed(){
        loaded = 0;
        JsonArrayRequest request = new JsonArrayRequest(feedUrl + "1",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        // Cleared only on success, so a failed refresh keeps the old items on
                        // screen. Paging starts again after page 1, and a page still on its way
                        // is dropped.
                        if (pageRequest != null) {
                            pageRequest.cancel();
                        }
                        newsItems.clear();
                        pageNumber = 1;
                        for (int i = 0; i < response.length(); i++) {

                            try {
                                JSONObject itemJson = response.getJSONObject(i);
                                // Parsing json object response
                                NewsItem2 item = new NewsItem2();

                                item.setTitle(itemJson.getString("title_api"));
                                item.setImage(itemJson.getString("image_api"));
                                item.setSource(itemJson.getString("name_api"));
                                item.setTime(itemJson.getString("time"));
                                item.setArticleId(itemJson.getString("article_id"));
                                item.setContentType(itemJson.getString("content_type"));
                                item.setLink(itemJson.getString("news_link"));
                                item.setLogo(itemJson.getString("news_logo"));
                                // The spinner is also stopped after the loop, so an empty response
                                // still ends the refresh animation.
                                swipeRefreshLayout.setRefreshing(false);
                                Log.d("fds", item.toString());

                                loaded = 1;

                                // adding news to news array
                                newsItems.add(item);
                                retryLayout.setVisibility(View.INVISIBLE);
                                newsListView.setVisibility(View.VISIBLE);
                              progressBar.setVisibility(View.GONE);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // notifying list adapter about data changes
                        // so that it renders the list view with updated data
                        adapter.notifyDataSetChanged();
                        swipeRefreshLayout.setRefreshing(false);
                        // Any successful refresh re-enables paging. If nothing parsed, loaded
                        // stays 0 and still blocks it.
                        canLoadMore = 1;
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same recovery path as the first load: the retry button calls back into
                // refreshFeed. The old items stay, and paging goes on over them.
                swipeRefreshLayout.setRefreshing(false);
                canLoadMore = 1;
                // With no items on screen, loaded stays 0, so scrolling cannot ask for page 2
                // before page 1 exists. With 20 items shown, it becomes 1.
                loaded = newsItems.isEmpty() ? 0 : 1;
                retryLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                VolleyLog.d(TAG, "Error: " + error.getMessage());
            }
        });

        // Adding request to request queue
        cont.getInstance().addToRequestQueue(request);
    }
}
