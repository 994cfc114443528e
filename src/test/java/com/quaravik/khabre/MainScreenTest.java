package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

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
        assertEquals(15, tabs.getTabCount());
        assertEquals("होम पेज", tabs.getTabAt(0).getText());
        assertEquals("रोजगार", tabs.getTabAt(14).getText());
        Menu bar = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        assertEquals(4, bar.size());
        assertEquals(R.id.page_1, bar.getItem(0).getItemId());
        assertEquals(R.id.page_4, bar.getItem(3).getItemId());
    }
}
