/*
 * Shows a paged list of users in one of two tabs chosen by type: 1 for tx_guanzhu, 2 for tx_fensi.
 * It supports pull-to-refresh and load-more. myList posts a signed "friend_info" request for page
 * pageNum of 10 items; on success it replaces the adapter's list (page 1) or appends to it, then
 * advances pageNum. Each row's follow button posts a "friend" request for that row's user and
 * triggers a refresh on success. Switching tabs also resets pageNum and triggers a refresh, and
 * every refresh calls myList again.
 */
package com.pelrira.sneakers.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.FensiBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FenSIActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tx_guanzhu)
    TextView txGuanzhu;
    @BindView(R.id.tx_fensi)
    TextView txFensi;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Tab selector sent with each list request. It is 0 when the intent carries no "type", and
     * then neither tab label is recolored.
     */
    private int type = 0;
    /**
     * Next page to request; it starts at 1 and advances only after a successful load.
     */
    private int pageNum = 1;
    /**
     * Assigned in initRecycler; myList's success handler writes into it.
     */
    private CanRVAdapter adapter;

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The darker #333333 marks the active tab and #AAAAAA the other one.
        if (type == 1) {
            txGuanzhu.setTextColor(Color.parseColor("#333333"));
            txFensi.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (type == 2) {
            txGuanzhu.setTextColor(Color.parseColor("#AAAAAA"));
            txFensi.setTextColor(Color.parseColor("#333333"));
        }

        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more requests the current pageNum, which the last success already advanced; refresh
        // restarts from page 1.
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
        pageNum=1;
        // initRecycler runs right after this call and assigns the adapter that this request's
        // success handler fills.
        myList();
        initRecycler();
    }

    private void myList() {
        Map map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("page", pageNum);
        // limit is sent as the string "10", while page and type are sent as numbers. The size
        // check in onSuccess uses the same 10.
        map1.put("limit", 10 + "");
        map1.put("type", type);
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "friend_info");
        long timestamp = System.currentTimeMillis() / 1000L;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // Signature over timestamp, secret, payload, version and function name
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "friend_info"));
        HttpBusiness.getInstance()
                .postMap(mContext, "friend_info", map, false, new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // Both the refresh and load-more indicators are stopped, whichever one
                        // started the request.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                        FensiBean fensiBean = new Gson().fromJson(response, FensiBean.class);

                        // A page with fewer than 10 items is treated as the last one, e.g. 4 items
                        // stops further load-more.
                        if (fensiBean.data.size() < 10) {
                            smart.setNoMoreData(true);
                        }
                        // Example: page 1 with 10 items replaces the list and pageNum becomes 2. A
                        // following load-more returning 4 items is appended, marks no more data,
                        // and pageNum becomes 3.
                        if (pageNum == 1) {
                            adapter.setList(fensiBean.data);
                        } else {
                            adapter.addMoreList(fensiBean.data);
                        }
                        pageNum++;
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure pageNum stays unchanged, so the next load-more asks for the
                        // same page again.
                        smart.finishRefresh();
                        smart.finishLoadMore();
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }

    private void initRecycler() {
        // A one-column grid, so rows stack like a vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<FensiBean.DataBean>(recyclerview, R.layout.item_fensi) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }

            @Override
            protected void setView(CanHolderHelper helper, int position, FensiBean.DataBean bean) {
                ImageView img_head = (ImageView) helper.getView(R.id.img_head);
                TextView name = (TextView) helper.getView(R.id.name);
                TextView tx_gz = (TextView) helper.getView(R.id.tx_gz);
                // Avatars are cropped to a circle before display.
                Glide.with(mContext)
                        .load(bean.avatarurl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(img_head);
                name.setText(bean.nickname);

                // In tab 1, a flag of 1 shows 已关注; in any other tab it shows 互相关注. Otherwise both
                // cases show +关注 with the other background and white text.
                if (type == 1) {
                    // Comparing from the Integer side is false for a null flag or any value other
                    // than Integer 1, so those rows get the +关注 label.
                    if (Integer.valueOf(1).equals(bean.is_guanzhu)) {
                        tx_gz.setText("已关注");
                        tx_gz.setBackgroundResource(R.drawable.solid_huise_4);
                        tx_gz.setTextColor(Color.parseColor("#BFBFBF"));
                    } else {
                        tx_gz.setText("+关注");
                        tx_gz.setBackgroundResource(R.drawable.solid_juse_4);
                        tx_gz.setTextColor(Color.parseColor("#ffffff"));

                    }
                } else {
                    if (Integer.valueOf(1).equals(bean.is_guanzhu)) {
                        tx_gz.setText("互相关注");
                        tx_gz.setBackgroundResource(R.drawable.solid_huise_4);
                        tx_gz.setTextColor(Color.parseColor("#BFBFBF"));
                    } else {
                        tx_gz.setText("+关注");
                        tx_gz.setBackgroundResource(R.drawable.solid_juse_4);
                        tx_gz.setTextColor(Color.parseColor("#ffffff"));

                    }
                }
                // The listener is set on every bind because row views are reused, and it captures
                // this row's bean.
                tx_gz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map = new HashMap<>();
                        Map<String, Object> map1 = new HashMap<String, Object>();
                        // Only the row's user_id is sent; the same request goes out whichever
                        // label the row shows.
                        map1.put("user_id", bean.user_id);
                        JSONObject jsonObject = new JSONObject(map1);
                        map.put("data", jsonObject + "");
                        map.put("from", "android");
                        map.put("func", "friend");
                        long timestamp = System.currentTimeMillis() / 1000L;
                        map.put("timestamp", timestamp);
                        map.put("version", "2.0");
                        map.put("token", SPUtil.getInfo("token"));
                        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "friend"));
                        HttpBusiness.getInstance()
                                .postMap(mContext, "friend", map, false, new HttpCallBack() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // autoRefresh leads to onRefresh, which also resets
                                        // pageNum and reloads page 1 so the labels reflect the
                                        // change.
                                        pageNum = 1;
                                        smart.autoRefresh();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        ToastUtils.showShort(mContext, msg);
                                    }
                                });
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fensi);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after super.onCreate returns; the lookup needs the layout to be in
        // place by then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tx_guanzhu, R.id.tx_fensi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tx_guanzhu:
                // type changes before autoRefresh, so the reload sent from onRefresh uses the
                // newly chosen tab.
                type = 1;
                pageNum = 1;
                smart.autoRefresh();
                txGuanzhu.setTextColor(Color.parseColor("#333333"));
                txFensi.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            case R.id.tx_fensi:
                type = 2;
                pageNum = 1;
                smart.autoRefresh();
                txGuanzhu.setTextColor(Color.parseColor("#AAAAAA"));
                txFensi.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }
}
