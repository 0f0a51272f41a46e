/*
 * Publishes a moment on PhotoActivity and checks the row the backend stores. A picture is added by
 * answering the picker's intent with the path of a small cache file. A goods item is added by
 * returning a goods row from the search intent. Text is then typed in and sent. The stored moment
 * must hold the text, goods id "2" and one image.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.model.MallGoodsData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.photo.PhotoPicker;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: publish a moment with pictures from the picker, text and a goods; it appears in the stand-in. */
public class PublishMomentActivityTest extends BackendTestCase {

    @Test
    public void publishesPicturesTextAndGoods() throws Exception {
        logIn();
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // Grants storage read access, which the photo source is expected to need before it starts
        // the picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = activity.findViewById(R.id.publish_recyclerView);
        tap(grid.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_phone));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // Writes a 3-byte file, so the path handed back names a file that exists. Its content is
        // never read by the test.
        File photo = new File(activity.getCacheDir(), "shoe.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> chosen = new ArrayList<>(List.of(photo.getPath()));
        // Delivers the picker's result as if the user chose one photo, under the key the picker
        // uses.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, chosen));
        // One chosen photo gives two grid items.
        assertEquals(2, grid.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.rl_search));
        Intent search = shadowOf(activity).getNextStartedActivity();
        // Type 2 is the mode the search screen is opened in for picking a goods item.
        assertEquals(2, search.getIntExtra("type", 0));
        // Row 1 of the goods table is converted to MallGoodsData with Gson and returned as the
        // "data" extra.
        MallGoodsData goods = new Gson().fromJson(backend.table("goods").get(1), MallGoodsData.class);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", goods));
        assertEquals("回力轻量跑步鞋", activity.title.getText().toString());

        ((EditText) activity.findViewById(R.id.et_content)).setText("新鞋到了");
        tap(activity.findViewById(R.id.send));
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 3 is read, so three moments exist before this one is published.
        JsonObject moment = backend.table("moments").get(3).getAsJsonObject();
        assertEquals("新鞋到了", moment.get("content").getAsString());
        // goods_ids is compared as a JSON array text, holding the picked goods id as a string.
        assertEquals("[\"2\"]", moment.get("goods_ids").toString());
        assertEquals(1, moment.getAsJsonArray("image_arr").size());
    }
}
