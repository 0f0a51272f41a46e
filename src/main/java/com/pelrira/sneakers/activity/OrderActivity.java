/*
 * Runs the checkout screen for one cart. It loads the settlement for the cart_id in the intent,
 * then shows the delivery address, the goods grouped by merchant and the price rows, and places
 * the order through Alipay or WeChat Pay. Every server call builds the same envelope: data as a
 * JSON string, plus func, a timestamp in seconds, version, token and sign, posted through
 * HttpBusiness. The click handlers and result callbacks share the price state: yuanTotolPrice is
 * the original total, jianTotoPrice is the running deduction from points and coupon, and
 * totolPrice is the amount shown and sent with the order. The points, coupon and VIP handlers
 * parse values that only getData fills, so they depend on its response having arrived. Address and
 * coupon choices come back through onActivityResult.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.AddYhqBean;
import com.pelrira.sneakers.bean.AddressBean;
import com.pelrira.sneakers.bean.AliPayBean;
import com.pelrira.sneakers.bean.BaseBean;
import com.pelrira.sneakers.bean.JianYhqBean;
import com.pelrira.sneakers.bean.OrderDetailsBean;
import com.pelrira.sneakers.bean.PayResult;
import com.pelrira.sneakers.bean.WxBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.ui.order.OrderListActivity;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.wxapi.MD5;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 订单
 */
public class OrderActivity extends BaseActivity {

