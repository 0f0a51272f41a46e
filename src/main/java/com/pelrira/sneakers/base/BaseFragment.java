/*
 * Abstract fragment base that inflates its layout once, binds views, registers with EventBus and
 * delays the first data load until the view exists and the fragment is shown. onAttach stores the
 * context. onCreateView builds and caches layoutView, then calls initView and onVisible.
 * setUserVisibleHint sends visibility changes to onVisible or onInvisible. onVisible runs lazyLoad
 * once per instance and refreshLoad on each later visible event, and onDestroy cancels requests
 * tagged with the context and unregisters from EventBus.
 */
package com.pelrira.sneakers.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.pelrira.sneakers.okhttp.HttpBusiness;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app基类fragment
 */
public abstract class BaseFragment extends Fragment implements Handler.Callback {

    public boolean isVisible;
    /**
     * Set once lazyLoad has run; after that, onVisible calls refreshLoad instead.
     */
    private boolean isLoaded;//是否加载完成
    /**
     * Stops lazyLoad when setUserVisibleHint arrives before onCreateView has inflated the layout.
     */
    private boolean isCreateView;// 是否已经被创建

    protected Context mContext;
    public Intent it;
    public Bundle bundle;
    //异步消息处理
    public Handler mHandler;
    public View    layoutView;//view

    public String  sta;//语言
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // 可见


            onVisible();
        } else {
            // 不可见
            onInvisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sta=getContext().getResources().getConfiguration().locale.getLanguage();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // layoutView is reused when the view is rebuilt, so inflating, binding, creating the
        // Handler, registering with EventBus and initView happen only the first time.
        if (layoutView == null) {
            // Inflating with a null root drops the XML root's layout params, so the match-parent
            // params are set by hand below.
            layoutView = inflater.inflate(setContentViewById(), null);
            isCreateView = true;
            RelativeLayout.LayoutParams  relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutView.setLayoutParams(relParams);

            //注册ButterKnife框架
            ButterKnife.bind(this, layoutView);


            mHandler = new Handler(mContext.getMainLooper(), this);

            EventBus.getDefault().register(this);

            //初始化显示
            initView(layoutView);
            // Needed because the visible hint may have been set before the view existed; with the
            // hint at its default of true, lazyLoad runs here.
            onVisible();
        }
        return layoutView;
    }

    /**
     * You need to set the layout file this method.
     */
    protected abstract int setContentViewById();
    /**OnCreateView执行后会执行此方法，布局文件解析干净后会调用此方法
     * You need to complete the initialization here. Such as the configuration
     */
    protected abstract void initView(View layoutView);

    /**OnCreateView中会有加载数据如网络请求，子类实现此方法
     */
    protected abstract void lazyLoad();

    protected void refreshLoad(){}


    protected void onVisible() {
        isVisible = true;

        if (isLoaded){
            refreshLoad();
        }
        // refreshLoad is checked first, so on the first visible event only lazyLoad runs; the
        // sequence visible, hidden, visible gives lazyLoad and then refreshLoad.
        if (!isLoaded && isCreateView && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }



    protected void onInvisible() {
        isVisible = false;


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止网络请求
        HttpBusiness.getInstance().cancelTag(mContext);

        EventBus.getDefault().unregister(this);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(),0); //强制隐藏键盘
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEventBus(String event){

    }

}
