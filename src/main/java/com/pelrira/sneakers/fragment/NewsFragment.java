/*
 * Shows a paged list of notices fetched from the server in a pull-to-refresh list, and opens a
 * screen chosen by a notice's type when its row is tapped. initView wires refresh and load-more to
 * myList, which builds a signed "notice" request and, on success, either replaces or appends the
 * adapter's rows and advances pageNum. pageNum is the shared paging state: it is reset to 1 on
 * refresh, on the first load and whenever the fragment becomes visible to the user. initRecycler
 * builds the adapter that binds each row and routes its clicks.
 */
package com.pelrira.sneakers.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.pelrira.sneakers.activity.ChouJiangActivity;
import com.pelrira.sneakers.activity.DianPuActivity;
import com.pelrira.sneakers.activity.FuLiActivity;
import com.pelrira.sneakers.activity.GoodsActivity;
import com.pelrira.sneakers.activity.KindActivity;
import com.pelrira.sneakers.activity.KindDetailsActivity;
import com.pelrira.sneakers.activity.LoginActivity;
import com.pelrira.sneakers.activity.MiaoShaActivity;
import com.pelrira.sneakers.activity.OrderDetailsActivity;
import com.pelrira.sneakers.activity.PinTuanActivity;
import com.pelrira.sneakers.activity.ShouHouListActivity;
import com.pelrira.sneakers.activity.VipActivity;
import com.pelrira.sneakers.activity.YhqActivity;
import com.pelrira.sneakers.activity.ZhuLiGoodsActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.MsgBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Row source for the list; myList's success callback either replaces its rows (page 1) or
     * appends to them.
     */
    private CanRVAdapter adapter;

    /**
     * Next page to request, counted from 1; it advances only after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private int pageNum = 1;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_list;
    }

    /**
     * Left empty: loading is driven from initView and setUserVisibleHint instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View view) {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more requests pageNum as it stands; refresh first resets it to 1 so that the
        // response replaces the list rather than appending to it.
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
     * Builds the request envelope (the paging query as a JSON string under "data", plus source,
     * function name, timestamp, version, stored token and a sign), posts it, then updates the list
     * and paging state when the reply arrives.
     */
    private void myList() {
        HashMap md = new HashMap<>();

        // Snapshot of the page being requested, so the callback knows which page this reply
        // belongs to even if pageNum changes before it arrives.
        final int page = pageNum;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Page size is 10, which matches the size check in onSuccess that detects the last page.
        map.put("limit", "10");
        map.put("type", 2);
        JSONObject jsonObject = new JSONObject(map);

        md.put("data", jsonObject + "");
        md.put("from", "android");
        md.put("func", "notice");
        // Seconds, not milliseconds; the same value goes into both the "timestamp" field and the
        // sign input.
        long timestamp = System.currentTimeMillis() / 1000L;
        md.put("timestamp", timestamp);
        md.put("version", "2.0");
        md.put("token", SPUtil.getInfo("token"));
        // The sign input joins the timestamp, a fixed string, the JSON data, the version and the
        // function name in that order. These repeat values placed in md, so changing "data",
        // "version" or "func" means changing them here too.
        md.put("sign", HttpBusiness.encrypt32((timestamp + "SIGN_SECRET_PLACEHOLDER") + jsonObject + "2.0" + "notice"));

        HttpBusiness.getInstance().postMap(mContext, "notice", md, false, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // Both are finished on every reply, whichever gesture started the request.
                smart.finishRefresh();
                smart.finishLoadMore();

                MsgBean msgBean = new Gson().fromJson(s, MsgBean.class);
                // A short page marks the end: for example, 23 notices load as 10, 10 and then 3,
                // and that third request sets no-more-data.
                if (msgBean.data.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the rows (first load, refresh, becoming visible); any later page
                // appends to them.
                if (page == 1)
                    adapter.setList(msgBean.data);
                else
                    adapter.addMoreList(msgBean.data);

                // Advances from the requested page, not from the current field: after page 2
                // succeeds, pageNum becomes 3.
                pageNum = page + 1;
            }

            @Override
            public void onError(String s) {
                // pageNum is left unchanged, so the next load-more retries the same page.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, s);
            }
        });
    }

    private void initRecycler() {
        // A grid with a span count of 1, so there is one item per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<MsgBean.DataBean>(recyclerview, R.layout.item_msg) {

            @Override
            protected void setView(CanHolderHelper helper, int position, MsgBean.DataBean bean) {

                TextView title = helper.getView(R.id.title);
                TextView time = helper.getView(R.id.time);
                TextView content = helper.getView(R.id.content);
                TextView tx_qx = helper.getView(R.id.tx_qx);
                ImageView img = helper.getView(R.id.img);
                LinearLayout ll_father = helper.getView(R.id.ll_father);

                // Shown again on every bind because rows are recycled and a click on a type "0"
                // row hides it.
                tx_qx.setVisibility(View.VISIBLE);
                title.setText(bean.title);
                time.setText(bean.add_time);
                content.setText(bean.content);

                // With no image URL the image view is removed from layout; otherwise Glide loads
                // the URL into it.
                if (TextUtils.isEmpty(bean.image)) {
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(bean.image).into(img);
                }

                if (TextUtils.isEmpty(bean.content))
                    content.setVisibility(View.GONE);
                else
                    content.setVisibility(View.VISIBLE);

                // Routes by the notice's type string. type_id carries the target id for the types
                // that need one, and a value not matched by any case does nothing.
                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (bean.type) {
                            //0 无跳转 1优惠券 2订单详情 3商品详情 4店铺详情 10拼团首页 11秒杀首页 12抽奖首页 13福利首页 14助力首页 15售后列表页
                            case "0":
                                // This hides the marker only until the row is rebound, since
                                // setView shows it again.
                                tx_qx.setVisibility(View.GONE);
                                break;
                            case "1":
                                startActivity(new Intent(getActivity(), YhqActivity.class)
                                        .putExtra("cardId", "").putExtra("type", 2));
                                break;
                            case "2":
                                startActivity(new Intent(getActivity(), OrderDetailsActivity.class)
                                        .putExtra("orderId", bean.type_id));
                                break;
                            case "3":
                                startActivity(new Intent(getActivity(), GoodsActivity.class)
                                        .putExtra("type", 4).putExtra("id", bean.type_id));
                                break;
                            case "4":
                                Intent intent = new Intent(getActivity(), DianPuActivity.class);
                                intent.putExtra("id", bean.type_id);
                                startActivity(intent);
                                break;
                            case "6":
                                startActivity(new Intent(mContext, CylaTiaXqActivity.class)
                                        .putExtra("id", bean.type_id));
                                break;
                            case "7":
                                startActivity(new Intent(mContext, VipActivity.class));
                                break;
                            case "8":
                                // This is the only target that also receives the notice title.
                                startActivity(new Intent(mContext, KindActivity.class).putExtra("title", bean.title).putExtra("id", bean.type_id));
                                break;
                            case "9":
                                startActivity(new Intent(mContext, KindDetailsActivity.class).putExtra("id", bean.type_id));
                                break;
                            case "10":
                                startActivity(new Intent(mContext, PinTuanActivity.class));
                                break;
                            case "11":
                                startActivity(new Intent(mContext, MiaoShaActivity.class));
                                break;
                            // Types 12 to 15 check for a stored token; without one, the login
                            // screen opens instead of the target screen.
                            case "12":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token")))//没token跳登录页
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                else
                                    startActivity(new Intent(mContext, ChouJiangActivity.class));
                                break;
                            case "13":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token")))//没token跳登录页
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                else
                                    startActivity(new Intent(mContext, FuLiActivity.class));
                                break;
                            case "14":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token")))//没token跳登录页
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                else
                                    startActivity(new Intent(mContext, ZhuLiGoodsActivity.class));
                                break;
                            case "15":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token")))//没token跳登录页
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                else
                                    startActivity(new Intent(mContext, ShouHouListActivity.class));
                                break;
                        }
                    }
                });
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }

        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Each time the fragment becomes visible, page 1 is reloaded and replaces the rows; when it is
     * hidden, only the inherited isVisible flag is cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pageNum = 1;
            myList();
        } else {
            isVisible = false;
        }
    }


}
