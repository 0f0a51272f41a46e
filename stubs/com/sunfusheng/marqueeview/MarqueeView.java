/* Stand-in for MarqueeView (com.sunfusheng.marqueeview, not served): a ViewFlipper that shows the given lines one
 * after the other, each as a single-line TextView. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> notices) {
        stopFlipping();
        removeAllViews();
        for (CharSequence notice : notices) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText(notice);
            addView(line);
        }
        setFlipInterval(3000);
        if (notices.size() > 1) startFlipping();
    }
}