    /**
     * Used as the request code when opening AddressActivity, and matched against resultCode (not
     * requestCode) in onActivityResult.
     */
    public static final int RESULT_CODE = 101;
    /**
     * Used as the request code for YhqActivity and, like RESULT_CODE, compared with the resultCode
     * that screen sets.
     */
    public static final int YHQ_CODE = 102;
    /**
     * The Message.what value that the Alipay worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.recyclerview_goods)
    RecyclerView recyclerviewGoods;
    @BindView(R.id.yhq_price_jian)
    TextView yhqPriceJian;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.sure_order)
    TextView sureOrder;
    @BindView(R.id.img_vip_price)
    ImageView imgVipPrice;
    @BindView(R.id.ed_liuyan)
    EditText edLiuyan;
    @BindView(R.id.check_wx)
    CheckBox checkWx;
    @BindView(R.id.check_zfb)
    CheckBox checkZfb;
    @BindView(R.id.rl_yhq)
    RelativeLayout rlYhq;
    @BindView(R.id.yunfei_price)
    TextView yunfeiPrice;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.vip_price)
    TextView vipPrice;
    @BindView(R.id.vip_price2)
    TextView vipPrice2;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.kvip_price)
    TextView kvipPrice;
    @BindView(R.id.rl_kt_vip)
    RelativeLayout rlKtVip;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.tx_phone)
    TextView txPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img_dw)
    ImageView imgDw;
    @BindView(R.id.tx_no_address)
    TextView txNoAddress;
    @BindView(R.id.rl_you_address)
    RelativeLayout rlYouAddress;
    @BindView(R.id.check_gou)
    CheckBox checkGou;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.yhq_keyong)
    TextView yhqKeyong;
    @BindView(R.id.check_jifen)
    CheckBox checkJifen;
    @BindView(R.id.rl_jifen)
    RelativeLayout rlJifen;
    @BindView(R.id.jf_keyong)
    TextView jfKeyong;
    @BindView(R.id.tx_jian_price)
    TextView txJianPrice;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.imng_vip_head)
    ImageView imngVipHead;


    /**
     * adapter lists merchants; adapterGoods is reassigned on every merchant bind, so it holds the
     * adapter of the most recently bound row.
     */
    private CanRVAdapter adapter, adapterGoods;
    private PayReq req;
    private boolean isWx = false;
    private boolean isZhf = false;
    private boolean isVip = false;
    private String cardId;
    /**
     * Current payable amount as text; it is shown in payPrice and sent as "price" with the order.
     */
    private String totolPrice;
    /**
     * Settlement total from the server, before any deduction; every recalculation starts from it.
     */
    private String yuanTotolPrice;
    /**
     * Selected coupon id; an empty string means no coupon, and it is sent as-is with the order.
     */
    private String coupon_id = "";
    /**
     * Coupon reduction in yuan as text; starts at "0" so the recalculations can parse it before
     * any coupon is picked.
     */
    private String yhqPrice = "0";
    /**
     * Opaque coupon_arr value from the VIP coupon response; it is sent back when VIP is removed
     * and with the order while the VIP box is checked.
     */
    private String strCoupon_arr;
    /**
     * 0 means no payment method is chosen, 1 WeChat, 2 Alipay; toPay does nothing while it is 0.
     */
    private int payType = 0;
    private String region, addressTx, phone;
    /**
     * Gates the submit button; it is set when a settlement address exists or one comes back from
     * AddressActivity.
     */
    private boolean isAddress = false;
    /**
     * Number of usable coupons from the settlement; the VIP-removal path uses it to restore the
     * coupon label.
     */
    private int coupon;
    /**
     * Points to spend, sent as "integral" only while the points box is checked.
     */
    private int jifenNum;
    /**
     * Yuan value that jifenNum covers, kept as text and added to the deduction when points are on.
     */
    private String jifenPrice;
    /**
     * 0 or 1 flag passed to and returned from the coupon screen so both screens agree on whether
     * points are applied.
     */
    private int isJifen = 0;
    private boolean isYhqCheck = false;
    private boolean isJfCheck = false;
    private boolean isVipCheck = false;
    private static final int REQUEST_CODE = 1;
    private StringBuffer sb;
    /**
     * Sum of the deductions currently applied (points plus coupon), in yuan; each handler adds or
     * subtracts its own share.
     */
    private double jianTotoPrice;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
    }

    @Override
    public void initView() {
        // Both values of spIsViod hide the VIP row here.
        if (SPUtil.getIntInfo("spIsViod") == 0) {
            rlVip.setVisibility(View.GONE);
        } else {
            rlVip.setVisibility(View.GONE);
        }


        // Must be read before getData, which sends it as cart_id.
        cardId = getIntent().getStringExtra("cart_id");
        // getData is started before initRecycler creates adapter, and its success callback calls
        // adapter.setList, so that callback relies on running after initRecycler.
        getData();
        initRecycler();
        // Adds the strike-through flag to the paint's existing flags, so the text is drawn crossed
        // out while the other flags are kept.
        vipPrice2.getPaint().setFlags(vipPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vipPrice.setText("¥" + SPUtil.getInfo("vipPrice"));

    }

    /**
     * Fetches the settlement for the cart. It fills the address block, the coupon count, the
     * points offer, the goods list and the price fields, and it sets yuanTotolPrice and totolPrice
     * to the same server total.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("cart_id", cardId);
        JSONObject jsonObject = new JSONObject(map1);
        // The payload map is serialised to a JSON string. That same string goes into the sign
        // input below, so the data and the sign always match.
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "cart_settlement");
        // Seconds rather than milliseconds; the same value is used in the map and in the sign
        // string.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign input is timestamp, salt, JSON data, version and func, concatenated in that
        // order.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "cart_settlement"));
        HttpBusiness.getInstance().postMap(mContext, "cart_settlement", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                final OrderDetailsBean orderDetailsBean = new Gson().fromJson(result, OrderDetailsBean.class);
                // An empty or missing street address counts as no address, which keeps the submit
                // button blocked.
                if (orderDetailsBean.data.address.address != null && !TextUtils.isEmpty(orderDetailsBean.data.address.address)) {
                    isAddress = true;
                    rlYouAddress.setVisibility(View.VISIBLE);
                    txNoAddress.setVisibility(View.GONE);
                    name.setText(orderDetailsBean.data.address.name);
                    txPhone.setText(orderDetailsBean.data.address.phone);
                    // A tag outside "1" to "4" leaves the label text unchanged.
                    switch (orderDetailsBean.data.address.tag) {
                        case "1":
                            biaoqian.setText("家");
                            break;
                        case "2":
                            biaoqian.setText("公司");
                            break;
                        case "3":
                            biaoqian.setText("学校");
                            break;
                        case "4":
                            biaoqian.setText("其他");
                            break;
                    }
                    address.setText(orderDetailsBean.data.address.region + orderDetailsBean.data.address.address);
                    region = orderDetailsBean.data.address.region;
                    addressTx = orderDetailsBean.data.address.address;
                } else {
                    isAddress = false;
                    txNoAddress.setVisibility(View.VISIBLE);
                    rlYouAddress.setVisibility(View.GONE);
                }
                yhqKeyong.setText(orderDetailsBean.data.coupon + "张可用");
                coupon = orderDetailsBean.data.coupon;

                // Points are used in steps of 100, each step worth 3 yuan
                double i = Integer.parseInt(orderDetailsBean.data.integral) / 100;

                double j = Integer.parseInt(getDoubleString(i)) * 3;

                // h is the number of points whose value equals the whole total. Example: total "5"
                // gives 166.67, which getDoubleString rounds to 167.
                double h = (Double.valueOf(orderDetailsBean.data.total_price) / 3) * 100;


                // If the points are worth more than the order, the offer is capped at the order
                // total. Example: 250 points (6 yuan) on a 5 yuan order gives jifenNum 167 and
                // jifenPrice "5". On a 20 yuan order the same points give jifenNum 200 and
                // jifenPrice "6".
                if (j > Double.valueOf(orderDetailsBean.data.total_price)) {
                    jfKeyong.setText("共" + orderDetailsBean.data.integral + "积分，可用" + Integer.parseInt(getDoubleString(h)) + "，抵" + orderDetailsBean.data.total_price + "元");
                    jifenPrice = orderDetailsBean.data.total_price;
                    jifenNum = Integer.parseInt(getDoubleString(h));
                } else {
                    jfKeyong.setText("共" + orderDetailsBean.data.integral + "积分，可用" + Integer.parseInt(getDoubleString(i)) * 100 + "，抵" + getDoubleString(j) + "元");
                    jifenPrice = getDoubleString(j);
                    jifenNum = Integer.parseInt(getDoubleString(i)) * 100;
                }

                adapter.setList(orderDetailsBean.data.list);
                goodsPrice.setText("+" + orderDetailsBean.data.total_price);
                totolPrice = orderDetailsBean.data.total_price;
                yuanTotolPrice = orderDetailsBean.data.total_price;
                payPrice.setText("¥" + totolPrice);
                yunfeiPrice.setText("+" + orderDetailsBean.data.freight);

                // isVip is false at this point unless the VIP box was checked before the response
                // arrived.
                if (isVip) {
                    rlKtVip.setVisibility(View.VISIBLE);
                } else {
                    rlKtVip.setVisibility(View.GONE);
                }
                // Taken from the settlement address block even when the street address is empty.
                phone = orderDetailsBean.data.address.phone;
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Rounds to two decimals. Example: 12.3456 becomes Math.round(1234.56) = 1235, then 12.35.
     */
    private static double roundPrice(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /**
     * Returns a whole-number string. If d has no fraction in its first three decimals, it
     * truncates (2.0004 gives "2"). Otherwise DecimalFormat rounds half-even (2.5 gives "2", 3.5
     * gives "4", 166.67 gives "167").
     */
    public static String getDoubleString(double d) {
        int num = (int) d;
        if (num * 1000 == (int) (d * 1000)) {
            return String.valueOf(num);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("######0");
            return decimalFormat.format(d);
        }
    }

    /**
     * Sets up a two-level list: each merchant row shows its name and round logo and hosts a nested
     * vertical list of that merchant's goods.
     */
    private void initRecycler() {
        recyclerviewGoods.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<OrderDetailsBean.DataBean.ListBean>(recyclerviewGoods, R.layout.item_order_goods) {

            @Override
            protected void setView(CanHolderHelper helper, int position, OrderDetailsBean.DataBean.ListBean bean) {
                TextView txSpName = helper.getView(R.id.tx_sp_name);
                ImageView imgHead = helper.getView(R.id.img_head);
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);

                txSpName.setText(bean.merchant_title);

                // CircleCrop draws the merchant logo as a circle.
                Glide.with(OrderActivity.this).load(bean.merchant_image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);

                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
                // A fresh nested adapter is built every time a merchant row is bound, so recycled
                // rows get a new goods list.
                adapterGoods = new CanRVAdapter<OrderDetailsBean.DataBean.ListBean.GoodsBean>(recyclerView, R.layout.item_order_dianpu) {

                    @Override
                    protected void setView(CanHolderHelper helper, int position, OrderDetailsBean.DataBean.ListBean.GoodsBean bean) {
                        TextView goodsName = helper.getView(R.id.goods_name);
                        TextView price = helper.getView(R.id.price);
                        TextView mashu = helper.getView(R.id.mashu);
                        TextView num = helper.getView(R.id.num);
                        ImageView imgGoods = helper.getView(R.id.img_goods);

                        goodsName.setText(bean.goods_title);
                        price.setText("¥" + bean.price);
                        mashu.setText(bean.price_title);
                        num.setText("x" + bean.num);

                        RequestOptions options = new RequestOptions().placeholder(R.mipmap.image_default);
                        // The default image shows while a goods image loads.
                        Glide.with(OrderActivity.this).load(bean.goods_image).apply(options).into(imgGoods);
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper helper) {

                    }
                };

                recyclerView.setAdapter(adapterGoods);

                adapterGoods.setList(bean.goods);

            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };

        recyclerviewGoods.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Handles every interactive view on the screen. The points, VIP and coupon branches recompute
     * deductions and the payable total from yuanTotolPrice.
     */
    @OnClick({R.id.check_jifen, R.id.back, R.id.sure_order, R.id.check_wx, R.id.check_zfb, R.id.rl_yhq, R.id.rl_address, R.id.check_gou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_jifen:
                // Checking rebuilds the deduction from scratch as points plus coupon, then the
                // total as original minus deduction, plus the VIP price if VIP is checked.
                // Example: original 100, coupon 10, points 6 and no VIP give a deduction of 16 and
                // totolPrice "84.0".
                if (checkJifen.isChecked()) {
                    isJfCheck = true;
                    isJifen = 1;
                    // Parsing these strings needs the data that getData fills in.
                    Double yuanTotolPriceD = new Double(yuanTotolPrice);
                    Double yhqD = new Double(yhqPrice);
                    Double jifenD = new Double(jifenPrice);
                    jianTotoPrice = jifenD + yhqD;
                    Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                    Double total;
                    if (isVipCheck) {
                        total = yuanTotolPriceD - jianTotoPrice + vipD;
                    } else {
                        total = yuanTotolPriceD - jianTotoPrice;
                    }
                    yhqPriceJian.setText("-¥" + jianTotoPrice);
                    txJianPrice.setText("已减：¥" + jianTotoPrice);
                    totolPrice = "" + roundPrice(total);
                    payPrice.setText("¥" + totolPrice);

                } else {
                    isJfCheck = false;
                    isJifen = 0;
                    Double yuanTotolPriceD = new Double(yuanTotolPrice);
                    Double jifenD = new Double(jifenPrice);
                    // Unchecking only removes the points share from the running deduction, so any
                    // coupon already applied stays. Example: 16 minus 6 gives 10.
                    jianTotoPrice = roundPrice(jianTotoPrice - jifenD);
                    Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                    Double total;
                    if (isVipCheck) {
                        total = yuanTotolPriceD - jianTotoPrice + vipD;
                    } else {
                        total = yuanTotolPriceD - jianTotoPrice;
                    }
                    yhqPriceJian.setText("-¥" + jianTotoPrice);
                    txJianPrice.setText("已减：¥" + jianTotoPrice);
                    totolPrice = "" + roundPrice(total);
                    payPrice.setText("¥" + totolPrice);
                }
                break;
            case R.id.back:
                // The del_cart request is sent and finish runs at once, without waiting for its
                // response.
                deleCart();
                finish();
                break;
            case R.id.check_gou:
                // Checking asks the server for a VIP coupon (AddVipPrice); unchecking releases it
                // (jianVipPrice). The totals are only updated when those responses arrive.
                if (checkGou.isChecked()) {
                    isVipCheck = true;
                    rlKtVip.setVisibility(View.VISIBLE);
                    isVip = true;
                    AddVipPrice();
                } else {
                    isVipCheck = false;
                    rlKtVip.setVisibility(View.GONE);
                    isVip = false;
                    jianVipPrice();
                }
                break;
            case R.id.sure_order:
                // Orders cannot be placed without an address; with no payment method chosen, toPay
                // does nothing.
                if (!isAddress) {
                    ToastUtils.showShort(mContext, "请选择收货地址");
                    return;
                }
                toPay();
                break;
            case R.id.check_wx:
                // The two payment boxes act as a radio pair: choosing one clears the other and
                // sets payType.
                payType = 1;
                checkZfb.setChecked(false);
                break;
            case R.id.check_zfb:
                payType = 2;
                checkWx.setChecked(false);
                break;
            case R.id.rl_address:
                startActivityForResult(new Intent(OrderActivity.this, AddressActivity.class), RESULT_CODE);
                break;
            case R.id.rl_yhq:
                Intent intent = new Intent(OrderActivity.this, YhqActivity.class);
                intent.putExtra("cardId", cardId);
                intent.putExtra("type", 1);
                // yhqPrice is "0" unless a coupon result set it otherwise, so the else branch is
                // the usual path. It sends the total before the coupon. Example: totolPrice "84.0"
                // plus yhqPrice "10" gives "94.0".
                if (TextUtils.isEmpty(yhqPrice)) {
                    intent.putExtra("totolPrice", totolPrice);
                    intent.putExtra("isJifen", isJifen);
                } else {
                    Double yuanTotolPriceD = new Double(totolPrice);
                    Double yhqD = new Double(yhqPrice);
                    intent.putExtra("totolPrice", "" + (yuanTotolPriceD + yhqD));
                    intent.putExtra("yhqPrice", yhqPrice);
                    intent.putExtra("coupon_id", coupon_id);
                    intent.putExtra("isJifen", isJifen);
                }
                startActivityForResult(intent, YHQ_CODE);
                break;
        }
    }

    /**
     * Asks the server to delete the cart entry for cardId. The parsed response is not acted on,
     * and errors show a toast.
     */
    private void deleCart() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("id", cardId);
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "del_cart");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "del_cart"));
        HttpBusiness.getInstance().postMap(mContext, "del_cart", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Releases the VIP coupon by sending type 2 with strCoupon_arr. On success it takes the coupon
     * out of the deduction, recomputes the total without the VIP price, and resets yhqPrice to "0"
     * and coupon_id to "".
     */
    private void jianVipPrice() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", 2);
        map1.put("coupon_arr", strCoupon_arr);
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "vip_coupon");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "vip_coupon"));
        HttpBusiness.getInstance().postMap(mContext, "vip_coupon", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {

                final JianYhqBean jianYhqBean = new Gson().fromJson(result, JianYhqBean.class);
                Double yuanTotolPriceD = new Double(yuanTotolPrice);
                Double yhqD = new Double(yhqPrice);
                // Only the coupon share is removed, so a points deduction stays. Example: 21 minus
                // 15 gives 6, and with an original of 100 the total becomes 94.0.
                jianTotoPrice = jianTotoPrice - yhqD;
                txJianPrice.setText("已减：¥" + jianTotoPrice);
                yhqPriceJian.setText("-¥" + jianTotoPrice);
                Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                Double total = yuanTotolPriceD - jianTotoPrice;
                totolPrice = "" + total;
                payPrice.setText("¥" + totolPrice);
                // Restores the coupon label to the count from the settlement.
                yhqKeyong.setText(coupon + "张可用");
                yhqPrice = "0";
                coupon_id = "";

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Requests the coupon that comes with VIP by sending type 1 and the original total. The
     * reply's coupon replaces the current one, both in the deduction and in coupon_id.
     */
    private void AddVipPrice() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", 1);
        map1.put("price", yuanTotolPrice);
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "vip_coupon");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "vip_coupon"));
        HttpBusiness.getInstance().postMap(mContext, "vip_coupon", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {

                final AddYhqBean addYhqBean = new Gson().fromJson(result, AddYhqBean.class);
                // The old coupon is subtracted before the new reduction is read, so the deduction
                // never counts two coupons at once.
                Double yhqD = new Double(yhqPrice);
                jianTotoPrice = jianTotoPrice - yhqD;
                yhqPrice = addYhqBean.data.coupon_select.reduce;
                yhqKeyong.setText("减" + yhqPrice + "元");
                Double yuanTotolPriceD = new Double(yuanTotolPrice);
                Double yhqD2 = new Double(yhqPrice);
                Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                // Example: a deduction of 16 (coupon 10, points 6), a new reduction "15" and a VIP
                // price "20" give a deduction of 21 and a total of 100 - 21 + 20 = 99.0.
                jianTotoPrice = jianTotoPrice + yhqD2;
                yhqPriceJian.setText("-¥" + jianTotoPrice);
                txJianPrice.setText("已减：¥" + jianTotoPrice);
                kvipPrice.setText("+¥" + SPUtil.getInfo("vipPrice"));
                Double total = (yuanTotolPriceD - jianTotoPrice) + vipD;
                totolPrice = "" + total;
                payPrice.setText("¥" + totolPrice);
                // Both values are kept: jianVipPrice needs strCoupon_arr, and the order request
                // needs both while VIP is checked.
                strCoupon_arr = addYhqBean.data.coupon_arr;
                coupon_id = addYhqBean.data.coupon_select.coupon_id;
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Branches on resultCode, which the child screens set to RESULT_CODE or YHQ_CODE. Both
     * branches read extras from data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CODE) {
            // The address arrives as a JSON string for AddressBean.DataBean. An empty extra leaves
            // the current address and isAddress as they were.
            if (!TextUtils.isEmpty(data.getStringExtra("address"))) {
                final AddressBean.DataBean dataBean = new Gson().fromJson(data.getStringExtra("address"), AddressBean.DataBean.class);
                isAddress = true;
                rlYouAddress.setVisibility(View.VISIBLE);
                txNoAddress.setVisibility(View.GONE);
                name.setText(dataBean.getName());
                // The label shows the hidden form of the phone number, but the full number is kept
                // in phone for the order.
                txPhone.setText(dataBean.getHide_phone());
                phone = dataBean.getPhone();
                address.setText(dataBean.getRegion() + dataBean.getAddress());
                region = dataBean.getRegion();
                addressTx = dataBean.getAddress();
            }
        } else if (resultCode == YHQ_CODE) {
            // Returning with a yhqId selects that coupon; without one, only the reduction and
            // points flag are taken, and coupon_id keeps its previous value.
            if (data.getStringExtra("yhqId") != null) {
                coupon_id = data.getStringExtra("yhqId");
                yhqPrice = data.getStringExtra("yhqPrice");
                isJifen = data.getIntExtra("isJifen", 0);

                // The points checkbox follows the flag returned by the coupon screen, not its own
                // previous state.
                if (isJifen == 1) {
                    checkJifen.setChecked(true);
                    isJfCheck = true;
                } else {
                    checkJifen.setChecked(false);
                    isJfCheck = false;
                }
                Double yuanTotolPriceD = new Double(yuanTotolPrice);
                if (isJfCheck) {
                    Double jifenD = new Double(jifenPrice);
                    Double yhqD = new Double(yhqPrice);
                    // The deduction is rebuilt from scratch here, as points (if on) plus the new
                    // coupon, rather than adjusted.
                    jianTotoPrice = jifenD + yhqD;
                } else {
                    Double yhqD = new Double(yhqPrice);
                    jianTotoPrice = yhqD;
                }
                Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                Double total;
                if (isVipCheck) {
                    total = yuanTotolPriceD - jianTotoPrice + vipD;
                } else {
                    total = yuanTotolPriceD - jianTotoPrice;
                }
                yhqPriceJian.setText("-¥" + jianTotoPrice);
                txJianPrice.setText("已减：¥" + jianTotoPrice);
                totolPrice = "" + roundPrice(total);
                payPrice.setText("¥" + totolPrice);
                yhqKeyong.setText("减" + yhqPrice + "元");
            } else {
                // Here yhqPrice comes straight from the extra, and the line after parsing it into
                // a double needs it to be numeric.
                yhqPrice = data.getStringExtra("yhqPrice");
                isJifen = data.getIntExtra("isJifen", 0);
                if (isJifen == 1) {
                    checkJifen.setChecked(true);
                    isJfCheck = true;
                } else {
                    checkJifen.setChecked(false);
                    isJfCheck = false;
                }
                Double yuanTotolPriceD = new Double(yuanTotolPrice);
                if (isJfCheck) {
                    Double jifenD = new Double(jifenPrice);
                    Double yhqD = new Double(yhqPrice);
                    jianTotoPrice = jifenD + yhqD;
                } else {
                    Double yhqD = new Double(yhqPrice);
                    jianTotoPrice = yhqD;
                }
                Double vipD = new Double(SPUtil.getInfo("vipPrice"));
                Double total1;
                if (isVipCheck) {
                    total1 = yuanTotolPriceD - jianTotoPrice + vipD;
                } else {
                    total1 = yuanTotolPriceD - jianTotoPrice;
                }
                totolPrice = "" + roundPrice(total1);
                payPrice.setText("¥" + totolPrice);
                yhqKeyong.setText("减" + yhqPrice + "元");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Chooses the payment path from payType; with payType 0 no request is sent.
     */
    private void toPay() {
        if (payType == 1) {
            WxPay();
        } else if (payType == 2) {
            AliPay();
        }
    }

    /**
     * Places the order with pay_type "2" and, on success, starts the Alipay payment with the
     * string returned in data.pay.
     */
    private void AliPay() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("cart_id", cardId);
        map1.put("name", name.getText().toString());
        map1.put("phone", phone);
        map1.put("region", region);
        map1.put("address", addressTx);
        map1.put("price", totolPrice);
        map1.put("coupon_id", coupon_id);
        map1.put("pay_type", "2");
        // VIP price and coupon_arr are included only while the VIP box is checked, and integral
        // only while the points box is checked.
        if (checkGou.isChecked()) {
            map1.put("vip_price", SPUtil.getInfo("vipPrice"));
            map1.put("coupon_arr", strCoupon_arr);
        }
        if (checkJifen.isChecked()) {
            map1.put("integral", jifenNum);
        }
        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "buy_new");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "buy_new"));
        HttpBusiness.getInstance().postMap(mContext, "buy_new", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                final AliPayBean bean = new Gson().fromJson(result, AliPayBean.class);
                // PayTask.pay runs on a separate thread, and its result is passed to mHandler so
                // that the toasts and navigation run on the thread that owns mHandler.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderActivity.this);
                        // The second argument asks the Alipay SDK to show its loading indicator.
                        String result = alipay.pay(bean.data.pay, true);
                        Log.i("msp", result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Created with no Looper argument while the activity is being constructed, so it handles
     * messages on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    Log.d("alipay", (String) msg.obj);
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only "9000" is treated as success: it opens the order list and closes this
                    // screen. Any other status shows the memo and keeps the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(OrderActivity.this, OrderListActivity.class));
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext, payResult.getMemo(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, payResult.getMemo(), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Places the order with pay_type "1", then builds a WeChat PayReq from the returned prepay id,
     * nonce and timestamp and hands it to the WeChat app. The payment result is not handled in
     * this class.
     */
    private void WxPay() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("cart_id", cardId);
        map1.put("name", name.getText().toString());
        map1.put("phone", phone);
        map1.put("region", region);
        map1.put("address", addressTx);
        map1.put("price", totolPrice);
        map1.put("coupon_id", coupon_id);
        map1.put("pay_type", "1");
        if (checkGou.isChecked()) {
            map1.put("vip_price", SPUtil.getInfo("vipPrice"));
            map1.put("coupon_arr", strCoupon_arr);
        }
        if (checkJifen.isChecked()) {
            map1.put("integral", jifenNum);
        }

        JSONObject jsonObject = new JSONObject(map1);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "buy_new");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + jsonObject + "2.0" + "buy_new"));
        HttpBusiness.getInstance().postMap(mContext, "buy_new", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                final WxBean bean = new Gson().fromJson(result, WxBean.class);
                IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderActivity.this, "YOUR_WX_APP_ID", false);
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = "YOUR_WX_PARTNER_ID";
                request.prepayId = bean.data.pay.prepay_id;
                request.nonceStr = bean.data.pay.nonce_str;
                request.timeStamp = bean.data.pay.timestamp + "";
                // packageValue must be the same "Sign=WXPay" text that signNum puts into the
                // signed string, or the signature will not match.
                request.packageValue = "Sign=WXPay";
                // The signature is computed on the device from the same fields set on the request
                // above.
                request.sign = signNum(bean);
                msgApi.sendReq(request);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    /**
     * Builds the pay-request signature. The fields are joined as key=value in ascending key order
     * (appid, noncestr, package, partnerid, prepayid, timestamp), "&key=" and the API key are
     * appended, and the result is MD5-hashed and upper-cased.
     */
    public static String signNum(WxBean bean) {
        String stringA = "appid=" + "YOUR_WX_APP_ID"
                + "&noncestr=" + bean.data.pay.nonce_str + "&package=Sign=WXPay"
                + "&partnerid=" + "YOUR_WX_PARTNER_ID"
                + "&prepayid=" + bean.data.pay.prepay_id
                + "&timestamp=" + bean.data.pay.timestamp;

        String key = "YOUR_WX_API_KEY";

        String stringSignTemp = stringA + "&key=" + key;
        // getBytes uses the platform default charset.
        byte[] bytes = stringSignTemp.getBytes();
        String sign = MD5.getMessageDigest(bytes);
        return sign.toUpperCase();
    }


}
