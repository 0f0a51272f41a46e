/*
 * Shows one product's page and lets the user pick a spec, add it to the cart, buy at once, join or
 * open a group buy, invite help, favourite the product, contact the shop or share it. initView
 * reads the launch type and id, shapes the page for that type and calls getData. getData sends a
 * signed goods_info request and hands the JSON reply to one parser, which fills the banner,
 * prices, coupons, shop block, first comment, group rows and detail images. The parsers also fill
 * shared fields that click handlers and the spec dialogs read later (goodsPtBean, temp_color_list,
 * ptId, MsId, merchantId, goodsTel, isLike, share text and image), so those actions work only
 * after a reply has been parsed. The buy buttons set isPt and buy_now before showCard opens, and
 * addCardData reads both flags to choose the cart fields and what happens after success. One
 * CountDownTimer field serves both the group countdown and the flash-sale countdown.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.base.GoodsPtBean;
import com.pelrira.sneakers.base.GoodsZlBean;
import com.pelrira.sneakers.bean.AddCardBean;
import com.pelrira.sneakers.bean.GoodsMxBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.DateUtil;
import com.pelrira.sneakers.util.ImageAdapter;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.util.WxShareUtils;
import com.pelrira.sneakers.view.MyDialog;
import com.pelrira.sneakers.view.flowLayout.FlowLayout;
import com.pelrira.sneakers.view.flowLayout.TagAdapter;
import com.pelrira.sneakers.view.flowLayout.TagFlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Overrides BaseActivity's initContentView, initView and initData hooks and binds its views in
 * onCreate; the click handling for every button below sits in the single onClick method.
 */
