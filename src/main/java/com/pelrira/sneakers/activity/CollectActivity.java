/*
 * Lists goods in a two-column grid with pull-to-refresh and load-more, titled as favorites or
 * browsing history according to the type extra. Every load goes through myList, which posts a
 * signed goods_list request for the page in pageNum. The callback replaces the list on page 1,
 * appends on later pages, then advances pageNum. isShow is true only for the first load, because
 * both swipe listeners set it false before loading. Tapping an item opens GoodsActivity with a
 * type chosen from the item's mode.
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
import com.pelrira.sneakers.bean.CollectBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 我的收藏 / 浏览历史列表
 */

public class CollectActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Passed to postMap on every request; it stays true only until the first refresh or load-more
     * gesture sets it false for good.
     */
    private boolean isShow = true;
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and goes up only after a
     * successful response, so a failed load asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Read from the launching intent: 1 shows the favorites title, and any other value, including
     * the default 0, shows the history title. The raw value is also sent to the server as
     * data.type.
     */
    private int type;
    private CanRVAdapter adapter;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",0);
        if (type==1){
            title.setText("我的收藏");
        }else {
            title.setText("浏览历史");
        }
        smart.setRefreshHeader(new ClassicsHeader(mContext));//设置刷新头
        smart.setRefreshFooter(new ClassicsFooter(mContext));//设置上拉加载
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isShow = false;
                myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                isShow = false;
                pageNum = 1;
                myList();
            }
        });
        pageNum = 1;
        myList();
        initRecycler();
    }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new CanRVAdapter<CollectBean.DataBean>(recyclerview, R.layout.item_search) {
            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, CollectBean.DataBean data) {
                TextView titleTx = helper.getView(R.id.title);
                ImageView img = helper.getView(R.id.img);
                TextView price = helper.getView(R.id.price);
                TextView original_price = helper.getView(R.id.original_price);
                TextView salesNum = helper.getView(R.id.sales_num);
                LinearLayout ll_father = helper.getView(R.id.ll_father);


                titleTx.setText(data.title);
                price.setText("¥" + data.price);
                original_price.setText("¥" + data.original_price);
                salesNum.setText(data.sales_num + "付款");

                Glide.with(mContext).load(data.image).into(img);
                // ORs the strike-through flag into the paint's existing flags, so the original
                // price shows crossed out without losing other text settings.
                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 按商品模式打开对应类型的商品详情页
                        switch (data.mode){
                            // Mode maps to the GoodsActivity type as "0" to 4, "1" to 2, "2" to 1
                            // and "3" to 3; any other non-null mode leaves the tap with no effect.
                            case "0":
                                startActivity(new Intent(CollectActivity.this, GoodsActivity.class).putExtra("type",4).putExtra("id",data.id));
                                break;
                            case "1":
                                startActivity(new Intent(CollectActivity.this, GoodsActivity.class).putExtra("type",2).putExtra("id",data.id));
                                break;
                            case "2":
                                startActivity(new Intent(CollectActivity.this, GoodsActivity.class).putExtra("type",1).putExtra("id",data.id));
                                break;
                            case "3":
                                startActivity(new Intent(CollectActivity.this, GoodsActivity.class).putExtra("type",3).putExtra("id",data.id));
                                break;
                        }

                    }
                });

            }


        };
        recyclerview.setAdapter(adapter);
    }

    private void myList() {
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String version = "2.0";
        String token = SPUtil.getInfo("token");
        String secrt = "YOUR_API_SECRET";

        HashMap<String, Object> datas = new HashMap<>();
        datas.put("page", pageNum);
        // The limit of 10 pairs with the size check in the callback, where a page shorter than 10
        // is taken as the last, so the two numbers must change together.
        datas.put("limit", "10");
        datas.put("type", type);
        JSONObject jsonObject = new JSONObject(datas);

        HashMap<String, Object> map = new HashMap<>();
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "goods_list");
        map.put("timestamp", Long.valueOf(timestamp));
        map.put("version", version);
        map.put("token", token);
        // Signed as timestamp, secret, JSON data, version and function name in that order, so
        // page, limit and type are all covered by the sign.
        map.put("sign", HttpBusiness.encrypt32(timestamp + secrt + jsonObject + version + "goods_list"));

        HttpBusiness.getInstance().postMap(mContext, "goods_list", map, isShow,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Both the header and the footer are stopped, since the callback does not
                        // know which gesture started the request.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                        Gson gson = new Gson();
                        CollectBean collectBean = gson.fromJson(response, CollectBean.class);
                        // For example, a page of 7 items marks the list as complete so load-more
                        // stops; a full page of 10 leaves it on.
                        if (collectBean.data.size() < 10) {
                            smart.setNoMoreData(true);
                        }
                        if (pageNum == 1) {
                            adapter.setList(collectBean.data);
                        } else {
                            adapter.addMoreList(collectBean.data);
                        }
                        // Advanced after the data is applied, so the next load-more asks for the
                        // following page.
                        pageNum++;

                    }

                    @Override
                    public void onError(String code) {
                        // pageNum is left as it was here, so the next load-more requests the
                        // failed page again.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                        ToastUtils.showShort(mContext, code);
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.title})
    public void onClick(View view) {
        // Only back is handled; title is also bound to this method, but its id matches no case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
