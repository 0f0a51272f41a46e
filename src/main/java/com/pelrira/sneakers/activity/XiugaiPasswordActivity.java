/*
 * Lets a user change the account password: et1 holds the old password, et2 the new one and et3 its
 * repeat. Pressing tx_sure checks the three fields in order and only then calls sendData, which
 * posts a signed "password" request; back just finishes. On success the stored preferences are
 * cleared, the string "loginOut" is posted on the default EventBus and the screen closes, while an
 * error only shows the server's message. The bound view fields are filled by ButterKnife.bind in
 * onCreate, and both click paths read them.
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
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class XiugaiPasswordActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tx_sure)
    TextView txSure;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;

    @Override
    public void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_xg_password);
    }

    @Override
    public void initView() {


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.tx_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tx_sure:
                // Checks run top to bottom and the first empty field stops with its own toast;
                // TextUtils.isEmpty only tests for length zero, so a field of spaces passes.
                if (TextUtils.isEmpty(et1.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(et2.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(et3.getText().toString())) {
                    ToastUtils.showShort(mContext, "请再次输入新密码");
                    return;
                }
                // Exact, case-sensitive match of the two new entries; the old password is not
                // compared with the new one.
                if (!et3.getText().toString().equals(et2.getText().toString())) {
                    ToastUtils.showShort(mContext, "2次密码输入不一致");
                    return;
                }
                sendData();
                break;
        }
    }

    /**
     * Only reached after all checks pass. The old and new passwords go into an inner JSON object
     * that is sent as a string under "data", next to the fixed from, func and version fields and
     * the stored token.
     */
    private void sendData() {
        Map<String, Object> paramsFileMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("old_password", et1.getText().toString());
        map.put("new_password", et2.getText().toString());
        JSONObject jsonObject = new JSONObject(map);
        paramsFileMap.put("data", jsonObject + "");
        paramsFileMap.put("from", "android");
        paramsFileMap.put("func", "password");
        // Seconds, not milliseconds: 12345678 ms becomes 12345, and the same value goes into the
        // params and into the sign.
        long timestamp = System.currentTimeMillis() / 1000;
        paramsFileMap.put("timestamp", timestamp);
        paramsFileMap.put("version", "2.0");
        paramsFileMap.put("token", SPUtil.getInfo("token"));
        // request signature over timestamp, secret, data, version and func
        paramsFileMap.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + jsonObject+"2.0password"));
        // The sign string repeats the "2.0" version and the "password" func as literals, so
        // changing either field alone would make the signature disagree with the request.
        HttpBusiness.getInstance().postMap(mContext, "password", paramsFileMap, false, new HttpCallBack() {

            @Override
            public void onSuccess(String result) {
                // Runs only after the server accepts the change: preferences are cleared first,
                // then "loginOut" reaches EventBus subscribers and this screen finishes.
                SPUtil.clear(XiugaiPasswordActivity.this);
                ToastUtils.showShort(mContext, "修改成功");
                EventBus.getDefault().post("loginOut");
                finish();
            }

            @Override
            public void onError(String error) {
                // The fields keep their contents, so the user can correct them and press tx_sure
                // again.
                ToastUtils.showShort(mContext, error);
            }
        });


    }
}
