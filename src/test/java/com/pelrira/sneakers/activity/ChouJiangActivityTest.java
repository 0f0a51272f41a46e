/*
 * Tests the lucky-draw screen with five chances seeded through the prize row's num. Check-in adds
 * one chance and is refused a second time on the same day. A single draw costs one chance and the
 * five-draw costs five, leaving zero. The five-draw result dialog lists five prizes, and the
 * records dialog then holds seven items. The second test follows the helpers route and taps
 * invite.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.AddressActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the lucky draw: check in, draw once and five times, the records; and its helpers page. */
public class ChouJiangActivityTest extends BackendTestCase {

    @Test
    public void checksInDrawsAndListsRecords() {
        logIn();
        backend.table("prize").get(0).getAsJsonObject().addProperty("num", 5);
        ChouJiangActivity draw = AddressActivityTest.start(ChouJiangActivity.class, new Intent());
        TextView chances = draw.findViewById(R.id.tx_cjjh);
        // The count is 5 because num was set on the first prize row before the screen loaded.
        waitFor(() -> "当前抽奖机会：5".equals(chances.getText().toString()));
        assertTrue(shownTexts(draw.findViewById(R.id.mv_home)).contains("球鞋控 抽中了 10元优惠券"));

        tap(draw, R.id.img_qd);
        waitFor(() -> "当前抽奖机会：6".equals(chances.getText().toString()));
        tap(draw, R.id.img_qd);
        assertEquals("今天已经签过到了", ShadowToast.getTextOfLatestToast());

        tap(draw, R.id.img_one);
        // The count goes 5 plus one check-in to 6, minus one draw to 5, then minus five to 0.
        waitFor(() -> "当前抽奖机会：5".equals(chances.getText().toString()));
        tap(draw, R.id.img_five);
        waitFor(() -> "当前抽奖机会：0".equals(chances.getText().toString()));
        RecyclerView prizes = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        assertEquals(5, prizes.getAdapter().getItemCount());

        tap(draw, R.id.img_jilu);
        Dialog records = ShadowDialog.getLatestDialog();
        RecyclerView list = records.findViewById(R.id.recyclerview);
        // The records list fills after its dialog opens, so the wait checks that the adapter
        // exists before counting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void helpersPageShowsTheInvitedUsers() {
        logIn();
        ChouJiangActivity draw = AddressActivityTest.start(ChouJiangActivity.class, new Intent());
        tap(draw, R.id.img_yingjihui);
        Intent next = shadowOf(draw).getNextStartedActivity();
        // The captured intent starts the helpers screen with the extras the draw screen gave it.
        ChouJiangNextActivity helpers = AddressActivityTest.start(ChouJiangNextActivity.class, next);
        RecyclerView list = helpers.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Invite: a WeChat share whose cover decodes mipmap/pic (a PNG, as BitmapFactory needs on a device);
        // with no WeChat app nothing opens.
        android.util.TypedValue cover = new android.util.TypedValue();
        helpers.getResources().getValue(R.mipmap.pic, cover, true);
        assertTrue(cover.string.toString().endsWith(".png"));
        tap(helpers, R.id.img_invite);
        // No activity is started and the screen stays open.
        assertNull(shadowOf(helpers).getNextStartedActivity());
        assertFalse(helpers.isFinishing());
    }
}
