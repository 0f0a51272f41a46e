/*
 * Shows VIP membership price, purchase label and expiry from stored values, and lets the user pay
 * with WeChat or Alipay. Tapping buy or renew opens a dialog, and each payment choice posts a
 * signed "vip_buy" request that differs only in pay_type. The WeChat path builds a PayReq, signs
 * it locally with signNum and hands it to the WeChat app. The Alipay path runs PayTask.pay on a
 * background thread and posts the raw result to mHandler, which shows a toast on the main thread.
 * dataPrice, read in initView, is the price both requests send.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.AliPayBean;
import com.pelrira.sneakers.bean.PayResult;
import com.pelrira.sneakers.bean.WxBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;
import com.pelrira.sneakers.wxapi.MD5;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VipActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tx_vip)
    TextView txVip;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tx_xufei)
    TextView txXufei;
    @BindView(R.id.ll_vip_right)
    LinearLayout llVipRight;
    @BindView(R.id.tx_kt)
    TextView txKt;
    /**
     * Holds the payment dialog so its inner listeners can dismiss it; each tap replaces it with a
     * new dialog.
     */
    AlertDialog dialog2;
    @BindView(R.id.yuanjia)
    TextView yuanjia;
    @BindView(R.id.time)
    TextView time;
    /**
     * Copied from the stored "vipPrice" in initView and sent unchanged as "price" by both payment
     * requests.
     */
    private String dataPrice;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_vip_old);
    }

    @Override
    public void initView() {
        // A stored value of 0 selects the "buy now" label and anything else selects the "renew"
        // label; only the button text changes.
        if (SPUtil.getIntInfo("spIsViod") == 0) {
            txXufei.setText("立即购买");
        } else {
            txXufei.setText("立即续费");
        }
        // For example, a stored price of 99 is shown as "¥99/半年", a price per half year.
        price.setText("¥" + SPUtil.getInfo("vipPrice") + "/半年");
        dataPrice = SPUtil.getInfo("vipPrice");
        // The strike-through bit is ORed into the existing paint flags, so other flags such as
        // antialiasing are kept while the original price is crossed out.
        yuanjia.getPaint().setFlags(yuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        time.setText("到期时间：" + SPUtil.getInfo("vipTime"));
    }

    @Override
    public void initData() {

    }

    /**
     * Tags Alipay result messages; mHandler ignores messages with any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tx_xufei, R.id.tx_kt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tx_xufei:
            // Both the buy/renew button and the open button show the same payment-method dialog.
            case R.id.tx_kt:
                View layout2 = LayoutInflater.from(this).inflate(R.layout.popu_pay, null);
                dialog2 = MyDialog.showDialog(this, layout2);
                dialog2.show();
                RelativeLayout wx = (RelativeLayout) layout2.findViewById(R.id.rl_wx);
                RelativeLayout alip = (RelativeLayout) layout2.findViewById(R.id.rl_alipay);
                TextView no = (TextView) layout2.findViewById(R.id.no);
                alip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request only starts here and completes asynchronously, so the dialog
                        // closes before any response arrives.
                        aliBuy();
                        dialog2.dismiss();
                    }
                });
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WxPay();
                        dialog2.dismiss();

                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                break;
        }
    }

    private void WxPay() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("price", dataPrice);
        // pay_type 1 selects WeChat; aliBuy sends 2 and is otherwise the same request.
        map.put("pay_type", 1);
        JSONObject object = new JSONObject(map);
        params.put("data", object + "");
        params.put("from", "android");
        params.put("func", "vip_buy");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // Same signing scheme as the other requests: timestamp, a constant, the payload JSON, the
        // version and the func name, concatenated in that order.
        String enCode = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + object
                + "2.0" + "vip_buy");
        params.put("sign", enCode);
        HttpBusiness.getInstance().postMap(mContext, "vip_buy", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The WeChat fields are read from data.pay, so a response without that object
                // fails on the lines below.
                WxBean bean = gson.fromJson(s, WxBean.class);

                IWXAPI wx_api;
                //第二个参数是指应用在微信开放平台上的AppID
                wx_api = WXAPIFactory.createWXAPI(VipActivity.this, "YOUR_WX_APP_ID", false);
                PayReq request = new PayReq();
                request.appId = "YOUR_WX_APP_ID";
                request.partnerId = "YOUR_WX_PARTNER_ID";
                request.prepayId = bean.data.pay.prepay_id;
                request.nonceStr = bean.data.pay.nonce_str;
                // The numeric timestamp is turned into the string field PayReq expects; signNum
                // signs this same value.
                request.timeStamp = bean.data.pay.timestamp + "";
                request.packageValue = "Sign=WXPay";
                // The sign must be computed over exactly the appId, partnerId, prepayId, nonceStr,
                // package and timestamp set here, so a change to any of them must be mirrored in
                // signNum.
                request.sign = signNum(bean);
                // Hands the request to the WeChat app. No payment result is handled in this
                // method.
                wx_api.sendReq(request);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }



    /**
     * Created during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper and handleMessage can show toasts for results posted from the Alipay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    Log.d("alipay", (String) msg.obj);
                    // PayResult parses the raw SDK string into a status code and a memo.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String memo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(mContext, memo, Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单支付失败。
                        Toast.makeText(mContext, memo, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Builds the WeChat app-payment signature. It joins key=value pairs with "&" in alphabetical
     * key order (appid, noncestr, package, partnerid, prepayid, timestamp), appends "&key=" and
     * the API key, takes the MD5 hex digest and uppercases it. For example, a nonce of "abc"
     * contributes "noncestr=abc&" to the string.
     */
    public static String signNum(WxBean wxBean) {
        StringBuilder sb = new StringBuilder();
        sb.append("appid=").append("YOUR_WX_APP_ID").append("&")
                .append("noncestr=").append(wxBean.data.pay.nonce_str).append("&")
                .append("package=").append("Sign=WXPay").append("&")
                .append("partnerid=").append("YOUR_WX_PARTNER_ID").append("&")
                .append("prepayid=").append(wxBean.data.pay.prepay_id).append("&")
                .append("timestamp=").append(wxBean.data.pay.timestamp);


        // The key goes last and outside the alphabetical order, as the signature format requires.
        sb.append("&key=").append("YOUR_WX_API_KEY");

        // 进行MD5计算并转化成大写
        String stringSignTemp = sb.toString();
        // getBytes uses the platform default charset; the digest is uppercased so its hex letters
        // match the expected form.
        String stringSign = MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
        return stringSign;
    }

    private void aliBuy() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("price", dataPrice);
        map.put("pay_type", 2);
        JSONObject object = new JSONObject(map);
        params.put("data", object + "");
        params.put("from", "android");
        params.put("func", "vip_buy");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        String enCode = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + object
                + "2.0" + "vip_buy");
        params.put("sign", enCode);
        HttpBusiness.getInstance().postMap(mContext, "vip_buy", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                AliPayBean bean = gson.fromJson(s, AliPayBean.class);
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(VipActivity.this);
                        // pay blocks until the Alipay flow finishes, which is why it runs off the
                        // main thread; true asks the SDK to show its loading indicator.
                        String result = alipay.pay(bean.data.pay, true);
                        Log.i("msp", result.toString());
                        // The result goes back through mHandler because toasts must be shown on
                        // the main thread.
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // A new thread is started for each purchase attempt.
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }


}
