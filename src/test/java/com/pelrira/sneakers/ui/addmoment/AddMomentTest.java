/*
 * Robolectric test of publishing a moment from the home screen's feed. Every screen is built
 * separately from the intent recorded for it. Results are passed back by hand with receiveResult,
 * because Robolectric does not route them between activities built this way. The path is home,
 * then publish, then search for a goods item, then back to publish, then back home. The feed grows
 * from 3 moments to 4 with the new one first. The fake backend records the upload and the moment.
 */
package com.pelrira.sneakers.ui.addmoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.cylatia.CylatiaFragment;
import com.pelrira.sneakers.ui.search.SearchActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Job: publishing a moment with text, a picked image and a goods found by search; it then leads the feed. */
public class AddMomentTest extends BackendTestCase {

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Idling lets the adapter lay out its rows before they are counted or clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void publishedMomentWithImageAndGoodsLeadsTheFeed() throws Exception {
        logIn();
        // A create-only instance records privacy acceptance before the real home screen is set up.
        Robolectric.buildActivity(MainActivity.class).create().get().setPrivacyAccepted(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed is the nav host's primary fragment, which is the start destination here.
        CylatiaFragment feed = (CylatiaFragment) ((NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> feed.getWuzhanList().size() == 3);
        home.findViewById(R.id.add_moment).performClick();
        // The returned request keeps its intent. That intent builds the publish screen and later
        // carries its result back at the end.
        IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        AddMomentActivity publish = Robolectric.buildActivity(AddMomentActivity.class, opened.intent).setup().get();

        publish.findViewById(R.id.button_publish).performClick(); // nothing picked yet
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());

        list(publish, R.id.image_recycler).getChildAt(0).performClick(); // the add tile opens PictureSelector
        File photo = new File(publish.getCacheDir(), "photo.png");
        // A real 4×4 PNG gives the upload a file with nonzero length, which is compared below with
        // the size the backend recorded.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // PictureSelectionConfig.listener is the picker's static result callback. Calling it
        // directly stands for the picker returning one image.
        PictureSelectionConfig.listener.onResult(List.of(media));
        // The grid now shows two tiles: the picked image and the add tile.
        assertEquals(2, list(publish, R.id.image_recycler).getChildCount());

        publish.findViewById(R.id.search_goods).performClick();
        IntentForResult searching = shadowOf(publish).getNextStartedActivityForResult();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, searching.intent).setup().get();
        EditText key = search.findViewById(R.id.edit_search);
        key.setText("帆布");
        // The search runs on the keyboard's search action, so there is no separate button to
        // press.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "帆布" matches one goods item in the fixture.
        waitFor(() -> list(search, R.id.recycler_view).getChildCount() == 1);
        list(search, R.id.recycler_view).getChildAt(0).performClick();
        // The search screen's result code and intent are handed to publish, as the system would do
        // on return.
        shadowOf(publish).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(shownTexts(list(publish, R.id.goods_recycler)).toString(), shownTexts(list(publish, R.id.goods_recycler)).contains("飞跃低帮帆布鞋"));

        ((EditText) publish.findViewById(R.id.edit_content)).setText("新鞋到手");
        publish.findViewById(R.id.button_publish).performClick();
        // The publish screen finishes only after the backend accepts the moment.
        waitFor(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The newest moment is the last row of the table.
        JsonObject moment = backend.table("moments").get(backend.table("moments").size() - 1).getAsJsonObject();
        assertEquals("新鞋到手", moment.get("content").getAsString());
        // The goods picked by search is stored as its id "3" inside an array.
        assertEquals("[\"3\"]", moment.get("goods_ids").toString());
        String image = moment.getAsJsonArray("image_arr").get(0).getAsJsonObject().get("image").getAsString();
        assertEquals(photo.length(), backend.table("uploads").get(0).getAsJsonObject().get("size").getAsLong());
        // The stored image URL ends with the key the backend gave the upload, which ties the
        // moment to the uploaded file.
        assertTrue(image.endsWith(backend.table("uploads").get(0).getAsJsonObject().get("key").getAsString()));

        // Delivering the publish result to home makes the feed reload, from 3 moments to 4.
        shadowOf(home).receiveResult(opened.intent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        waitFor(() -> feed.getWuzhanList().size() == 4);
        assertEquals("新鞋到手", feed.getWuzhanList().get(0).getTitle());
    }
}
