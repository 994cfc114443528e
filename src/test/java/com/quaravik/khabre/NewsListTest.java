/*
 * Tests the category lists in ma's view pager. Each tab holds a NewsListFragment whose
 * RecyclerView loads pages of ten stories from NewsBackend, appends the next page when scrolled to
 * the end and reloads page 1 on a swipe. On failure it falls back to Volley's cache or a retry
 * layout. Helpers reach a tab's fragment by the android:switcher tag that FragmentPagerAdapter
 * gives its pages. Several tests seed or clear Volley's cache through cont.getInstance() to choose
 * whether a page comes from cache or network.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.news.NewsListFragment;

import backend.NewsBackend;

import com.android.volley.Cache;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    /**
     * Must be set, by start() or by the test itself, before any page helper runs.
     */
    private ma activity;

    /**
     * Stops the backend after each test so the next starts with it unreachable unless it starts
     * it.
     */
    @After
    public void stopBackend() {
        NewsBackend.stop();
    }

    /**
     * The tag joins the pager id and the tab position, so tab 1 is found under "android:switcher:"
     * plus the pager id plus ":1".
     */
    private View page(int tab) {
        NewsListFragment f = (NewsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
        return f.getView();
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.list1);
    }

    private int count(int tab) {
        return list(tab).getAdapter().getItemCount();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a row with no bound
     * view.
     */
    private static String title(RecyclerView list, int row) {
        list.scrollToPosition(row);
        Host.settle(50);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title)).getText().toString();
    }

    /**
     * Builds ma and waits for the first tab's first page of ten.
     */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(ma.class).setup().get();
        assertTrue(Host.until(() -> count(0) == 10, 5000));
    }

    /**
     * Goes to the top first so the large scroll always starts from a known place; 100000 pixels
     * reaches the last row and requests the next page.
     */
    private void scrollToEnd(int tab) {
        list(tab).scrollToPosition(0);
        Host.settle(50);
        list(tab).scrollBy(0, 100000);
    }

    @Test
    public void firstTabShowsPageOneOfHomeWithItsRowLayouts() throws Exception {
        NewsBackend.start();
        start();
        RecyclerView list = list(0);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("होम पेज की ख़बर 1", title(list, 0));
        assertEquals("दैनिक समाचार", ((TextView) first.findViewById(R.id.newsName)).getText().toString());
        assertEquals("7 मिनट पहले", ((TextView) first.findViewById(R.id.newsTime)).getText().toString());
        // lr2 has the wide thumbnail: the first row and rows of content_type "1" (every fifth story)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, first.findViewById(R.id.thumbnail).getLayoutParams().width);
        // Story 5, at position 4, uses view type 1; story 2 uses view type 0.
        assertEquals(1, list.getAdapter().getItemViewType(4));
        assertEquals(0, list.getAdapter().getItemViewType(1));
        list.scrollToPosition(1);
        Host.settle(50);
        // Rows of the other type give the thumbnail a fixed positive width.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).getLayoutParams().width > 0);
    }

    @Test
    public void anotherTabShowsItsOwnCategory() throws Exception {
        NewsBackend.start();
        start();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab loads that tab's own category.
        assertTrue(Host.until(() -> count(1) == 10, 5000));
        assertEquals("भारत की ख़बर 1", title(list(1), 0));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageAndSwipeReloadsPageOne() throws Exception {
        NewsBackend start = NewsBackend.start();
        start();
        scrollToEnd(0);
        // Page 2 is appended after page 1: 20 rows, with story 11 at position 10.
        assertTrue(Host.until(() -> count(0) == 20, 5000));
        assertEquals("होम पेज की ख़बर 11", title(list(0), 10));

        int before = start.hits("/v5/news_api.php");
        SwipeRefreshLayout swipe = page(0).findViewById(R.id.swipeContainer);
        // Turns the spinner on as a real pull would, so the later check proves the code turned it
        // off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) getListener(swipe)).onRefresh();
        // The reload replaces the 20 rows with page 1's ten and costs exactly one request.
        assertTrue(Host.until(() -> count(0) == 10 && start.hits("/v5/news_api.php") == before + 1, 5000));
        assertTrue(!swipe.isRefreshing());
    }

    /**
     * SwipeRefreshLayout has no getter for its listener, so reflection reads the private mListener
     * field. Tests call onRefresh on it to imitate a pull; it is package-private so FeedTest uses
     * it too.
     */
    static Object getListener(SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return f.get(swipe);
    }

    /** Pages 1 and 2 from the network, then a swipe back to page 1: page 2 is now in Volley's cache. */
    private NewsBackend twoPagesThenSwipe() throws Exception {
        NewsBackend backend = NewsBackend.start();
        start();
        scrollToEnd(0);
        assertTrue(Host.until(() -> count(0) == 20, 5000));
        SwipeRefreshLayout swipe = page(0).findViewById(R.id.swipeContainer);
        ((SwipeRefreshLayout.OnRefreshListener) getListener(swipe)).onRefresh();
        int hits = backend.hits("/v5/news_api.php");
        assertTrue(Host.until(() -> backend.hits("/v5/news_api.php") == hits + 1, 5000));
        // The settle lets the reloaded page replace the list before the check that only page 1 is
        // left.
        Host.settle(300);
        assertEquals(10, count(0));
        return backend;
    }

    @Test
    public void cachedPageIsReplacedInPlaceByItsNetworkCopy() throws Exception {
        NewsBackend backend = twoPagesThenSwipe();
        int hits = backend.hits("/v5/news_api.php");
        scrollToEnd(0);
        // Scrolling to the end shows page 2 from the cache and still asks the network once.
        assertTrue(Host.until(() -> backend.hits("/v5/news_api.php") == hits + 1, 5000));
        Host.settle(300);
        // 20 rather than 30 shows the network copy replaced the cached rows instead of being
        // appended after them.
        assertEquals(20, count(0));
        assertEquals("होम पेज की ख़बर 20", title(list(0), 19));
    }

    @Test
    public void cachedPageWithSkippedEntriesIsCompletedByItsNetworkCopy() throws Exception {
        NewsBackend.start();
        start();
        // page 2 as an earlier run cached it: ten entries, the last two without a title
        JSONArray cached = new JSONArray();
        // Stories 19 and 20 get no title_api, so the cached copy alone has only eight titled
        // entries for page 2.
        for (int n = 11; n <= 20; n++) {
            JSONObject o = new JSONObject().put("image_api", "").put("name_api", "").put("time", "")
                    .put("article_id", "Home-" + n).put("content_type", "0").put("news_link", "").put("news_logo", "");
            cached.put(n > 18 ? o : o.put("title_api", "पुरानी " + n));
        }
        Cache.Entry entry = new Cache.Entry();
        entry.data = cached.toString().getBytes("UTF-8");
        // The largest ttl keeps the entry from expiring, so Volley can serve it from the cache.
        entry.ttl = Long.MAX_VALUE;
        entry.responseHeaders = new HashMap<>();
        // Stored under the exact page-2 request URL so Volley finds it as that request's entry.
        cont.getInstance().getRequestQueue().getCache().put("https://api.news.example/v5/news_api.php?name=Home&number=2", entry);
        scrollToEnd(0);
        assertTrue(Host.until(() -> count(0) == 20, 5000));
        // Story 20 at row 19 shows the network copy completed the entries the cached copy lacked.
        assertEquals("होम पेज की ख़बर 20", title(list(0), 19));
    }

    @Test
    public void cachedPageShowsWhenTheNetworkFailsAndIsNotRetried() throws Exception {
        twoPagesThenSwipe();
        NewsBackend.stop();
        scrollToEnd(0);
        // With the backend down, page 2 still shows, from the cache.
        assertTrue(Host.until(() -> count(0) == 20, 5000));
        NewsBackend backend = NewsBackend.start();
        // Waits past the two-second automatic retry; no request at all means a page shown from
        // cache is not fetched again.
        Host.settle(2500);
        assertEquals(0, backend.hits("/v5/news_api.php"));
        assertEquals(20, count(0));
    }

    @Test
    public void unreachableBackendShowsRetryAndTheListComesOnceItIsBack() throws Exception {
        activity = Robolectric.buildActivity(ma.class).setup().get();
        View retry = page(0).findViewById(R.id.retryLayout);
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE, 5000));
        // The failed first load leaves the list empty.
        assertEquals(0, count(0));

        // The click comes before the backend is up, so the list also depends on a later, automatic
        // attempt.
        page(0).findViewById(R.id.retryButton).performClick();
        NewsBackend.start();
        assertTrue(Host.until(() -> count(0) == 10, 5000));
        assertEquals(View.VISIBLE, list(0).getVisibility());
        assertTrue(retry.getVisibility() != View.VISIBLE);
    }

    @Test
    public void failedRefreshIsRetriedEveryTwoSecondsWithoutAClick() throws Exception {
        activity = Robolectric.buildActivity(ma.class).setup().get();
        View retry = page(0).findViewById(R.id.retryLayout);
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE, 5000));
        NewsBackend backend = NewsBackend.start();
        // Nothing is clicked here; the list arrives through the automatic retry alone.
        assertTrue(Host.until(() -> count(0) == 10, 5000));
        assertTrue(backend.hits("/v5/news_api.php") >= 1);
    }

    @Test
    public void failedLaterPageIsRetried() throws Exception {
        NewsBackend.start();
        start();
        NewsBackend.stop();
        scrollToEnd(0);
        // The failed page-2 request leaves the ten rows as they were.
        Host.settle(500);
        assertEquals(10, count(0));
        NewsBackend.start();
        // With no further scroll, the failed page is fetched again on its own.
        assertTrue(Host.until(() -> count(0) == 20, 5000));
    }

    @Test
    public void failedSwipeStopsItsSpinnerAndPagingGoesOn() throws Exception {
        NewsBackend.start();
        start();
        NewsBackend.stop();
        // page 1's cached copy has expired, as it does after a day
        cont.getInstance().getRequestQueue().getCache().clear();
        SwipeRefreshLayout swipe = page(0).findViewById(R.id.swipeContainer);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) getListener(swipe)).onRefresh();
        // The failed reload turns the spinner off.
        assertTrue(Host.until(() -> !swipe.isRefreshing(), 5000));
        NewsBackend.start();
        scrollToEnd(0);
        // Paging still appends page 2 after the failed reload.
        assertTrue(Host.until(() -> count(0) == 20, 5000));
    }

    @Test
    public void reportIconAsksAndYesReports() throws Exception {
        NewsBackend.start();
        start();
        // Row 0's report icon asks for confirmation in an AlertDialog.
        list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.report_icon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to report this article?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        // Confirming shows a toast and closes the dialog.
        assertEquals("REPORTED", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
