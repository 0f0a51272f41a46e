/*
 * Shows a paged list of records from the integral endpoint with type 2, where each record carries
 * its own nested list of goods. Pulling down resets pageNum to 1 and fetches again, and pulling up
 * fetches the next page. A successful reply replaces the outer adapter's list (page 1) or extends
 * it, and then pageNum advances. Every outer row builds an inner vertical list from its record's
 * goods, showing each good's title and image together with the record's num.
 */
package com.pelrira.sneakers.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.pelrira.sneakers.bean.JiFenBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JiFenSyFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private CanRVAdapter adapter;
    /**
     * Holds the inner adapter created for the row bound most recently. Each row's RecyclerView
     * keeps its own adapter, so this field points only at the latest one.
     */
    private CanRVAdapter adapterGoods;
    private String JiFenNum;
    /**
     * This is the next page to request, starting at 1. It advances only after a successful reply,
     * so a failed pull-up asks for the same page again.
     */
    private int pageNum = 1;

    public static JiFenSyFragment newInstance() {
        Bundle args = new Bundle();
        JiFenSyFragment fragment = new JiFenSyFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
     * Builds data from pageNum, a limit of 10 and type 2, then signs the request and posts it. The
     * one JSONObject instance is rendered into the map and again into the signature string, using
     * the same timestamp both times.
     */
    private void myList() {
        String UrlS = "integral";
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("page", pageNum);
        dataMap.put("limit", "10");
        dataMap.put("type", 2);
        JSONObject data = new JSONObject(dataMap);
        //添加各种参数
        map.put("data", data + "");
        map.put("from", "android");
        map.put("func", "integral");
        // The timestamp is in seconds, and this single value is shared by the map and the
        // signature.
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
                // One callback serves both gestures, so both spinners are stopped on every reply.
                smart.finishRefresh();
                smart.finishLoadMore();
                JiFenBean bean = new Gson().fromJson(paramString, JiFenBean.class);
                // With a limit of 10, a reply of 4 records ends load-more. A full 10 keeps it
                // enabled even when no further records exist.
                if (bean.data.size()<10){
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the outer list so a refresh discards old records, while later
                // pages are appended.
                if (pageNum == 1) {
                    adapter.setList(bean.data);
                } else {
                    adapter.addMoreList(bean.data);
                }
                pageNum++;

            }

            @Override
            public void onError(String error) {
                // The spinners stop and the error is shown. The list and pageNum stay as they
                // were.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    private void initRecycler() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<JiFenBean.DataBean>(recyclerview, R.layout.item_jifen) {
            @Override
            protected void setView(CanHolderHelper holder, int position, JiFenBean.DataBean bean) {
                // Each outer row contains its own RecyclerView that holds the record's goods.
                RecyclerView recyclerviewGoods = holder.getView(R.id.recyclerview);
                TextView order = holder.getView(R.id.order);
                TextView time = holder.getView(R.id.time);
                TextView kind = holder.getView(R.id.kind);
                order.setText(bean.order_no);
                time.setText(bean.add_time);
                kind.setText(bean.price);

                // A new layout manager and adapter are made every time a row is bound, including
                // when a recycled row is rebound to another record. This way the inner list always
                // matches the current bean.
                recyclerviewGoods.setLayoutManager(new GridLayoutManager(mContext, 1));
                adapterGoods = new CanRVAdapter<JiFenBean.DataBean.GoodsBean>(recyclerviewGoods, R.layout.item_jifen_goods) {
                    @Override
                    protected void setView(CanHolderHelper holder, int position, JiFenBean.DataBean.GoodsBean datumBean) {
                        TextView name = holder.getView(R.id.name);
                        TextView jifen = holder.getView(R.id.jifen);
                        ImageView img = holder.getView(R.id.img);
                        name.setText(datumBean.title);
                        // bean is the outer record captured from the enclosing setView. Every good
                        // within one record therefore shows the same num.
                        jifen.setText(bean.num);
                        // Glide is tied to the host activity, and image_default is shown while the
                        // image loads.
                        Glide.with(getActivity()).load(datumBean.image).apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(img);
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper holder) {

                    }
                };
                recyclerviewGoods.setAdapter(adapterGoods);
                // The record's goods become the inner adapter's whole list, replacing whatever a
                // recycled row showed before.
                adapterGoods.setList(bean.goods);
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }
        };
        recyclerview.setAdapter(adapter);
    }
}
