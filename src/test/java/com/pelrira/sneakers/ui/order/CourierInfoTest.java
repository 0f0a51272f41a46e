/*
 * track builds CourierInfoActivity from the given intent extras and waits until either the
 * tracking heading is shown with more than four texts, or any toast has appeared. It then returns
 * all shown texts. One test looks up tracking by order number and by a company code with a waybill
 * number. The other expects an order that has not shipped to produce the server's toast.
 */
package com.pelrira.sneakers.ui.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.pelrira.sneakers.BackendTestCase;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job: courier tracking, by order number and by company + waybill number. */
public class CourierInfoTest extends BackendTestCase {

    static List<String> track(Intent extras) {
        CourierInfoActivity activity = Robolectric.buildActivity(CourierInfoActivity.class, extras).setup().get();
        // && binds tighter than ||, so this reads as (heading shown and more than four texts) or a
        // toast; the size check keeps the wait from ending before rows are added.
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("物流信息") && shownTexts(activity.getWindow().getDecorView()).size() > 4 || ShadowToast.getTextOfLatestToast() != null);
        return shownTexts(activity.getWindow().getDecorView());
    }

    @Test
    public void tracksByOrderNumberAndByWaybill() {
        logIn();
        List<String> byOrder = track(new Intent().putExtra("orderNO", "S20261201001"));
        // Each expected text is passed as the assertion message, so a failure names the missing
        // line.
        for (String t : new String[] {"快递公司：顺丰速运", "运单号：SF1000000001", "已签收", "深圳转运中心已发出", "2026-12-03 14:00"})
            assertTrue(t, byOrder.contains(t));

        List<String> byWaybill = track(new Intent().putExtra("courierCom", "yuantong").putExtra("courierNumber", "YT2000000002"));
        assertTrue(byWaybill.contains("快递公司：圆通速递"));
        assertTrue(byWaybill.contains("快件已揽收"));
    }

    @Test
    public void anOrderNotShippedShowsTheServersMessage() {
        logIn();
        track(new Intent().putExtra("orderNO", "S20261216004"));
        // track returns as soon as any toast exists, so this waits again for the specific message.
        waitFor(() -> "暂无物流信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
