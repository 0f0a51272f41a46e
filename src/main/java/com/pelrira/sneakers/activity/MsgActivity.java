/*
 * Shows a paged list of notices fetched from the server, with pull-to-refresh and load-more both
 * driving the same request. pageNum is shared between the refresh listener, the request and its
 * callback. A refresh resets it to 1, and each successful response replaces the list when it is 1
 * and appends otherwise, then advances it. Each row fills in title, time, content and an optional
 * image. Tapping a row opens a screen chosen by the notice's type string, and for some types the
 * user is sent to login first when no token is stored.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pelrira.sneakers.bean.MsgBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MsgActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    /**
     * Page to request next; it starts at 1 and is incremented only after a successful response, so
     * a failed load retries the same page.
     */
    private int pageNum=1;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_msg);
    }

    @Override
    public void initView() {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Load-more requests the current pageNum as it is, while refresh first rewinds it to 1 so
        // the response replaces the list.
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
     * Builds the notice request: the paging parameters go in as a JSON string under data,
     * alongside fixed from, func and version fields, a timestamp in seconds, the stored token and
     * a sign value.
     */
    private void myList() {
        HashMap map = new HashMap<>();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("page",pageNum);
        map1.put("limit","10");
        // type is sent as the number 2 while limit is the string "10"; the page size of 10 is also
        // what onSuccess compares against to detect the last page.
        map1.put("type",2);
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject+"");
        map.put("from", "android");
        map.put("func", "notice");
        // Seconds since the epoch; the same value goes into both the timestamp field and the sign
        // input, so the two must not be computed separately.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token",SPUtil.getInfo("token"));
        // sign is encrypt32 of the timestamp, a fixed string, the JSON data, the version and the
        // func name, joined in that order; changing any of these fields without changing the sign
        // input makes the two disagree.
        map.put("sign", HttpBusiness.encrypt32(timestamp+ "YOUR_API_SIGN_SECRET"+jsonObject+"2.0"+"notice"));
        HttpBusiness.getInstance().postMap(mContext, "notice", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                // Both finish calls run on every response, so whichever spinner is showing,
                // refresh or load-more, stops.
                smart.finishRefresh();
                smart.finishLoadMore();
                MsgBean bean = new Gson().fromJson(json, MsgBean.class);
                // A page shorter than 10 items is taken as the last one; for example, 7 items on
                // page 3 disables further load-more.
                if (bean.data.size() < 10) {
                    smart.setNoMoreData(true);
                }
                // On page 1 the list is replaced and on later pages it is appended; pageNum then
                // moves on, so after page 1 loads it is 2 for the next load-more.
                if (pageNum == 1) {
                    adapter.setList(bean.data);
                } else {
                    adapter.addMoreList(bean.data);
                }
                pageNum++;
            }

            @Override
            public void onError(String e) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, e);
            }

        });
    }

    @Override
    public void initData() {

    }

    /**
     * Fields annotated with BindView are filled here, so they are only usable after this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Created in initRecycler and used by the request callback to show results.
     */
    private CanRVAdapter<MsgBean.DataBean> adapter;
    private void initRecycler() {
        // A one-column grid, which lays rows out like a vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        adapter = new CanRVAdapter<MsgBean.DataBean>(recyclerview,R.layout.item_msg) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int pos, MsgBean.DataBean bean) {
                TextView title = helper.getView(R.id.title);
                TextView time = helper.getView(R.id.time);
                TextView content = helper.getView(R.id.content);
                TextView tx_qx = helper.getView(R.id.tx_qx);
                ImageView imageView = helper.getView(R.id.img);
                LinearLayout fatherLayout = helper.getView(R.id.ll_father);
                title.setText(bean.title);
                time.setText(bean.add_time);
                content.setText(bean.content);
                // The image and content views are hidden when their text is null or empty, so rows
                // without them collapse.
                if (!TextUtils.isEmpty(bean.image)) {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(MsgActivity.this).load(bean.image).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.content)) {
                    content.setVisibility(View.VISIBLE);
                } else {
                    content.setVisibility(View.GONE);
                }
                // A new listener is set each time a row is bound, capturing that row's bean and
                // tx_qx, so recycled rows act on their current notice.
                fatherLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // type is compared as a string, and values not listed here do nothing;
                        // type_id is passed on as the orderId or id extra that the target screen
                        // reads.
                        switch (bean.type){
                            case "0":
                                tx_qx.setVisibility(View.GONE);
                                break;
                            case "1":
                                startActivity(new Intent(MsgActivity.this,YhqActivity.class).
                                        putExtra("cardId","").
                                        putExtra("type",2));
                                break;
                            case "2":
                                startActivity(new Intent(MsgActivity.this,OrderDetailsActivity.class)
                                        .putExtra("orderId",bean.type_id));
                                break;
                            case "3":
                                startActivity(new Intent(MsgActivity.this, GoodsActivity.class)
                                        .putExtra("type",4).
                                        putExtra("id",bean.type_id));
                                break;
                            case "4":
                                Intent intent3 = new Intent(MsgActivity.this, DianPuActivity.class);
                                intent3.putExtra("id",bean.type_id);
                                startActivity(intent3);
                                break;
                            case "5":

                                break;
                            case "6":
                                startActivity(new Intent(mContext, CylaTiaXqActivity.class).putExtra("id",bean.type_id));
                                break;
                            case "7":
                                startActivity(new Intent(mContext, VipActivity.class));
                                break;
                            case "8":
                                startActivity(new Intent(mContext, KindActivity.class)
                                        .putExtra("title",bean.title)
                                        .putExtra("id",bean.type_id));
                                break;
                            case "9":
                                startActivity(new Intent(mContext, KindDetailsActivity.class)
                                        .putExtra("id",bean.type_id));
                                break;
                            case "10":
                                startActivity(new Intent(mContext, PinTuanActivity.class));
                                break;
                            case "11":
                                startActivity(new Intent(mContext, MiaoShaActivity.class));
                                break;
                            case "12":
                                // For types 12 to 15, a missing token sends the user to
                                // LoginActivity and returns without opening the target screen.
                                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    return;
                                }
                                startActivity(new Intent(mContext, ChouJiangActivity.class));
                                break;
                            case "13":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    return;
                                }
                                startActivity(new Intent(mContext, FuLiActivity.class));
                                break;
                            case "14":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    return;
                                }
                                startActivity(new Intent(mContext, ZhuLiGoodsActivity.class));
                                break;
                            case "15":
                                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                    return;
                                }
                                startActivity(new Intent(mContext, ShouHouListActivity.class));
                                break;
                        }
                    }
                });
            }
        };

        recyclerview.setAdapter(adapter);
    }



    /**
     * Only back does anything, finishing the activity; a tap on the header runs no action.
     */
    @OnClick({R.id.back, R.id.rl_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_head:
                break;
        }
    }
}
