/*
 * Collects a merchant application (company, contact name, category, brand, phone and the etWx
 * field) and posts it as func "merchant_reg". The submit click checks the fields in a fixed order
 * and stops at the first empty one with a toast naming it. Only when all six have text does
 * sendData build the signed request, and a successful reply closes the screen.
 */
package com.pelrira.sneakers.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApplyCompanyActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_kind)
    EditText etKind;
    @BindView(R.id.et_pinpai)
    EditText etPinpai;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_wx)
    EditText etWx;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_company);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }


    /**
     * Back closes the screen without sending anything; tijiao runs the checks below.
     */
    @OnClick({R.id.back, R.id.tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tijiao:
                // TextUtils.isEmpty tests only for zero length, so a field holding just spaces
                // passes and is sent as it is.
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入公司全称");
                    return;
                }
                if (TextUtils.isEmpty(etPerson.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(etKind.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入类目");
                    return;
                }
                if (TextUtils.isEmpty(etPinpai.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入品牌");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etWx.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入微信");
                    return;
                }
                // Reached only when none of the six checks has returned early.
                sendData();

                break;
        }
    }

    private void sendData() {

        HashMap map = new HashMap<>();
        Map<String, String> resultMaps = new HashMap<String, String>();
        // The server keys differ from the field names: the company goes under "title", the contact
        // under "name", and etWx's text under "email".
        resultMaps.put("name", etPerson.getText().toString());
        resultMaps.put("title",etCompany.getText().toString());
        resultMaps.put("phone",etPhone.getText().toString());
        resultMaps.put("email",etWx.getText().toString());
        resultMaps.put("category",etKind.getText().toString());
        resultMaps.put("brand",etPinpai.getText().toString());
        JSONObject json = new JSONObject(resultMaps);
        map.put("data", "" + json);
        map.put("from", "android");
        map.put("func", "merchant_reg");
        // Seconds since the epoch; the same value feeds the sign, so the two agree.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        // No stored token is sent with this call.
        map.put("token", "");
        // The sign joins the timestamp, a fixed string, the JSON data, "2.0" and "merchant_reg" in
        // that order.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + json + "2.0" + "merchant_reg"));


        HttpBusiness.getInstance().postMap(mContext, "merchant_reg", map, true, new HttpCallBack() {


            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(mContext, "注册成功");
                finish();
            }

            // On error the toast shows the server's message and the form stays filled, so the user
            // can correct it and submit again.
            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);

            }
        });

    }
}
