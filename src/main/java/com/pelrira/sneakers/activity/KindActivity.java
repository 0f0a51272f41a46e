/*
 * Lists the brands of one category, named by the "id" intent extra, ten at a time with
 * pull-to-refresh and load-more. Each brand row shows its image above a four-column grid of its
 * items. Tapping the row or any item opens KindDetailsActivity with the brand's haibao_id. myList
 * builds a signed request for the page in pageNum. Its callback either replaces the list on page 1
 * or appends to it, then advances pageNum. Both refresh listeners and the first load go through
 * myList, so pageNum is the shared paging state.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.KindBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class KindActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Reassigned every time an outer row is bound, so it holds only the inner adapter of the row
     * bound most recently.
     */
    private CanRVAdapter adapterZlZi;
    private CanRVAdapter adapterZl;
    /**
     * The next page to request, starting at 1. Only a successful response advances it.
     */
    private int pageNum = 1;
    private String id;
    /**
     * Overwritten with the response's fenlei_id on every successful load.
     */
    private String intentId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kind);
    }

    @Override
    public void initView() {
        title.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        // initSmart issues the first request, so the title and id must be read before it.
        initSmart();
    }

    private void initSmart() {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                myList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the list rather than append to
                // it.
                pageNum = 1;
                myList();
            }
        });
        pageNum = 1;
        myList();
        // onSuccess writes into adapterZl, which is created here only after the first request has
        // been issued.
        initRecyclerKind();
    }

    private void myList() {
        String func = "brand_list";
        HashMap map = new HashMap<>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("page", pageNum);
        // The limit is sent as the string "10", and it must stay in step with the literal 10 in
        // the page-size check in onSuccess.
        map1.put("limit", "10");
        map1.put("id", id);
        JSONObject json = new JSONObject(map1);
        map.put("data", json + "");
        map.put("from", "android");
        map.put("func", func);
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        String encrypt = HttpBusiness.encrypt32(timestamp + "SIGN_KEY_PLACEHOLDER" + json + "2.0" + func);
        map.put("sign", encrypt);
        HttpBusiness.getInstance().postMap(mContext, func, map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both calls are made whichever gesture started the load. That ends any refresh or
                // load-more indicator.
                smart.finishRefresh();
                smart.finishLoadMore();
                Gson gson = new Gson();
                KindBean kindBean = gson.fromJson(result, KindBean.class);
                intentId = kindBean.data.fenlei_id + "";
                // A short page is taken as the last one. For example, page 1 returns 10 brands and
                // pageNum becomes 2, then page 2 returns 4, which are appended, no more data is
                // flagged and pageNum becomes 3.
                if (kindBean.data.brand.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // This tests the page just requested, because the increment comes after it.
                if (pageNum == 1) {
                    adapterZl.setList(kindBean.data.brand);
                } else {
                    adapterZl.addMoreList(kindBean.data.brand);
                }
                pageNum++;
            }

            @Override
            public void onError(String result) {
                // pageNum is left unchanged, so the next load-more asks for the same page again.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, result);
            }
        });
    }

    private void initRecyclerKind() {
        // A grid with one column, so the outer list is a single vertical column of brand rows.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapterZl = new CanRVAdapter<KindBean.DataBean.BrandBean>(recyclerview, R.layout.item_cq_zl) {


            @Override
            protected void setView(CanHolderHelper helper, int position, KindBean.DataBean.BrandBean beanZi) {
                RecyclerView recyclerviewZl = (RecyclerView) helper.getView(R.id.recyclerview);
                ImageView imgHead = (ImageView) helper.getView(R.id.img_head);
                TextView more_zl = helper.getView(R.id.more_zl);
                LinearLayout ll_father = helper.getView(R.id.ll_father);
                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole row opens the details screen for this brand's haibao_id.
                        startActivity(new Intent(KindActivity.this,KindDetailsActivity.class).putExtra("id",beanZi.haibao_id));
                    }
                });
                Glide.with(KindActivity.this)
                        .load(beanZi.image)
                        .apply(new RequestOptions().placeholder(R.mipmap.image_default))
                        .into(imgHead);
                //设置4个item
                recyclerviewZl.setLayoutManager(new GridLayoutManager(mContext, 4));
                // A new four-column inner adapter is built on every bind of an outer row and
                // filled from that brand's four list.
                adapterZlZi = new CanRVAdapter<KindBean.DataBean.BrandBean.FourBean>(recyclerviewZl, R.layout.item_zl_z) {


                    @Override
                    protected void setView(CanHolderHelper helper, int position, KindBean.DataBean.BrandBean.FourBean bean) {
                        TextView title = helper.getView(R.id.title);
                        TextView price = helper.getView(R.id.price);
                        TextView originalPrice = helper.getView(R.id.original_price);
                        ImageView image = helper.getView(R.id.image);
                        LinearLayout llFather = helper.getView(R.id.ll_father);
                        title.setText(bean.title);
                        Glide.with(KindActivity.this)
                                .load(bean.image)
                                .apply(new RequestOptions().placeholder(R.mipmap.image_default))
                                .into(image);
                        price.setText(bean.price);
                        originalPrice.setText(bean.original_price);
                        llFather.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An item tile passes the enclosing brand's haibao_id, captured
                                // from beanZi, not any field of the tile's own bean.
                                startActivity(new Intent(KindActivity.this,KindDetailsActivity.class).putExtra("id",beanZi.haibao_id));
                            }
                        });
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper helper) {

                    }
                };
                recyclerviewZl.setAdapter(adapterZlZi);
                adapterZlZi.setList(beanZi.four);
            }


            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }


        };
        recyclerview.setAdapter(adapterZl);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * back is the only view whose clicks come here.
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
