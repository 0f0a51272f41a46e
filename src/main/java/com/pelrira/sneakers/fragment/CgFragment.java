/*
 * Builds the fragment's pager when its view is set up, and opens PhotoActivity from the photo
 * button. Each page is a fresh CylaTiaFragment that receives its index under the int argument
 * type. The pager adapter uses the child fragment manager, so this fragment owns the pages.
 */
package com.pelrira.sneakers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.PhotoActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.view.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a ViewPager of CylaTiaFragment pages, one per bound tab view.
 */
public class CgFragment extends BaseFragment {


    @BindView(R.id.vp_asset)
    ViewPager vpAsset;
    /**
     * Only one id is bound, so the pager gets exactly one page.
     */
    @BindViews({R.id.wuzhan})
    List<TextView> textViews;
    /**
     * Filled by initViewPager and handed to the pager adapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.photo)
    ImageView photo;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_cg;
    }

    @Override
    protected void initView(View v) {
        initViewPager();

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * textViews must already be bound, because its size sets the page count. The first page gets
     * type 0.
     */
    private void initViewPager() {
        for (int i = 0; i < textViews.size(); i++) {
            CylaTiaFragment yzsFragment = CylaTiaFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            yzsFragment.setArguments(bundle);
            mFragments.add(yzsFragment);
        }
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        vpAsset.setAdapter(mAdapter);
        // All three callbacks are empty, so page changes trigger no action here.
        vpAsset.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Only the photo button starts an activity; a search tap matches no case in the switch.
     */
    @OnClick({R.id.search, R.id.photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo:
                startActivity(new Intent(getActivity(), PhotoActivity.class));

                break;
        }
    }

}
