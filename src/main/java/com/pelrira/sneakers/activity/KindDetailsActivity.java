/*
 * Shows the goods for the id passed in the Intent in a two-column grid, loaded ten at a time from
 * the "brand_goods" endpoint, with pull-to-refresh, load-more and four sort tabs. initView reads
 * the id, wires the refresh layout and starts the first load. Every load goes through myList,
 * which builds and signs a request from the current page, sort type and price direction, then
 * passes the parsed reply to the adapter. The tab handler only changes type, isUp and pageNum and
 * asks the refresh layout to refresh, so every reload runs the same path over the same shared
 * state.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.pelrira.sneakers.bean.KindDetailsBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KindDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.zongHe)
    TextView zongHe;
    @BindView(R.id.xiaoLiang)
    TextView xiaoLiang;
    @BindView(R.id.tx_price)
    TextView txPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.new_p)
    TextView newP;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Read from the launching Intent's "id" extra and sent with every request.
     */
    private String id;
    /**
     * Sort mode sent as "type": 4 at start and for zongHe, 2 for xiaoLiang, 3 for the price tab, 1
     * for newP.
     */
    private int type = 4;
    /**
     * Next page to request. It is reset to 1 before a refresh and advanced only after a current,
     * successful reply, so a failed load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * Incremented for every request; only the response to the latest request is applied.
     */
    private int requestSeq = 0;
    private CanRVAdapter adapter;
    /**
     * Decides the next price-tab tap: false means that tap selects direction 1, true means
     * direction 2.
     */
    private boolean isPrice = false;
    /**
     * Price direction sent as "price", 1 or 2. Only the price tab sets it; other tabs leave its
     * last value in place.
     */
    private int  isUp = 1;

    /**
     * True for the first load and for pull-to-refresh, false for load-more. Only replies to true
     * loads update the header title and image.
     */
    private boolean isRefresh = true;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kind_details);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                isRefresh = false;
                myList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                isRefresh = true;
                pageNum = 1;
                myList();
            }
        });

        pageNum = 1;
        myList();

        initRecycler();
    }

    private void myList() {
        // Example: a load-more is pending as request 3 and a sort tap starts request 4. The reply
        // to 3 then arrives with seq 3 != requestSeq 4 and is dropped.
        final int seq = ++requestSeq;
        Map map = new HashMap<>();

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", pageNum);
        // Page size; the "< 10" check in onSuccess depends on it.
        dataMap.put("limit", "10");
        dataMap.put("id", id);
        dataMap.put("type", type);
        dataMap.put("price", isUp);

        JSONObject dataJson = new JSONObject(dataMap);

        // The data is sent as JSON text, the same text that goes into the signature below.
        map.put("data", dataJson + "");
        map.put("from", "android");
        map.put("func", "brand_goods");
        //时间戳
        long timestamp = System.currentTimeMillis() / 1000;
        // The same seconds value goes into the map and into the signed string, so computing it
        // once keeps the two equal.
        map.put("timestamp", timestamp);

        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));

        // The signature is encrypt32 over the timestamp, a constant key, the data JSON, the
        // version and the function name, joined in this order. Changing any of these map values
        // without changing this string makes the sent fields differ from the signed ones.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_APP_SECRET" + dataJson + "2.0" + "brand_goods"));

        HttpBusiness.getInstance().postMap(mContext, "brand_goods", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // A stale reply returns before stopping the refresh indicators; the newer
                // request's reply stops them.
                if (seq != requestSeq) {
                    return;
                }
                smart.finishRefresh();
                smart.finishLoadMore();

                KindDetailsBean kindDetailsBean = new Gson().fromJson(result, KindDetailsBean.class);

                if (isRefresh) {
                    title.setText(kindDetailsBean.data.title);
                    Glide.with(KindDetailsActivity.this).load(kindDetailsBean.data.image).into(imgHead);
                }

                // A short page, for example 7 items, marks the end so the footer stops loading. A
                // full page of 10 leaves load-more on.
                if (kindDetailsBean.data.list.size() < 10) {
                    smart.setNoMoreData(true);
                }

                // Page 1 replaces the list, so a refresh or sort change discards the old rows.
                // Later pages are appended.
                if (pageNum == 1) {
                    adapter.setList(kindDetailsBean.data.list);
                } else {
                    adapter.addMoreList(kindDetailsBean.data.list);
                }
                pageNum++;
            }

            @Override
            public void onError(String result) {
                smart.finishRefresh();
                smart.finishLoadMore();

                ToastUtils.showShort(mContext, result);
            }
        });
    }

    private void initRecycler() {
        // Two items per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new CanRVAdapter<KindDetailsBean.DataBean.ListBean>(recyclerview, R.layout.item_search) {
            @Override
            protected void setView(CanHolderHelper holderHelper, final int position, final KindDetailsBean.DataBean.ListBean bean) {
                TextView title = holderHelper.getView(R.id.title);
                ImageView img = holderHelper.getView(R.id.img);
                TextView sales_num = holderHelper.getView(R.id.sales_num);
                TextView price = holderHelper.getView(R.id.price);
                TextView original_price = holderHelper.getView(R.id.original_price);
                LinearLayout ll_father = holderHelper.getView(R.id.ll_father);

                title.setText(bean.title);
                price.setText("¥" + bean.price);
                original_price.setText("¥" + bean.original_price);
                sales_num.setText(bean.sales_num + "付款");
                Glide.with(KindDetailsActivity.this).load(bean.image).into(img);
                // OR-ing adds strike-through to the original price while keeping the paint's
                // existing flags.
                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                // When is_pt is anything other than "0", pt_price replaces the price text set
                // above.
                if (bean.is_pt.equals("0")){
                    price.setText("¥" + bean.price);
                }else {
                    price.setText("¥" + bean.pt_price);
                }

                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods page with a fixed type of 4 and this item's id.
                        startActivity(new Intent(KindDetailsActivity.this, GoodsActivity.class).putExtra("type", 4).putExtra("id", bean.id));
                    }
                });
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Every tap except back resets to page 1 and calls autoRefresh, which runs onRefresh and so
     * myList with the new type. The tapped label is then drawn in #333333 and the others in
     * #AAAAAA.
     */
    @OnClick({R.id.back, R.id.zongHe, R.id.xiaoLiang, R.id.ll_price, R.id.new_p})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.new_p:
                type = 1;
                pageNum = 1;
                smart.autoRefresh();
                zongHe.setTextColor(Color.parseColor("#AAAAAA"));
                xiaoLiang.setTextColor(Color.parseColor("#AAAAAA"));
                txPrice.setTextColor(Color.parseColor("#AAAAAA"));
                newP.setTextColor(Color.parseColor("#333333"));
                isPrice = false;
                imgPrice.setImageResource(R.mipmap.jgsx);
                break;
            case R.id.zongHe:
                type = 4;
                pageNum = 1;
                smart.autoRefresh();
                zongHe.setTextColor(Color.parseColor("#333333"));
                xiaoLiang.setTextColor(Color.parseColor("#AAAAAA"));
                txPrice.setTextColor(Color.parseColor("#AAAAAA"));
                newP.setTextColor(Color.parseColor("#AAAAAA"));
                isPrice = false;
                imgPrice.setImageResource(R.mipmap.jgsx);
                break;
            case R.id.xiaoLiang:
                type = 2;
                pageNum = 1;
                smart.autoRefresh();
                zongHe.setTextColor(Color.parseColor("#AAAAAA"));
                xiaoLiang.setTextColor(Color.parseColor("#333333"));
                txPrice.setTextColor(Color.parseColor("#AAAAAA"));
                newP.setTextColor(Color.parseColor("#AAAAAA"));
                isPrice = false;
                imgPrice.setImageResource(R.mipmap.jgsx);
                break;
            case R.id.ll_price:
                // Price tab toggle: the first tap shows the up icon and sends 1, the second shows
                // the down icon and sends 2, and so on. Another tab clears isPrice, so the next
                // price tap starts again at 1.
                if (isPrice) {
                    imgPrice.setImageResource(R.mipmap.ic_zc_sx_selected_down);
                    isPrice = false;
                    isUp = 2;
                } else {
                    imgPrice.setImageResource(R.mipmap.ic_zc_sx_selected_up);
                    isPrice = true;
                    isUp = 1;
                }
                type = 3;
                pageNum = 1;
                smart.autoRefresh();
                zongHe.setTextColor(Color.parseColor("#AAAAAA"));
                xiaoLiang.setTextColor(Color.parseColor("#AAAAAA"));
                txPrice.setTextColor(Color.parseColor("#333333"));
                newP.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            default:
                break;
        }
    }
}
