/*
 * Lists the user's after-sales records a page at a time in a pull-to-refresh list. initView sets
 * up the refresh header and footer and their listener, requests page 1 through myList and builds
 * the adapter. myList signs and posts a request for the current pageNum. Its success callback
 * either replaces the list (page 1) or appends to it, then moves pageNum on. Pull-down resets
 * pageNum to 1, while load-more reuses whatever page comes next. Each row shows the merchant, the
 * goods and a status, and opens a detail screen for that record.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import com.pelrira.sneakers.bean.ShouhouListBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShouHouListActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Created in initRecycler and used by the response callback to replace or append rows.
     */
    private CanRVAdapter adapter;
    /**
     * The next page to request; it starts at 1 and advances only after a successful response.
     */
    private int pageNum = 1;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shouhuo_list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {


        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        // Refresh and load-more both go through myList; only refresh resets the page first, so
        // load-more asks for the page after the last one loaded.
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
        // Requests the first page, then creates the adapter that the response will fill.
        pageNum = 1;
        myList();
        initRecycler();
    }

    /**
     * Builds the signed form map: the query goes as a JSON string under data, next to the fixed
     * from, func and version fields, the saved token and a sign.
     */
    private void myList() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> mapData = new HashMap<>();
        // limit is sent as the string "10", and the success callback treats a page shorter than 10
        // as the last one.
        mapData.put("page", pageNum);
        mapData.put("limit", "10");
        mapData.put("type", 2);
        JSONObject json = new JSONObject(mapData);
        map.put("data", json + "");
        map.put("from", "android");
        map.put("func", "shouhou");
        // The timestamp is in whole seconds and is used twice: as its own field and as the first
        // part of the signed string.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign is encrypt32 over timestamp, a constant, the data JSON, the version, an empty
        // string and the func name, concatenated in that order; changing any part or the order
        // gives a different sign.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "" + "YOUR_SIGN_SECRET" + json + "2.0" + "" + "shouhou"));

        HttpBusiness.getInstance().postMap(mContext, "shouhou", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both indicators are finished on every response, because the same callback serves
                // refresh and load-more.
                smart.finishRefresh();
                smart.finishLoadMore();
                ShouhouListBean bean = new Gson().fromJson(result, ShouhouListBean.class);
                // A page with fewer than 10 items disables further load-more; for example, 7 items
                // marks the end, while exactly 10 keeps the footer active.
                if (bean.data.size()<10){
                    smart.setNoMoreData(true);
                }

                // Page 1 replaces the rows and later pages append; after a refresh pageNum is 1,
                // so stale rows are dropped rather than duplicated.
                if (pageNum == 1) {
                    adapter.setList(bean.data);
                } else {
                    adapter.addMoreList(bean.data);
                }
                // Advanced only here, so a failed request leaves pageNum unchanged and the next
                // attempt asks for the same page.
                pageNum++;

            }

            @Override
            public void onError(String code) {
                smart.finishRefresh();
                smart.finishLoadMore();
                // Shows the error string passed by HttpCallBack as a short toast.
                ToastUtils.showShort(mContext, code);
            }
        });
    }

    private void initRecycler() {
        // A grid with one column lays the rows out as a vertical list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        recyclerview.setLayoutManager(manager);
        adapter = new CanRVAdapter<ShouhouListBean.DataBean>(recyclerview, R.layout.item_shouhou_list) {

            @Override
            protected void setView(CanHolderHelper viewHolderHelper, int viewType, final ShouhouListBean.DataBean bean) {
                ImageView img_head=viewHolderHelper.getView(R.id.img_head);
                TextView tx_sp_name=viewHolderHelper.getView(R.id.tx_sp_name);
                ImageView img_goods=viewHolderHelper.getView(R.id.img_goods);
                TextView goods_name=viewHolderHelper.getView(R.id.goods_name);
                TextView mashu=viewHolderHelper.getView(R.id.mashu);
                TextView price=viewHolderHelper.getView(R.id.price);
                TextView price_sf=viewHolderHelper.getView(R.id.price_sf);
                TextView tx_stu=viewHolderHelper.getView(R.id.tx_stu);
                LinearLayout ll_tuikuan=viewHolderHelper.getView(R.id.ll_tuikuan);
                TextView tx_fukuan=viewHolderHelper.getView(R.id.tx_fukuan);
                TextView tx_tuikuan=viewHolderHelper.getView(R.id.tx_tuikuan);
                TextView tx_shouhuo=viewHolderHelper.getView(R.id.tx_shouhuo);
                // Status codes are the strings "1" to "4", and other values set no status text.
                switch (bean.status){
                    case "1":
                        tx_stu.setText("售后中");
                        break;
                    case "2":
                        // Only status "2" makes the refund row visible and fills it with the paid
                        // amount (zf_price) and the refund amount (price).
                        ll_tuikuan.setVisibility(View.VISIBLE);
                        tx_fukuan.setText("付款：¥"+bean.zf_price);
                        tx_tuikuan.setText("退款金额：¥"+bean.price);
                        tx_stu.setText("退款成功");
                        break;
                    case "3":
                        tx_stu.setText("换货成功");
                        break;
                    case "4":
                        tx_stu.setText("售后关闭");
                        break;
                }
                // The merchant avatar is cropped to a circle; the goods image below is loaded
                // uncropped.
                Glide.with(mContext).load(bean.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
                tx_sp_name.setText(bean.merchant.title);
                Glide.with(mContext).load(bean.goods.image).into(img_goods);
                goods_name.setText(bean.goods.title);
                mashu.setText(bean.goods.price_title);
                price.setText("¥"+bean.goods.price);
                // price_sf displays the item count here, not a price.
                price_sf.setText("x"+bean.num);
                tx_shouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen with the record's order_no, goods_id and
                        // price_id, captured from this row's bean.
                        Intent intent=new Intent(ShouHouListActivity.this,ShouHouXqActivity.class);
                        intent.putExtra("order_no",bean.order_no);
                        intent.putExtra("goods_id",bean.goods_id);
                        intent.putExtra("price_id",bean.price_id);
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void setItemListener(CanHolderHelper viewHolderHelper) {

            }


        };
        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.rl_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Taps on rl_head are bound but do nothing.
            case R.id.rl_head:
                break;
        }
    }
}
