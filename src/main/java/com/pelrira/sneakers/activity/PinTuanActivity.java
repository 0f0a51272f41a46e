/*
 * Lists group-buy goods from the pintuan_list request, ten per page, in a one-column list with
 * pull-to-refresh and load-more. pageNum is the shared state: initView and refresh set it to 1,
 * every successful response advances it, and its value decides whether the adapter's list is
 * replaced or extended. Each row shows title, sales count, a struck-through original price and
 * either the normal or the group price, and opens GoodsActivity for its item.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.PinTuanBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 拼团
 */
public class PinTuanActivity extends BaseActivity {
    /**
     * Concatenated into the hashed sign string of each list request.
     */
    private static final String NET_SECRET = "YOUR_SIGN_SECRET";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request; set to 1 by initView and refresh and raised by one after each
     * successful response.
     */
    private int pageNum = 1;
    private CanRVAdapter adapter;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pintuan);
    }

    @Override
    public void initView() {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more sends the current pageNum, which the last success already advanced; refresh
        // sets it to 1 first.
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
     * Builds the signed request for page pageNum; in the data JSON the page goes as a number and
     * the limit as the string "10".
     */
    private void myList() {
        HashMap map = new HashMap<>();
        Map<String, Object> m = new HashMap<>();
        m.put("page", pageNum);
        m.put("limit", "10");
        JSONObject jsonObject = new JSONObject(m);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "pintuan_list");
        long timestamp = System.currentTimeMillis() / 1000L;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // Signed string order: timestamp, secret, data JSON, version, function name, the same
        // pattern PhotoActivity uses.
        map.put("sign", HttpBusiness.encrypt32(timestamp + NET_SECRET + jsonObject + "2.0pintuan_list"));

        HttpBusiness.getInstance().postMap(mContext, "pintuan_list", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Both finish calls run whatever gesture started the request, so the header or
                // footer stops in either case.
                smart.finishRefresh();
                smart.finishLoadMore();
                PinTuanBean pinTuanBean = new Gson().fromJson(data, PinTuanBean.class);
                // A short page marks the end: with limit 10, a response of 7 items turns off
                // further load-more. The 10 here has to match the limit sent.
                if (pinTuanBean.data.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the list for the first load or a refresh; later pages are
                // appended. Example: after pages 1 and 2 load, pageNum is 3 for the next
                // load-more.
                if (pageNum == 1) {
                    adapter.setList(pinTuanBean.data);
                } else {
                    adapter.addMoreList(pinTuanBean.data);
                }
                pageNum++;
            }

            @Override
            public void onError(String msg) {
                // On failure pageNum is left alone, so the next load-more asks for the same page
                // again.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    @Override
    public void initData() {

    }

    private void initRecycler() {
        // One column, so the grid works as a plain vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<PinTuanBean.DataBean>(recyclerview, R.layout.item_pintuan) {
            @Override
            protected void setView(CanHolderHelper helper, final int position, final PinTuanBean.DataBean bean) {
                TextView title = (TextView) helper.getView(R.id.title);
                ImageView img = (ImageView) helper.getView(R.id.img);
                TextView original_price = (TextView) helper.getView(R.id.original_price);
                TextView price = (TextView) helper.getView(R.id.price);
                TextView num = (TextView) helper.getView(R.id.num);
                LinearLayout buy = (LinearLayout) helper.getView(R.id.buy);
                RelativeLayout rlFather = (RelativeLayout) helper.getView(R.id.rl_father);
                title.setText(bean.title);
                num.setText(bean.sales_num + "人已参团");
                Glide.with(PinTuanActivity.this).load(bean.image).into(img);
                original_price.setText("¥" + bean.original_price);
                // Adds the strike-through flag while keeping the paint's other flags.
                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // is_pt "0" shows the normal price; any other value shows the group price
                // pt_price.
                if (bean.is_pt.equals("0")) {
                    price.setText("¥" + bean.price);
                } else {
                    price.setText("¥" + bean.pt_price);
                }
                // The listener is set on every bind, so a reused row opens the item it now shows.
                rlFather.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(PinTuanActivity.this, GoodsActivity.class).putExtra("type", 2).putExtra("id", bean.id));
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
     * ButterKnife routes only the back button here, and it closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
