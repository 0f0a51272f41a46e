/*
 * Tests the address list in two modes. Type 1 manages entries by setting a default and deleting.
 * With no type, tapping a row finishes the screen with result code 101 and the address as JSON.
 * The form test submits empty, fills the fields and walks the region picker, then reopens an
 * existing row through the info extra. The start, idle and tap helpers here are reused by other
 * tests in this package.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.bean.AddressBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the address list (manage from "me", pick from checkout) and the create/edit form with its region picker. */
public class AddressActivityTest extends BackendTestCase {

    static <T extends android.app.Activity> T start(Class<T> type, Intent extras) {
        // The extras are copied onto an explicit intent for the type, so the activity's getIntent
        // carries them.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; ButterKnife takes the next tap only once the main looper has run. */
    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void managesAndPicksAddresses() {
        logIn();
        AddressActivity manage = start(AddressActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = manage.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(shownTexts(list).contains("李四"));
        // Making the second row default sets is_default 1 on the backend's second addresses row.
        // The list then reorders so that name is shown first.
        list.getChildAt(1).findViewById(R.id.img_check).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.table("addresses").get(1).getAsJsonObject().get("is_default").getAsInt());
        waitFor(() -> shownTexts(list.getChildAt(0)).contains("李四"));
        // After the reorder, the second child is the other address, and deleting it leaves one row
        // in both the table and the list.
        list.getChildAt(1).findViewById(R.id.dele).performClick();
        waitFor(() -> backend.table("addresses").size() == 1 && list.getChildCount() == 1);

        AddressActivity pick = start(AddressActivity.class, new Intent());
        RecyclerView pickList = pick.findViewById(R.id.recyclerview);
        waitFor(() -> pickList.getChildCount() == 1);
        pickList.getChildAt(0).findViewById(R.id.ll_father).performClick();
        // In pick mode a row tap finishes at once, so no waiting is needed before reading the
        // result.
        assertTrue(pick.isFinishing());
        assertEquals(101, shadowOf(pick).getResultCode());
        String json = shadowOf(pick).getResultIntent().getStringExtra("address");
        assertTrue(json.contains("李四"));
    }

    @Test
    public void createsAnAddressWithTheRegionPickerAndRefusesAnEmptyField() {
        logIn();
        CreateAddressActivity form = start(CreateAddressActivity.class, new Intent());
        tap(form, R.id.tv_success);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.tv_name)).setText("王五");
        ((EditText) form.findViewById(R.id.tv_phone)).setText("13700000007");
        ((EditText) form.findViewById(R.id.tv_address_address)).setText("人民路8号");
        tap(form, R.id.tx_company);
        tap(form, R.id.tv_address);
        // Each choice in the region picker opens the next list dialog. Three rounds pick item 0 on
        // each level, idling so the next dialog is shown.
        for (int level = 0; level < 3; level++) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(0);
            idle();
        }
        tap(form, R.id.tv_success);
        waitFor(form::isFinishing);
        // The two seeded rows are at indexes 0 and 1, so the new address is at index 2. Its tag 2
        // follows from tapping tx_company.
        JsonObject added = backend.table("addresses").get(2).getAsJsonObject();
        assertEquals("王五", added.get("name").getAsString());
        assertEquals(2, added.get("tag").getAsInt());
        // The stored region must begin with the picker's text as shown, trimmed.
        assertTrue(added.get("region").getAsString().startsWith(((android.widget.TextView) form.findViewById(R.id.tv_address)).getText().toString().trim()));

        // The first seeded row, passed as info, opens the form on an existing address, so saving
        // updates row 0 instead of adding a row.
        AddressBean.DataBean info = new com.google.gson.Gson().fromJson(backend.table("addresses").get(0), AddressBean.DataBean.class);
        CreateAddressActivity edit = start(CreateAddressActivity.class, new Intent().putExtra("info", info));
        ((EditText) edit.findViewById(R.id.tv_address_address)).setText("科技园二路2号");
        tap(edit, R.id.tv_success);
        waitFor(edit::isFinishing);
        assertEquals("科技园二路2号", backend.table("addresses").get(0).getAsJsonObject().get("address").getAsString());
    }
}
