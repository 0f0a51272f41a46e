/*
 * Shows one bargain for a product: its sales count, product image, a list of helper avatars, a
 * countdown to the end time and a prompt naming how many more friends to invite. The data comes
 * from one of two places. If the intent has no goods_id, it comes from a ZhuLiGoodsBean.DataBean
 * passed in the intent; otherwise it comes from the help_goods_initiate request. Both paths fill
 * the same views and set zlId, shareImg and personSize. DaoJiShi keeps at most one CountDownTimer
 * in time, and onDestroy cancels it. Tapping share loads shareImg as a bitmap and then sends a
 * WeChat mini program message whose path carries zlId.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.ZhuLiBean;
import com.pelrira.sneakers.bean.ZhuLiGoodsBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.DateUtil;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZhuliListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.num)
    TextView num; //销量
    @BindView(R.id.img)
    ImageView img; //商品图片
    @BindView(R.id.tx_share)
    TextView txShare; //分享
    @BindView(R.id.tx_shi)
    TextView txShi; //时
    @BindView(R.id.tx_fen)
    TextView txFen; //分
    @BindView(R.id.tx_miao)
    TextView txMiao; //秒
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_invite1)
    LinearLayout llInvite1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.ll_invite2)
    LinearLayout llInvite2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.ll_invite3)
    LinearLayout llInvite3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.ll_invite4)
    LinearLayout llInvite4;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tx_shibai)
    TextView txShibai; //失败显示

    AlertDialog dialog2;
    private CanRVAdapter adapter;
    /**
     * Set from info.bargain_id on either load path and appended to the mini program path when
     * sharing; it stays null until data has been loaded.
     */
    private String zlId; //砍价id

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhuli_list);
    }

    private String goods_id;//商品
    private String price_id;//价格
    /**
     * Size of the displayed user_list, used to work out how many invites remain.
     */
    private int personSize; //当前砍价了多少人
    /**
     * URL loaded as the share thumbnail in onClick; it stays null until data has been loaded.
     */
    private String shareImg;

    @Override
    public void initView() {
        // Both extras are read here, and a missing or empty goods_id selects the intent-data
        // branch below.
        price_id = getIntent().getStringExtra("price_id");
        goods_id = getIntent().getStringExtra("goods_id");
        //从发起砍价界面跳转过来的不需要调接口
        if (TextUtils.isEmpty(goods_id)) {
            // This branch needs a ZhuLiGoodsBean.DataBean under "info" and reads its goods, info
            // and user_list with no null checks.
            ZhuLiGoodsBean.DataBean zlBean = (ZhuLiGoodsBean.DataBean) getIntent().getSerializableExtra("info");
            num.setText(zlBean.goods.sales_num);
            zlId = zlBean.info.bargain_id;
            //倒计时
            DaoJiShi(zlBean.info.end_time);
            //图片
            shareImg = zlBean.info.share_image;
            Glide.with(mContext)
                    .load(zlBean.goods.image)
                    .into(img);
            //头像列表
            initRecycler2();
            // initRecycler2 must run before this call, because it assigns adapter with the
            // ZhuLiGoodsBean row type that matches this user_list.
            adapter.setList(zlBean.user_list);
            personSize = zlBean.user_list.size();
            // The remaining count is 8 minus the helpers listed; for example, 3 entries give num =
            // 5, and 8 or more give zero or a negative number.
            int num =8-personSize;
            title.setText("再邀请"+ num +"位好友助力，即可半价购买该商品");
        }else{
            //请求接口
            getData();
            // The success callback calls adapter.setList, so it relies on initRecycler having
            // assigned adapter right after the request starts.
            initRecycler();
        }



    }

    /**
     * Posts help_goods_initiate with goods_id and price_id, then fills the views the same way the
     * intent branch does, but from the ZhuLiBean response.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("goods_id", goods_id);
        objectMap.put("price_id", price_id);
        JSONObject jsonObject = new JSONObject(objectMap);
        // data is the JSON text of goods_id and price_id; the same jsonObject text goes into the
        // signature, so the two must stay built from one object.
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "help_goods_initiate");
        // The sign below is built from this same value.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The signature input is the timestamp, the key, the JSON text, the version and the func
        // name in that order, hashed by encrypt32; a change to timestamp, data, version or func
        // here must also be made in the map.
        String sign = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" + "help_goods_initiate");
        map.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "help_goods_initiate", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // The response nests the same goods, info and user_list fields under data.
                ZhuLiBean zlBean = new Gson().fromJson(data,ZhuLiBean.class);
                num.setText(zlBean.data.goods.sales_num);
                zlId = zlBean.data.info.bargain_id;
                //倒计时
                DaoJiShi(zlBean.data.info.end_time);
                //图片
                shareImg = zlBean.data.info.share_image;
                Glide.with(mContext)
                        .load(zlBean.data.goods.image)
                        .into(img);
                //头像列表
                adapter.setList(zlBean.data.user_list);
                personSize = zlBean.data.user_list.size();

                int num =8-personSize;
                title.setText("再邀请"+ num +"位好友助力，即可半价购买该商品");
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });

    }

    /**
     * Holds the one running countdown, so it can be replaced on reload and cancelled in onDestroy.
     */
    private CountDownTimer time;
    /**
     * 倒计时
     * @param end_time
     */
    private void DaoJiShi(Integer end_time) {
        // Cancelling first stops an earlier timer from writing to the same clock views once a new
        // one starts.
        if (time != null){
            time.cancel();
            time = null;
        }

        // A non-positive end_time leaves the previous timer stopped and the views as they were.
        if (end_time > 0){
            String end=DateUtil.stampToDateDay(end_time + "");
            long endTime = Long.parseLong(DateUtil.getTimeSpanByStr(end, true));
            String now=DateUtil.stampToDate(System.currentTimeMillis());
            long nowTime = Long .parseLong(DateUtil.getTimeSpanByStr(now, true));
            // End and now both pass through the same DateUtil format-and-parse round trip, and
            // CountDownTimer takes their difference as milliseconds.
            long chaTime = endTime - nowTime;
            if (endTime > nowTime){
                txShare.setVisibility(View.VISIBLE);
                txShibai.setVisibility(View.GONE);
                // Ticks every 1000 ms until chaTime runs out; onFinish does nothing, so the clock
                // keeps its last tick's values.
                time = new CountDownTimer(chaTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Worked example: 90061000 ms gives second = 90061, day = 1 and hours =
                        // 3661, so hourall = 1, minutes = 61, minuteall = 1 and minute = 1. Only
                        // the parts within the current day are shown, as 1, 1 and 1.
                        long second = millisUntilFinished / 1000;
                        long day = second / (24 * 60 * 60);//天
                        long hours = (second % (24 * 60 * 60));//时
                        long hourall = hours / (60 * 60);
                        long minutes = hours % (60 * 60);//分
                        long minuteall = minutes / 60;
                        long minute = minutes % 60;//秒
                        txShi.setText(hourall + "");
                        txFen.setText(minuteall + "");
                        txMiao.setText(minute + "");
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                time.start();
            }else{
                // The end has already passed, so share is hidden, the failure text is shown and
                // all three clock fields read 00.
                txShare.setVisibility(View.GONE);
                txShibai.setVisibility(View.VISIBLE);
                txShi.setText( "00");
                txFen.setText( "00");
                txMiao.setText( "00");
            }
        }
    }

    /**
     * Single-column list of helper avatars (circle-cropped) and nicknames for the ZhuLiBean
     * response type.
     */
    private void initRecycler() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<ZhuLiBean.DataBean.UserListBean>(recyclerview, R.layout.item_zhuli_py) {
            @Override
            protected void setView(CanHolderHelper helper, int pos, ZhuLiBean.DataBean.UserListBean info) {
                ImageView imageView = helper.getView(R.id.img);
                TextView txName = helper.getView(R.id.name);
                Glide.with(mContext)
                        .load(info.avatarurl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
                txName.setText(info.nickname);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Same layout and binding as initRecycler, but typed for the ZhuLiGoodsBean rows passed
     * through the intent.
     */
    private void initRecycler2() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<ZhuLiGoodsBean.DataBean.UserZlBean>(recyclerview, R.layout.item_zhuli_py) {
            @Override
            protected void setView(CanHolderHelper helper, int pos, ZhuLiGoodsBean.DataBean.UserZlBean info) {
                ImageView imageView = helper.getView(R.id.img);
                TextView txName = helper.getView(R.id.name);
                Glide.with(mContext)
                        .load(info.avatarurl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imageView);
                txName.setText(info.nickname);
            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and click handlers; they are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views after the activity is destroyed.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.tx_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tx_share: //分享
                // The whole share request is built only after Glide delivers the bitmap, so zlId
                // is read at that moment and nothing is sent if the image never loads.
                Glide.with(this).asBitmap().load(shareImg).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
// 将应用的appId注册到微信
                        api.registerApp("YOUR_WX_APP_ID");
                        WXMiniProgramObject object = new WXMiniProgramObject();
                        object.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        object.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        object.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        // The mini program opens this page with the bargain id as its query
                        // parameter.
                        object.path = "/pages/banjia/index?bargain_id=" + zlId;            //小程序页面路径
                        WXMediaMessage msg = new WXMediaMessage(object);
                        msg.title = "我正在半价得商品，请您帮我助力一下吧～";                    // 小程序消息title
                        msg.description = "mSummary";               // 小程序消息desc

                        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic);
                        // The thumbnail is a scaled copy of the loaded share image at its own
                        // width and height, converted to bytes for thumbData.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
                        msg.thumbData = ChouJiangNextActivity.bmpToByteArray(thumbBmp);                      // 小程序消息封面图片
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.scene =  0;   //发送到会话  //WXSceneSession
                        IWXAPI api1 = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");                      //微信appID
                        // Scene 0 sends the mini program message to a chat, through a second API
                        // instance created with the same app id.
                        api1.sendReq(req);
                    }
                });
                break;
        }
    }

}
