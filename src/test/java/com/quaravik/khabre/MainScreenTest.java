/*
 * Checks the start screen of ma: its category tabs, its bottom bar and the notification permission
 * request at launch. It then checks how bottom bar items, the drawer, back presses and the privacy
 * menu item change what is shown. Each test builds its own activity and waits with Host.settle for
 * drawer animations and fragment changes.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.news.TvFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startShowsTheCategoryTabsAndTheBottomBar() {
        ma activity = Robolectric.buildActivity(ma.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Fifteen category tabs; the first and last are checked by label.
        assertEquals(15, tabs.getTabCount());
        assertEquals("होम पेज", tabs.getTabAt(0).getText());
        assertEquals("रोजगार", tabs.getTabAt(14).getText());
        Menu bar = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        assertEquals(4, bar.size());
        assertEquals(R.id.page_1, bar.getItem(0).getItemId());
        assertEquals(R.id.page_4, bar.getItem(3).getItemId());
        // At launch ma asks for notification permission; Robolectric records the request as a
        // for-result intent with the standard request-permissions action.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
    }

    @Test
    public void bottomBarDrawerBackAndPrivacy() {
        ma activity = Robolectric.buildActivity(ma.class).setup().get();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // The third bottom item opens the drawer instead of switching page, so the selection falls
        // back to the first item.
        bar.setSelectedItemId(R.id.page_3);
        Host.settle(1000);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.page_1, bar.getSelectedItemId());
        // Back closes the open drawer first and does not finish the activity.
        activity.onBackPressed();
        Host.settle(1000);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // The second item hides the tabs and puts TvFragment into fragContainer; back then removes
        // it and shows the tabs and pager again, still without finishing.
        bar.setSelectedItemId(R.id.page_2);
        Host.settle(50);
        assertEquals(View.GONE, activity.findViewById(R.id.tabLayout).getVisibility());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof TvFragment);
        activity.onBackPressed();
        Host.settle(50);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewPager).getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer));
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        // ma may have started other intents earlier, so the loop skips ahead to the view intent
        // opened for the privacy page.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(privacy.getAction())) privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://policy.example/privacy/", privacy.getDataString());
        // With no drawer or fragment open, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
