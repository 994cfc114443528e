/*
 * Robolectric tests that drive the article screen m2a and its entry points against NewsBackend,
 * which each test starts and stops to make the server reachable or not. Host.until is asserted
 * true, so every wait must succeed within its millisecond limit. Started activities are read back
 * through next, and the interstitial tests advance the main looper by hand to control timing.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.news.NewsListFragment;

import backend.NewsBackend;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @After
    public void stopBackend() {
        // Leaves the server unreachable for the next test; the retry test depends on this by never
        // starting it first.
        NewsBackend.stop();
    }

    /**
     * Takes started activities in order, dropping each one that does not match, until one matches
     * by action or by component class name; returns null when none are left. Dropped intents are
     * gone for later calls.
     */
    private static Intent next(android.app.Activity from, String action) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (action.equals(i.getAction()) || (i.getComponent() != null && action.equals(i.getComponent().getClassName()))) {
                return i;
            }
        }
        return null;
    }

    /** Starts ma and taps the second row of the first tab. */
    private static Intent tapSecondRow() {
        ma main = Robolectric.buildActivity(ma.class).setup().get();
        NewsListFragment f = (NewsListFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        RecyclerView list = f.getView().findViewById(R.id.list1);
        assertTrue(Host.until(() -> list.getAdapter().getItemCount() == 10, 5000));
        Host.settle(50);
        // Position 1 is the second row, which the next test expects to carry key "Home-2".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        return next(main, m2a.class.getName());
    }

    /** Shows more than the placeholder colour. */
    private static boolean loaded(ImageView view) {
        // The placeholder colour arrives as a ColorDrawable, so any other drawable means the real
        // image was delivered.
        return view.getDrawable() != null && !(view.getDrawable() instanceof ColorDrawable);
    }

    private static String html(m2a article) {
        return shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void rowOpensTheArticleWithItsTextRecommendationsAndSharing() throws Exception {
        NewsBackend backend = NewsBackend.start();
        Intent open = tapSecondRow();
        assertEquals("Home-2", open.getStringExtra("key"));
        m2a article = Robolectric.buildActivity(m2a.class, open).setup().get();
        RecyclerView recommended = article.findViewById(R.id.recommendView);
        WebView web = article.findViewById(R.id.webView);
        // Waits for all three parts: five recommendations, some loaded HTML, and both images
        // loaded.
        assertTrue(Host.until(() -> recommended.getAdapter().getItemCount() == 5 && shadowOf(web).getLastLoadDataWithBaseURL() != null
                && loaded(article.findViewById(R.id.news_image)) && loaded(article.findViewById(R.id.news_logo)), 5000));

        assertEquals("होम पेज की ख़बर 2", ((TextView) article.findViewById(R.id.news_title)).getText().toString());
        assertEquals("खबर लाइव", ((TextView) article.findViewById(R.id.news_name)).getText().toString());
        assertEquals(" / 14 मिनट पहले", ((TextView) article.findViewById(R.id.news_time)).getText().toString());
        assertTrue(html(article).contains("होम पेज की ख़बर 2 का पूरा ब्योरा"));
        // recommendations load at start and again once the article comes from the network
        assertTrue(Host.until(() -> backend.hits("/v5/recommend.php") == 2, 5000));
        assertEquals(View.VISIBLE, article.findViewById(R.id.webView).getVisibility());
        assertNotNull(((AdView) article.findViewById(R.id.adView)).getLastRequest());

        // The backend's "news_link" for this article equals its article URL, so sharing and the
        // full-story button both use it.
        String link = "http://api.news.example/v5/article_api.php?article_id=Home-2";
        shadowOf(article).clickMenuItem(R.id.share_newsdetail);
        // shareArticle wraps ACTION_SEND in a chooser, so the text is read from the wrapped
        // intent.
        Intent chooser = next(article, Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
        article.findViewById(R.id.shareAlltop).performClick();
        assertEquals(link, ((Intent) next(article, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT));

        article.findViewById(R.id.sharefbtop).performClick();
        // CustomTabsIntent.launchUrl starts an ACTION_VIEW intent, which is why the tab's URL is
        // read as its data string.
        assertEquals(link, next(article, Intent.ACTION_VIEW).getDataString());
        String inArticle = "http://api.news.example/v5/article_api.php?article_id=Home-4";
        // Returning true shows the WebView was kept from navigating; the link went to a Custom Tab
        // instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, inArticle));
        assertEquals(inArticle, next(article, Intent.ACTION_VIEW).getDataString());

        Host.settle(50);
        // recommendations for this article leave it out
        assertEquals("होम पेज की ख़बर 3", ((TextView) recommended.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.recommendationTitle)).getText().toString());
        // Row 0 is Home-1, and the test expects the adapter to finish this article when it opens
        // another.
        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent other = next(article, m2a.class.getName());
        assertEquals("Home-1", other.getStringExtra("key"));
        assertEquals("होम पेज की ख़बर 1", other.getStringExtra("news_title"));
        assertTrue(article.isFinishing());
    }

    @Test
    public void unreachableArticleShowsRetryWhoseButtonReloadsAndUpCloses() throws Exception {
        // No backend is running, so the first article request fails and articleLoaded stays false.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), m2a.class).putExtra("key", "Home-7");
        m2a article = Robolectric.buildActivity(m2a.class, open).setup().get();
        View retry = article.findViewById(R.id.retryLayout);
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE, 5000));
        NewsBackend.start();
        // The retry click calls loadArticle again, now with the server reachable.
        article.findViewById(R.id.retryButton).performClick();
        assertTrue(Host.until(() -> shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(html(article).contains("होम पेज की ख़बर 7"));
        assertEquals(View.GONE, retry.getVisibility());
        shadowOf(article).clickMenuItem(android.R.id.home);
        assertTrue(article.isFinishing());
    }

    @Test
    public void articleReadBeforeShowsFromTheCacheWhenTheBackendIsDown() throws Exception {
        NewsBackend.start();
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), m2a.class).putExtra("key", "Home-8");
        // The first visit leaves this article in Volley's cache for the second activity.
        m2a first = Robolectric.buildActivity(m2a.class, open).setup().get();
        assertTrue(Host.until(() -> shadowOf((WebView) first.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null, 5000));
        NewsBackend.stop();
        // With the server down, the cached copy is delivered first and the refresh then fails.
        m2a again = Robolectric.buildActivity(m2a.class, open).setup().get();
        assertTrue(Host.until(() -> shadowOf((WebView) again.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(html(again).contains("होम पेज की ख़बर 8"));
        // Gives the failing refresh time to arrive; articleLoaded must keep the retry screen
        // hidden afterwards.
        Host.settle(500);
        assertEquals(View.GONE, again.findViewById(R.id.retryLayout).getVisibility());
    }

    @Test
    public void notificationTapOpensTheArticleAtStartAndWhenRunning() throws Exception {
        NewsBackend.start();
        // A notification tap reaches ma with type "1" and a content_id, which the test expects to
        // become the article's "key".
        Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ma.class)
                .putExtra("type", "1").putExtra("content_id", "Home-5");
        ActivityController<ma> main = Robolectric.buildActivity(ma.class, tap).setup();
        Intent open = next(main.get(), m2a.class.getName());
        assertEquals("Home-5", open.getStringExtra("key"));
        m2a article = Robolectric.buildActivity(m2a.class, open).setup().get();
        assertTrue(Host.until(() -> shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null, 5000));
        assertTrue(html(article).contains("होम पेज की ख़बर 5"));
        // turning the screen does not open it again
        main.recreate();
        assertNull(next(main.get(), m2a.class.getName()));

        main.newIntent(new Intent(tap).putExtra("content_id", "Home-6"));
        assertEquals("Home-6", next(main.get(), m2a.class.getName()).getStringExtra("key"));
        // An intent without the notification extras opens nothing.
        main.newIntent(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ma.class));
        assertNull(next(main.get(), m2a.class.getName()));
    }

    private static long storedAdSeconds(Context c) {
        // Reads the stored ad time in seconds, or -1 when none is stored.
        return Long.parseLong(c.getSharedPreferences(c.getString(R.string.preference_file_name), Context.MODE_PRIVATE)
                .getString("ads_timestamp", "-1"));
    }

    /** Starts ma, lets the interstitial load (12.2 s), sets the stored ad time secondsAgo back, opens an article. */
    private static MaxInterstitialAd openArticleAfter(long secondsAgo) {
        // The interstitial is expected to become ready between 12,100 and 12,300 ms of main-looper
        // time.
        ma main = Robolectric.buildActivity(ma.class).setup().get();
        MaxInterstitialAd ad = InterstitialAdManager.getInstance().getInterstitialAd();
        ShadowLooper.idleMainLooper(12_100, TimeUnit.MILLISECONDS);
        assertFalse(ad.isReady());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(ad.isReady());
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        main.getSharedPreferences(main.getString(R.string.preference_file_name), Context.MODE_PRIVATE).edit()
                .putString("ads_timestamp", String.valueOf(now - secondsAgo)).commit();
        // Opening m2a runs checkAdTimer in onCreate against the time stored just above.
        Robolectric.buildActivity(m2a.class, new Intent().putExtra("key", "Home-1")).setup();
        return ad;
    }

    @Test
    public void interstitialShowsWhenSixtyTwoSecondsHavePassed() {
        // A difference of exactly 62 is not below 62, so the ad path runs.
        MaxInterstitialAd ad = openArticleAfter(62);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        assertEquals("Please wait, loading ad..", shadowOf((ProgressDialog) wait).getMessage().toString());
        // 2,400 ms covers the 2,000 ms delay before the dialog is dismissed and the ad shown.
        ShadowLooper.idleMainLooper(2_400, TimeUnit.MILLISECONDS);
        assertFalse(wait.isShowing());
        assertEquals(1, ad.getShownCount());
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // Showing the ad is expected to store a fresh ad time and to start the next load, which
        // again takes about 12.2 s.
        assertTrue(now - storedAdSeconds(org.robolectric.RuntimeEnvironment.getApplication()) < 5);
        // the next load is scheduled
        assertFalse(ad.isReady());
        ShadowLooper.idleMainLooper(12_200, TimeUnit.MILLISECONDS);
        assertTrue(ad.isReady());
    }

    @Test
    public void interstitialWaitsBeforeSixtyTwoSeconds() {
        // 50 is below 62, so checkAdTimer returns before any dialog, and the loaded ad stays
        // ready.
        MaxInterstitialAd ad = openArticleAfter(50);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(3_000, TimeUnit.MILLISECONDS);
        assertEquals(0, ad.getShownCount());
        assertTrue(ad.isReady());
    }
}
