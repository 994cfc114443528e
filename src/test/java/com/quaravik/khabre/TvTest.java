/*
 * Tests the TV page. ma's second bottom item puts a fragment into fragContainer that loads a
 * channel grid from NewsBackend, opens TVActivity with a stream address in the "key" extra and
 * retries failed loads while shown. TVActivity plays the stream with SimpleExoPlayer and toggles
 * volume. It retries a failing stream before giving up with a dialog, refuses to start without a
 * network and clears cont.isPlayerActive when destroyed. One test drives fake time through
 * Robolectric's main looper; another uses its own HTTP server.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.NewsBackend;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TvTest {

    /**
     * Server started by one test; kept in a field so stopBackend can free its port even if the
     * test fails.
     */
    private HttpServer busy;

    @After
    public void stopBackend() {
        NewsBackend.stop();
        if (busy != null) busy.stop(0);
    }

    private static ma openTvPage() {
        ma main = Robolectric.buildActivity(ma.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_2);
        return main;
    }

    /**
     * The view of the fragment the second bottom item puts into fragContainer.
     */
    private static View tvPage(ma main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragContainer).getView();
    }

    private static RecyclerView grid(ma main) {
        return tvPage(main).findViewById(R.id.recycler_grid);
    }

    @Test
    public void tvPageShowsTheChannelsAndAChannelPlays() throws Exception {
        NewsBackend backend = NewsBackend.start();
        ma main = openTvPage();
        assertEquals(View.GONE, main.findViewById(R.id.tabLayout).getVisibility());
        // Waits for all four channels and for the content layout to be shown.
        assertTrue(Host.until(() -> grid(main).getAdapter().getItemCount() == 4
                && tvPage(main).findViewById(R.id.main_content).getVisibility() == View.VISIBLE, 5000));
        Host.settle(100);
        // The grid lays the channels out in two columns.
        assertEquals(2, ((GridLayoutManager) grid(main).getLayoutManager()).getSpanCount());
        View first = grid(main).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ख़बर लाइव", ((TextView) first.findViewById(R.id.text)).getText().toString());

        first.performClick();
        // The click makes ma start TVActivity; other started intents are skipped until that one.
        Intent play = shadowOf(main).getNextStartedActivity();
        while (!TVActivity.class.getName().equals(play.getComponent().getClassName())) play = shadowOf(main).getNextStartedActivity();
        assertEquals("http://cdn.example/v5/stream/0.m3u8", play.getStringExtra("key"));

        ActivityController<TVActivity> tv = Robolectric.buildActivity(TVActivity.class, play).setup();
        PlayerView view = tv.get().findViewById(R.id.player_view);
        SimpleExoPlayer player = (SimpleExoPlayer) view.getPlayer();
        assertNotNull(player);
        View progress = tv.get().findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Allows up to ten seconds for the player to load the playlist and audio from the backend;
        // the progress bar is hidden once it is ready.
        assertTrue(Host.until(() -> player.getPlaybackState() == Player.STATE_READY, 10000));
        assertEquals(View.GONE, progress.getVisibility());
        // At least one audio segment was fetched.
        assertTrue(backend.hits("/v5/stream/0/0.aac") > 0);

        // volumeup mutes to volume 0 and swaps the two buttons; volumemute restores volume 1.
        tv.get().findViewById(R.id.volumeup).performClick();
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(View.VISIBLE, tv.get().findViewById(R.id.volumemute).getVisibility());
        assertEquals(View.GONE, tv.get().findViewById(R.id.volumeup).getVisibility());
        tv.get().findViewById(R.id.volumemute).performClick();
        assertEquals(1f, player.getVolume(), 0f);
        assertEquals(View.VISIBLE, tv.get().findViewById(R.id.volumeup).getVisibility());

        // Tearing down the activity puts the player back to idle and clears cont.isPlayerActive.
        tv.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertFalse(cont.isPlayerActive);

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_1);
        // Returning to the first item removes the TV fragment and shows the tabs again.
        Host.settle(50);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabLayout).getVisibility());
        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.fragContainer));
    }

    @Test
    public void unreachableChannelListShowsRetryAndComesBack() throws Exception {
        // No backend is running, so the channel list fails to load.
        ma main = openTvPage();
        Host.settle(50);
        View retry = tvPage(main).findViewById(R.id.retryLayout);
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE, 5000));
        NewsBackend.start();
        // the automatic retry, two seconds on, brings the grid
        assertTrue(Host.until(() -> grid(main).getAdapter().getItemCount() == 4, 5000));
        // After the retry succeeds, the retry layout is hidden and the content shown.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, tvPage(main).findViewById(R.id.main_content).getVisibility());
    }

    @Test
    public void unreadableChannelListIsRetriedUntilTheTvPageIsLeft() throws Exception {
        // a server on the backend's port that answers with a page that is not the channel list
        AtomicInteger asked = new AtomicInteger();
        // Backlog 0 means the system default queue length.
        busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        busy.createContext("/", ex -> {
            // Counts requests so the test can see the app asked more than once.
            asked.incrementAndGet();
            byte[] b = "<html>busy</html>".getBytes();
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        busy.start();
        ma main = openTvPage();
        Host.settle(50);
        View retry = tvPage(main).findViewById(R.id.retryLayout);
        // Two or more requests mean the unusable answer was retried rather than given up on; the
        // loading indicator stays hidden meanwhile.
        assertTrue(Host.until(() -> retry.getVisibility() == View.VISIBLE && asked.get() >= 2, 5000));
        assertEquals(View.GONE, tvPage(main).findViewById(R.id.webViewProgress).getVisibility());
        busy.stop(0);
        busy = null;

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_1);
        // Leaving the TV page must stop its retries: 2500 ms is past the two-second interval, yet
        // the new backend gets no channel-list request.
        NewsBackend backend = NewsBackend.start();
        Host.settle(2500);
        assertEquals(0, backend.hits("/v5/tv.php"));
    }

    /** Lets fake time run fast (100 ms a step) until done holds or seconds have passed. */
    private static boolean fastForward(BooleanSupplier done, int seconds) throws InterruptedException {
        // Runs seconds * 10 steps of 100 ms fake time, so 300 seconds is 3000 steps. The 10 ms
        // real sleep gives other threads time to progress between steps.
        for (int i = 0; i < seconds * 10; i++) {
            if (done.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    @Test
    public void failingStreamIsRetriedSevenTimesThenSaysSo() throws Exception {
        NewsBackend backend = NewsBackend.start();
        Intent play = new Intent().putExtra("key", "http://cdn.example/v5/stream/missing.m3u8");
        TVActivity tv = Robolectric.buildActivity(TVActivity.class, play).setup().get();
        // Up to 300 fake seconds are allowed for every attempt to fail and the dialog to appear.
        assertTrue(fastForward(() -> ShadowDialog.getLatestDialog() != null, 300));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("It seems that something is going wrong.\nPlease try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // retryCount ends at 7: the first attempt plus seven retries makes eight tries, matching
        // at least eight playlist requests.
        assertEquals(8, tv.retryCount + 1);
        assertTrue(backend.hits("/v5/stream/missing.m3u8") >= 8);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        // OK on the error dialog finishes the activity.
        assertTrue(tv.isFinishing());
    }

    @Test
    public void noNetworkSaysSoAndOkCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity shows its dialog during setup and never creates a
        // player.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<TVActivity> tv = Robolectric.buildActivity(TVActivity.class,
                new Intent().putExtra("key", "http://cdn.example/v5/stream/0.m3u8")).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Check Your Internet Connection & Try Again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, ((PlayerView) tv.get().findViewById(R.id.player_view)).getPlayer());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        assertTrue(tv.get().isFinishing());
        // Even without a player, destroying the activity leaves cont.isPlayerActive false.
        tv.pause().stop().destroy();
        assertFalse(cont.isPlayerActive);
    }
}
