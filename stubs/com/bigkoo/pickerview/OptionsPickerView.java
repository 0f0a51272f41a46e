/* Stand-in for PickerView's old OptionsPickerView (com.bigkoo.pickerview, not served): linked options shown as
 * list dialogs, one level after the other (first, then second, then third); the last pick reports the three
 * positions to the listener. */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private String title;
    private ArrayList<T> options1;
    private ArrayList<ArrayList<T>> options2;
    private ArrayList<ArrayList<ArrayList<T>>> options3;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    /**
     * linkage is ignored, and show always walks all three levels, so options2 and options3 must be
     * non-null here, unlike the library, where a null list gives fewer columns.
     */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Empty here; in the library this makes each wheel loop around.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    /**
     * Ignored here; the library preselects these positions, but each dialog here opens with
     * nothing picked.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        pick(options1, p1 -> pick(options2.get(p1), p2 -> pick(options3.get(p1).get(p2), p3 -> {
            if (listener != null) listener.onOptionsSelect(p1, p2, p3);
        })));
    }

    private interface Picked {
        void at(int position);
    }

    private void pick(List<T> items, Picked next) {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(names, (dialog, which) -> next.at(which)).show();
    }
}
