/*
 * Shows the user's zhuli entries in a paged pull-to-refresh list and lets the user share or close
 * each one. myList posts a signed "my_zhuli" request for the current page. Its callback either
 * replaces or appends to the outer adapter's list and then advances pageNum; the refresh listener
 * and colseZhuli both reset pageNum to 1. initRecycler builds the outer adapter, and its row
 * binding does three things: it builds a nested horizontal adapter of helper avatars, it wires the
 * share action to a mini-program message, and it wires the close action to colseZhuli. A
 * successful close triggers a refresh.
 */
package com.pelrira.sneakers.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.ZhuLiGoodsBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ButterKnife binds the four annotated fields in onCreate, so they must stay non-private for the
 * generated binding class to assign them.
 */
public class ZhuLiGoodsActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Holds the page the next request will ask for, starting at 1. Each successful load increments
     * it, so after page 1 loads it holds 2 for the next load-more.
     */
    private int pageNum = 1;//请求页数
    /**
     * Outer list adapter, created in initRecycler and filled by the success callback of myList.
     */
    private CanRVAdapter adapter;
    /**
     * Holds the nested avatar adapter created by the most recent row bind, since each bind
     * replaces it.
     */
    private CanRVAdapter adapterUser;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhuli_goods);
    }

    @Override
    public void initView() {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh resets to page 1 before loading. Load-more sends pageNum as it stands, because
        // the previous success already advanced it.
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
        // The first load starts from page 1, and initRecycler then creates the adapter that the
        // success callback writes to.
        pageNum = 1;
        myList();
        initRecycler();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate assigns the annotated views and the back-click handler
        // through ZhuLiGoodsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    private void myList() {
        // Request envelope: the page number and page size travel as a JSON string under "data",
        // next to the caller, function name, time, version, token and sign.
        HashMap mapPam = new HashMap<>();
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("page", pageNum);
        parameters.put("limit", "10");
        JSONObject parameterData = new JSONObject(parameters);
        mapPam.put("data", parameterData + "");
        mapPam.put("from", "android");
        mapPam.put("func", "my_zhuli");
        // Whole seconds; this one variable feeds both the "timestamp" entry and the sign, so the
        // two always agree.
        long timestamp = System.currentTimeMillis() / 1000;
        mapPam.put("timestamp", timestamp);
        mapPam.put("version", "2.0");
        mapPam.put("token", SPUtil.getInfo("token"));
        // The sign is encrypt32 over the timestamp, a secret constant, the data JSON, the version
        // and the function name, concatenated in that order. Changing any part or the order
        // changes the sign.
        mapPam.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + parameterData + "2.0" + "my_zhuli"));
        HttpBusiness.getInstance().postMap(mContext, "my_zhuli", mapPam, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both indicators are stopped, whichever gesture started the request.
                smart.finishRefresh();
                smart.finishLoadMore();
                Gson gson = new Gson();
                ZhuLiGoodsBean bean = gson.fromJson(result, ZhuLiGoodsBean.class);
                // A page shorter than the limit of 10 counts as the last one, so load-more is
                // turned off. For example, 4 items on page 3 end paging.
                if (bean.data.size() < 10)
                    smart.setNoMoreData(true);

                // Page 1 replaces the list after the first load, a refresh or a close; later pages
                // are appended.
                if (pageNum == 1) {
                    adapter.setList(bean.data);
                } else {
                    adapter.addMoreList(bean.data);
                }
                // Advanced only on success, so a failed load-more asks for the same page again.
                pageNum++;
            }

            @Override
            public void onError(String desc) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, desc);
            }
        });
    }

    private void initRecycler() {
        // A one-column grid lays rows out as a vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<ZhuLiGoodsBean.DataBean>(recyclerview, R.layout.item_zhuli_list) {
            @Override
            protected void setView(CanHolderHelper helper, int position, final ZhuLiGoodsBean.DataBean bean) {
                TextView type = helper.getView(R.id.type);
                ImageView img_goods = helper.getView(R.id.img_goods);
                TextView goods_name = helper.getView(R.id.goods_name);
                TextView mashu = helper.getView(R.id.mashu);
                TextView price = helper.getView(R.id.price);
                TextView price_sf = helper.getView(R.id.price_sf);
                TextView tx_dele = helper.getView(R.id.tx_dele);
                TextView txShare = helper.getView(R.id.tx_share);
                LinearLayout father = helper.getView(R.id.ll_father);
                LinearLayout ll_close = helper.getView(R.id.ll_close);
                RecyclerView recyclerview_zl = helper.getView(R.id.recyclerview_zl);

                goods_name.setText(bean.goods_title);
                price.setText("¥" + bean.goods_price);
                mashu.setText(bean.price_title);
                price_sf.setText("¥" + bean.zl_price);

                Glide.with(mContext)
                        .load(bean.goods_image)
                        .apply(new RequestOptions().placeholder(R.mipmap.image_default))
                        .into(img_goods);
                // Reset share button, since recycled rows may have hidden it
                txShare.setVisibility(View.VISIBLE);
                // Status is a string code. "0" and "1" show the close area, "2" and "3" hide it,
                // and only "1" hides sharing. Any other value leaves the label and the close area
                // as the reused row had them.
                switch (bean.status) {
                    case "0":
                        type.setText("助力进行中");
                        ll_close.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        type.setText("助力成功");
                        txShare.setVisibility(View.GONE);
                        ll_close.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        type.setText("助力超时");
                        ll_close.setVisibility(View.GONE);
                        break;
                    case "3":
                        type.setText("助力关闭");
                        ll_close.setVisibility(View.GONE);
                        break;
                }

                tx_dele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row's status so that colseZhuli can choose which identifiers
                        // to send.
                        colseZhuli(bean.id, bean.order_no, bean.status);
                    }
                });

                txShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share image is first fetched as a bitmap, and the message is built
                        // only in the ready callback because its thumbnail comes from that bitmap.
                        Glide.with(mContext)
                                .asBitmap()
                                .load(bean.info.share_image)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Registers the app id with the WeChat SDK before a
                                        // request is sent.
                                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
                                        api.registerApp("YOUR_WECHAT_APP_ID");
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                        // The row id goes in as the bargain_id query value, so the
                                        // opened page refers to this entry.
                                        miniProgramObj.path = "/pages/banjia/index?bargain_id=" + bean.id;            //小程序页面路径
                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        msg.title = "我正在半价得商品，请您帮我助力一下吧～";                    // 小程序消息title
                                        msg.description = "mSummary";               // 小程序消息desc
                                        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic);
                                        // 设置缩略图
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                                        // Thumbnail bytes come from the byte-array helper in
                                        // ChouJiangNextActivity.
                                        msg.thumbData = ChouJiangNextActivity.bmpToByteArray(thumbBmp);
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        // Scene 0 is the SDK's chat-session scene, so the message
                                        // is sent to a conversation.
                                        req.scene = 0;
                                        IWXAPI api2 = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                                        api2.sendReq(req);
                                    }
                                });
                    }
                });

                // Each row gets its own horizontal strip of helpers, filled from that row's
                // user_list.
                recyclerview_zl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                adapterUser = new CanRVAdapter<ZhuLiGoodsBean.DataBean.UserZlBean>(recyclerview_zl, R.layout.item_zhuli_img) {
                    @Override
                    protected void setView(CanHolderHelper helper, int position, ZhuLiGoodsBean.DataBean.UserZlBean bean) {
                        ImageView ig = helper.getView(R.id.img);
                        // Avatars are cropped to circles.
                        Glide.with(mContext)
                                .load(bean.avatarurl)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(ig);
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper holder) {

                    }
                };
                recyclerview_zl.setAdapter(adapterUser);
                adapterUser.setList(bean.user_list);

                father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ZhuLiGoodsActivity.this, ZhuliListActivity.class);
                        // The whole row bean is handed to ZhuliListActivity under "info", with an
                        // empty goods_id.
                        intent.putExtra("info", bean);
                        intent.putExtra("goods_id", "");
                        startActivity(intent);
                    }
                });

            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Closes one entry. Status "0" sends only bargain_id, "1" sends bargain_id and order_no, and
     * any other status sends an empty data object.
     */
    private void colseZhuli(String bargain_id, String order_no, String status) {
        HashMap mapPam = new HashMap<>();
        Map<String, Object> parameters = new HashMap<>();
        if (status.equals("0")) {
            parameters.put("bargain_id", bargain_id);
        } else if (status.equals("1")) {
            parameters.put("bargain_id", bargain_id);
            parameters.put("order_no", order_no);
        }
        JSONObject parameterData = new JSONObject(parameters);
        mapPam.put("data", parameterData + "");
        mapPam.put("from", "android");
        mapPam.put("func", "close_zhuli");
        long timestamp = System.currentTimeMillis() / 1000;
        mapPam.put("timestamp", timestamp);
        mapPam.put("version", "2.0");
        mapPam.put("token", SPUtil.getInfo("token"));
        // Uses the same signing scheme as myList, with "close_zhuli" as the function name.
        mapPam.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + parameterData + "2.0" + "close_zhuli"));
        HttpBusiness.getInstance().postMap(mContext, "close_zhuli", mapPam, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(mContext, "取消成功");
                // autoRefresh fires onRefresh, which reloads page 1 and replaces the list so that
                // it shows the entry's new state.
                pageNum = 1;
                smart.autoRefresh();
            }

            @Override
            public void onError(String desc) {
                ToastUtils.showShort(mContext, desc);
            }
        });
    }


}
