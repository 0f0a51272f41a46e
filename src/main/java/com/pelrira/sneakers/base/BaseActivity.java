package com.pelrira.sneakers.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.okhttp.HttpBusiness;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements Handler.Callback {
    public Context mContext;
    //异步消息处理
    public Handler mHandler;
    public Intent it;
    public Bundle bundle;
    public String  sta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Status bar setup runs before initContentView, so it is in place before the layout is
        // set; ImmersionBar releases itself when the activity is destroyed.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarColor(R.color.background)

                .statusBarDarkFont(false, 0f)
                .init();
        //设置layout
        initContentView(savedInstanceState);
        // EventBus register needs at least one @Subscribe method, which doEventBus supplies;
        // without it register throws.
        EventBus.getDefault().register(this);
        // Must come after initContentView, since binding looks up views in the layout set there.
        ButterKnife.bind(this);
        mContext = this;
        mHandler = new Handler(mContext.getMainLooper(), this);
        // Language code of the current locale, for example "zh" or "en".
        sta=getResources().getConfiguration().locale.getLanguage();
        //初始化显示
        initView();
        //初始化数据
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //停止网络请求
        HttpBusiness.getInstance().cancelTag(mContext);

        EventBus.getDefault().unregister(this);

        /** -----杀死该Activity----   */
        AppManager.getAppManager().finishActivity(this);
    }

    /**
     * You need to set the layout file this method.
     */
    public abstract void initContentView(Bundle savedInstanceState);

    /**
     * You need to complete the initialization here. Such as the configuration
     */
    public abstract void initView();

    //初始化数据，或者是网络请求
    public abstract void initData();

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEventBus(String event){

    }

    /**
     * Returning false leaves the message unhandled, so Handler falls back to its own
     * handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {

        return false;
    }


}
