/*
 * Shows the points screen. initContentView sets the layout, and initView then wires the back
 * arrow, fills a ViewPager with the two points fragments and ties a TabLayout to it. initData does
 * nothing.
 */
package com.pelrira.sneakers.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.fragment.JiFenHdFragment;
import com.pelrira.sneakers.fragment.JiFenSyFragment;
import com.pelrira.sneakers.view.MyFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 积分: two tabs, the points earned (JiFenHdFragment) and the points used (JiFenSyFragment).
 */
public class JiFenActivity extends BaseActivity {

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jifen);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title_text)).setText("我的积分");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // The list order is the page order: page 0 holds points earned and page 1 points used,
        // matching the tab labels set below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(JiFenHdFragment.newInstance());
        fragments.add(JiFenSyFragment.newInstance());
        ViewPager vp = findViewById(R.id.vp_jifen);
        vp.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        TabLayout tab = findViewById(R.id.tab_jifen);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels must be set after
        // it or they would be replaced. getTabAt(1) relies on there being two pages.
        tab.setupWithViewPager(vp);
        tab.getTabAt(0).setText("积分获得");
        tab.getTabAt(1).setText("积分使用");
    }

    @Override
    public void initData() {
    }
}
