/*
 * Shows new-user coupons and lets the user claim them. On start, getData posts a signed
 * get_new_coupon request and writes each coupon's threshold and reduction into five fixed labels.
 * Both claim buttons post a signed new_coupon request and show a toast with the result. Both
 * requests share one parameter layout: a JSON data string, from, func, timestamp in seconds,
 * version, token, and a sign over timestamp, a fixed key, the data JSON, version and func.
 */
package com.pelrira.sneakers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.DiscountCouponBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class DiscountCouponActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.btn_jq)
    ImageView btnJq;
    @BindView(R.id.btn_jq_new)
    ImageView btnJqNew;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.price4)
    TextView price4;
    @BindView(R.id.price5)
    TextView price5;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discount_coupon);
    }

    @Override
    public void initView() {
        // Coupon data is requested as soon as the views are set up; initData does nothing here.
        getData();
    }

    @Override
    public void initData() {

    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> param_data = new HashMap<>();
        param_data.put("", "");
        JSONObject paramMap_json = new JSONObject(param_data);
        params.put("data", paramMap_json + "");
        params.put("from", "android");
        params.put("func", "get_new_coupon");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // The sign input ends with version then func, here "2.0get_new_coupon", so it must stay in
        // step with the func parameter above.
        params.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + paramMap_json + "2.0get_new_coupon"));
        HttpBusiness.getInstance().postMap(mContext, "get_new_coupon", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String body) {
                DiscountCouponBean bean = new Gson().fromJson(body, DiscountCouponBean.class);
                // The labels are filled only when exactly five coupons come back; any other count
                // leaves all five showing their layout text. Each label reads "¥meet-reduce", so
                // meet 99 and reduce 10 give "¥99-10".
                if (bean.data.coupon.size() == 5) {
                    price1.setText("¥" + bean.data.coupon.get(0).meet + "-" + bean.data.coupon.get(0).reduce);
                    price2.setText("¥" + bean.data.coupon.get(1).meet + "-" + bean.data.coupon.get(1).reduce);
                    price3.setText("¥" + bean.data.coupon.get(2).meet + "-" + bean.data.coupon.get(2).reduce);
                    price4.setText("¥" + bean.data.coupon.get(3).meet + "-" + bean.data.coupon.get(3).reduce);
                    price5.setText("¥" + bean.data.coupon.get(4).meet + "-" + bean.data.coupon.get(4).reduce);
                }
            }

            @Override
            public void onError(String error) {
                // A failure only shows the error text; the labels keep whatever they were showing.
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires onClick once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.btn_jq, R.id.btn_jq_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both claim buttons send the same request.
            case R.id.btn_jq:
                lingqu();
                break;
            case R.id.btn_jq_new:
                lingqu();
                break;
        }
    }

    /**
     * Claims the coupons using the same signed layout as getData, but with func new_coupon. It
     * does not refresh the coupon labels afterward.
     */
    private void lingqu() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> param_data = new HashMap<>();
        param_data.put("", "");
        JSONObject paramMap_json = new JSONObject(param_data);
        params.put("data", paramMap_json + "");
        params.put("from", "android");
        params.put("func", "new_coupon");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // func appears both as a parameter and at the end of the sign input, so the two must
        // change together.
        params.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + paramMap_json + "2.0new_coupon"));
        HttpBusiness.getInstance().postMap(mContext, "new_coupon", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String body) {
                // The body is not parsed; any success callback shows the fixed success toast.
                ToastUtils.showShort(mContext, "领取成功");
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }


}
