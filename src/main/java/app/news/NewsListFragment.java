/*
 * Shows a paged news list for one category. refreshNews fetches page 1 and rebuilds the list;
 * loadPage appends later pages as the user scrolls to the end; both parse a JSON array into
 * NewsItem2 objects in newsItems, which the adapter shares. Three fixed arrays, indexed by page
 * minus one, record whether a page was last served from the HTTP cache, how many items it had and
 * where it starts in newsItems, so a later network copy of a cached page can overwrite those items
 * in place. Integer flags coordinate the flow: isLoading is 0 while a request runs, canLoadMore
 * gates paging, and hasError, retryScheduled and retryPending drive a page retry two seconds after
 * a failure.
 */
package app.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.quaravik.khabre.R;
import com.quaravik.khabre.cont;
import com.quaravik.khabre.ma;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListFragment extends Fragment implements NewsCallback {
    /**
     * Read only by the refresh error listener's VolleyLog call.
     */
    private static final String logTag = ma.class.getSimpleName();
    private RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    private SwipeRefreshLayout swipeRefresh;
    private NewsAdapter2 adapter;

    View rootView;

    private List<NewsItem2> newsItems = new ArrayList<>();

    /**
     * Slots cover pages 1 to 1000; loadPage's success path touches them only when page - 1 is
     * below 1000.
     */
    private boolean[] pageCached = new boolean[1000];
    private int[] pageSizes = new int[1000];
    private int[] pageOffsets = new int[1000];



    /**
     * Set to 1 after an uncached page fails; the next end-of-list scroll clears it and requests
     * the same page again instead of the next one.
     */
    private int hasError = 0;
    /**
     * Set to 1 by resetList or by a failed refresh that still lists 10 or more items; set to 0
     * whenever a refresh starts.
     */
    private int canLoadMore = 0;

    /**
     * Page most recently requested by scrolling; page 1 itself is only fetched by refreshNews.
     */
    private int pageNumber = 1;
    /**
     * 1 means idle: loadPage and swipe refresh set it to 0, and each answer or failure sets it
     * back to 1.
     */
    private int isLoading = 1;

    ProgressBar progressBar;

    int firstVisibleItem, visibleItemCount, totalItemCount;

    View retryLayout;

    Long installDate;
    int showRateDialog = 1;

    /**
     * Guards against posting a second page retry while one is still waiting on the handler.
     */
    int retryScheduled = 0;
    /**
     * Set to 1 when a retry fires; the scroll listener starts no load while it is 1, until a page
     * response or resetList clears it.
     */
    int retryPending = 0;

    final Handler handler = new Handler();

    String category;



    /**
     * Does nothing while another request is running, or when pageNumber is 1, because page 1
     * belongs to refreshNews.
     */
    final Runnable retryPageRunnable = new Runnable() {
        @Override
        public void run() {

            if(isLoading == 1 && pageNumber != 1)
            {
                retryPending = 1;
                retryScheduled = 0;
                loadPage(pageNumber);
            }

        }
    };


    /**
     * Kept as a field so that onPause can remove the exact instance the refresh error listener
     * posted.
     */
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshNews();
        }
    };

    View retryButton;

    /** The last page request, cancelled when page 1 is replaced so that it can't append to it. */
    ByteArrayRequest pageRequest;



    /**
     * Fetches one page beyond the first and merges it into newsItems. A page seen for the first
     * time is appended; a network copy of a page first served from the cache overwrites that
     * page's items in place.
     */
    public void loadPage(final int page) {

        // Marks the fragment busy before queueing, so a further scroll can't start a second
        // request for the same page.
        isLoading = 0;

        ByteArrayRequest req = new ByteArrayRequest(Request.Method.GET,
                "https://api.news.example/v5/news_api.php?" + "name=" + category + "&number=" + page,
                new Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {
                        try {
                            Log.d("TAG", "onResponse: sw");
                            String str = new String(response.data, "UTF-8");
                            JSONArray jsonArray = new JSONArray(str);
                            Log.d("ajaxCount", "onResponse: " + page);
                            // Read before the flag changes below, so the item loop still knows the
                            // page had first arrived from the cache.
                            boolean doingUpdate = pageCached[page - 1];
                            // A successful answer clears all retry and error state, which
                            // re-enables scroll loading.
                            retryPending = 0;
                            retryScheduled = 0;
                            hasError = 0;
                            int offset = 0;
                            int offsetCounter = 0;

                            if(page - 1 < 1000) {
                                // a zero network time marks a response served from the cache
                                if (response.networkTimeMs == 0) {
                                    pageCached[page - 1] = true;
                                    pageSizes[page - 1] = jsonArray.length();
                                    // The offset is the list size before appending. For example,
                                    // with 20 items listed, a cached page 3 records offset 20 and
                                    // fills positions 20 onwards.
                                    pageOffsets[page - 1] = newsItems.size();
                                } else {
                                    // A network copy of a cached page keeps the cached copy's size
                                    // and offset and clears the flag, so a third delivery would be
                                    // treated as new.
                                    if(pageCached[page - 1] && response.networkTimeMs > 0)
                                    {
                                        offset = pageOffsets[page - 1]; // first( 2nd etc) element of the page by the time offset was captured
                                        pageCached[page - 1] = false;
                                    }
                                    else
                                    {
                                        // A first network answer records its own size and its
                                        // start position.
                                        pageSizes[page - 1] = jsonArray.length();
                                        pageOffsets[page - 1] = newsItems.size();
                                        pageCached[page - 1] = false;
                                    }

                                }
                            }

                            // Set before parsing, so an exception in the item loop can't leave the
                            // fragment busy.
                            isLoading = 1;

                            int i;
                            NewsItem2 item;
                            JSONObject joItem;

                            // An element missing any key throws inside the inner try, and that
                            // element is skipped without being added.
                            for ( i = 0; i < jsonArray.length(); i++) {
                                try {

                                    joItem = jsonArray.getJSONObject(i);
                                    item = new NewsItem2();
                                    item.setTitle(joItem.getString("title_api"));
                                    item.setImage(joItem.getString("image_api"));
                                    item.setSource(joItem.getString("name_api"));
                                    item.setTime(joItem.getString("time"));

                                    item.setArticleId(joItem.getString("article_id"));
                                    item.setContentType(joItem.getString("content_type"));
                                    item.setLink(joItem.getString("news_link"));
                                    item.setLogo(joItem.getString("news_logo"));

                                    // the network copy of a page first served from the cache replaces those items in place
                                    if (page - 1 < 1000 && doingUpdate && response.networkTimeMs > 0) {
                                        // At most pageSizes[page - 1] items are replaced. Where the
                                        // cached copy skipped entries and the list ends at this
                                        // page, the rest are appended. Extra items in a longer
                                        // network copy are neither replaced nor appended.
                                        if(offset <= newsItems.size() && offsetCounter < pageSizes[page - 1]) {
                                            // For example, if cached page 3 has pageOffsets[2] of
                                            // 20 and pageSizes[2] of 10, the network copy
                                            // overwrites positions 20 to 29 one by one, removing
                                            // the old item and inserting the new one at the same
                                            // index.
                                            if (offset < newsItems.size()) {
                                                newsItems.remove(offset);
                                            }
                                            newsItems.add(offset, item);
                                            offset++;
                                            offsetCounter++;
                                        }


                                    }
                                    else
                                    {
                                        // A first copy of a page is appended at the end of the
                                        // list.
                                        newsItems.add(item);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                            // An unreadable page is asked for again on the next scroll.
                            isLoading = 1;
                        }
                        // Runs after success and after a parse failure alike, so the view always
                        // matches newsItems.
                        adapter.notifyDataSetChanged();
                    }


                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                isLoading = 1;

                // Items from a cached copy are already listed, so the failed network copy counts
                // as no error and no retry is scheduled.
                if (pageCached[page - 1]) {

                    hasError = 0;

                } else {
                    hasError = 1;
                    if(retryScheduled == 0)
                    {
                        retryScheduled = 1;
                        // retryPageRunnable reloads pageNumber after two seconds if no other
                        // request has started in the meantime.
                        handler.postDelayed(retryPageRunnable, 2000);
                    }

                }
                progressBar.setVisibility(View.GONE);

            }
        });


        // Kept so that resetList can cancel it before page 1 is rebuilt.
        pageRequest = req;
        cont.getInstance().addToRequestQueue(req);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        if(getArguments() != null)
        {
            // The category comes from the "key" argument, and is "india" when the arguments lack
            // that key.
            category = getArguments().getString("key", "india");
        }



        rootView = inflater.inflate(R.layout.f1, container, false);

        recyclerView = rootView.findViewById(R.id.list1);

        // The adapter shares newsItems and gets this fragment as its callback.
        adapter = new NewsAdapter2(this, getContext(), getActivity(), newsItems);


        // A retained instance keeps newsItems and the page arrays when the view is recreated,
        // which is why the next check can find items already loaded.
        setRetainInstance(true);




        progressBar = rootView.findViewById(R.id.pbHeaderProgress);
        retryLayout = rootView.findViewById(R.id.retryLayout);
        retryButton = rootView.findViewById(R.id.retryButton);

        // With items already loaded the list shows at once; otherwise the list stays hidden behind
        // the progress bar until resetList shows it.
        if(newsItems.size() != 0)
        {
            progressBar.setVisibility(View.GONE);
        }
        else
        {
            recyclerView.setVisibility(View.GONE);
        }

        SharedPreferences prefs = getActivity().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
        installDate = prefs.getLong("rta_install_date", 1561384444768L);
        if(installDate > 1467532633423L)
        {
            showRateDialog = 0;
        }




        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry layout gives way to the progress bar while page 1 is fetched again.
                retryLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                refreshNews();
            }
        });


        layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        final int[] attrs = new int[] { android.R.attr.listDivider };
        TypedArray a = getContext().obtainStyledAttributes(attrs);
        Drawable divider = a.getDrawable(0);
        int inset = getResources().getDimensionPixelSize(R.dimen.decorator_margin);
        // The theme's list divider is inset by decorator_margin on the left and right only.
        InsetDrawable insetDivider = new InsetDrawable(divider, inset, 0, inset, 0);
        // The TypedArray is recycled as soon as the drawable has been read.
        a.recycle();

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(insetDivider);

        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);




        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // The end counts as reached when the visible rows cover the last item; for
                    // example, 5 rows visible from position 15 out of 20 gives 20 >= 20.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {

                        if(canLoadMore == 1 && isLoading == 1 && retryPending == 0)
                        {
                            // After a failure the same pageNumber is requested again rather than
                            // the next one.
                            if(hasError == 1)
                            {
                                hasError = 0;
                            }
                            else if(pageSizes[pageNumber - 1] != 0){
                                pageNumber = pageNumber + 1;
                            }
                            // Page 1 is never requested from here; refreshNews fetches it.
                            if(pageNumber != 1) {
                                loadPage(pageNumber);

                            }
                        }




                    }

                }
            }
        });


        swipeRefresh = rootView.findViewById(R.id.swipeContainer);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the fragment busy stops scroll paging until the refresh answers.
                isLoading = 0;
                refreshNews();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);


        return rootView;
    }

    @Override
    public void onArticleOpened() {


    }


    @Override
    public void onPause() {

        Log.e("DEBUG", "OnPause of HomeFragment");
        // onResume starts the refresh again while fewer than 10 items are listed.
        handler.removeCallbacks(refreshRunnable);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // 200 ms after resuming, page 1 is fetched again if fewer than 10 items are listed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if(newsItems.size() < 10)
                {
                    refreshNews();
                }
            }
        }, 200);


    }

    /**
     * Clears every piece of paging state and shows an empty list, ready for a new page 1. It also
     * turns paging back on.
     */
    public void resetList()
    {
        if (pageRequest != null) {
            pageRequest.cancel();
        }
        newsItems.clear();
        Arrays.fill(pageCached, false);
        Arrays.fill(pageSizes, 0);
        Arrays.fill(pageOffsets, 0);
        canLoadMore = 1;
        pageNumber = 1;
        hasError = 0;
        retryPending = 0;
        // Stops the swipe spinner, since a page 1 answer has arrived.
        swipeRefresh.setRefreshing(false);

        retryLayout.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Fetches page 1 and replaces the whole list with it. On failure it retries after two seconds
     * while fewer than 10 items are listed; at 10 or more items it re-enables paging instead.
     */
    public void refreshNews()
    {
        // Paging stays off until a page 1 response reaches resetList. A failed refresh turns it
        // back on while 10 or more items are still listed.
        canLoadMore = 0;


        ByteArrayRequest req = new ByteArrayRequest(Request.Method.GET,
                "https://api.news.example/v5/news_api.php?name=" + category + "&number=1",
                new Response.Listener<NetworkResponse>() {

                    @Override
                    public void onResponse(NetworkResponse response) {
                        try {


                            String str = new String(response.data, "UTF-8");
                            // The body is parsed before resetList, so an unreadable answer leaves
                            // the current list in place.
                            JSONArray jsonArray = new JSONArray(str);
                            // A page 1 answer first served from the cache and then from the
                            // network passes here twice, clearing and rebuilding the list each
                            // time.
                            resetList();
                            // A non-zero size for page 1 lets the first end-of-list scroll advance
                            // to page 2.
                            pageSizes[0] = jsonArray.length();
                            pageOffsets[0] = 0;
                            if (response.networkTimeMs == 0) {
                                pageCached[0] = true;
                            } else {
                                pageCached[0] = false;
                            }



                            int i;
                            NewsItem2 item;
                            JSONObject joItem;

                            // Page 1 items are always appended, since resetList has just emptied
                            // the list.
                            for ( i = 0; i < jsonArray.length(); i++) {
                                try {

                                    joItem = jsonArray.getJSONObject(i);
                                    item = new NewsItem2();
                                    item.setTitle(joItem.getString("title_api"));
                                    item.setImage(joItem.getString("image_api"));
                                    item.setSource(joItem.getString("name_api"));
                                    item.setTime(joItem.getString("time"));
                                    item.setArticleId(joItem.getString("article_id"));
                                    item.setContentType(joItem.getString("content_type"));
                                    item.setLink(joItem.getString("news_link"));
                                    item.setLogo(joItem.getString("news_logo"));

                                    newsItems.add(item);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                        // The fragment becomes idle only after notifying the adapter, so scroll
                        // paging resumes against the refreshed list.
                        isLoading = 1;
                    }


                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                swipeRefresh.setRefreshing(false);
                isLoading = 1;
                // Fewer than 10 items: page 1 is retried after two seconds. With 10 or more,
                // paging resumes on the existing items instead.
                if(newsItems.size() < 10)
                {
                    handler.postDelayed(refreshRunnable, 2000);
                }
                else
                {
                    canLoadMore = 1;
                }
                // With nothing listed, the retry layout replaces the progress bar.
                if (newsItems.size() == 0) {
                    retryLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);

                    VolleyLog.d(logTag, "ErrorTest: " + error.getMessage());
                }
            }
        });


        cont.getInstance().addToRequestQueue(req);
    }



}
