/*
 * Runs the login screen. The user can sign in with a password, with an SMS code, or through WeChat
 * authorization, and must tick the agreement checkbox before any of these starts. onClick handles
 * every tap. The mode link flips isCode and swaps the visible input row, and the login button
 * checks the fields for the current mode, then calls login() or codeLogin(). Each request is a map
 * of data JSON, from, func, timestamp, version and token, plus a sign from HttpBusiness.encrypt32.
 * On success the session is saved through SPUtil, a "login" string is posted on EventBus,
 * sendPush() uploads the push id, and the activity finishes. WeChat login ends the same way when
 * doEventBus receives "wxLogin".
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.LoginBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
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
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.code_login)
    TextView codeLogin;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_register_code)
    TextView tvRegisterCode;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.img_wx)
    ImageView imgWx;
    @BindView(R.id.check_gou)
    CheckBox checkGou;
    @BindView(R.id.tx_yhxy)
    TextView txYhxy;
    @BindView(R.id.tx_yscl)
    TextView txYscl;
    /**
     * False means password mode. Only the code_login tap changes it, and the login button reads it
     * to choose which field to check and which request to send.
     */
    private boolean isCode = false;
    /**
     * Created on the first WeChat login attempt and reused after that.
     */
    private IWXAPI mWeixinAPI;
    /**
     * Holds the agreement dialog shown most recently, so its button listeners can dismiss it. The
     * login path and the WeChat path both overwrite it.
     */
    AlertDialog dialog;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Sets a white status bar with dark icons and fits content to the system windows, then
        // inflates the layout.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(false).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0f).init();
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onClick to the listed ids. Lookups go through
        // the window, so the layout must already be set when this runs, and the bound fields are
        // null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void doEventBus(String str) {
        // Only the "wxLogin" string is handled. It finishes a WeChat login started by
        // loginWithWeixin() with the same steps a password login takes on success: it broadcasts
        // "login", uploads the push id and closes the screen. All other strings are ignored.
        if (str.equals("wxLogin")) {
            EventBus.getDefault().post("login");
            sendPush();
            finish();
        }
    }

    @OnClick({R.id.title_back, R.id.login, R.id.code_login, R.id.register, R.id.forget, R.id.tv_register_code,
            R.id.img_wx, R.id.tx_yhxy, R.id.tx_yscl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.login:
                // If the checkbox is not ticked, nothing is sent yet; a dialog asks for agreement
                // first. "No" only closes it. "Yes" ticks the box, closes the dialog and runs the
                // same field checks as the ticked branch below.
                if (!checkGou.isChecked()) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.popu_collect, null);
                    dialog = MyDialog.showCenterDialog(this, inflate);
                    dialog.show();
                    TextView no = inflate.findViewById(R.id.no);
                    TextView head = inflate.findViewById(R.id.head);
                    TextView yes = inflate.findViewById(R.id.yes);
                    head.setText("请点击同意《用户协议》和《隐私协议》");
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Ticking the box here means the next tap on login skips the dialog.
                            checkGou.setChecked(true);
                            dialog.dismiss();
                            // Checks run in order, phone first and then code or password. The
                            // first empty field shows its toast and stops, so only one message
                            // appears per tap. TextUtils.isEmpty treats a field holding only
                            // spaces as filled, and that text is sent as typed.
                            if (isCode) {
                                if (TextUtils.isEmpty(edPhone.getText().toString())) {
                                    ToastUtils.showShort(mContext, "请输入手机号");
                                    return;
                                } else if (TextUtils.isEmpty(edCode.getText().toString())) {
                                    ToastUtils.showShort(mContext, "请输入验证码");
                                    return;
                                } else {
                                    codeLogin();
                                }
                            } else {
                                if (TextUtils.isEmpty(edPhone.getText().toString())) {
                                    ToastUtils.showShort(mContext, "请输入手机号");
                                    return;
                                } else if (TextUtils.isEmpty(edPassword.getText().toString())) {
                                    ToastUtils.showShort(mContext, "请输入密码");
                                    return;
                                } else {
                                    login();
                                }
                            }
                        }
                    });
                } else {
                    if (isCode) {
                        if (TextUtils.isEmpty(edPhone.getText().toString())) {
                            ToastUtils.showShort(mContext, "请输入手机号");
                            return;
                        } else if (TextUtils.isEmpty(edCode.getText().toString())) {
                            ToastUtils.showShort(mContext, "请输入验证码");
                            return;
                        } else {
                            codeLogin();
                        }
                    } else {
                        if (TextUtils.isEmpty(edPhone.getText().toString())) {
                            ToastUtils.showShort(mContext, "请输入手机号");
                            return;
                        } else if (TextUtils.isEmpty(edPassword.getText().toString())) {
                            ToastUtils.showShort(mContext, "请输入密码");
                            return;
                        } else {
                            login();
                        }
                    }
                }
                break;
            case R.id.code_login:
                // The screen starts in password mode. The first tap shows the code row, hides the
                // password row and relabels the link to offer password login; the second tap
                // reverses all three.
                if (isCode) {
                    llCode.setVisibility(View.GONE);
                    llPassword.setVisibility(View.VISIBLE);
                    isCode = false;
                    codeLogin.setText("短信验证码登陆");
                } else {
                    llCode.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.GONE);
                    isCode = true;
                    codeLogin.setText("密码登陆");
                }
                break;
            case R.id.register:
                // Register and forget-password both open RegisterActivity; the "type" extra (1 or
                // 2) tells them apart.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", 1));
                break;
            case R.id.forget:
                startActivity(new Intent(this, RegisterActivity.class).putExtra("type", 2));
                break;
            case R.id.tv_register_code:
                // The phone field is sent as typed, with no local check, so an empty number still
                // goes to the server and any error comes back as a toast.
                sendCode();
                break;
            case R.id.img_wx:
                if (!checkGou.isChecked()) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.popu_collect, null);
                    dialog = MyDialog.showCenterDialog(this, inflate);
                    dialog.show();
                    TextView no = inflate.findViewById(R.id.no);
                    TextView head = inflate.findViewById(R.id.head);
                    TextView yes = inflate.findViewById(R.id.yes);
                    head.setText("请点击同意《用户协议》和《隐私协议》");
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The box is ticked and WeChat authorization is requested before the
                            // dialog closes.
                            checkGou.setChecked(true);
                            loginWithWeixin();
                            dialog.dismiss();
                        }
                    });
                } else {
                    loginWithWeixin();
                }
                break;
            case R.id.tx_yhxy:
                // Both agreement links open WebViewActivity with a page address and a title shown
                // as extras.
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://www.site.example/editor-3")
                        .putExtra("title", "用户协议"));
                break;
            case R.id.tx_yscl:
                startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://www.site.example/editor-1")
                        .putExtra("title", "隐私条款"));
                break;
        }
    }

    private void sendCode() {
        HashMap<String, Object> paramsMap = new HashMap<>();//请求参数
        Map<String, String> data = new HashMap<>();
        data.put("phone", edPhone.getText().toString());
        JSONObject jsonObject = new JSONObject(data);
        paramsMap.put("data", jsonObject + "");
        paramsMap.put("from", "android");
        paramsMap.put("func", "send_sms");
        // The timestamp is in whole seconds; for example 5,999 ms divides down to 5. The same
        // value goes into the map and into the sign.
        long timestamp = System.currentTimeMillis() / 1000;
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("version", "2.0");
        // The token is empty because no session exists yet.
        paramsMap.put("token", "");
        // The sign input is timestamp, key, data JSON, version and func, in that order. It repeats
        // the values put in the map above, so any change to those fields must be made here too.
        // The timestamp sent above is reused here.
        paramsMap.put("sign", HttpBusiness.encrypt32(timestamp +
                "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "send_sms"));
        HttpBusiness.getInstance().postMap(mContext, "send_sms", paramsMap, false,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String submit) {
                        // Runs 60 seconds with one tick per second. The label counts down from
                        // about 60 to 1 and the view is not clickable, so performClick skips the
                        // listener and no second code can be requested. onFinish restores the
                        // label and clickability.
                        new CountDownTimer(1000 * 60, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                tvRegisterCode.setText(millisUntilFinished / 1000 + "s后可重发");
                                tvRegisterCode.setClickable(false);
                            }

                            @Override
                            public void onFinish() {
                                tvRegisterCode.setText("获取验证码");
                                tvRegisterCode.setClickable(true);
                            }
                        }.start();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
    }

    private void login() {
        HashMap<String, Object> paramsMap = new HashMap<>();//请求参数
        Map<String, String> data = new HashMap<>();
        // The same jsonObject is turned into a string once for the "data" field and once inside
        // the sign. Both come from one object with one key order, so they match.
        data.put("password", edPassword.getText().toString());
        data.put("phone", edPhone.getText().toString());
        JSONObject jsonObject = new JSONObject(data);
        paramsMap.put("data", jsonObject + "");
        paramsMap.put("from", "android");
        paramsMap.put("func", "login");
        long timestamp = System.currentTimeMillis() / 1000;
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("version", "2.0");
        paramsMap.put("token", "");
        // Same sign recipe as sendCode, with "login" as the func.
        paramsMap.put("sign", HttpBusiness.encrypt32(timestamp +
                "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "login"));
        HttpBusiness.getInstance().postMap(mContext, "login", paramsMap, true,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String submit) {
                        LoginBean softBeanMessage = new Gson().fromJson(submit, LoginBean.class);
                        // Only code 1 counts as success; any other code shows the server's msg.
                        // Network or transport failures go to onError instead.
                        if (softBeanMessage.code == 1) {
                            // The session is stored before the "login" event and before
                            // sendPush(). sendPush reads the token back from SPUtil, so putting it
                            // after these writes would send an old or empty token.
                            SPUtil.setInfo("token", softBeanMessage.data.token);
                            SPUtil.setInfo("phone", softBeanMessage.data.phone);
                            SPUtil.setInfo("nick", softBeanMessage.data.nickname);
                            SPUtil.setInfo("uid", softBeanMessage.data.id);
                            SPUtil.setInfo("head", softBeanMessage.data.avatarurl);
                            // The is_vip value is stored as an int under the key "spIsViod".
                            SPUtil.setIntInfo("spIsViod", softBeanMessage.data.is_vip);
                            EventBus.getDefault().post("login");
                            ToastUtils.showShort(mContext, "登陆成功");
                            // The push request is sent before finish(); its reply arrives later
                            // and only an error is acted on.
                            sendPush();
                            finish();
                        } else {
                            ToastUtils.showShort(mContext, softBeanMessage.msg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
    }

    private void sendPush() {
        HashMap<String, Object> paramsMap = new HashMap<>();//请求参数
        Map<String, String> data = new HashMap<>();
        // Sends the JPush registration id for this device together with the token saved at login.
        data.put("push_token", JPushInterface.getRegistrationID(this));
        JSONObject jsonObject = new JSONObject(data);
        paramsMap.put("data", jsonObject + "");
        paramsMap.put("from", "android");
        paramsMap.put("func", "update_push");
        long timestamp = System.currentTimeMillis() / 1000;
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("version", "2.0");
        paramsMap.put("token", SPUtil.getInfo("token"));
        paramsMap.put("sign", HttpBusiness.encrypt32(timestamp +
                "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "update_push"));
        HttpBusiness.getInstance().postMap(mContext, "update_push", paramsMap, false,
                new HttpCallBack() {
                    // A successful reply is ignored.
                    @Override
                    public void onSuccess(String submit) {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
    }

    /**
     * Same request, sign and success handling as login(), with the "login" func and the SMS code
     * in place of the password.
     */
    private void codeLogin() {
        HashMap<String, Object> paramsMap = new HashMap<>();//请求参数
        Map<String, String> data = new HashMap<>();
        data.put("code", edCode.getText().toString());
        data.put("phone", edPhone.getText().toString());
        JSONObject jsonObject = new JSONObject(data);
        paramsMap.put("data", jsonObject + "");
        paramsMap.put("from", "android");
        paramsMap.put("func", "login");
        long timestamp = System.currentTimeMillis() / 1000;
        paramsMap.put("timestamp", timestamp);
        paramsMap.put("version", "2.0");
        paramsMap.put("token", "");
        paramsMap.put("sign", HttpBusiness.encrypt32(timestamp +
                "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "login"));
        HttpBusiness.getInstance().postMap(mContext, "login", paramsMap, true,
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String submit) {
                        LoginBean softBeanMessage = new Gson().fromJson(submit, LoginBean.class);
                        if (softBeanMessage.code == 1) {
                            SPUtil.setInfo("token", softBeanMessage.data.token);
                            SPUtil.setInfo("phone", softBeanMessage.data.phone);
                            SPUtil.setInfo("nick", softBeanMessage.data.nickname);
                            SPUtil.setInfo("uid", softBeanMessage.data.id);
                            SPUtil.setInfo("head", softBeanMessage.data.avatarurl);
                            SPUtil.setIntInfo("spIsViod", softBeanMessage.data.is_vip);
                            EventBus.getDefault().post("login");
                            ToastUtils.showShort(mContext, "登陆成功");
                            sendPush();
                            finish();
                        } else {
                            ToastUtils.showShort(mContext, softBeanMessage.msg);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(mContext, errorMsg);
                    }
                });
    }

    private void loginWithWeixin() {
        // Created on the first call and kept in the field for later calls.
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        }
        // Without WeChat installed the method returns without any message, and the login button
        // does nothing visible.
        if (!mWeixinAPI.isWXAppInstalled()) {
            return;
        }
        // The app is registered again on each attempt, before the request is sent.
        mWeixinAPI.registerApp("WX_APP_ID_PLACEHOLDER"); // 将该app注册到微信
        final SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope. The state string is sent with the request and can be compared
        // with the one in the reply.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // This method does not wait for the reply. The screen closes only when doEventBus later
        // receives "wxLogin".
        mWeixinAPI.sendReq(req);
    }
}
