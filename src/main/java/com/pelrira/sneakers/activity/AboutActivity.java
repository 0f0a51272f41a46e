/*
 * Shows the app's version on an about screen and closes when the back icon is tapped.
 * initContentView sets the layout and onCreate binds the fields. initView then writes "当前软件版本：v"
 * followed by Util.getVerName, so a version name of 2.1.1 reads 当前软件版本：v2.1.1.
 */
package com.pelrira.sneakers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.util.Util;

public class AboutActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx_banben)
    TextView txBanben;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_about_old);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; they stay null until this call
        // returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        txBanben.setText("当前软件版本：v" + Util.getVerName(this));
    }


    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:

                finish();
                break;
        }
    }
}
