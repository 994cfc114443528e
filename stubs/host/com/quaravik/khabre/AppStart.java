package com.quaravik.khabre;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.NewsBackend;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start (README): starts the news backend stand-in, launches the manifest's launcher
 * activity under Robolectric, lets it settle and prints what the main screen shows. Run with
 * mvn -B test -Dtest=AppStart; the build's own test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        NewsBackend.start();
        ma activity = Robolectric.buildActivity(ma.class).setup().get();
        // The screen is read after 3 s of real time, whatever is still loading, where a device
        // would go on by itself.
        Host.settle(3000);

        StringBuilder out = new StringBuilder("\n=== main screen ===\n");
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        out.append("toolbar: [drawer toggle: ").append(toolbar.getNavigationContentDescription()).append("]");
        appendMenu(out, toolbar.getMenu());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        out.append("\ntabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.append(i == tabs.getSelectedTabPosition() ? " *" : " | ").append(tabs.getTabAt(i).getText());
        }
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView list = findShownList(pager);
        out.append("\nlist (").append(list == null ? 0 : list.getAdapter().getItemCount()).append(" rows):");
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append("\n  ").append(text(row, R.id.title)).append(" — ").append(text(row, R.id.newsName))
                    .append(", ").append(text(row, R.id.newsTime));
        }
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        out.append("\nbottom bar:");
        appendMenu(out, bar.getMenu());
        System.out.println(out.append('\n'));
        NewsBackend.stop();
    }

    private static void appendMenu(StringBuilder out, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            out.append(menu.getItem(i).isChecked() ? " *" : " | ").append(menu.getItem(i).getTitle());
        }
    }

    private static RecyclerView findShownList(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            RecyclerView list = page.findViewById(R.id.list1);
            if (list != null && list.getVisibility() == View.VISIBLE && page.getLeft() == pager.getScrollX()) {
                return list;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
