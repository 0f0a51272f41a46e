/*
 * Robolectric test of the address book opened without extras, driven against the fake backend's
 * addresses table. In order, it sets row 1 as default, deletes row 0 after confirming, and then
 * edits the remaining row in AddAddressActivity. The edit checks the empty-detail rule, picks a
 * region in three dialog steps, sets a tag and returns RESULT_OK so the list shows the saved text.
 * press() is package-visible so other tests can press a view inside a row.
 */
package com.pelrira.sneakers.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.car.CartTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the address book (opened from 我的 with no extras): default, delete, edit with the region picker. */
public class AddressBookTest extends BackendTestCase {

    static void press(RecyclerView list, int position, int id) {
        // A view holder exists only once its position has been laid out, so pressing earlier would
        // hit null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        android.view.View v = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        // The view is marked pressed before the click, as a real touch would do.
        v.setPressed(true);
        v.performClick();
    }

    @Test
    public void setsTheDefaultDeletesAndEditsAddresses() {
        logIn();
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> shownTexts(list).contains("李四"));
        // Phone numbers are shown masked.
        assertTrue(shownTexts(list).contains("138****0001"));

        press(list, 1, R.id.check_box);
        waitFor(() -> backend.table("addresses").get(1).getAsJsonObject().get("is_default").getAsInt() == 1);
        // Making one address default clears the flag on the other.
        assertEquals(0, backend.table("addresses").get(0).getAsJsonObject().get("is_default").getAsInt());

        press(list, 0, R.id.del);
        // The delete only happens once the confirm dialog is accepted.
        CartTest.confirm();
        waitFor(() -> backend.table("addresses").size() == 1);
        waitFor(() -> !shownTexts(list).contains("张三"));

        // After the delete, row 0 is the former row 1. Editing it starts AddAddressActivity with
        // its fields filled in.
        press(list, 0, R.id.edit);
        Intent started = shadowOf(a).getNextStartedActivity();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, started).setup().get();
        assertEquals("世纪大道100号", ((EditText) edit.findViewById(R.id.detail_edit)).getText().toString());
        ((EditText) edit.findViewById(R.id.detail_edit)).setText("");
        // An empty detail is rejected with a toast and nothing is saved.
        edit.findViewById(R.id.button).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.detail_edit)).setText("淮海路8号");
        edit.findViewById(R.id.region_text).performClick();
        // Each pick moves the picker to its next level, so the latest dialog is looked up again
        // for each of the three clicks. Together the three picks make the region string checked
        // below.
        for (int item : new int[]{1, 0, 1}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        edit.findViewById(R.id.tag_school).performClick();
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);
        JsonObject saved = backend.table("addresses").get(0).getAsJsonObject();
        assertEquals("上海市上海市徐汇区", saved.get("region").getAsString());
        // The school tag is saved as 3 and is shown as 学校 in the list.
        assertEquals(3, saved.get("tag").getAsInt());

        // RESULT_OK makes the address list reload and show the saved region and detail.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> shownTexts(list).contains("上海市上海市徐汇区淮海路8号"));
        assertTrue(shownTexts(list).contains("学校"));
    }
}
