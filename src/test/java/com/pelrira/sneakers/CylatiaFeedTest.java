/*
 * Drives CylatiaFragment inside MainActivity against BackendServer, waiting for its lists to fill
 * before asserting. Each test starts from the 3 moments the reset backend holds.
 */
package com.pelrira.sneakers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pelrira.sneakers.ui.cylatia.CylatiaFragment;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job: the feed lists the stand-in's moments (物站) and articles (资讯), with refresh, load more and errors. */
public class CylatiaFeedTest extends BackendTestCase {
    private MainActivity activity;
    private CylatiaFragment feed;

    @Before
    public void openFeed() {
        // The first activity only sets privacy as accepted. The second, fully set-up activity is
        // the one the tests use.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        activity.setPrivacyAccepted(true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        feed = (CylatiaFragment) StartTest.shownFragment(activity);
        waitFor(() -> feed.getWuzhanList().size() == 3);
    }

    @Test
    public void listsMomentsThenArticlesAndPagesThem() {
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("新入手的篮球鞋"));
        // Adds 20 copies with ids 100 to 119, so the table holds 23 moments.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = backend.table("moments").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            backend.table("moments").add(copy);
        }
        feed.onRefresh(feed.getView().findViewById(R.id.smart_refresh));
        // A refresh loads the first page of 20, and load more then adds the remaining 3.
        waitFor(() -> feed.getWuzhanList().size() == 20);
        feed.onLoadMore(feed.getView().findViewById(R.id.smart_refresh));
        waitFor(() -> feed.getWuzhanList().size() == 23);

        // Switches to the article tab, which then lists every article the backend holds.
        activity.findViewById(R.id.title_zi).performClick();
        waitFor(() -> feed.getZixunList().size() == backend.table("articles").size());
        String article = backend.table("articles").get(0).getAsJsonObject().get("title").getAsString();
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains(article));
    }

    @Test
    public void aFailingCallShowsTheServersMessage() {
        // Makes the moments call fail with this text. The toast shows it behind "出错了：", and the 3
        // earlier moments stay listed.
        backend.fail("moments", "服务维护中");
        feed.onRefresh(feed.getView().findViewById(R.id.smart_refresh));
        waitFor(() -> "出错了：服务维护中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, feed.getWuzhanList().size());
    }
}
