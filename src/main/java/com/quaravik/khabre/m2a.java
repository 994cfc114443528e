/*
 * Shows one news article: the header comes from the launching Intent's extras, loadArticle fetches
 * the body as HTML into the WebView, and loadRecommendations fills a RecyclerView from a JSON
 * array. Both requests go to the same server and are keyed by the "key" extra. A cached copy of
 * the article only updates the screen, while a network copy also refreshes the recommendations.
 * Links in the article and the full-story button open in Custom Tabs, sharing sends articleLink
 * through a chooser, and an interstitial is offered once at least 62 seconds have passed since the
 * stored ad time.
 */
package com.quaravik.khabre;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.news.ByteArrayRequest;
import app.news.NewsAdapter;
import app.news.NewsItem;
import app.news.RecommendRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class m2a extends AppCompatActivity {
    ProgressBar progressBar;
    WebView webView;
    String articleUrl;
    /**
     * Built anew on every loadArticle call, including each retry.
     */
    ByteArrayRequest articleRequest;
    RecyclerView recommendView;
    /**
     * Once true, it stays true for the activity's life, so failures of later refreshes never
     * replace a shown article with the retry screen.
     */
    boolean articleLoaded = false;
    View retryLayout;
    View retryButton;
    private String articleLink = "";
    /**
     * Hides the retry screen, shows the spinner and reissues the request; articleLoaded is still
     * false here, so another failure brings the retry screen back.
     */
    View.OnClickListener onRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            retryLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            loadArticle();
        }
    };
    private NewsAdapter recommendAdapter;
    /**
     * Shared with recommendAdapter as the same list object, so it is changed in place and never
     * reassigned.
     */
    private List<NewsItem> recommendList = new ArrayList<>();
    private RelativeLayout fullStoryLayout;
    private String imageUrl = "";
    private String newsTitle = "";
    private String logoUrl = "";
    private String newsName = "";
    private String newsTime = "";
    private TextView newsTitleView;
    private TextView newsNameView;
    private TextView newsTimeView;
    private AdView adView;
    private LinearLayout shareWrapper;
    private LinearLayout recommendWrapper;
    private String shareLink = "";

    /**
     * Through ByteArrayRequest, a previously read article can be delivered twice: first from the
     * cache with networkTimeMs 0, then from the network with a nonzero time.
     */
    public void loadArticle() {
        articleRequest = new ByteArrayRequest(Request.Method.GET, articleUrl,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        try {
                            // Each delivery redraws the whole article, so the network copy
                            // replaces the cached one shown a moment before.
                            progressBar.setVisibility(View.VISIBLE);
                            retryLayout.setVisibility(View.GONE);
                            // UTF-8 is a charset every Java platform must support, so the catch
                            // below is not reached for this decode.
                            String dataReceived = new String(response.data, "UTF-8");
                            webView.loadDataWithBaseURL(null, dataReceived, "text/html", "UTF-8", null);
                            articleLoaded = true;
                            progressBar.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            shareWrapper.setVisibility(View.VISIBLE);
                            recommendWrapper.setVisibility(View.VISIBLE);

                            // Only a network copy refreshes the recommendations; a cache delivery
                            // has networkTimeMs 0 and skips it. With the call in onCreate, a first
                            // visit therefore requests recommendations twice.
                            if (response.networkTimeMs != 0) {
                                loadRecommendations();

                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure after any copy has been shown, such as a refresh failing after
                        // a cache hit, leaves the screen as it is.
                        if (!articleLoaded) {
                            progressBar.setVisibility(View.GONE);
                            retryLayout.setVisibility(View.VISIBLE);
                            Log.d("Alert", "errorresponse");
                        }
                    }
                });
        // Volley calls both listeners on the main thread, so they may touch views directly.
        cont.getInstance().addToRequestQueue(articleRequest);

    }

    /**
     * The "key" extra must be present. The server's answer replaces the contents of recommendList,
     * which the adapter displays.
     */
    public void loadRecommendations() {
        RecommendRequest recommendRequest = new RecommendRequest(Request.Method.GET, "http://api.news.example/v5/recommend.php?content_id=" + getIntent().getExtras().getString("key"),
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Clearing happens before parsing, so a body that is not a JSON array
                        // leaves the list empty, and one bad element only drops that element.
                        recommendList.clear();
                        try {
                            String dataReceived = new String(response.data, "UTF-8");
                            JSONArray newsJsonArray = new JSONArray(dataReceived);

                            for (int i = 0; i < newsJsonArray.length(); i++) {
                                try {
                                    JSONObject jsonObject = newsJsonArray.getJSONObject(i);
                                    Log.d("TAG", "onResponse: ");
                                    NewsItem newsItem = new NewsItem();
                                    newsItem.setTitle(jsonObject.getString("title"));
                                    newsItem.setSource(jsonObject.getString("publisher"));
                                    // Every field is read with getString, so an element missing
                                    // any of these keys is skipped as a whole by the inner catch.
                                    newsItem.setTotal(jsonObject.getString("total"));
                                    newsItem.setHref(jsonObject.getString("href"));
                                    newsItem.setId(jsonObject.getString("content_id"));
                                    newsItem.setImage(jsonObject.getString("image"));
                                    newsItem.setLink(jsonObject.getString("news_link"));
                                    newsItem.setLogo(jsonObject.getString("news_logo"));
                                    recommendList.add(newsItem);


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (UnsupportedEncodingException | JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after success and after a parse failure alike, so the list view
                        // always matches recommendList.
                        recommendAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
        cont.getInstance().addToRequestQueue(recommendRequest);

    }

    public void shareArticle() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // articleLink holds the "news_link" extra, the same value the full-story button opens.
        shareIntent.putExtra(Intent.EXTRA_TEXT, articleLink);
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }

    /**
     * Shows an ad only when the stored time is at least 62 whole seconds old. A value containing
     * "-1", which is also the default when nothing is stored, means no ad yet. Stored 1000 with
     * now 1061 gives 61 and returns; now 1062 gives 62 and shows.
     */
    public void checkAdTimer() {
        SharedPreferences reader = getSharedPreferences(getString(R.string.preference_file_name), MODE_PRIVATE);
        String adsTimestamp = reader.getString("ads_timestamp", "-1");
        if (adsTimestamp.contains("-1"))
            return;
        long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // The stored value is a decimal count of seconds written as a string.
        long end = Integer.parseInt(adsTimestamp);
        if ((timeInSeconds - end) < 62)
            return;

        showInterstitialAd();

    }

    public void showInterstitialAd() {
        final InterstitialAdManager adManager = InterstitialAdManager.getInstance();

        // A ready ad is shown after a short wait; otherwise the manager is only asked to load one,
        // and nothing is shown this time.
        if (adManager.getInterstitialAd().isReady()) {
            // That means we have the ad downloaded
            // Show spinner
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait, loading ad..");
            // The wait cannot be dismissed, which keeps the user on this screen until the show
            // call runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The Handler is bound to the main looper because this runs on the main thread. The
            // dialog is dismissed before the show call, so it comes down even if that call throws,
            // and the exception is dropped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    try {
                        adManager.scheduleShow(m2a.this);
                    } catch (Exception e) {
                    }
                }
            }, 2000);
        } else {

            // Nothing is shown on this path; a later check is what can show the loaded ad.
            adManager.scheduleLoad(this);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views must exist before loadArticle and the listeners below use them.
        setContentView(R.layout.a_m2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // An Intent without extras makes this line throw, so every caller must pass at least
        // "key". The same extra also drives loadRecommendations.
        String key = getIntent().getExtras().getString("key");
        ImageView imageView = findViewById(R.id.news_image);
        try {
            imageUrl = getIntent().getExtras().getString("news_image");
            newsTitle = getIntent().getExtras().getString("news_title");
            logoUrl = getIntent().getExtras().getString("news_logo");
            newsName = getIntent().getExtras().getString("news_name");
            newsTime = getIntent().getExtras().getString("news_time");
            // A missing extra yields null here; articleLink and shareLink get the same value, used
            // for sharing and for the full-story button.
            articleLink = shareLink = getIntent().getExtras().getString("news_link");

        } catch (Exception e) {
            imageView.setVisibility(View.GONE);
        }
        progressBar = findViewById(R.id.webViewProgress);
        webView = findViewById(R.id.webView);

        newsTitleView = findViewById(R.id.news_title);
        newsNameView = findViewById(R.id.news_name);
        newsTimeView = findViewById(R.id.news_time);
        fullStoryLayout = findViewById(R.id.sharefbtop);
        shareWrapper = findViewById(R.id.share_wrapper);
        recommendWrapper = findViewById(R.id.recommend_wrapper);

        try {
            // The title may hold HTML markup, which Html.fromHtml turns into styled text.
            newsTitleView.setText(Html.fromHtml(newsTitle));
            newsNameView.setText(newsName);
            newsTimeView.setText(newsTime);
        } catch (Exception e) {
            imageView.setVisibility(View.GONE);
        }
        ImageView logo = findViewById(R.id.news_logo);
        RelativeLayout shareAllLayout = findViewById(R.id.shareAlltop);

        // CenterCrop then 14-pixel rounded corners apply to the article image only; the logo below
        // gets the cross-fade without them.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(14));
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();

        // The placeholder colour shows until the bitmap arrives; the tests tell a loaded image
        // apart by its drawable no longer being a ColorDrawable.
        Glide.with(this).asBitmap()
                .placeholder(R.color.placeholder)
                .transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory))
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(transformation))
                .into(imageView);

        Glide.with(this).asBitmap()
                .placeholder(R.color.placeholder)
                .transition(BitmapTransitionOptions.withCrossFade(crossFadeFactory))
                .load(logoUrl)
                .into(logo);

        // The banner request below is made without waiting for this initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("kkjk", "onAdFailedToLoad: ");
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        shareAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle();

            }
        });
        // Opens the "news_link" extra in a Custom Tab with the app's primary colour.
        fullStoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(m2a.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                // Once ready, call CustomTabsIntent.launchUrl().
                customTabsIntent.launchUrl(m2a.this, Uri.parse(shareLink));
            }
        });

        // Returning true stops the WebView from navigating, so every link the article follows
        // opens in a Custom Tab instead.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(m2a.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                // Once ready, call CustomTabsIntent.launchUrl().
                customTabsIntent.launchUrl(m2a.this, Uri.parse(url));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String description) {

                super.onPageFinished(view, description);

            }
        });


        retryLayout = findViewById(R.id.retryLayout);
        retryButton = findViewById(R.id.retryButton);

        // Built from "key" before loadArticle, which reads articleUrl; retries reuse the same URL.
        articleUrl = "http://api.news.example/v5/article_api.php?article_id=" + key;

        // Safe to call before the code below runs, because Volley posts its response to the main
        // looper, which cannot run it until onCreate returns.
        loadArticle();

        retryButton.setOnClickListener(onRetryClickListener);

        // Consuming the long click, together with the two lines after the settings call, keeps the
        // WebView from starting text selection or giving haptic feedback.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        // The HTML is loaded only when the response arrives, after onCreate returns, so JavaScript
        // is already enabled for it.
        settings.setJavaScriptEnabled(true);
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);

        recommendView = findViewById(R.id.recommendView);
        recommendView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter holds recommendList itself, which is what makes notifyDataSetChanged in
        // loadRecommendations show the new items.
        recommendAdapter = new NewsAdapter(this, this, recommendList);
        recommendView.setAdapter(recommendAdapter);
        recommendView.setLayoutManager(layoutManager);
        // First recommendations request; a network delivery of the article makes the second.
        loadRecommendations();

        // Runs on every creation of this screen, so each opened article may trigger the
        // interstitial.
        checkAdTimer();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2activity, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both branches fall through to super, so the return value is super's even for the handled
        // items.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.share_newsdetail) {

            shareArticle();

        }


        return super.onOptionsItemSelected(item);
    }

}
