/*
 * Reviews received orders from the order list's review button. A one-item order opens a dialog in
 * place: write idles the looper, takes the latest dialog and types into its text box. The test
 * then sets stars and adds an image by calling the picture selector's static result listener
 * before publishing. A several-item order instead starts a goods list where each item is reviewed
 * on its own. Results are checked in the backend tables, with lastComment returning the newest
 * comment record.
 */
package com.pelrira.sneakers.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: reviews, a one-item order in the list's dialog (text, stars, an image), several items through their own list. */
@Config(qualifiers = "h3000dp")
public class ReviewTest extends BackendTestCase {

    static JsonObject lastComment() {
        // Comments are appended, so the last element is the one the latest publish sent.
        return backend.table("comments").get(backend.table("comments").size() - 1).getAsJsonObject();
    }

    /** The review dialog now shown, with its text typed in. */
    static Dialog write(String text) {
        // The dialog is posted by the button click, so the looper is idled before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit)).setText(text);
        return dialog;
    }

    @Test
    public void aOneItemOrderIsReviewedWithStarsAndAnUploadedImage() throws Exception {
        logIn();
        // Index 1 is S20261210002; status 3 makes it a received order, so the list opened with
        // from 3 shows it with its review button.
        backend.table("orders").get(1).getAsJsonObject().addProperty("status", 3); // S20261210002, received
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("from", 3)).setup().get();
        waitFor(() -> OrderListTest.row(activity, "S20261210002") != null);
        OrderListTest.row(activity, "S20261210002").findViewById(R.id.button_middle).performClick();

        // Text of spaces alone must be rejected with a toast before anything is sent.
        Dialog dialog = write("   ");
        dialog.findViewById(R.id.button_publish).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());

        // write fetches the same dialog again, so the earlier dialog reference stays valid for the
        // stars and image.
        write("跑步很轻，推荐");
        ((RatingBar) dialog.findViewById(R.id.star)).setRating(4);
        RecyclerView images = dialog.findViewById(R.id.recycler_view);
        // Tapping the first image slot opens the picker; the test then answers in its place
        // through the static listener.
        images.getChildAt(0).findViewById(R.id.image).performClick();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        // Four bytes are written so the recorded upload size can be checked as 4 below.
        Files.write(picked.toPath(), new byte[] {1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        // Hands the file to the dialog as though the user had picked it.
        PictureSelectionConfig.listener.onResult(List.of(media));
        dialog.findViewById(R.id.button_publish).performClick();

        // Publishing moves the order to status "4" once the upload and the comment have gone
        // through.
        waitFor(() -> OrderListTest.status("S20261210002").equals("4"));
        JsonObject review = lastComment();
        assertEquals("跑步很轻，推荐", review.get("content").getAsString());
        assertEquals(4, review.get("star").getAsInt());
        // The comment's image field holds a URL under the test backend's files path, that is, the
        // uploaded copy.
        assertTrue(review.get("image").toString().contains(backend.url() + "files/android_"));
        assertEquals(4, backend.table("uploads").get(0).getAsJsonObject().get("size").getAsInt());
        waitFor(() -> shownTexts(OrderListTest.row(activity, "S20261210002")).contains("已完成"));
    }

    @Test
    public void aSeveralItemOrderIsReviewedItemByItem() {
        logIn();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("from", 3)).setup().get();
        waitFor(() -> OrderListTest.row(list, "S20261205005") != null);
        OrderListTest.row(list, "S20261205005").findViewById(R.id.button_middle).performClick();
        // With several items the review button starts a goods list instead of showing a dialog.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ShowOrderGoodsListActivity.class.getName(), next.getComponent().getClassName());

        ShowOrderGoodsListActivity activity = Robolectric.buildActivity(ShowOrderGoodsListActivity.class, next).setup().get();
        RecyclerView goods = activity.findViewById(R.id.recycler_view);
        // This order has two items, so two rows mean the list has loaded.
        waitFor(() -> goods.getChildCount() == 2);
        goods.getChildAt(1).findViewById(R.id.button).performClick();
        write("轻便").findViewById(R.id.button_publish).performClick();
        waitFor(() -> shownTexts(goods.getChildAt(1)).contains("已评价"));
        // The second item was reviewed, so the comment targets id "2".
        assertEquals("2", lastComment().get("target_id").getAsString());
        // The order stays at "3" because its first item is still unreviewed.
        assertEquals("3", OrderListTest.status("S20261205005"));
    }
}
