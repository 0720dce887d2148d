/*
 * Hosts CyclopediaFragment in a plain AppCompatActivity and checks its seven category tabs, each
 * ViewPager page's article list and the hand-off to CyclopediaActivity. setUp() commits the
 * fragment into android.R.id.content and idles the main looper so pages and lists are laid out
 * before tests read them. page() finds a page fragment by FragmentPagerAdapter's tag, and text()
 * reads tv_name of a bound list item. The recreate test checks that a page rebuilt with its
 * activity still lists the same articles.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.cattrans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class CyclopediaFragmentTest {

    /**
     * Expected tab titles in order, compared one by one with tabLayout in the first test.
     */
    private static final String[] TABS = {"绝育交配", "日常护理", "常见病症", "行为纠正", "幼猫喂养", "衣食住行", "养猫须知"};

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    private CyclopediaFragment fragment;

    @Before
    public void setUp() {
        // The controller is kept so the recreate test can destroy and rebuild this same activity.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
        fragment = new CyclopediaFragment();
        // commitNow attaches the fragment at once, so its views exist before the idle lets posted
        // layout work finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
    }

    @Test
    public void showsSevenCategoryTabsAndFirstPageArticles() {
        assertEquals(7, fragment.tabLayout.getTabCount());
        for (int i = 0; i < TABS.length; i++) {
            assertEquals(TABS[i], fragment.tabLayout.getTabAt(i).getText().toString());
        }
        RecyclerView list = page(0).recyclerView;
        // The first tab's page lists seven articles.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("猫咪生产二三事", text(list, 0));
        assertEquals("公母猫绝育有何不同", text(list, 1));
        // The banner goes into the container; the ad stand-in answers "no ad".
        assertEquals(0, fragment.container.getChildCount());
    }

    @Test
    public void tappingArticleOpensItsAssetPage() throws Exception {
        // Clicking the tab view selects it and moves the pager; the idle lets the pager and the
        // new page settle before anything is read.
        fragment.tabLayout.getTabAt(1).view.performClick();
        idle();
        assertEquals(1, fragment.viewPager.getCurrentItem());
        // Only the selected tab carries the tab_item view.
        View custom = fragment.tabLayout.getTabAt(1).getCustomView();
        assertEquals("日常护理", ((TextView) custom.findViewById(R.id.tv_name)).getText().toString());
        assertNull(fragment.tabLayout.getTabAt(0).getCustomView());

        RecyclerView list = page(1).recyclerView;
        // Item 1 of the second tab opens an article whose files sit under assets/22; the captured
        // intent is then replayed into a real CyclopediaActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CyclopediaActivity.class.getName(), intent.getComponent().getClassName());

        CyclopediaActivity article = Robolectric.buildActivity(CyclopediaActivity.class, intent).setup().get();
        TextView title = article.titleBar.findViewById(R.id.title_text);
        assertEquals("当你的猫老了...", title.getText().toString());
        // The WebView is reached through article.webView.getView(), and its shadow records the
        // last URL loaded, here a page under android_asset.
        assertEquals("file:///android_asset/22/22.html", shadowOf((android.webkit.WebView) article.webView.getView()).getLastLoadedUrl());
        try (InputStream in = article.getAssets().open("22/22.html")) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the full
            // asset text is checked for the heading.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page.contains("<h1>当你的猫老了...</h1>"));
        }
    }

    @Test
    public void pageRecreatedBySystemKeepsItsArticles() {
        // recreate() destroys and rebuilds the activity and the fragment manager restores a new
        // CyclopediaFragment, so the field is read again from getFragments().
        host = controller.recreate().get();
        idle();
        fragment = (CyclopediaFragment) host.getSupportFragmentManager().getFragments().get(0);

        RecyclerView list = page(0).recyclerView;
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("猫咪生产二三事", text(list, 0));
    }

    private CyclopediaInFragment page(int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; a page not
        // yet created gives null here.
        return (CyclopediaInFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
    }

    private static String text(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for items not laid out, so only positions
        // on screen can be read.
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
