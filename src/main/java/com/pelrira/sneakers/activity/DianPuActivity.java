/*
 * Shows one merchant's storefront: a header with name, goods count and avatar, above a two-column
 * grid of that merchant's goods loaded page by page. The merchant id comes from the launching
 * Intent. Pull-to-refresh, load-more and the three sort tabs all lead to myList, which posts a
 * signed "merchant" request built from the fields type, pageNum, isUp and id. Its success callback
 * fills the header on refreshes, replaces or appends grid items, and advances pageNum. The call
 * button dials the merchant's phone once one has been loaded, and otherwise opens a
 * customer-service chat.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.DianPuBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class DianPuActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.pt_name)
    TextView ptName;
    @BindView(R.id.pt_num)
    TextView ptNum;
    @BindView(R.id.tx_call)
    TextView txCall;
    @BindView(R.id.new_p)
    TextView newP;
    @BindView(R.id.xiaoLiang)
    TextView xiaoLiang;
    @BindView(R.id.tx_price)
    TextView txPrice;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private CanRVAdapter adapter;


    /**
     * Sort mode sent as "type": 1 for the new tab (the default), 2 for the sales tab, 3 for the
     * price tab.
     */
    private int type = 1;
    /**
     * Next page to request, starting at 1; refresh and tab changes reset it to 1, and only a
     * successful response increments it, so a failed load-more retries the same page.
     */
    private int pageNum =1;
    /**
     * Incremented for every request; only the response to the latest request is applied.
     */
    private int requestSeq = 0;
    private String id;
    /**
     * Tracks which arrow the price tab shows: false means the next price tap shows the up arrow
     * and sends isUp 1, true means it shows the down arrow and sends isUp 2; the new and sales
     * tabs reset it to false.
     */
    private boolean isPrice = false;
    /**
     * Price order sent as "price"; the new and sales tabs leave it unchanged, so it keeps the last
     * value the price tab set.
     */
    private int isUp = 1;
    /**
     * Merchant phone from the last refresh response; when it is empty or null the call button
     * opens the chat screen instead of the dialer.
     */
    private String phoneNum;
    /**
     * True when the pending request is a refresh, which makes the response also fill the header
     * views; load-more sets it false. It starts true so the first load in initView fills the
     * header.
     */
    private boolean isRefresh = true;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dianpu);
    }

    @Override
    public void initView() {
        // Merchant id passed by the caller; sent as merchant_id with every page request.
        id = getIntent().getStringExtra("id");
        smart.setRefreshHeader(new ClassicsHeader(mContext));

        //设置底部脚布局
        smart.setRefreshFooter(new ClassicsFooter(mContext));
         /*
        刷新事件监听
         */
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Load-more keeps pageNum, which already points at the page after the last one
                // loaded.
                isRefresh = false;
                myList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the response replaces the grid rather than
                // appending to it.
                isRefresh = true;
                pageNum = 1;
                myList();

            }
        });
        // Initial load; the success callback uses adapter, so initRecycler must have run before
        // any response is handled.
        pageNum = 1;
        myList();
        initRecycler();

    }

    @Override
    public void initData() {

    }

    /**
     * Builds and posts one page request. The inner data JSON (page, limit 10, merchant_id, type,
     * price) is sent as a string. sign is HttpBusiness.encrypt32 over timestamp, a fixed key, that
     * same JSON text, version and func, joined in that order, so a new param_data entry or a
     * changed version or func string also changes the sign input. timestamp is in seconds.
     */
    private void myList(){
        // Tags this request so the callback can compare its captured seq with requestSeq. Example:
        // tapping sales (seq 3) and then price (seq 4) in quick succession means a late reply for
        // seq 3 is dropped and only seq 4 updates the list.
        final int seq = ++requestSeq;
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> param_data = new HashMap<>();
        param_data.put("page", pageNum);
        param_data.put("limit", "10");
        param_data.put("merchant_id", id);
        param_data.put("type", type);
        param_data.put("price", isUp);
        JSONObject paramMap_json = new JSONObject(param_data);
        params.put("data", paramMap_json + "");
        params.put("from", "android");
        params.put("func", "merchant");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        params.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + paramMap_json + "2.0merchant"));
        HttpBusiness.getInstance().postMap(mContext,"merchant",params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String body) {
                if ( seq != requestSeq ){
                    return;
                }
                // Both finish calls are made whichever gesture started the request, closing
                // whichever indicator is active.
                smart.finishRefresh();
                smart.finishLoadMore();
                DianPuBean bean = new Gson().fromJson(body,DianPuBean.class);
                if ( isRefresh ){
                    ptName.setText(bean.data.merchant.title);
                    phoneNum = bean.data.merchant.tel;
                    ptNum.setText("商品总数："+bean.data.merchant.total);
                    Glide.with(DianPuActivity.this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
                }
                // A page shorter than the limit of 10 means the end was reached; for example, 7
                // goods on page 3 stops further load-more.
                if ( bean.data.goods.size() < 10  ){
                    smart.setNoMoreData(true);
                }
                // pageNum still holds the page just fetched: 1 replaces the adapter's list and
                // anything higher appends to it. It is advanced only after the items are applied.
                if ( pageNum == 1 ){
                    adapter.setList(bean.data.goods);
                }else {
                    adapter.addMoreList(bean.data.goods);
                }
                pageNum ++;
            }

            @Override
            public void onError(String error) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    /**
     * Sets up a two-column grid whose adapter renders each goods item from item_search and opens
     * the item when tapped.
     */
    private void initRecycler(){
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,2));
        adapter = new CanRVAdapter<DianPuBean.DataBean.GoodsBean>(recyclerview, R.layout.item_search) {
            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }

            @Override
            protected void setView(CanHolderHelper holder, int position, final DianPuBean.DataBean.GoodsBean bean) {
                TextView title = holder.getView(R.id.title);
                ImageView imageView = holder.getView(R.id.img);
                TextView price = holder.getView(R.id.price);
                TextView original_price = holder.getView(R.id.original_price);
                TextView sales_num = holder.getView(R.id.sales_num);
                LinearLayout ll_father = holder.getView(R.id.ll_father);
                title.setText(bean.title);
                price.setText("¥" + bean.price);
                original_price.setText("¥" + bean.original_price);
                sales_num.setText(bean.sales_num + "付款");
                Glide.with(DianPuActivity.this).load(bean.image).into(imageView);
                // ORs the strike-through flag into the existing paint flags so the original price
                // appears crossed out next to the selling price.
                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // is_pt "0" shows the regular price; any other value shows pt_price instead,
                // overwriting the text set above.
                if (bean.is_pt.equals("0")) {
                    price.setText("¥" + bean.price);
                } else {
                    price.setText("¥" + bean.pt_price);
                }
                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods detail screen with type 4 and the item's id.
                        startActivity(new Intent(DianPuActivity.this,GoodsActivity.class)
                                .putExtra("type",4)
                                .putExtra("id",bean.id));
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler below once
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves the back button, the three sort tabs and the call button, branching on
     * the clicked view's id.
     */
    @OnClick({R.id.back,R.id.new_p,R.id.xiaoLiang,R.id.tx_call,R.id.ll_price})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ll_price:
                // Each tap flips the arrow: the first tap from the initial state shows up and
                // sends isUp 1, the next shows down and sends isUp 2, and so on.
                if ( isPrice ){
                    imgPrice.setImageResource(R.mipmap.ic_zc_sx_selected_down);
                    isPrice = false;
                    isUp = 2;
                }else {
                    imgPrice.setImageResource(R.mipmap.ic_zc_sx_selected_up);
                    isPrice = true;
                    isUp = 1;
                }
                // Switching sort mode resets to page 1 and lets autoRefresh trigger onRefresh,
                // which reloads the header and replaces the grid. The text colors mark the active
                // tab.
                type = 3;
                pageNum = 1;
                smart.autoRefresh();
                xiaoLiang.setTextColor(Color.parseColor("#AAAAAA"));
                txPrice.setTextColor(Color.parseColor("#333333"));
                newP.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            case R.id.new_p:
                // New tab: type 1, and the price arrow returns to its neutral icon, so the next
                // price tap shows the up arrow and sends isUp 1.
                type = 1;
                pageNum = 1;
                smart.autoRefresh();
                xiaoLiang.setTextColor(Color.parseColor("#AAAAAA"));
                txPrice.setTextColor(Color.parseColor("#AAAAAA"));
                newP.setTextColor(Color.parseColor("#333333"));
                isPrice = false;
                imgPrice.setImageResource(R.mipmap.jgsx);
                break;
            case R.id.xiaoLiang:
                // Sales tab: type 2, with the same arrow reset as the new tab.
                type = 2;
                pageNum = 1;
                smart.autoRefresh();
                xiaoLiang.setTextColor(Color.parseColor("#333333"));
                txPrice.setTextColor(Color.parseColor("#AAAAAA"));
                newP.setTextColor(Color.parseColor("#AAAAAA"));
                isPrice = false;
                imgPrice.setImageResource(R.mipmap.jgsx);
                break;
            case R.id.tx_call:
                // With no loaded phone number the customer-service chat opens; otherwise
                // ACTION_DIAL fills the dialer with a tel: URI, which does not require the call
                // permission.
                if ( TextUtils.isEmpty(phoneNum) || phoneNum == null ){
                    ConsultSource source = new ConsultSource("https://qiyukf.com/", "潮流物站客服", "custom information string");
                    Unicorn.openServiceActivity(mContext, "潮流物站客服", source);
                }else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri date = Uri.parse("tel:" + phoneNum);
                    intent.setData(date);
                    startActivity(intent);
                }
                break;
        }
    }
}
