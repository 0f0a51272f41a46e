/*
 * Shows a paged list of records fetched from the integral endpoint with type 1, inside a
 * pull-to-refresh layout. initView attaches the header and footer and the two gesture listeners,
 * requests page 1 and creates the adapter. Pulling down resets pageNum to 1 and fetches again,
 * while pulling up fetches the page pageNum points at. myList sends a signed request. On success,
 * page 1 replaces the list and later pages are appended, and then pageNum advances, so pageNum is
 * the state the listeners and the callback share.
 */
package com.pelrira.sneakers.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.JiFenHdBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JiFenHdFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private CanRVAdapter adapter;
    /**
     * This is the next page to request, starting at 1. It advances only after a successful reply,
     * so a failed load leaves it on the same page for the next pull-up.
     */
    private int pageNum = 1;

    /**
     * The Bundle is left empty, and no arguments are read back by this fragment.
     */
    public static JiFenHdFragment newInstance() {
        Bundle args = new Bundle();
        JiFenHdFragment fragment = new JiFenHdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loading starts in initView instead, so nothing is deferred to this hook.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        // Refresh and load-more both go through myList. The only difference is that refresh first
        // rewinds pageNum.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                myList();
            }
        });
        pageNum = 1;
        myList();
        initRecycler();

    }

    /**
     * Builds the request fields, signs them and posts them. data holds page, a limit of 10 and
     * type 1. The same JSONObject instance and timestamp are written into the map and into the
     * signature string, so the two cannot disagree.
     */
    private void myList() {
        String UrlS = "integral";
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("page", pageNum);
        dataMap.put("limit", "10");
        dataMap.put("type", 1);
        JSONObject data = new JSONObject(dataMap);
        //添加各种参数
        map.put("data", data + "");
        map.put("from", "android");
        map.put("func", "integral");
        // The timestamp is in seconds, not milliseconds, and this one value is used in both the
        // map and the signature.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));

        // request signature: timestamp + secret + data + version + func
        String devStr = timestamp + "SIGN_SECRET_PLACEHOLDER" + data + "2.0integral";
        String sign = HttpBusiness.encrypt32(devStr);
        map.put("sign", sign);


        HttpBusiness.getInstance().postMap(mContext, UrlS, map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String paramString) {
                // Both spinners are stopped whichever gesture started the call, because one
                // callback serves refresh and load-more alike.
                smart.finishRefresh();
                smart.finishLoadMore();
                JiFenHdBean bean = new Gson().fromJson(paramString, JiFenHdBean.class);
                // A short page is taken as the end of the data. With a limit of 10, a reply of 7
                // rows turns off further load-more, while a full 10 leaves it on even if nothing
                // follows.
                if (bean.data.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the whole list, so a refresh drops the old rows. Any later page
                // is appended to what is shown.
                if (pageNum == 1) {
                    adapter.setList(bean.data);
                } else {
                    adapter.addMoreList(bean.data);
                }
                pageNum++;

            }

            @Override
            public void onError(String error) {
                // On failure the spinners stop and the error text is shown. The list and pageNum
                // are left unchanged.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    private void initRecycler() {
        // A one-column grid lays the rows out as a plain vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<JiFenHdBean.DataBean>(recyclerview, R.layout.item_jifen_jilu) {
            @Override
            protected void setView(CanHolderHelper holder, int position, JiFenHdBean.DataBean bean) {
                TextView name = holder.getView(R.id.name);
                TextView time = holder.getView(R.id.time);
                TextView tx_gz = holder.getView(R.id.tx_gz);
                name.setText(bean.order_no);
                time.setText(bean.add_time);
                tx_gz.setText(bean.price);
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
            }
        };
        recyclerview.setAdapter(adapter);
    }
}
