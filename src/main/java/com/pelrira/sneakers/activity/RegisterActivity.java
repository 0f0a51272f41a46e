/*
 * Serves both new-account registration and password reset on one form, picking the mode from the
 * intent's type extra (1 registers, anything else resets). The submit click checks that phone,
 * code and both password fields are filled and that the passwords match, then calls register or
 * forget; the code button calls sendCode. Each request wraps its fields in a JSON data string,
 * signs it together with the timestamp, version and func name, and posts it with an empty token. A
 * successful registration stores the returned account in SPUtil. Both successful paths post a
 * login event on EventBus, then open MainActivity and finish.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.RegisterBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title)
    ConstraintLayout title;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.ed_password_again)
    EditText edPasswordAgain;
    @BindView(R.id.titleTx)
    TextView titleTx;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.register)
    TextView register;
    /**
     * 1 means registration; any other value, including the default 0, means password reset.
     */
    private int type;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The status bar is set to white with dark icons before the layout is inflated.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false)
                .statusBarColor(R.color.white).statusBarDarkFont(true, 0f).init();
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // Only the labels differ between modes; the same fields are shown and validated in both.
        if(type==1){
            titleTx.setText("新用户注册");
            register.setText("提交注册");
        }else{
            titleTx.setText("忘记密码");
            register.setText("提交");
        }
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.tv_register_code, R.id.register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_register_code:
                sendCode();
                break;
            case R.id.register:		//提交
                // Checks run in order and stop at the first failure, so only one toast appears.
                // For example, an empty code combined with mismatched passwords reports only the
                // missing code.
                if (TextUtils.isEmpty(edPhone.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入手机号");
                } else if (TextUtils.isEmpty(edCode.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(edPassword.getText().toString())) {
                    ToastUtils.showShort(mContext, "请输入密码");
                } else if (TextUtils.isEmpty(edPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(mContext, "请再次输入密码");
                } else if (!edPassword.getText().toString().equals(edPasswordAgain.getText().toString())) {
                    ToastUtils.showShort(mContext, "两次输入密码不一致");
                } else {
                    if(type==1){
                        register();
                    }else{
                        forget();
                    }
                }

                break;
        }
    }

    /**
     * Posts phone, new password and code under func forget; on success it stores nothing locally.
     */
    private void forget() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", edPhone.getText().toString());
        hashMap.put("password", edPassword.getText().toString());
        hashMap.put("code", edCode.getText().toString());
        JSONObject jsonObject = new JSONObject(hashMap);
        params.put("data", jsonObject + "");
        params.put("from", "android");
        params.put("func", "forget");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        // No session token is sent; forget, reg and send_sms all pass an empty string here.
        params.put("token", "");
        // The signature covers the timestamp sent above, the data JSON and the func name forget.
        // Changing any of these requires recomputing it with the same values.
        params.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" +"forget"));
        HttpBusiness.getInstance().postMap(mContext, "forget", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                RegisterBean registerBean = new Gson().fromJson(data, RegisterBean.class);
                // A successful HTTP callback still carries a result code. Only 1 counts as
                // success; any other code shows the server's msg.
                if (registerBean.code == 1) {
                    // EventBus subscribers for String events receive the plain string login,
                    // posted before MainActivity starts.
                    EventBus.getDefault().post("login");
                    ToastUtils.showShort(mContext, "修改成功");
                    // Starting MainActivity and then finishing removes this form from the back
                    // stack.
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    finish();
                } else {
                    ToastUtils.showShort(mContext, registerBean.msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Same request shape as forget but with func reg; on success it also saves the returned
     * account.
     */
    private void register() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", edPhone.getText().toString());
        hashMap.put("password", edPassword.getText().toString());
        hashMap.put("code", edCode.getText().toString());
        JSONObject jsonObject = new JSONObject(hashMap);
        params.put("data", jsonObject + "");
        params.put("from", "android");
        params.put("func", "reg");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", "");
        params.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" +"reg"));
        HttpBusiness.getInstance().postMap(mContext, "reg", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                RegisterBean registerBean = new Gson().fromJson(data, RegisterBean.class);
                if (registerBean.code == 1) {
                    // Token, phone, nickname, id and avatar are stored before the login event is
                    // posted, so subscribers that read SPUtil see the new account.
                    SPUtil.setInfo("token", registerBean.data.token);
                    SPUtil.setInfo("phone", registerBean.data.phone);
                    SPUtil.setInfo("nick", registerBean.data.nickname);
                    SPUtil.setInfo("uid", registerBean.data.id);
                    SPUtil.setInfo("head", registerBean.data.avatarurl);
                    EventBus.getDefault().post("login");
                    ToastUtils.showShort(mContext, "注册成功");
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    finish();
                } else {
                    ToastUtils.showShort(mContext, registerBean.msg);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Requests an SMS code for the phone number exactly as typed, and starts a 60-second resend
     * lockout on success.
     */
    private void sendCode() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone", edPhone.getText().toString());
        JSONObject jsonObject = new JSONObject(hashMap);
        params.put("data", jsonObject + "");
        params.put("from", "android");
        params.put("func", "send_sms");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", "");
        params.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" +"send_sms"));
        HttpBusiness.getInstance().postMap(mContext, "send_sms", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable at once.
                CountDownTimer timer= new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Remaining milliseconds use integer division, so 45300 ms shows 45s. The
                        // button is set unclickable on every tick.
                        tvRegisterCode.setText( l / 1000 + "s后可重发");
                        tvRegisterCode.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        // After 60 seconds the label and clickability are restored, so a new code
                        // can be requested.
                        tvRegisterCode.setText("获取验证码");
                        tvRegisterCode.setClickable(true);
                    }
                };
                timer.start();
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast appears and no countdown starts.
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
}
