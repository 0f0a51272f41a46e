/*
 * Opens the report screen for moment "1" with type 2 and first checks that submitting without a
 * reason sends nothing. It then picks the fourth of six reasons and submits. The report row in the
 * backend must carry the reason's text and the type and id taken from the extras. The screen
 * closes after a success toast.
 */
package com.pelrira.sneakers.ui.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: reporting a moment with one of the listed reasons. */
public class JubaoTest extends BackendTestCase {

    @Test
    public void aChosenReasonIsReported() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JubaoActivity.class).putExtra("type", 2).putExtra("id", "1");
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, intent).setup().get();
        activity.findViewById(R.id.apply).performClick(); // no reason chosen: nothing is sent
        // Idling runs any posted work, so an empty table means nothing was sent, rather than a
        // send that is still pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.table("reports").isEmpty());

        RecyclerView reasons = activity.findViewById(R.id.recycler_view);
        assertEquals(6, reasons.getAdapter().getItemCount());
        // getChildAt indexes laid-out rows; these match adapter positions here because the list
        // isn't scrolled.
        reasons.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) reasons.getChildAt(3).findViewById(R.id.checkbox)).isChecked());
        // Ticking one reason leaves the others unticked.
        assertFalse(((CheckBox) reasons.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        activity.findViewById(R.id.apply).performClick();
        // The screen finishes once the report is accepted, so the toast and the stored row are
        // checked after that.
        waitFor(activity::isFinishing);
        assertEquals("举报提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.table("reports").get(0).getAsJsonObject();
        assertEquals("造谣或欺诈", report.get("content").getAsString());
        assertEquals(2, report.get("type").getAsInt());
        assertEquals("1", report.get("id").getAsString());
    }
}
