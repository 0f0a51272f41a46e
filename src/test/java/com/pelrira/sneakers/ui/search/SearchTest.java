/*
 * Searches from the mall tab of the main screen. Privacy acceptance is set on a created-only
 * activity before a second one is fully set up and used. A blank keyword starts nothing; a padded
 * keyword is trimmed, passed to the results screen and cleared from the mall box. Twenty copies of
 * the first goods row are added first so the matches exceed one page and load more has rows to
 * fetch. A keyword with no match empties the list and shows the empty view.
 */
package com.pelrira.sneakers.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the mall's search box opens the results for the keyword, with load more; an empty keyword searches nothing. */
public class SearchTest extends BackendTestCase {

    @Test
    public void searchesFromTheMallAndLoadsMore() {
        // Only this call matters on the first instance; the activity used below is built
        // separately.
        Robolectric.buildActivity(MainActivity.class).create().get().setPrivacyAccepted(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getNavView().setSelectedItemId(R.id.navigation_chaogou);
        // The search box belongs to the mall page, which exists only after the tab switch
        // completes.
        waitFor(() -> main.findViewById(R.id.search_input) != null);
        EditText box = main.findViewById(R.id.search_input);
        box.setText("  ");
        // Two spaces count as empty, so no activity may start.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The copies get ids 100 to 119, so each is a distinct match for the keyword.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = backend.table("goods").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            backend.table("goods").add(copy);
        }
        box.setText(" 飞跃 ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The mall box is cleared once the results screen is started.
        assertEquals("", box.getText().toString());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        View root = search.getWindow().getDecorView();
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // The first page stops at 20 rows although more goods match.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("飞跃", ((EditText) search.findViewById(R.id.edit_search)).getText().toString());
        assertTrue(shownTexts(root).contains("飞跃低帮帆布鞋"));
        assertFalse(shownTexts(root).contains("回力轻量跑步鞋"));
        // Calls the load-more callback directly in place of a pull-up gesture.
        search.onLoadMore(search.findViewById(R.id.smart_refresh));
        // The second page brings the total to 22.
        waitFor(() -> list.getAdapter().getItemCount() == 22);

        ((EditText) search.findViewById(R.id.edit_search)).setText("没有的鞋");
        ((EditText) search.findViewById(R.id.edit_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search from the results screen replaces the list rather than appending to it.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty_view).getVisibility());
    }
}