public class GoodsActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tx_shouye)
    TextView txShouye;
    @BindView(R.id.all_goods)
    TextView allGoods;
    @BindView(R.id.recyclerview_img)
    RecyclerView recyclerviewImg;
    @BindView(R.id.ll_shouye)
    LinearLayout llShouye;
    @BindView(R.id.rl_kspt1)
    RelativeLayout rlKspt1;
    @BindView(R.id.rl_kspt2)
    RelativeLayout rlKspt2;
    @BindView(R.id.tx_kaituan_price)
    TextView txKaituanPrice;
    @BindView(R.id.tx_p)
    TextView txP;
    @BindView(R.id.tx_dandu_price)
    TextView txDanduPrice;
    @BindView(R.id.ll_dandu_buy)
    LinearLayout llDanduBuy;
    @BindView(R.id.img_pt_head1)
    ImageView imgPtHead1;
    @BindView(R.id.tx_pt_cha1)
    TextView txPtCha1;
    @BindView(R.id.tx_pt_time1)
    TextView txPtTime1;
    @BindView(R.id.img_pt_name1)
    TextView imgPtName1;
    @BindView(R.id.cantuan1)
    TextView cantuan1;
    @BindView(R.id.img_pt_head2)
    ImageView imgPtHead2;
    @BindView(R.id.tx_pt_cha2)
    TextView txPtCha2;
    @BindView(R.id.tx_pt_time2)
    TextView txPtTime2;
    @BindView(R.id.img_pt_name2)
    TextView imgPtName2;
    @BindView(R.id.cantuan2)
    TextView cantuan2;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.img_lqhy)
    ImageView imgLqhy;
    @BindView(R.id.rl_pt)
    RelativeLayout rlPt;
    @BindView(R.id.rl_pt_wanfa)
    RelativeLayout rlPtWanfa;
    @BindView(R.id.num_pt)
    TextView numPt;
    @BindView(R.id.tuan_c_pt)
    TextView tuanCPt;
    @BindView(R.id.price_pt)
    TextView pricePt;
    @BindView(R.id.original_price_pt)
    TextView originalPricePt;
    @BindView(R.id.yhq1)
    TextView yhq1;
    @BindView(R.id.yhq2)
    TextView yhq2;
    @BindView(R.id.yhq3)
    TextView yhq3;
    @BindView(R.id.img_dianpy)
    ImageView imgDianpy;
    @BindView(R.id.tx_dianpu_name)
    TextView txDianpuName;
    @BindView(R.id.tx_lxsj)
    TextView txLxsj;
    @BindView(R.id.tx_kefu)
    TextView txKefu;
    @BindView(R.id.ll_dianpu)
    LinearLayout llDianpu;
    @BindView(R.id.tx_pl_content)
    TextView txPlContent;
    @BindView(R.id.tx_pl_time)
    TextView txPlTime;
    @BindView(R.id.tx_pl_name)
    TextView txPlName;
    @BindView(R.id.rb_normal)
    RatingBar rbNormal;
    @BindView(R.id.ll_pl)
    LinearLayout llPl;
    @BindView(R.id.tx_no_pl)
    TextView txNoPl;
    @BindView(R.id.tx_gwc)
    TextView txGwc;
    @BindView(R.id.add_card)
    TextView addCard;
    @BindView(R.id.ll_pt_buy)
    LinearLayout llPtBuy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.original_price)
    TextView originalPrice;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.ll_ms_buy)
    LinearLayout llMsBuy;
    @BindView(R.id.add_card2)
    TextView addCard2;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_yjkt)
    LinearLayout llYjkt;
    @BindView(R.id.pingjia_all)
    TextView pingjiaAll;
    @BindView(R.id.ll_pinjia)
    LinearLayout llPinjia;
    @BindView(R.id.tx_liji_buy)
    TextView txLijiBuy;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.img_shoucang)
    ImageView imgShoucang;
    @BindView(R.id.img_pl)
    ImageView imgPl;
    @BindView(R.id.rl_miaosha)
    RelativeLayout rlMiaosha;
    @BindView(R.id.price_ms)
    TextView priceMs;
    @BindView(R.id.original_price_ms)
    TextView originalPriceMs;
    @BindView(R.id.num_ms)
    TextView numMs;
    @BindView(R.id.shi_ms)
    TextView shiMs;
    @BindView(R.id.fen_fhsd)
    TextView fenFhsd;
    @BindView(R.id.ll_yqzl)
    LinearLayout llYqzl;
    @BindView(R.id.ll_zl_dandu_buy)
    LinearLayout llZlDanduBuy;
    @BindView(R.id.ll_zl_buy)
    LinearLayout llZlBuy;
    @BindView(R.id.tx_yqzl_price)
    TextView txYqzlPrice;
    @BindView(R.id.tx_zl_price)
    TextView txZlPrice;
    @BindView(R.id.fen_ms)
    TextView fenMs;
    @BindView(R.id.fen_miaoshu)
    TextView fenMiaoshu;
    @BindView(R.id.miao_ms)
    TextView miaoMs;
    @BindView(R.id.fen_mjfw)
    TextView fenMjfw;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_zhuli)
    LinearLayout llZhuli;
    @BindView(R.id.ll_putong)
    LinearLayout llPutong;
    @BindView(R.id.price_putong)
    TextView pricePutong;
    @BindView(R.id.original_price_putong)
    TextView originalPricePutong;

    /**
     * Adapter for the single-column list of detail images; initRecyclerPt creates it, and each
     * parser fills it with bean.data.content, so it must exist before any goods_info reply is
     * handled.
     */
    private CanRVAdapter adapter;

    /**
     * Product id from the launch intent; sent as id in goods_info, dianzan and add_cart, and also
     * used in the share link and passed to the help-invite screen.
     */
    private String intentId;
    /**
     * Flash-sale id from the intent; it is only sent to the server when intentType is 1.
     */
    private String seckill_id;

    /*	intentType		1秒杀 2普通 3助力 4拼团*/
    private int intentType = 0;
    /**
     * Banner image URLs. getData's success callback clears this list and the parser then refills
     * it, so a pull-to-refresh replaces the images instead of appending a second copy.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Colour entries of the loaded product (price_list), each carrying its own size list. Both
     * dialogs read element 0 of this list and of its first size list, so they need a parsed,
     * non-empty reply.
     */
    private List<GoodsPtBean.DataBean.PriceListBean> temp_color_list = new ArrayList<>();
    /**
     * Sizes of the colour currently picked in a dialog; a colour tap replaces it, and the size tag
     * views and handlers read from it by position.
     */
    private List<GoodsPtBean.DataBean.PriceListBean.PriceBean> temp_size_list = new ArrayList<>();
    /**
     * Last parsed reply, replaced by every parser; onClick reads data.id and data.pintuan from it,
     * so those buttons depend on a reply having arrived.
     */
    private GoodsPtBean goodsPtBean = new GoodsPtBean();
    /**
     * Counter behind the plus and minus buttons of both dialogs; each dialog resets it to 1 when
     * it opens.
     */
    int size = 1;
    /**
     * jiaStr and jianStr hold the last values produced by the plus and minus handlers and are only
     * used inside them.
     */
    int jiaStr;
    int jianStr;
    /**
     * Quantity kept in step with the dialog counter by the plus and minus handlers; showCard's
     * confirm sends the dialog's displayed text rather than this field.
     */
    private int num = 1;
    /**
     * Each dialog sets it to the first size of the first colour when it opens, and it changes with
     * every colour or size tap.
     */
    private String priceId;//商品规格id 加入购物车使用
    /**
     * Starts as "0"; a group-buy parse overwrites it with the first listed group, and the two join
     * buttons set it to the tapped row's group.
     */
    private String ptId = "0";// 拼团id
    /**
     * Chooses pt_price over price in showCard and adds the group fields in addCardData; every buy
     * button that opens showCard sets it first, except the case noted at ll_pt_buy.
     */
    private boolean isPt = false;// 是 拼团规格
    /**
     * Read again in addCardData's success callback to choose between a toast and opening the order
     * screen.
     */
    private int buy_now = 0;//	1为立即购买 默认为0，加入购物
    /**
     * Set from data.id only in MsData; shoucang sends it as mode_id when favouriting a flash-sale
     * item.
     */
    private String MsId = "";
    private String goodsColor;
    /**
     * Shop phone from the reply; when it is empty or null the contact button opens the chat
     * service instead of the dialer.
     */
    private String goodsTel;
    /**
     * Shop id passed to DianPuActivity by the all-goods button; null until a parser sets it.
     */
    private String merchantId;
    /**
     * 1 when the product is favourited; each parser sets it from the reply, and each successful
     * dianzan call flips it locally.
     */
    private int isLike;
    /**
     * shareContent and shareImg hold the title and image URL for the share button; both stay null
     * until a reply is parsed.
     */
    private String shareContent;
    private String shareImg;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Sets the detail layout that ButterKnife later binds the fields against.
        setContentView(R.layout.activity_goods_details);
    }

    @Override
    public void initView() {
        // A missing type extra gives 0, which matches no case here or in getData's success switch,
        // so a reply for it only ends the refresh and nothing is drawn.
        intentType = getIntent().getIntExtra("type", 0);
        intentId = getIntent().getStringExtra("id");
        seckill_id = getIntent().getStringExtra("seckill_id");

        if (SPUtil.getIntInfo("spIsViod") == 0) {
            llVip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.GONE);
        }

        // Types 1 and 3 reveal their price rows and buy bars at once; types 2 and 4 leave that to
        // PuTongData, which picks the group or plain layout from the reply's is_pt flag.
        switch (intentType) {
            case 1://秒杀
                rlMiaosha.setVisibility(View.VISIBLE);
                txShouye.setVisibility(View.VISIBLE);
                llMsBuy.setVisibility(View.VISIBLE);
                break;
            case 2://普通
                break;
            case 3://助力
                llZhuli.setVisibility(View.VISIBLE);
                llZlBuy.setVisibility(View.VISIBLE);
                break;
            case 4://拼团
                break;
        }

        // Pull-to-refresh sends the same goods_info request again; both the success and the error
        // callback end the refresh and load-more animations.
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        smart.setNoMoreData(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getData();
            }
        });

        // The request goes out before initRecyclerPt creates the adapter; since the parsers call
        // adapter.setList, the adapter must be in place by the time a reply is handled.
        getData();
        initRecyclerPt();
    }

    /**
     * Fetches the product through the signed goods_info call and routes the reply by intentType: 1
     * to MsData, 3 to ZlData, 2 and 4 to PuTongData. Failures show the error text as a toast.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        // Flash sales also send seckill_id, help items send is_zl = 1, and every other type sends
        // only the product id.
        if (intentType == 1) {//秒杀
            dataMap.put("id", intentId);
            dataMap.put("seckill_id", seckill_id);
        } else if (intentType == 3) {//助力
            dataMap.put("is_zl", 1);//是否是助力商品
            dataMap.put("id", intentId);
        } else {
            dataMap.put("id", intentId);
        }
        // The JSONObject's string form goes into params and is reused unchanged in the sign
        // string; building it once keeps both the same even though the HashMap gives no fixed key
        // order.
        JSONObject data = new JSONObject(dataMap);
        params.put("data", data + "");
        params.put("from", "android");
        params.put("func", "goods_info");
        // The timestamp is whole seconds: a clock value of 1234567 ms gives 1234.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));

        // The signature input joins timestamp, a fixed key string, the data JSON, the version and
        // the function name; with timestamp 1234 and data {"id":"7"} it reads 1234, then the key,
        // then {"id":"7"}2.0goods_info. encrypt32 turns it into the sign value, so a change to any
        // part, including version or func, changes the signature.
        String sign = timestamp + "YOUR_SIGN_KEY" + data + "2.0goods_info";
        params.put("sign", HttpBusiness.encrypt32(sign));
        HttpBusiness.getInstance().postMap(mContext, "goods_info", params, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                smart.finishRefresh();
                smart.finishLoadMore();
                // Clearing here, before the parser's addAll, keeps a refresh from doubling the
                // banner list.
                banners.clear();
                switch (intentType) {
                    case 1://秒杀
                        MsData(result);
                        break;
                    case 2://普通
                        PuTongData(result);
                        break;
                    case 3://助力
                        ZlData(result);
                        break;
                    case 4://拼团
                        PuTongData(result);
                        break;
                }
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
     * Fills the group-buy layout from a goods_info reply: first comment, favourite icon, shared
     * spec and share fields, group prices, three coupons, shop block, the first open group with
     * its countdown, and the detail images.
     */
    private void PtData(String result) {
        GoodsPtBean bean = new Gson().fromJson(result, GoodsPtBean.class);
        // Only the first comment is shown, and its star field must parse as a float; for example
        // "4.5" fills four and a half stars. With no comments, both the comment row and the
        // view-all row are hidden.
        if (bean.data.comment_list.size() > 0) {
            llPl.setVisibility(View.VISIBLE);
            txNoPl.setVisibility(View.GONE);
            Glide.with(this).load(bean.data.comment_list.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
            txPlName.setText(bean.data.comment_list.get(0).nickname);
            txPlTime.setText(bean.data.comment_list.get(0).add_time);
            txPlContent.setText(bean.data.comment_list.get(0).content);
            rbNormal.setRating(Float.parseFloat(bean.data.comment_list.get(0).star));
        } else {
            llPl.setVisibility(View.GONE);
            llPinjia.setVisibility(View.GONE);
        }

        // The first listed group becomes the default ptId used by the group-buy buttons.
        if (bean.data.pintuan.size() > 0) {
            ptId = bean.data.pintuan.get(0).pt_id;
        }
        isLike = bean.data.is_like;
        if (bean.data.is_like == 1) {
            imgShoucang.setImageResource(R.mipmap.favorite_selected);
        } else {
            imgShoucang.setImageResource(R.mipmap.shoucang);
        }
        // Stored for onClick, and temp_color_list feeds the spec dialogs opened later.
        goodsPtBean = bean;
        temp_color_list = bean.data.price_list;
        banners.addAll(bean.data.top_image);
        setBanner();

        title.setText(bean.data.title);//商品标题
        shareContent = bean.data.title;
        shareImg = bean.data.image;

        pricePt.setText(bean.data.pt_price);
        numPt.setText(bean.data.pt_num + "人团");
        tuanCPt.setText(bean.data.sales_num + "个");
        txKaituanPrice.setText("¥" + bean.data.pt_price);
        txDanduPrice.setText("¥" + bean.data.price);
        originalPricePt.setText("¥" + bean.data.original_price);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags adds the line through the old
        // price without dropping the other flags already set on the paint.
        originalPricePt.getPaint().setFlags(originalPricePt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
        numMs.setText("已售" + bean.data.sales_num + "件");

        // The reply must carry at least three coupons, because indexes 0 to 2 are read directly;
        // each line reads, for example, 满100减10 for meet 100 and reduce 10.
        yhq1.setText("满" + bean.data.coupon.get(0).meet + "减" + bean.data.coupon.get(0).reduce);
        yhq2.setText("满" + bean.data.coupon.get(1).meet + "减" + bean.data.coupon.get(1).reduce);
        yhq3.setText("满" + bean.data.coupon.get(2).meet + "减" + bean.data.coupon.get(2).reduce);

        Glide.with(this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgDianpy);
        txDianpuName.setText(bean.data.merchant.title);
        goodsTel = bean.data.merchant.tel;
        goodsNum.setText(bean.data.merchant.total);
        // Group rows by count: none hides both rows, and exactly one shows row 1 with its
        // countdown; with two or more groups, visibility is left as the layout had it.
        if (bean.data.pintuan == null || bean.data.pintuan.size() == 0) {
            rlKspt1.setVisibility(View.GONE);
            rlKspt2.setVisibility(View.GONE);
        } else {
            if (bean.data.pintuan.size() == 1) {
                rlKspt1.setVisibility(View.VISIBLE);
                rlKspt2.setVisibility(View.GONE);
                Glide.with(this).load(bean.data.pintuan.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPtHead1);
                imgPtName1.setText(bean.data.pintuan.get(0).nickname);
                txPtCha1.setText("" + bean.data.pintuan.get(0).pt_difference_num);

                // Any running timer is cancelled before a new one is stored, since the single time
                // field also drives the flash-sale countdown.
                if (time != null) {
                    time.cancel();
                    time = null;
                }
                if (bean.data.pintuan.get(0).time > 0) {
                    // DateUtil turns the group's end time and the current time into longs; their
                    // difference becomes the timer length, ticking once per 1000 ms.
                    String time1 = DateUtil.getTimeSpanByStr(DateUtil.stampToDateDay("" + bean.data.pintuan.get(0).time), true);
                    long time4 = Long.parseLong(time1);//毫秒值
                    String time2 = DateUtil.getTimeSpanByStr(DateUtil.stampToDate(System.currentTimeMillis()), true);
                    long time3 = Long.parseLong(time2);//毫秒值
                    time = new CountDownTimer(time4 - time3, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Splits the remaining time with no zero padding: 3,725,400 ms is 3725
                            // s, which gives 1 h, 2 min and 5 s and the text 1:2:5.
                            long allSec = millisUntilFinished / 1000;    //总秒数;
                            long hour = allSec / 3600;     //小时数;
                            long minute = allSec % 3600 / 60;   //分钟数;
                            long second = allSec % 60;      //秒数;
                            txPtTime1.setText(hour + ":" + minute + ":" + second);
                        }

                        // Nothing happens at zero; the text from the last tick stays on screen.
                        @Override
                        public void onFinish() {

                        }
                    }.start();
                }

            }
        }

        // Hands the content entries to the image list, one row per entry.
        adapter.setList(bean.data.content);
    }

    /**
     * Handles types 2 and 4. When is_pt is "1" it fills the group-buy layout like PtData and also
     * sets the comment count and merchantId; otherwise it shows the plain price row and reuses the
     * flash-sale buy bar.
     */
    private void PuTongData(String result) {
        GoodsPtBean bean = new Gson().fromJson(result, GoodsPtBean.class);
        // is_pt must be present in the reply, since equals is called on it directly; any value
        // other than "1" takes the plain branch.
        if (bean.data.is_pt.equals("1")) {// 拼团规格
            rlPt.setVisibility(View.VISIBLE);
            llPt.setVisibility(View.VISIBLE);
            llPtBuy.setVisibility(View.VISIBLE);

            if (bean.data.comment_list.size() > 0) {
                // With comment_num 12 the view-all label reads 查看全部(12).
                pingjiaAll.setText("查看全部(" + bean.data.comment_num + ")");
                llPl.setVisibility(View.VISIBLE);
                txNoPl.setVisibility(View.GONE);
                Glide.with(this).load(bean.data.comment_list.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
                txPlName.setText(bean.data.comment_list.get(0).nickname);
                txPlTime.setText(bean.data.comment_list.get(0).add_time);
                txPlContent.setText(bean.data.comment_list.get(0).content);
                rbNormal.setRating(Float.parseFloat(bean.data.comment_list.get(0).star));
            } else {
                llPl.setVisibility(View.GONE);
                llPinjia.setVisibility(View.GONE);
            }

            if (bean.data.pintuan.size() > 0) {
                ptId = bean.data.pintuan.get(0).pt_id;
            }
            isLike = bean.data.is_like;
            if (bean.data.is_like == 1) {
                imgShoucang.setImageResource(R.mipmap.favorite_selected);
            } else {
                imgShoucang.setImageResource(R.mipmap.shoucang);
            }
            goodsPtBean = bean;
            temp_color_list = bean.data.price_list;
            banners.addAll(bean.data.top_image);
            setBanner();

            title.setText(bean.data.title);//商品标题
            shareContent = bean.data.title;
            shareImg = bean.data.image;

            pricePt.setText(bean.data.pt_price);
            numPt.setText(bean.data.pt_num + "人团");
            tuanCPt.setText(bean.data.sales_num + "个");
            txKaituanPrice.setText("¥" + bean.data.pt_price);
            txDanduPrice.setText("¥" + bean.data.price);
            originalPricePt.setText("¥" + bean.data.original_price);
            originalPricePt.getPaint().setFlags(originalPricePt.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
            numMs.setText("已售" + bean.data.sales_num + "件");

            yhq1.setText("满" + bean.data.coupon.get(0).meet + "减" + bean.data.coupon.get(0).reduce);
            yhq2.setText("满" + bean.data.coupon.get(1).meet + "减" + bean.data.coupon.get(1).reduce);
            yhq3.setText("满" + bean.data.coupon.get(2).meet + "减" + bean.data.coupon.get(2).reduce);

            Glide.with(this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgDianpy);
            merchantId = bean.data.merchant.id;
            txDianpuName.setText(bean.data.merchant.title);
            goodsTel = bean.data.merchant.tel;
            goodsNum.setText(bean.data.merchant.total);
            // Same row rules as PtData: no groups hides both rows, and one group shows row 1.
            if (bean.data.pintuan == null || bean.data.pintuan.size() == 0) {
                rlKspt1.setVisibility(View.GONE);
                rlKspt2.setVisibility(View.GONE);
            } else {
                if (bean.data.pintuan.size() == 1) {
                    rlKspt1.setVisibility(View.VISIBLE);
                    rlKspt2.setVisibility(View.GONE);
                    Glide.with(this).load(bean.data.pintuan.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPtHead1);
                    imgPtName1.setText(bean.data.pintuan.get(0).nickname);
                    txPtCha1.setText("" + bean.data.pintuan.get(0).pt_difference_num);

                    if (time != null) {
                        time.cancel();
                        time = null;
                    }
                    // Same countdown as PtData; starting it also replaces a flash-sale timer
                    // stored in the same field.
                    if (bean.data.pintuan.get(0).time > 0) {
                        String time1 = DateUtil.getTimeSpanByStr(DateUtil.stampToDateDay("" + bean.data.pintuan.get(0).time), true);
                        long time4 = Long.parseLong(time1);//毫秒值
                        String time2 = DateUtil.getTimeSpanByStr(DateUtil.stampToDate(System.currentTimeMillis()), true);
                        long time3 = Long.parseLong(time2);//毫秒值
                        time = new CountDownTimer(time4 - time3, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long allSec = millisUntilFinished / 1000;    //总秒数;
                                long hour = allSec / 3600;     //小时数;
                                long minute = allSec % 3600 / 60;   //分钟数;
                                long second = allSec % 60;      //秒数;
                                txPtTime1.setText(hour + ":" + minute + ":" + second);
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }

                }
            }

            // Detail images for the group branch; the plain branch loads the same list at its end.
            adapter.setList(bean.data.content);
        } else { // 不是拼团规格
            // The plain branch shows llMsBuy, whose button opens showCard with buy_now 1 and isPt
            // false.
            llPutong.setVisibility(View.VISIBLE);
            llMsBuy.setVisibility(View.VISIBLE);

            if (bean.data.comment_list.size() > 0) {
                pingjiaAll.setText("查看全部(" + bean.data.comment_num + ")");
                llPl.setVisibility(View.VISIBLE);
                txNoPl.setVisibility(View.GONE);
                Glide.with(this).load(bean.data.comment_list.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
                txPlName.setText(bean.data.comment_list.get(0).nickname);
                txPlTime.setText(bean.data.comment_list.get(0).add_time);
                txPlContent.setText(bean.data.comment_list.get(0).content);
                rbNormal.setRating(Float.parseFloat(bean.data.comment_list.get(0).star));
            } else {
                llPl.setVisibility(View.GONE);
                llPinjia.setVisibility(View.GONE);
            }

            goodsPtBean = bean;
            isLike = bean.data.is_like;
            if (bean.data.is_like == 1) {
                imgShoucang.setImageResource(R.mipmap.favorite_selected);
            } else {
                imgShoucang.setImageResource(R.mipmap.shoucang);
            }
            temp_color_list = bean.data.price_list;
            banners.addAll(bean.data.top_image);
            setBanner();

            title.setText(bean.data.title);//商品标题
            shareContent = bean.data.title;
            shareImg = bean.data.image;

            // In this branch price and txYqzlPrice show zl_price, while pricePutong and txZlPrice
            // show price; both original-price views get the strikethrough.
            price.setText(bean.data.zl_price);
            pricePutong.setText(bean.data.price);
            txZlPrice.setText("¥" + bean.data.price);
            txYqzlPrice.setText("¥" + bean.data.zl_price);
            originalPrice.setText("¥" + bean.data.original_price);
            originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
            originalPricePutong.setText("¥" + bean.data.original_price);
            originalPricePutong.getPaint().setFlags(originalPricePutong.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
            numMs.setText("已售" + bean.data.sales_num + "件");

            yhq1.setText("满" + bean.data.coupon.get(0).meet + "减" + bean.data.coupon.get(0).reduce);
            yhq2.setText("满" + bean.data.coupon.get(1).meet + "减" + bean.data.coupon.get(1).reduce);
            yhq3.setText("满" + bean.data.coupon.get(2).meet + "减" + bean.data.coupon.get(2).reduce);

            Glide.with(this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgDianpy);
            merchantId = bean.data.merchant.id;
            txDianpuName.setText(bean.data.merchant.title);
            goodsTel = bean.data.merchant.tel;
            goodsNum.setText(bean.data.merchant.total);
            adapter.setList(bean.data.content);
        }
    }

    /**
     * Fills the help layout for type 3: comment, favourite icon, spec list, banner, help and plain
     * prices, coupons and shop block. Unlike PuTongData's plain branch, pricePutong shows zl_price
     * here, and no group rows or countdown are touched.
     */
    private void ZlData(String result) {
        GoodsPtBean bean = new Gson().fromJson(result, GoodsPtBean.class);
        if (bean.data.comment_list.size() > 0) {
            pingjiaAll.setText("查看全部(" + bean.data.comment_num + ")");
            llPl.setVisibility(View.VISIBLE);
            txNoPl.setVisibility(View.GONE);
            Glide.with(this).load(bean.data.comment_list.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
            txPlName.setText(bean.data.comment_list.get(0).nickname);
            txPlTime.setText(bean.data.comment_list.get(0).add_time);
            txPlContent.setText(bean.data.comment_list.get(0).content);
            rbNormal.setRating(Float.parseFloat(bean.data.comment_list.get(0).star));
        } else {
            llPl.setVisibility(View.GONE);
            llPinjia.setVisibility(View.GONE);
        }

        goodsPtBean = bean;
        isLike = bean.data.is_like;
        if (bean.data.is_like == 1) {
            imgShoucang.setImageResource(R.mipmap.favorite_selected);
        } else {
            imgShoucang.setImageResource(R.mipmap.shoucang);
        }
        temp_color_list = bean.data.price_list;
        banners.addAll(bean.data.top_image);
        setBanner();

        title.setText(bean.data.title);//商品标题
        shareContent = bean.data.title;
        shareImg = bean.data.image;

        // The big price and the plain row both show zl_price, and the direct-buy button shows
        // price.
        price.setText(bean.data.zl_price);
        pricePutong.setText(bean.data.zl_price);
        txZlPrice.setText("¥" + bean.data.price);
        txYqzlPrice.setText("¥" + bean.data.zl_price);
        originalPrice.setText("¥" + bean.data.original_price);
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
        originalPricePutong.setText("¥" + bean.data.original_price);
        originalPricePutong.getPaint().setFlags(originalPricePutong.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
        numMs.setText("已售" + bean.data.sales_num + "件");

        yhq1.setText("满" + bean.data.coupon.get(0).meet + "减" + bean.data.coupon.get(0).reduce);
        yhq2.setText("满" + bean.data.coupon.get(1).meet + "减" + bean.data.coupon.get(1).reduce);
        yhq3.setText("满" + bean.data.coupon.get(2).meet + "减" + bean.data.coupon.get(2).reduce);


        Glide.with(this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgDianpy);
        merchantId = bean.data.merchant.id;
        txDianpuName.setText(bean.data.merchant.title);
        goodsTel = bean.data.merchant.tel;
        goodsNum.setText(bean.data.merchant.total);
        adapter.setList(bean.data.content);
    }

    /**
     * Fills the flash-sale layout for type 1: comment, favourite icon, spec list, banner, sale
     * price with struck original price, sold count, coupons, shop block, then the countdown when
     * the reply has one.
     */
    private void MsData(String result) {
        GoodsPtBean bean = new Gson().fromJson(result, GoodsPtBean.class);
        if (bean.data.comment_list.size() > 0) {
            pingjiaAll.setText("查看全部(" + bean.data.comment_num + ")");
            llPl.setVisibility(View.VISIBLE);
            txNoPl.setVisibility(View.GONE);
            Glide.with(this).load(bean.data.comment_list.get(0).avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
            txPlName.setText(bean.data.comment_list.get(0).nickname);
            txPlTime.setText(bean.data.comment_list.get(0).add_time);
            txPlContent.setText(bean.data.comment_list.get(0).content);
            rbNormal.setRating(Float.parseFloat(bean.data.comment_list.get(0).star));
        } else {
            llPl.setVisibility(View.GONE);
            llPinjia.setVisibility(View.GONE);
        }

        goodsPtBean = bean;
        // Kept for shoucang, which sends it as mode_id when the type is 1.
        MsId = bean.data.id;

        isLike = bean.data.is_like;
        if (bean.data.is_like == 1) {
            imgShoucang.setImageResource(R.mipmap.favorite_selected);
        } else {
            imgShoucang.setImageResource(R.mipmap.shoucang);
        }

        temp_color_list = bean.data.price_list;
        banners.addAll(bean.data.top_image);
        setBanner();

        title.setText(bean.data.title);//商品标题
        shareContent = bean.data.title;
        shareImg = bean.data.image;

        priceMs.setText(bean.data.price);
        originalPriceMs.setText("¥" + bean.data.original_price);
        originalPriceMs.getPaint().setFlags(originalPriceMs.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价删除线
        numMs.setText("已售" + bean.data.sales_num + "件");
        yhq1.setText("满" + bean.data.coupon.get(0).meet + "减" + bean.data.coupon.get(0).reduce);
        yhq2.setText("满" + bean.data.coupon.get(1).meet + "减" + bean.data.coupon.get(1).reduce);
        yhq3.setText("满" + bean.data.coupon.get(2).meet + "减" + bean.data.coupon.get(2).reduce);

        Glide.with(this).load(bean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgDianpy);
        txDianpuName.setText(bean.data.merchant.title);
        merchantId = bean.data.merchant.id;
        goodsTel = bean.data.merchant.tel;
        goodsNum.setText(bean.data.merchant.total);
        // A null countdown leaves the hour, minute and second views as they were; otherwise
        // DaoJiShi restarts the shared timer.
        if (bean.data.countdown != null) {
            DaoJiShi(bean.data.countdown);
        }
        adapter.setList(bean.data.content);
    }

    /**
     * Creates the detail-image list: a one-column grid with one item_img row per content entry,
     * each loaded by Glide. setItemListener adds no handler, so the rows do nothing when tapped.
     */
    private void initRecyclerPt() {
        recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<GoodsPtBean.DataBean.ContentBean>(recyclerviewImg, R.layout.item_img) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }

            @Override
            protected void setView(CanHolderHelper helper, int position, GoodsPtBean.DataBean.ContentBean bean) {
                ImageView img = helper.getView(R.id.img);
                Glide.with(GoodsActivity.this).load(bean.image).into(img);
            }
        };
        recyclerviewImg.setAdapter(adapter);
    }

    /**
     * Builds the same one-column image list typed for GoodsZlBean content; calling it replaces
     * both the adapter field and the RecyclerView's adapter.
     */
    private void initRecyclerZl() {
        recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<GoodsZlBean.DataBean.ContentBean>(recyclerviewImg, R.layout.item_img) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }

            @Override
            protected void setView(CanHolderHelper helper, int position, GoodsZlBean.DataBean.ContentBean bean) {
                ImageView img = helper.getView(R.id.img);
                Glide.with(GoodsActivity.this).load(bean.image).into(img);
            }
        };
        recyclerviewImg.setAdapter(adapter);
    }

    /**
     * Builds the same one-column image list typed for GoodsMxBean content; calling it replaces
     * both the adapter field and the RecyclerView's adapter.
     */
    private void initRecyclerMs() {
        recyclerviewImg.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<GoodsMxBean.DataBean.ContentBean>(recyclerviewImg, R.layout.item_img) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {
            }

            @Override
            protected void setView(CanHolderHelper helper, int position, GoodsMxBean.DataBean.ContentBean bean) {
                ImageView img = helper.getView(R.id.img);
                Glide.with(GoodsActivity.this).load(bean.image).into(img);
            }
        };
        recyclerviewImg.setAdapter(adapter);
    }

    /**
     * One timer shared by the group countdown and the flash-sale countdown. Each starter cancels
     * the old timer first, and onDestroy cancels it so no tick runs after the screen is gone.
     */
    private CountDownTimer time;

    /**
     * Starts the flash-sale countdown shown in the hour, minute and second views. countdown is
     * handed to DateUtil as a timestamp; a value of 0 or less only stops the previous timer.
     */
    private void DaoJiShi(Integer countdown) {
        if (time != null) {
            time.cancel();
            time = null;
        }
        if (countdown > 0) {
            // Same conversion as the group countdown: the end time and the current time become
            // longs, and their difference sets the timer length.
            String time1 = DateUtil.getTimeSpanByStr(DateUtil.stampToDateDay("" + countdown), true);
            long time4 = Long.parseLong(time1);//毫秒值
            String time2 = DateUtil.getTimeSpanByStr(DateUtil.stampToDate(System.currentTimeMillis()), true);
            long time3 = Long.parseLong(time2);//毫秒值
            time = new CountDownTimer(time4 - time3, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the minutes get a leading zero, and only while hours are below 10. For
                    // example, 3725 s shows 1, 02 and 5, and 36,125 s shows 10, 2 and 5; seconds
                    // are never padded.
                    long allSec = millisUntilFinished / 1000;    //总秒数;
                    long hour = allSec / 3600;     //小时数;
                    long minute = allSec % 3600 / 60;   //分钟数;
                    long second = allSec % 60;      //秒数;
                    if (hour < 10) {
                        shiMs.setText("" + hour);
                        fenMs.setText("" + minute);
                        miaoMs.setText("" + second);
                        if (minute < 10) {
                            shiMs.setText("" + hour);
                            fenMs.setText("0" + minute);
                            miaoMs.setText("" + second);
                        } else {
                            shiMs.setText("" + hour);
                            fenMs.setText("" + minute);
                            miaoMs.setText("" + second);
                        }
                    } else {
                        shiMs.setText("" + hour);
                        fenMs.setText("" + minute);
                        miaoMs.setText("" + second);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Rebuilds the banner from the shared banners list. stop() halts the running scroll before the
     * adapter is swapped; the lifecycle observer ties the banner to this activity; taps on a slide
     * do nothing.
     */
    private void setBanner() {
        banner.stop();
        banner.setAdapter(new ImageAdapter(banners))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(mContext))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the shared timer before the activity is torn down, so no tick writes to its
        // views afterward.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    /**
     * Handles every bound click. Most purchase and favourite buttons first need a saved token and
     * send the user to LoginActivity when it is empty. They then set buy_now and isPt, which
     * showCard and addCardData read later.
     */
    @OnClick({R.id.back, R.id.add_card, R.id.share, R.id.add_card2, R.id.ll_pt_buy, R.id.tx_kefu, R.id.tx_lxsj, R.id.tx_gwc, R.id.img_shoucang, R.id.ll_dandu_buy, R.id.cantuan1, R.id.cantuan2, R.id.ll_pinjia, R.id.ll_ms_buy, R.id.tx_shouye, R.id.ll_yjkt, R.id.tx_liji_buy, R.id.ll_yqzl, R.id.ll_zl_dandu_buy, R.id.ll_vip, R.id.all_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens the comment list for the loaded product, with type 3; goodsPtBean.data must
            // already hold a parsed reply.
            case R.id.ll_pinjia:
                Intent intent = new Intent(this, PinglunActivity.class);
                intent.putExtra("id", goodsPtBean.data.id);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            // Buy alone: buy_now 1 and no group fields, so a successful add_cart opens the order
            // screen.
            case R.id.ll_dandu_buy://单独购买非拼团商品
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 1;
                    isPt = false;
                    showCard();
                }
                break;
            case R.id.ll_vip:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, VipActivity.class));
                }
                break;
            // Flash-sale buy: a direct purchase at the normal price, never as a group.
            case R.id.ll_ms_buy://秒杀立即购买不可拼团
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 1;
                    isPt = false;
                    showCard();
                }
                break;
            // Goes to MainActivity and closes this page.
            case R.id.tx_shouye:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            // Favouriting needs a login; shoucang then toggles the state on the server.
            case R.id.img_shoucang:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    shoucang();
                }
                break;
            case R.id.tx_kefu://客服
                // Opens the Unicorn customer-service chat with a fixed title and source.
                ConsultSource source = new ConsultSource("https://qiyukf.com/", "示例商城客服", "custom information string");
                Unicorn.openServiceActivity(this, "示例商城客服", source);
                break;
            case R.id.tx_lxsj://联系商家
                // An empty or null phone falls back to the chat. Otherwise ACTION_DIAL opens the
                // dialer with the number filled in and leaves placing the call to the user.
                if (TextUtils.isEmpty(goodsTel) || goodsTel == null) {
                    ConsultSource source1 = new ConsultSource("https://qiyukf.com/", "示例商城客服", "custom information string");
                    Unicorn.openServiceActivity(mContext, "示例商城客服", source1);
                } else {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + goodsTel);
                    intent1.setData(data);
                    startActivity(intent1);
                }
                break;
            case R.id.tx_liji_buy:// 立即购买
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 1;
                    isPt = false;
                    showCard();
                }
                break;
            // Opens a new group: isPt true, with ptId still at "0" or at the first listed group
            // set by the parser.
            case R.id.ll_yjkt://一键开团
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 1;
                    isPt = true;
                    showCard();
                }
                break;
            // Direct buy of a help item at the normal price, without starting a help invite.
            case R.id.ll_zl_dandu_buy://助力单独购买
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 1;
                    isPt = false;
                    showCard();
                }
                break;
            // The help invite opens showZhuLiCard, whose confirm goes to ZhuliListActivity instead
            // of add_cart; buy_now is left unchanged.
            case R.id.ll_yqzl://邀请助力
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    isPt = false;
                    showZhuLiCard();
                }
                break;
            case R.id.all_goods://全部
                // Opens the shop's goods list using merchantId from the last reply.
                Intent intent2 = new Intent(this, DianPuActivity.class);
                intent2.putExtra("id", merchantId);
                startActivity(intent2);
                break;
            // Add to cart: buy_now 0, so addCardData's success shows a toast instead of opening an
            // order.
            case R.id.add_card:// 加入购物车
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 0;
                    isPt = false;
                    showCard();
                }
                break;
            // Second add-to-cart button, with the same flags as add_card.
            case R.id.add_card2:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    buy_now = 0;
                    isPt = false;
                    showCard();
                }
                break;
            // This leaves buy_now at its last value and clears isPt.
            case R.id.ll_pt_buy:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    isPt = false;
                    showCard();
                }
                break;
            // This needs at least one open group; the parsers only make this
            // row visible when exactly one group exists.
            case R.id.cantuan1:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    isPt = true;
                    ptId = goodsPtBean.data.pintuan.get(0).pt_id;
                    buy_now = 1;
                    showCard();
                }
                break;
            // Joins the second listed group, so data.pintuan must hold at least two entries when
            // this is tapped.
            case R.id.cantuan2:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    isPt = true;
                    ptId = goodsPtBean.data.pintuan.get(1).pt_id;
                    buy_now = 1;
                    showCard();
                }
                break;
            case R.id.tx_gwc:
                // Opens MainActivity with type extra 1 and closes this page.
                startActivity(new Intent(this, MainActivity.class).putExtra("type", 1));
                finish();
                break;
            case R.id.share://点击分享

                // Loads the share image as a bitmap first. The share call runs only when Glide
                // delivers it, using the product title as both title and description and a link
                // built from intentId.
                Glide.with(this).asBitmap().load(shareImg).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WxShareUtils.shareWeb(GoodsActivity.this,
                                "YOUR_WX_APP_ID",
                                "http://www.shop.example/goods-" + intentId,
                                shareContent,
                                shareContent,
                                resource);
                    }
                });
                break;
        }
    }

    /* 助力邀请 选中规格的弹窗 */
    private void showZhuLiCard() {
        // Opens the spec picker for a help invite. It shows zl_price for the first size of the
        // first colour and lets the user change colour, size and count. Confirm opens
        // ZhuliListActivity with the goods id and the chosen price_id; the count is not passed.
        // The local TextView num hides the int field, hence GoodsActivity.this.num in the
        // handlers.
        size = num = 1;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_cart, null);
        dialog = MyDialog.showDialog(this, contentView);
        dialog.show();
        TextView jian = contentView.findViewById(R.id.jian);
        TextView num = contentView.findViewById(R.id.num);
        TextView add = contentView.findViewById(R.id.add);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView price = contentView.findViewById(R.id.price);

        TextView yx = contentView.findViewById(R.id.yx);
        TextView yx_size = contentView.findViewById(R.id.yx_size);

        ImageView img = contentView.findViewById(R.id.img);
        ImageView close = contentView.findViewById(R.id.close);
        // Needs a parsed reply whose first colour has at least one size, since both lists are read
        // at index 0.
        Glide.with(this).load(temp_color_list.get(0).image).into(img);
        price.setText(temp_color_list.get(0).price.get(0).zl_price);
        yx.setText(temp_color_list.get(0).title);
        yx_size.setText(temp_color_list.get(0).price.get(0).size);

        temp_size_list = temp_color_list.get(0).price;
        priceId = temp_size_list.get(0).price_id;
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // size is a field shared by both dialogs, reset to 1 when a dialog opens.
                jiaStr = ++size;
                num.setText(jiaStr + "");
                GoodsActivity.this.num = jiaStr;
            }
        });
        // Minus from 1 drops the counter to 0, the else branch pins it at 0 and keeps showing 1,
        // so the next plus shows 1 again rather than 2; the int field keeps its last value of 1 or
        // more.
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jianStr = --size;
                if (jianStr >= 1) {
                    num.setText(jianStr + "");
                    GoodsActivity.this.num = jianStr;
                } else {
                    size = 0;
                    num.setText("1");
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses the dialog; the fields the dialog changed, such as priceId,
                // keep their last values.
                dialog.dismiss();
            }
        });

        TagFlowLayout ll_laybel = contentView.findViewById(R.id.ll_laybel);
        TagFlowLayout ll_zise = contentView.findViewById(R.id.ll_zise);

        // At most one colour and one size can be selected at a time.
        ll_laybel.removeAllViews();
        ll_laybel.setMaxSelectCount(1);
        ll_zise.setMaxSelectCount(1);

        // A one-element array lets the anonymous colour handler replace the size adapter that the
        // outer code also builds.
        final TagAdapter[] adapterSize = new TagAdapter[1];
        /*颜色*/
        TagAdapter adapter = new TagAdapter<GoodsPtBean.DataBean.PriceListBean>(temp_color_list) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean bean) {
                TextView tv = (TextView) LayoutInflater.from(ll_laybel.getContext()).inflate(R.layout.item_product_filterdes, ll_laybel, false);
                tv.setText("" + bean.title);
                return tv;
            }
        };
        ll_laybel.setAdapter(adapter);
        ll_laybel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A colour tap swaps in that colour's sizes, rebuilds the size tags with the first
                // one preselected, and resets price, labels and priceId to that first size.
                ll_zise.removeAllViews();
                temp_size_list = temp_color_list.get(position).price;

                adapterSize[0] = new TagAdapter<GoodsPtBean.DataBean.PriceListBean.PriceBean>(temp_size_list) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean.PriceBean bean) {
                        TextView tv1 = (TextView) LayoutInflater.from(ll_zise.getContext()).inflate(R.layout.item_product_filterdes, ll_zise, false);
                        tv1.setText("" + bean.size);
                        // Sizes with num 0 or below are drawn in grey on a grey background; only
                        // their look changes.
                        if (temp_size_list.get(position).num <= 0) {
                            tv1.setTextColor(Color.parseColor("#D3D7DF"));
                            tv1.setBackgroundResource(R.drawable.solid_huise_4);
                        }
                        return tv1;
                    }
                };
                ll_zise.setAdapter(adapterSize[0]);
                ll_zise.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int pos, FlowLayout parent) {
                        if (isPt) {
                            price.setText(temp_size_list.get(pos).zl_price);
                        } else {
                            price.setText(temp_size_list.get(pos).zl_price);
                        }

                        yx_size.setText(temp_size_list.get(pos).size);
                        priceId = temp_size_list.get(pos).price_id;
                        return false;
                    }
                });
                // The loop adds only index 0, so the first size starts selected; an empty size
                // list gives no selection.
                Set<Integer> sizeSelected = new HashSet<Integer>();
                for (int i = 0; i < temp_size_list.size(); i++) {
                    if (i == 0) {
                        sizeSelected.add(i);
                    }
                }
                adapterSize[0].setSelectedList(sizeSelected);
                ll_zise.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                    }

                    @Override
                    public void onSelectedPos(int seectPos) {
                    }
                });

                // Both branches show the help price, so isPt does not change the price in this
                // dialog.
                if (isPt) {
                    price.setText(temp_color_list.get(position).price.get(0).zl_price);
                } else {
                    price.setText(temp_color_list.get(position).price.get(0).zl_price);
                }
                yx.setText(temp_color_list.get(position).title);
                yx_size.setText(temp_color_list.get(position).price.get(0).size);
                priceId = temp_color_list.get(position).price.get(0).price_id;
                return false;
            }
        });

        // Preselects the first colour tag to match the values already filled in above.
        Set<Integer> selected = new HashSet<Integer>();
        for (int i = 0; i < temp_color_list.size(); i++) {
            if (i == 0) {
                selected.add(i);
            }
        }
        adapter.setSelectedList(selected);
        ll_laybel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }

            @Override
            public void onSelectedPos(int seectPos) {
            }
        });

        /*尺码*/

        adapterSize[0] = new TagAdapter<GoodsPtBean.DataBean.PriceListBean.PriceBean>(temp_size_list) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean.PriceBean bean) {
                TextView tv1 = (TextView) LayoutInflater.from(ll_zise.getContext()).inflate(R.layout.item_product_filterdes, ll_zise, false);
                tv1.setText("" + bean.size);
                if (temp_size_list.get(position).num <= 0) {
                    tv1.setTextColor(Color.parseColor("#D3D7DF"));
                    tv1.setBackgroundResource(R.drawable.solid_huise_4);
                }
                return tv1;
            }
        };
        // The first size tags come from temp_size_list, which was set from the first colour above.
        ll_zise.setAdapter(adapterSize[0]);
        ll_zise.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (isPt) {
                    price.setText(temp_size_list.get(position).zl_price);
                } else {
                    price.setText(temp_size_list.get(position).zl_price);
                }
                yx_size.setText(temp_size_list.get(position).size);
                priceId = temp_size_list.get(position).price_id;
                return false;
            }
        });

        Set<Integer> sizeSelected = new HashSet<Integer>();
        for (int i = 0; i < temp_size_list.size(); i++) {
            if (i == 0) {
                sizeSelected.add(i);
            }
        }
        adapterSize[0].setSelectedList(sizeSelected);
        ll_zise.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }

            @Override
            public void onSelectedPos(int seectPos) {
            }
        });

        // Confirm passes the goods id and the current priceId to ZhuliListActivity and leaves the
        // dialog open.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GoodsActivity.this, ZhuliListActivity.class)
                        .putExtra("goods_id", intentId)
                        .putExtra("price_id", priceId));
            }
        });
    }


    /*添加收藏*/
    private void shoucang() {
        // Sends the signed dianzan call to toggle the favourite. The mode depends on the type:
        // flash sale 2 with MsId as mode_id, normal 1, help 3 and group 0; type 0 sends no mode.
        // type is always 3 and id is always intentId.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("type", 3);// 点赞类型
        switch (intentType) {
            case 1://秒杀
                dataMap.put("mode", 2);// 点赞模块
                dataMap.put("mode_id", MsId);//点赞模块id
                break;
            case 2://普通
                dataMap.put("mode", 1);
                break;
            case 3://助力
                dataMap.put("mode", 3);
                break;
            case 4://拼团
                dataMap.put("mode", 0);
                break;
        }

        dataMap.put("id", intentId);//收藏的商品id
        JSONObject data = new JSONObject(dataMap);
        params.put("data", data + "");
        params.put("from", "android");
        params.put("func", "dianzan");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));

        // Signed the same way as getData, with dianzan as the function name.
        String sign = timestamp + "YOUR_SIGN_KEY" + data + "2.0dianzan";
        params.put("sign", HttpBusiness.encrypt32(sign));
        HttpBusiness.getInstance().postMap(mContext, "dianzan", params, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The icon and isLike flip locally on success without reading the reply: 1 becomes
                // 0 with the plain icon, and 0 becomes 1 with the selected icon.
                if (isLike == 1) {
                    imgShoucang.setImageResource(R.mipmap.shoucang);
                    isLike = 0;
                } else {
                    imgShoucang.setImageResource(R.mipmap.favorite_selected);
                    isLike = 1;
                }
                ToastUtils.showShort(mContext, "处理成功");
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });

    }


    /*
     * 加入购物车 或 立即购买
     * */

    AlertDialog dialog;

    /**
     * Opens the cart and buy spec picker. Prices come from pt_price when isPt is set and from
     * price otherwise, starting with the first size of the first colour. Colour taps also reload
     * the image. Confirm calls addCardData with the count shown in the dialog, and the dialog
     * field lets addCardData's callbacks close it.
     */
    private void showCard() {
        // The chained assignment resets both the counter and the int quantity field to 1 before
        // the views are built.
        size = num = 1;
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_cart, null);
        dialog = MyDialog.showDialog(this, contentView);
        dialog.show();
        TextView jian = contentView.findViewById(R.id.jian);
        TextView num = contentView.findViewById(R.id.num);
        TextView add = contentView.findViewById(R.id.add);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView price = contentView.findViewById(R.id.price);

        TextView yx = contentView.findViewById(R.id.yx);
        TextView yx_size = contentView.findViewById(R.id.yx_size);

        ImageView img = contentView.findViewById(R.id.img);
        ImageView close = contentView.findViewById(R.id.close);
        // Like the help dialog, this needs a parsed reply whose first colour has at least one
        // size.
        Glide.with(this).load(temp_color_list.get(0).image).into(img);
        if (isPt) {
            price.setText(temp_color_list.get(0).price.get(0).pt_price);
        } else {
            price.setText(temp_color_list.get(0).price.get(0).price);
        }
        yx.setText(temp_color_list.get(0).title);
        yx_size.setText(temp_color_list.get(0).price.get(0).size);

        temp_size_list = temp_color_list.get(0).price;
        priceId = temp_size_list.get(0).price_id;
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus has no upper bound: from 3 the counter becomes 4, and both the text and the
                // int field show 4.
                jiaStr = ++size;
                num.setText(jiaStr + "");
                GoodsActivity.this.num = jiaStr;
            }
        });
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jianStr = --size;
                if (jianStr >= 1) {
                    num.setText(jianStr + "");
                    GoodsActivity.this.num = jianStr;
                } else {
                    // Same floor as the help dialog: pressing minus at 1 keeps showing 1 and
                    // leaves the counter at 0.
                    size = 0;
                    num.setText("1");
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TagFlowLayout ll_laybel = contentView.findViewById(R.id.ll_laybel);
        TagFlowLayout ll_zise = contentView.findViewById(R.id.ll_zise);

        ll_laybel.removeAllViews();
        ll_laybel.setMaxSelectCount(1);
        ll_zise.setMaxSelectCount(1);

        final TagAdapter[] adapterSize = new TagAdapter[1];
        /*颜色*/
        TagAdapter adapter = new TagAdapter<GoodsPtBean.DataBean.PriceListBean>(temp_color_list) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean bean) {
                TextView tv = (TextView) LayoutInflater.from(ll_laybel.getContext()).inflate(R.layout.item_product_filterdes, ll_laybel, false);
                tv.setText("" + bean.title);
                return tv;
            }
        };
        ll_laybel.setAdapter(adapter);
        ll_laybel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same colour swap as the help dialog, but showing pt_price or price and also
                // loading that colour's image.
                ll_zise.removeAllViews();
                temp_size_list = temp_color_list.get(position).price;

                adapterSize[0] = new TagAdapter<GoodsPtBean.DataBean.PriceListBean.PriceBean>(temp_size_list) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean.PriceBean bean) {
                        TextView tv1 = (TextView) LayoutInflater.from(ll_zise.getContext()).inflate(R.layout.item_product_filterdes, ll_zise, false);
                        tv1.setText("" + bean.size);
                        // Out-of-stock sizes, with num of 0 or less, are drawn grey here too.
                        if (temp_size_list.get(position).num <= 0) {
                            tv1.setTextColor(Color.parseColor("#D3D7DF"));
                            tv1.setBackgroundResource(R.drawable.solid_huise_4);
                        }
                        return tv1;
                    }
                };
                ll_zise.setAdapter(adapterSize[0]);
                ll_zise.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int pos, FlowLayout parent) {
                        if (isPt) {
                            price.setText(temp_size_list.get(pos).pt_price);
                        } else {
                            price.setText(temp_size_list.get(pos).price);
                        }

                        yx_size.setText(temp_size_list.get(pos).size);
                        priceId = temp_size_list.get(pos).price_id;
                        return false;
                    }
                });
                // Only index 0 is added, so the first size of the new colour starts selected.
                Set<Integer> sizeSelected = new HashSet<Integer>();
                for (int i = 0; i < temp_size_list.size(); i++) {
                    if (i == 0) {
                        sizeSelected.add(i);
                    }
                }
                adapterSize[0].setSelectedList(sizeSelected);
                ll_zise.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                    }

                    @Override
                    public void onSelectedPos(int seectPos) {
                    }
                });

                if (isPt) {
                    price.setText(temp_color_list.get(position).price.get(0).pt_price);
                } else {
                    price.setText(temp_color_list.get(position).price.get(0).price);
                }

                Glide.with(mContext).load(temp_color_list.get(position).image).into(img);
                yx.setText(temp_color_list.get(position).title);
                yx_size.setText(temp_color_list.get(position).price.get(0).size);
                priceId = temp_color_list.get(position).price.get(0).price_id;
                return false;
            }
        });

        // The first colour starts selected, matching the initial price, title and image.
        Set<Integer> selected = new HashSet<Integer>();
        for (int i = 0; i < temp_color_list.size(); i++) {
            if (i == 0) {
                selected.add(i);
            }
        }
        adapter.setSelectedList(selected);
        ll_laybel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }

            @Override
            public void onSelectedPos(int seectPos) {
            }
        });

        /*尺码*/

        adapterSize[0] = new TagAdapter<GoodsPtBean.DataBean.PriceListBean.PriceBean>(temp_size_list) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsPtBean.DataBean.PriceListBean.PriceBean bean) {
                TextView tv1 = (TextView) LayoutInflater.from(ll_zise.getContext()).inflate(R.layout.item_product_filterdes, ll_zise, false);
                tv1.setText("" + bean.size);
                if (temp_size_list.get(position).num <= 0) {
                    tv1.setTextColor(Color.parseColor("#D3D7DF"));
                    tv1.setBackgroundResource(R.drawable.solid_huise_4);
                }
                return tv1;
            }
        };
        ll_zise.setAdapter(adapterSize[0]);
        // Size taps update the price by isPt, the size label and priceId, which addCardData sends.
        ll_zise.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                if (isPt) {
                    price.setText(temp_size_list.get(position).pt_price);
                } else {
                    price.setText(temp_size_list.get(position).price);
                }

                yx_size.setText(temp_size_list.get(position).size);
                priceId = temp_size_list.get(position).price_id;
                return false;
            }
        });

        Set<Integer> sizeSelected = new HashSet<Integer>();
        for (int i = 0; i < temp_size_list.size(); i++) {
            if (i == 0) {
                sizeSelected.add(i);
            }
        }
        adapterSize[0].setSelectedList(sizeSelected);
        ll_zise.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }

            @Override
            public void onSelectedPos(int seectPos) {
            }
        });

        // The count is read from the TextView, e.g. "3" after two plus taps, so the int field is
        // not what gets sent.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCardData(num.getText().toString());
            }
        });
    }

    /*加入购物车*/
    private void addCardData(String num) {
        // Sends the signed add_cart call for the chosen spec. For types 2 and 4 with isPt set it
        // also sends is_pt 1 and pt_id; every other case sends only id, price_id, num and buy_now.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> dataMap = new HashMap<String, Object>();

        if (intentType == 2 || intentType == 4) {
            if (isPt) {
                dataMap.put("id", intentId);
                dataMap.put("price_id", priceId); // 商品规格id
                dataMap.put("is_pt", 1); // 是否是拼团商品
                dataMap.put("num", num);// 购买该商品类型的数量
                dataMap.put("pt_id", ptId);// 参加的拼团id
                dataMap.put("buy_now", buy_now);//1为立即购买 默认为0，加入购物
            } else {
                dataMap.put("id", intentId);
                dataMap.put("price_id", priceId); // 商品规格id
                dataMap.put("num", num);// 购买该商品类型的数量
                dataMap.put("buy_now", buy_now);//1为立即购买 默认为0，加入购物
            }
        } else {
            dataMap.put("id", intentId);
            dataMap.put("price_id", priceId); // 商品规格id
            dataMap.put("num", num);// 购买该商品类型的数量
            dataMap.put("buy_now", buy_now);//1为立即购买 默认为0，加入购物
        }

        JSONObject data = new JSONObject(dataMap);
        params.put("data", data + "");
        params.put("from", "android");
        params.put("func", "add_cart");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));

        // Signed the same way as getData, with add_cart as the function name.
        String sign = timestamp + "YOUR_SIGN_KEY" + data + "2.0add_cart";
        params.put("sign", HttpBusiness.encrypt32(sign));
        HttpBusiness.getInstance().postMap(mContext, "add_cart", params, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // On success the dialog closes. With buy_now 0 a toast confirms; otherwise the
                // reply's data.cart_id opens OrderActivity, so the reply must carry it.
                AddCardBean bean = new Gson().fromJson(result, AddCardBean.class);
                dialog.dismiss();

                if (buy_now == 0) {
                    ToastUtils.showShort(mContext, "加入成功");
                } else {
                    startActivity(new Intent(GoodsActivity.this, OrderActivity.class)
                            .putExtra("cart_id", bean.data.cart_id));
                }
            }

            @Override
            public void onError(String error) {
                // Errors also close the dialog and show the message, so the user has to reopen the
                // picker to try again.
                dialog.dismiss();
                ToastUtils.showShort(mContext, error);
            }
        });

    }
}
