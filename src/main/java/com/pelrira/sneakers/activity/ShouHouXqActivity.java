/*
 * Shows one after-sale request for an order item and lets the user act on it according to its
 * status. initView reads the order number, goods id and price id from the launching Intent and
 * posts a signed "shouhou_info" request. Its success callback fills the address, goods and
 * status-history views. A switch on the returned status then decides which sections are visible
 * and which action the bottom button tx_tijiao takes: reapply through ShouHouActivity, confirm
 * receipt with "shouhou_confirm", or send a return courier and tracking number with
 * "shouhou_courier". Every request builds the same map of data, from, func, timestamp, version,
 * token and sign.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.KuaiDiBean;
import com.pelrira.sneakers.bean.ShouHouXqBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The two click handlers and both submit methods depend on getData having stored shId, goodsJson,
 * phoneNum, companyCode and the isCxsq/isQrsh flags; before that response they stay null or false.
 */
public class ShouHouXqActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tx_shoujian)
    TextView txShoujian;
    @BindView(R.id.tx_phone)
    TextView txPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx_thxx)
    TextView txThxx;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.ll_company)
    RelativeLayout llCompany;
    @BindView(R.id.tx_kuaidi_id)
    TextView txKuaidiId;
    @BindView(R.id.ll_kuaidi_id)
    RelativeLayout llKuaidiId;
    @BindView(R.id.tx_jjyy)
    TextView txJjyy;


    @BindView(R.id.tx_tijiao)
    TextView txTijiao;
    @BindView(R.id.tx_lxsj)
    TextView txLxsj;
    @BindView(R.id.ll_thxx)
    LinearLayout llThxx;
    @BindView(R.id.tx_hh_company)
    TextView txHhCompany;
    @BindView(R.id.tx_hh_company_id)
    TextView txHhCompanyId;
    @BindView(R.id.ll_wuliu)
    RelativeLayout llWuliu;
    @BindView(R.id.rl_goods_head)
    RelativeLayout rlGoodsHead;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.mashu)
    TextView mashu;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_sf)
    TextView priceSf;
    /**
     * order_no, goods_id and price_id come from the launching Intent. They are sent to
     * "shouhou_info" and passed on to ShouHouActivity on reapply.
     */
    private String order_no;
    private String goods_id;
    private String price_id;
    /**
     * adapterHead lists the status-history strings and is created by initRecycler; adapter is
     * rebuilt for each courier-list response.
     */
    private CanRVAdapter adapterHead;
    private CanRVAdapter adapter;
    /**
     * Merchant phone from the info response; when empty, the contact buttons open a
     * customer-service session instead of the dialer.
     */
    private String phoneNum;
    /**
     * courier_number and companyCode come from the status 3 or 4 branch; a row in the courier list
     * also overwrites companyCode.
     */
    private String courier_number;
    private String companyCode;
    /**
     * The after-sale record id from data.id, sent as "id" by both shouhuo and tijiao; orderId
     * holds the same value.
     */
    private String shId;
    /**
     * Flags set by the status switch. isCxsq makes tx_tijiao reopen ShouHouActivity, isQrsh makes
     * it confirm receipt, and with neither set it submits courier details.
     */
    private boolean isCxsq = false;
    private boolean isQrsh = false;
    private String orderId;
    /**
     * Count of history entries, used by the row binder to pick a different icon for the last row.
     */
    private int sizeHead;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shouhuo_xq);
    }

    @Override
    public void initView() {
        // The extras are read before getData because they go into its request body.
        order_no = getIntent().getStringExtra("order_no");
        goods_id = getIntent().getStringExtra("goods_id");
        price_id = getIntent().getStringExtra("price_id");

        // The request is issued before initRecycler, so adapterHead must exist by the time
        // onSuccess calls setList on it.
        getData();

        initRecycler();


    }

    /**
     * Posts "shouhou_info" and, on success, fills every view and sets the state fields the click
     * handlers depend on.
     */
    private void getData() {
        Map<Object, Object> params = new HashMap<>();
        HashMap maps = new HashMap<>();
        params.put("order_no", order_no);
        params.put("goods_id", goods_id);
        params.put("price_id", price_id);
        JSONObject jsonObject = new JSONObject(params);
        // The same jsonObject is converted to a string for "data" and for the sign input, so both
        // carry identical text.
        maps.put("data", jsonObject + "");
        maps.put("from", "android");
        maps.put("func", "shouhou_info");
        // Unix time in seconds; the same value is sent and is part of the sign input, so they stay
        // consistent.
        long timestamp = System.currentTimeMillis() / 1000;
        maps.put("timestamp", timestamp);
        maps.put("version", "2.0");
        maps.put("token", SPUtil.getInfo("token"));
        // The sign is encrypt32 applied to timestamp, a fixed string, the data JSON, version and
        // func joined in that order. Changing any sent field without recomputing this breaks the
        // match.
        maps.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "shouhou_info"));

        HttpBusiness.getInstance().postMap(mContext, "shouhou_info", maps, true, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                ShouHouXqBean thBean = gson.fromJson(json, ShouHouXqBean.class);
                // If the response lacks "data", thBean.data is null and this line throws inside
                // the callback.
                orderId = thBean.data.id;
                // Keeps the raw "goods" object text, re-parsed from the JSON, so reapply can pass
                // it on without re-serializing the bean.
                goodsJson = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("goods").toString();
                shId = thBean.data.id;
                phoneNum = thBean.data.merchant.tel;

                txShoujian.setText("收件人：" + thBean.data.name);
                txPhone.setText("电话：" + thBean.data.phone);
                txAddress.setText("退货地址：" + thBean.data.region + thBean.data.address);
                txJjyy.setText("拒绝原因：" + thBean.data.why);
                // With three history entries, sizeHead is 3 and only position 2 gets the ic_shxq_g
                // icon.
                adapterHead.setList(thBean.data.record_status);
                sizeHead = thBean.data.record_status.size();
                Glide.with(mContext).load(thBean.data.goods.goods_color_image).apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(imgGoods);
                goodsName.setText(thBean.data.goods.goods_title);
                mashu.setText(thBean.data.goods.price_title);
                price.setText("¥" + thBean.data.goods.price);
                priceSf.setText("¥" + thBean.data.goods.zf_price);

                // Each case only changes the views it names; any view not listed keeps its layout
                // default. A status outside 0 to 4 leaves everything as laid out.
                switch (thBean.data.status) {
                    // Status 0 hides the return-info, courier, logistics and submit views, so the
                    // user has no action.
                    case 0:
                        txThxx.setVisibility(View.GONE);
                        llThxx.setVisibility(View.GONE);
                        llCompany.setVisibility(View.GONE);
                        llKuaidiId.setVisibility(View.GONE);
                        llWuliu.setVisibility(View.GONE);
                        txTijiao.setVisibility(View.GONE);
                        break;
                    // Status 2 shows the return address and the submit button. Neither flag is
                    // set, so tx_tijiao goes to courier submission.
                    case 2:
                        txJjyy.setVisibility(View.GONE);
                        txShoujian.setVisibility(View.VISIBLE);
                        txPhone.setVisibility(View.VISIBLE);
                        txAddress.setVisibility(View.VISIBLE);
                        llWuliu.setVisibility(View.GONE);
                        txTijiao.setVisibility(View.VISIBLE);
                        break;
                    // Status 1 shows the refusal reason and sets isCxsq; the button is labelled
                    // for reapply and then hidden in the same case.
                    case 1:
                        txJjyy.setVisibility(View.VISIBLE);
                        txShoujian.setVisibility(View.GONE);
                        txPhone.setVisibility(View.GONE);
                        txAddress.setVisibility(View.GONE);
                        llCompany.setVisibility(View.GONE);
                        llKuaidiId.setVisibility(View.GONE);
                        llWuliu.setVisibility(View.GONE);
                        txLxsj.setVisibility(View.GONE);
                        txTijiao.setText("重新申请");
                        isCxsq = true;
                        txTijiao.setVisibility(View.GONE);
                        break;
                    // Status 3 prefills courier name and number and keeps companyCode, so a
                    // resubmit through tijiao works without picking a courier again.
                    case 3:
                        txCompany.setText(thBean.data.th_courier);
                        txKuaidiId.setText(thBean.data.th_courier_number);
                        courier_number = thBean.data.th_courier_number;
                        companyCode = thBean.data.th_courier_com;
                        txTijiao.setText("重新提交");
                        break;
                    // Status 4 shows the merchant's exchange shipment. Its courier code and number
                    // feed the logistics screen, and isQrsh makes the button confirm receipt.
                    case 4:
                        llThxx.setVisibility(View.GONE);
                        llCompany.setVisibility(View.GONE);
                        llKuaidiId.setVisibility(View.GONE);
                        txThxx.setText("商家换货信息");
                        txHhCompany.setText(thBean.data.hh_courier);
                        txHhCompanyId.setText(thBean.data.hh_courier_number);
                        companyCode = thBean.data.hh_courier_com;
                        courier_number = thBean.data.hh_courier_number;

                        txTijiao.setText("确认收货");
                        isQrsh = true;
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Single-column grid of history strings. The adapter is created here and filled later by
     * getData's callback.
     */
    private void initRecycler() {
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapterHead = new CanRVAdapter<String>(recyclerview, R.layout.item_shouhuo_xq) {

            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }

            @Override
            protected void setView(CanHolderHelper holder, int position, String item) {
                ImageView img = holder.getView(R.id.img1);
                TextView name = holder.getView(R.id.name);
                // Compares with sizeHead from the latest response, so the last row is marked the
                // way the callback set it.
                if (position == sizeHead - 1) {
                    img.setImageResource(R.mipmap.ic_shxq_g);

                } else {
                    img.setImageResource(R.mipmap.ic_ungou_xiao);

                }
                name.setText(item);
            }
        };
        recyclerview.setAdapter(adapterHead);
    }

    @Override
    public void initData() {

    }
    /**
     * Shared by the tracking-number and courier-list pop-ups; each opening replaces it, and inner
     * listeners dismiss whichever was shown last.
     */
    AlertDialog dialog;
    /**
     * The "goods" object text from getData, wrapped into a one-element goods array when
     * reapplying.
     */
    private String goodsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for seven views, told apart by view id.
     */
    @OnClick({R.id.back, R.id.tx_lxsj, R.id.rl_phone, R.id.tx_tijiao, R.id.ll_kuaidi_id, R.id.ll_company, R.id.ll_wuliu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wuliu:
                // courier_number is only set for status 3 or 4, and companyCode only after status 3
                // or 4 or a manual courier pick. Otherwise both extras are null.
                startActivity(new Intent(mContext, LogisticsActivity.class).putExtra("courier_number", courier_number).putExtra("type", 1).putExtra("courier_com", companyCode));
                break;
            case R.id.tx_tijiao:
                // isCxsq wins over isQrsh. Both can only be set by different status cases, so at
                // most one is true after a single response.
                if (isCxsq) {
                    startActivity(new Intent(this, ShouHouActivity.class).putExtra("order_no", order_no).putExtra("goods_id", goods_id)
                            .putExtra("price_id", price_id).putExtra("info", "{\"data\":{\"goods\":[" + goodsJson + "]}}"));
                    finish();
                } else if (isQrsh) {
                    shouhuo();
                } else {
                    // The check rejects only a label that still reads exactly the placeholder
                    // text; any other text, empty included, goes on to tijiao.
                    String content = txKuaidiId.getText().toString();
                    if(content.equals("请填写快递单号")){
                        ToastUtils.showShort(mContext,"请填写快递单号");
                        return;
                    }
                    tijiao();
                }

                break;
            case R.id.ll_kuaidi_id:




                // The typed number is copied to txKuaidiId only when the dialog's own confirm
                // button is tapped; closing the dialog otherwise leaves the old text.
                View popupView1 = LayoutInflater.from(this).inflate(R.layout.popu_edit, null);
                dialog = MyDialog.showDialog(this, popupView1);
                dialog.show();

                TextView txTijiao = popupView1.findViewById(R.id.tx_tijiao);
                TextView title = popupView1.findViewById(R.id.title);
                EditText et_content = popupView1.findViewById(R.id.et_content);


                // This local txTijiao belongs to the pop-up layout and shadows the bound submit
                // button of the same name.
                txTijiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        txKuaidiId.setText(et_content.getText().toString());

                        dialog.dismiss();
                    }
                });
                title.setText("快递单号");
                SpannableString ss = new SpannableString("请填写快递单号");
                et_content.setHint(ss);



                break;
            case R.id.ll_company:




                // Opens the courier list dialog first, then fills it when the "courier" response
                // arrives.
                View popupView = LayoutInflater.from(this).inflate(R.layout.popu_list, null);
                dialog = MyDialog.showDialog(this, popupView);
                dialog.show();
                ImageView close = popupView.findViewById(R.id.close);
                RecyclerView recyclerview = popupView.findViewById(R.id.recyclerview);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });



                // Same signed-map layout as getData, with func "courier" in both the map and the
                // sign input.
                Map<Object, Object> params = new HashMap<>();
                HashMap maps = new HashMap<>();
                params.put("", "");
                JSONObject jsonObject = new JSONObject(params);
                maps.put("data", jsonObject + "");
                maps.put("from", "android");
                maps.put("func", "courier");
                long timestamp = System.currentTimeMillis() / 1000;
                maps.put("timestamp", timestamp);
                maps.put("version", "2.0");
                maps.put("token", SPUtil.getInfo("token"));
                maps.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "courier"));

                HttpBusiness.getInstance().postMap(mContext, "courier", maps, true, new HttpCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        Gson gson = new Gson();
                        KuaiDiBean kuaiDiBean = gson.fromJson(json, KuaiDiBean.class);
                        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                        adapter = new CanRVAdapter<KuaiDiBean.DataBean>(recyclerview, R.layout.item_kuaidi) {

                            @Override
                            protected void setItemListener(CanHolderHelper holder) {

                            }

                            @Override
                            protected void setView(CanHolderHelper holder, int position, KuaiDiBean.DataBean item) {

                                TextView name = holder.getView(R.id.name);
                                name.setText(item.name);
                                // Picking a row sets both the shown courier name and companyCode,
                                // which tijiao sends as "com".
                                name.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        txCompany.setText(item.name);
                                        companyCode = item.com;
                                        dialog.dismiss();
                                    }
                                });

                            }
                        };
                        recyclerview.setAdapter(adapter);
                        adapter.setList(kuaiDiBean.data);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });

                break;
            case R.id.back:
                finish();
                break;
            case R.id.tx_lxsj:
                // An empty or null phone number opens a customer-service session through the
                // Unicorn SDK and returns before the dial Intent.
                if(TextUtils.isEmpty(phoneNum)||phoneNum==null){
                    String customerServiceInfo = "custom information string";
                    ConsultSource source = new ConsultSource("https://qiyukf.com/", "潮流物站客服", customerServiceInfo);

                    Unicorn.openServiceActivity(mContext, "潮流物站客服", source);
                    return;
                }

                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.rl_phone:
                // Same branch as tx_lxsj: customer service when no merchant phone, otherwise the
                // dialer.
                if(TextUtils.isEmpty(phoneNum)||phoneNum==null){

                    String customerServiceInfo = "custom information string";
                    ConsultSource source = new ConsultSource("https://qiyukf.com/", "潮流物站客服", customerServiceInfo);

                    Unicorn.openServiceActivity(mContext, "潮流物站客服", source);
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:" + phoneNum);
                intent2.setData(data2);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Confirms receipt of the exchange item for record shId. On success it shows a toast and
     * closes the screen; on error it only shows the message, so the user can retry.
     */
    private void shouhuo() {
        Map<Object, Object> params = new HashMap<>();
        HashMap maps = new HashMap<>();
        params.put("id", shId);
        JSONObject jsonObject = new JSONObject(params);
        maps.put("data", jsonObject + "");
        maps.put("from", "android");
        maps.put("func", "shouhou_confirm");
        long timestamp = System.currentTimeMillis() / 1000;
        maps.put("timestamp", timestamp);
        maps.put("version", "2.0");
        maps.put("token", SPUtil.getInfo("token"));
        maps.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "shouhou_confirm"));

        HttpBusiness.getInstance().postMap(mContext, "shouhou_confirm", maps, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {

                ToastUtils.showShort(mContext, "提交成功");
                finish();

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }

        });
    }


    /**
     * Submits the return shipment: shId as "id", companyCode as "com" and the current text of
     * txKuaidiId as "number".
     */
    private void tijiao() {
        Map<Object, Object> params = new HashMap<>();
        HashMap maps = new HashMap<>();
        params.put("id", shId);
        params.put("com", companyCode);
        params.put("number", txKuaidiId.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        maps.put("data", jsonObject + "");
        maps.put("from", "android");
        maps.put("func", "shouhou_courier");
        long timestamp = System.currentTimeMillis() / 1000;
        maps.put("timestamp", timestamp);
        maps.put("version", "2.0");
        maps.put("token", SPUtil.getInfo("token"));
        maps.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "shouhou_courier"));

        // Same outcome handling as shouhuo: finish on success, toast only on error.
        HttpBusiness.getInstance().postMap(mContext, "shouhou_courier", maps, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {

                ToastUtils.showShort(mContext, "提交成功");
                finish();

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }

        });
    }



}
