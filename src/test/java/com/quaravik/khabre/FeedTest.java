/*
 * Exercises the NCF feed screen against the local NewsBackend. Drawer items and the city picker in
 * ma start NCF with "key" and "name" extras. NCF fills a ListView page by page as its end comes
 * into view, reloads from page 1 on a swipe, shows a retry layout when the backend is unreachable
 * and opens m2a for a tapped row. The helpers read the list through its adapter and visible
 * children, and wait with Host.until or Host.settle so responses have time to reach the list.
 * Every test depends on stopBackend so it starts with the backend down unless it starts it.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.NewsBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Runs after every test, failing ones included, so a backend left running cannot answer the
     * next test; the unreachable-feed test depends on this.
     */
    @After
    public void stopBackend() {
        NewsBackend.stop();
    }

    /**
     * Builds a fresh ma and fires the drawer item through the NavigationView menu as a tap would.
     * It returns the intent ma started, which tests hand to NCF unchanged.
     */
    private static Intent drawerPick(int itemId) {
        ma activity = Robolectric.buildActivity(ma.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ListView rows(NCF feed) {
        return feed.findViewById(R.id.newsListView);
    }

    /**
     * The adapter count includes footer views such as the loading footer, so they are subtracted:
     * 11 adapter entries with one footer give 10 stories.
     */
    private static int count(NCF feed) {
        return rows(feed).getAdapter().getCount() - rows(feed).getFooterViewsCount();
    }

    /**
     * The row is scrolled into view first because a ListView only has child views for visible
     * rows. The child index is relative to the first visible position: row 14 with row 10 first
     * visible is child 4.
     */
    private static String title(NCF feed, int row) {
        ListView list = rows(feed);
        list.setSelection(row);
        Host.settle(50);
        View v = list.getChildAt(row - list.getFirstVisiblePosition());
        return ((TextView) v.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void drawerStateOpensItsFeedTitledWithItsName() throws Exception {
        NewsBackend.start();
        Intent bihar = drawerPick(R.id.bihar);
        assertEquals(NCF.class.getName(), bihar.getComponent().getClassName());
        // Each drawer state carries its own key and display name; only the name becomes the action
        // bar title.
        assertEquals("95466745225019463", bihar.getStringExtra("key"));
        assertEquals("Bihar", bihar.getStringExtra("name"));

        NCF feed = Robolectric.buildActivity(NCF.class, bihar).setup().get();
        assertEquals("Bihar", feed.getSupportActionBar().getTitle());
        // The first page holds ten stories.
        assertTrue(Host.until(() -> count(feed) == 10, 5000));
        assertEquals("बिहार की ख़बर 1", title(feed, 0));

        Intent up = drawerPick(R.id.uttar_pradesh);
        assertEquals("95459523875045379", up.getStringExtra("key"));
        assertEquals("Uttar Pradesh", up.getStringExtra("name"));
    }

    @Test
    public void feedPagesOnScrollReloadsOnSwipeAndOpensArticles() throws Exception {
        NewsBackend backend = NewsBackend.start();
        ActivityController<NCF> controller = Robolectric.buildActivity(NCF.class, drawerPick(R.id.bihar)).setup();
        NCF feed = controller.get();
        assertTrue(Host.until(() -> count(feed) == 10, 5000));

        // Selecting the last of ten rows brings the end of the list on screen, which requests page
        // 2; it holds five stories, so the count reaches 15.
        rows(feed).setSelection(9);
        assertTrue(Host.until(() -> count(feed) == 15, 5000));
        assertEquals("बिहार की ख़बर 15", title(feed, 14));
        // at the end again: page 3, empty, ends the paging
        assertTrue(Host.until(() -> backend.hits("/v5/feed_api.php") == 3, 5000));
        // The extra wait gives any fourth request time to appear; staying at three proves the
        // empty page stopped paging.
        Host.settle(300);
        assertEquals(3, backend.hits("/v5/feed_api.php"));
        // the loading footer left at the end takes no tap
        rows(feed).setSelection(15);
        Host.settle(50);
        // Clears earlier started intents so the null check below sees only what the footer tap
        // might start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View footer = feed.footerView;
        long t = SystemClock.uptimeMillis();
        // The tap goes to the footer's centre in list coordinates, dispatched as a down/up touch
        // pair so the list itself decides whether the footer is clickable.
        float x = footer.getWidth() / 2f, y = footer.getTop() + footer.getHeight() / 2f;
        rows(feed).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows(feed).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.settle(300);
        assertNull(shadowOf(feed).getNextStartedActivity());

        rows(feed).setSelection(0);
        Host.settle(50);
        // The request count is remembered so the reload shows as exactly one new request. The
        // registered listener is then called directly, as a pull gesture would call it.
        int hits = backend.hits("/v5/feed_api.php");
        ((SwipeRefreshLayout.OnRefreshListener) NewsListTest.getListener(feed.findViewById(R.id.swipeContainer))).onRefresh();
        assertTrue(Host.until(() -> count(feed) == 10 && backend.hits("/v5/feed_api.php") == hits + 1, 5000));
        // paging starts again after page 1
        rows(feed).setSelection(9);
        assertTrue(Host.until(() -> count(feed) == 15, 5000));
        // Story 11 at row 10 shows paging restarted with page 2 after the reload instead of
        // carrying on from the old end.
        assertEquals("बिहार की ख़बर 11", title(feed, 10));

        rows(feed).setSelection(0);
        Host.settle(50);
        // Row 2 is the third story, so the article key is the feed key with -3 appended and the
        // title is story 3.
        rows(feed).performItemClick(rows(feed).getChildAt(2), 2, 2);
        Intent article = shadowOf(feed).getNextStartedActivity();
        assertEquals(m2a.class.getName(), article.getComponent().getClassName());
        assertEquals("95466745225019463-3", article.getStringExtra("key"));
        assertEquals("बिहार की ख़बर 3", article.getStringExtra("news_title"));
        assertEquals("न्यूज़ टाइम्स", article.getStringExtra("news_name"));
        // The time extra keeps a leading separator before the relative time.
        assertEquals(" / 21 मिनट पहले", article.getStringExtra("news_time"));

        // The action bar home button finishes the feed screen.
        shadowOf(feed).clickMenuItem(android.R.id.home);
        assertTrue(feed.isFinishing());
    }

    @Test
    public void failedSwipeAndFailedPageLeavePagingWorking() throws Exception {
        NewsBackend.start();
        NCF feed = Robolectric.buildActivity(NCF.class, drawerPick(R.id.bihar)).setup().get();
        assertTrue(Host.until(() -> count(feed) == 10, 5000));
        NewsBackend.stop();
        SwipeRefreshLayout swipe = feed.findViewById(R.id.swipeContainer);
        // Turns the spinner on as a real pull would, so the later check proves the failure
        // handling turned it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) NewsListTest.getListener(swipe)).onRefresh();
        assertTrue(Host.until(() -> !swipe.isRefreshing(), 5000));
        // This scroll to the end happens while the backend is down, so the page-2 request fails.
        rows(feed).setSelection(9);
        Host.settle(500);
        NewsBackend.start();
        // Leaving the end and coming back is what requests the page again once the backend is up.
        rows(feed).setSelection(0);
        Host.settle(50);
        rows(feed).setSelection(9);
        assertTrue(Host.until(() -> count(feed) == 15, 5000));
        // Story 11 at row 10 shows page 1 survived the failed swipe and page 2 was appended after
        // it.
        assertEquals("बिहार की ख़बर 11", title(feed, 10));
    }

    @Test
    public void unreachableFeedShowsRetryWhoseButtonReloads() throws Exception {
        // No backend is running, so the first load fails and the retry layout appears.
        NCF feed = Robolectric.buildActivity(NCF.class, drawerPick(R.id.bihar)).setup().get();
        View retry = feed.findViewById(R.id.retryLayout);
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE, 5000));
        NewsBackend.start();
        // After the retry button the list shows and the retry layout goes away.
        feed.findViewById(R.id.retryButton).performClick();
        assertTrue(Host.until(() -> count(feed) == 10, 5000));
        assertTrue(retry.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, rows(feed).getVisibility());
    }

    /**
     * Opens the city picker either from the toolbar action or from the fourth bottom bar item;
     * both paths must show a dialog. Started intents are cleared first so pick reads the feed
     * intent, not ones from ma's startup.
     */
    private static Dialog openCityPicker(boolean fromToolbar) {
        ma activity = Robolectric.buildActivity(ma.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (fromToolbar) {
            shadowOf(activity).clickMenuItem(R.id.action_notification);
        } else {
            ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_4);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ViewGroup pickerContent(Dialog dialog) {
        // The dialog's own layout is the first child of the window content frame. Within it, child
        // 0 is the search field and child 1 the result list.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static ListView search(Dialog dialog, String text) {
        ((EditText) pickerContent(dialog).getChildAt(0)).setText(text);
        ListView list = (ListView) pickerContent(dialog).getChildAt(1);
        // The settle gives the list's filter time to publish its results.
        Host.settle(50);
        return list;
    }

    private static Intent pick(Dialog dialog, String search, String city) {
        ListView list = search(dialog, search);
        // Exactly one match is required so the click picks the expected city.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(city, list.getAdapter().getItem(0).toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(dialog.isShowing());
        // Read from the application shadow, which records activities started from any context, the
        // dialog's included.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cityPickerFiltersAndOpensTheCityFeedWithSpacesEscaped() throws Exception {
        NewsBackend.start();
        // "ganga" matches inside "Sri Ganganagar", so the search matches anywhere in the name and
        // ignores case.
        Intent city = pick(openCityPicker(false), "ganga", "Sri Ganganagar");
        assertEquals(NCF.class.getName(), city.getComponent().getClassName());
        // Spaces in the key become %20 while the name keeps them.
        assertEquals("Sri%20Ganganagar", city.getStringExtra("key"));
        assertEquals("Sri Ganganagar", city.getStringExtra("name"));

        NCF feed = Robolectric.buildActivity(NCF.class, city).setup().get();
        assertTrue(Host.until(() -> count(feed) == 10, 5000));
        // City feeds use their own title pattern, with the city name in it.
        assertEquals("Sri Ganganagar शहर की ख़बर 1", title(feed, 0));

        // A trailing space in the city name is kept in the name and escaped in the key.
        Intent agar = pick(openCityPicker(true), "agar m", "Agar Malwa ");
        assertEquals("Agar%20Malwa%20", agar.getStringExtra("key"));
        assertEquals("Agar Malwa ", agar.getStringExtra("name"));
    }

    @Test
    public void citySearchWithNoMatchShowsNothingAndOpensNothing() {
        Dialog dialog = openCityPicker(false);
        ListView list = search(dialog, "zzzz");
        // A search without matches leaves the list empty, the dialog open and no activity started.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
