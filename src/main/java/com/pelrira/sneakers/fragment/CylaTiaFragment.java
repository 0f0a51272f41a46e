/*
 * Shows a paged, pull-to-refresh, two-column grid of "moments" items fetched from the server.
 * initView wires the refresh layout, requests page 1 and builds the adapter. Each response either
 * replaces or appends the adapter's list and advances pageNum. Tapping an item opens
 * CylaTiaXqActivity. Tapping an unliked icon sends a "dianzan" request, and a successful reply
 * updates both the row and its bean. The "ebSendCq" event bus message reloads the list from the
 * first page.
 */
package com.pelrira.sneakers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.CylaTiaXqActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.BaseBean;
import com.pelrira.sneakers.bean.CylaTiaWzBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CylaTiaFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * This is the 1-based page the next myList call asks for. Refresh resets it to 1, and each
     * successful response increments it.
     */
    private int pageNum = 1;
    /**
     * Assigned in initRecycler. myList's success handler fills it.
     */
    private CanRVAdapter adapter;

    public static CylaTiaFragment newInstance() {
        Bundle args = new Bundle();
        CylaTiaFragment fragment = new CylaTiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_cq_wz;
    }

    /**
     * Left empty because loading starts directly in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        // Load-more requests whatever page pageNum already points to. Refresh first rewinds it to
        // 1 so the response replaces the list.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                myList();
            }
        });


        //加载数据
        pageNum = 1;
        myList();

        initRecycler();
    }

    /**
     * Posts a signed request. "data" is the JSON of page and limit, and "sign" hashes the
     * timestamp, a constant, that same JSON text, the version and the function name.
     */
    private void myList() {
        HashMap map = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageNum);
        paramsMap.put("limit", "10");
        JSONObject jsonObject = new JSONObject(paramsMap);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "moments");
        // The timestamp is in seconds, and the same value goes into both the map and the sign
        // string, so the two always agree.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign string is built from the same jsonObject that is sent as "data", and the
        // concatenation order matters.
        String aaa = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0moments");
        map.put("sign", aaa);

        HttpBusiness.getInstance().postMap(mContext, "moments", map, false, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                // Either a refresh or a load-more may have started this request, so both
                // indicators are stopped.
                smart.finishRefresh();
                smart.finishLoadMore();
                CylaTiaWzBean cylaTiaBean = new Gson().fromJson(result, CylaTiaWzBean.class);
                // A page shorter than the limit of 10 sent above marks the end. For example, 7
                // items turns off further load-more.
                if (cylaTiaBean.data.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the list and later pages append. pageNum then moves on, so after
                // page 1 the next load-more asks for page 2.
                if (pageNum == 1) {
                    adapter.setList(cylaTiaBean.data);
                } else {
                    adapter.addMoreList(cylaTiaBean.data);
                }
                pageNum++;
            }

            @Override
            public void onError(String message) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, message);
            }
        });
    }

    private void initRecycler() {
        // Uses a vertical staggered grid with two columns.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CanRVAdapter<CylaTiaWzBean.DataBean>(recyclerview, R.layout.item_cylatia_wz) {

            @Override
            protected void setView(final CanHolderHelper helper, final int position, final CylaTiaWzBean.DataBean bean) {
                TextView titleTv = (TextView) helper.getView(R.id.title);
                TextView nameTv = (TextView) helper.getView(R.id.name);
                final TextView zan_num = (TextView) helper.getView(R.id.zan_num);
                ImageView head = (ImageView) helper.getView(R.id.head);
                ImageView img = (ImageView) helper.getView(R.id.img);
                final ImageView zan = (ImageView) helper.getView(R.id.zan);
                LinearLayout ll_father = (LinearLayout) helper.getView(R.id.ll_father);
                titleTv.setText(bean.title);
                nameTv.setText(bean.nickname);
                zan_num.setText(bean.like_num);
                Glide.with(getActivity()).load(bean.avatarurl).into(head);
                Glide.with(getActivity()).load(bean.image.image).into(img);
                if (bean.is_like == 0) {
                    zan.setImageResource(R.mipmap.unzan);
                } else {
                    zan.setImageResource(R.mipmap.zan);
                }

                // The bean is tagged on the icon so dianZan can mark it liked once the server
                // confirms.
                zan.setTag(R.id.zan, bean);
                zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only an unliked item sends a request. Tapping an already-liked icon does
                        // nothing.
                        if (bean.is_like == 0) {
                            dianZan(zan, bean.id, zan_num,bean.like_num);
                        }
                    }
                });
                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item id to the detail screen as the "id" extra.
                        startActivity(new Intent(getActivity(), CylaTiaXqActivity.class).putExtra("id", bean.id));
                    }
                });

            }

            @Override
            protected void setItemListener(final CanHolderHelper helper) {

            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Sends a "dianzan" request with type "2" and the item id, signed the same way as myList.
     * zan_num is the count shown when the row was bound.
     */
    private void dianZan(final ImageView zan, String id, final TextView num, final String zan_num) {
        // The tag is read before the async call, so the success handler updates the bean that was
        // clicked.
        final Object likedItem = zan.getTag(R.id.zan);
        HashMap map = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", "2");
        paramsMap.put("id", id);
        JSONObject jsonObject = new JSONObject(paramsMap);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "dianzan");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        String aaa = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0dianzan");
        map.put("sign", aaa);

        HttpBusiness.getInstance().postMap(mContext, "dianzan", map, false, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = new Gson().fromJson(result,BaseBean.class);
                // On code 1, the icon switches and the count becomes zan_num plus one, so "5"
                // shows as "6". The bean then stores is_like 1 and the new count.
                if (baseBean.code == 1) {
                    zan.setImageResource(R.mipmap.zan);
                    int num2 = Integer.valueOf(zan_num).intValue();
                    num2 = num2 + 1;
                    num.setText(num2 + "");
                    if (likedItem instanceof CylaTiaWzBean.DataBean) {
                        ((CylaTiaWzBean.DataBean) likedItem).is_like = 1;
                        ((CylaTiaWzBean.DataBean) likedItem).like_num = num2 + "";
                    }
                } else {
                    // Any other code shows the server's msg and leaves the row unchanged.
                    ToastUtils.showShort(mContext,baseBean.msg);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(mContext, message);
            }
        });
    }

    @Override
    public void doEventBus(String msg) {
        // Only "ebSendCq" triggers a reload, which starts again from page 1.
        if (msg.equals("ebSendCq")) {
            pageNum = 1;
            myList();
        }
    }

}
