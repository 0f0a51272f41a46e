/*
 * Runs the settings screen through one click handler switched on view id. The handler opens other
 * screens, edits the nickname or avatar, clears the cache and ends the session. Every backend call
 * goes through post, which signs a form and hands it to HttpBusiness, and an Answer subclass
 * unwraps the JSON reply. The avatar path is a chain: onActivityResult gets an upload token and
 * uploads the picked file, then update stores the returned key as avatarurl.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.QiNiuBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.photo.PhotoPicker;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.main.ApiClientHolder;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import util.CacheHelper;

/**
 * 设置: password, name, head, cache, feedback, agreement, push, about, log out and deactivate.
 * Name and head changes go through "update" and are announced with "login", log out and
 * deactivation with "loginOut" (MyFragment listens for both).
 */
public class SettingActivity extends BaseActivity {
    ImageView back;
    RelativeLayout rlHead;
    LinearLayout llPassword;
    LinearLayout llName;
    LinearLayout llHead;
    TextView txSize;
    LinearLayout llHuancun;
    LinearLayout llFeedback;
    LinearLayout llXieyi;
    TextView loginOut;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
    }

    @Override
    public void initView() {
        // Shows the cache size when the screen opens; the cache case refreshes it after clearing.
        txSize.setText(CacheHelper.INSTANCE.getCacheSize(this));
    }

    @Override
    public void initData() {
    }

    /**
     * Each case matches one clickable id, and any id not listed falls through the switch and does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_password:
                startActivity(new Intent(this, XiugaiPasswordActivity.class));
                break;
            case R.id.ll_name:
                final EditText name = new EditText(this);
                // The dialog starts with the stored nickname, so the user edits it rather than
                // retyping it.
                name.setText(SPUtil.getInfo("nick"));
                new AlertDialog.Builder(this).setTitle("修改昵称").setView(name)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (d, w) -> {
                            // The text is trimmed both for the check and for the call, so a blank
                            // entry is refused and " ab " is sent as "ab".
                            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                                ToastUtils.showShort(mContext, "请输入昵称");
                                return;
                            }
                            update("nickname", name.getText().toString().trim());
                        }).show();
                break;
            case R.id.ll_head:
                // Asks for one picture with no camera, preview or GIFs; the result comes back to
                // onActivityResult with PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(false).setPreviewEnabled(false)
                        .setShowGif(false).setSelected(new ArrayList<>()).start(this);
                break;
            case R.id.ll_huancun:
                // The size is read again after clearing so the label shows what remains.
                CacheHelper.INSTANCE.clearCache(this);
                txSize.setText(CacheHelper.INSTANCE.getCacheSize(this));
                ToastUtils.showShort(mContext, "缓存已清除");
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this, FeedActivity.class));
                break;
            case R.id.ll_xieyi:
                WebViewActivity.Companion.start(this, "用户协议", "http://www.app-site.example/editor-3");
                break;
            case R.id.rl_message_push:
                startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
                break;
            case R.id.ll_guanyu:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.login_out:
                logOut();
                break;
            case R.id.zhuxiao:
                // Deactivation asks first. Only a code-1 answer to func logout reaches ok, which
                // then runs the same local sign-out as the log-out button.
                new AlertDialog.Builder(this).setMessage("注销后账号将无法使用，确定要注销吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (d, w) -> post("logout", new HashMap<>(), new Answer() {
                            @Override
                            void ok(String response, JSONObject data) {
                                logOut();
                            }
                        })).show();
                break;
        }
    }

    private void logOut() {
        // Local info is cleared before the loginOut event, so listeners that read SPUtil see the
        // signed-out state.
        SPUtil.clear(this);
        EventBus.getDefault().post("loginOut");
        ToastUtils.showShort(mContext, "已退出登录");
        finish();
    }

    /**
     * Sends one field to func update. On success it refreshes the cached nick and head from the
     * returned user and posts login so listeners reload.
     */
    private void update(final String key, final String value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        post("update", data, new Answer() {
            @Override
            void ok(String response, JSONObject user) {
                if (user != null) {
                    // optString falls back to the cached value, so a reply that lacks a field
                    // keeps the old nick or head instead of blanking it.
                    SPUtil.setInfo("nick", user.optString("nickname", SPUtil.getInfo("nick")));
                    SPUtil.setInfo("head", user.optString("avatarurl", SPUtil.getInfo("head")));
                }
                ToastUtils.showShort(mContext, "修改成功");
                EventBus.getDefault().post("login");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a missing result.
        if (requestCode != PhotoPicker.REQUEST_CODE || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (photos == null || photos.isEmpty()) return;
        // Only the first path is used, since the picker was limited to one picture.
        final File file = new File(photos.get(0));
        post("getQiniuToken", new HashMap<>(), new Answer() {
            @Override
            void ok(String response, JSONObject ignored) {
                // The token is read from the whole response with Gson, not from the data object
                // passed in.
                String token = new Gson().fromJson(response, QiNiuBean.class).data.token;
                // The file name is given as the upload key. On success, the key the upload reports
                // back becomes avatarurl through update, which starts a second signed call.
                ApiClientHolder.INSTANCE.getService().put(file, file.getName(), token, (key, info, res) -> {
                    if (info.isOK()) {
                        update("avatarurl", key);
                    } else {
                        ToastUtils.showShort(mContext, "上传失败");
                    }
                }, null);
            }
        });
    }

    /** A call's answer: ok with its data when code is 1, else its msg as a toast. */
    private abstract class Answer implements HttpCallBack {
        /**
         * Receives the raw response and its data object, which is null when data is missing or is
         * not an object.
         */
        abstract void ok(String response, JSONObject data);

        @Override
        public void onSuccess(String response) {
            try {
                // A body that is not a JSON object ends in the catch with a data-error toast. A
                // code other than 1 shows msg and skips ok.
                JSONObject json = new JSONObject(response);
                if (json.optInt("code") != 1) {
                    ToastUtils.showShort(mContext, json.optString("msg"));
                    return;
                }
                ok(response, json.optJSONObject("data"));
            } catch (org.json.JSONException e) {
                ToastUtils.showShort(mContext, "数据错误");
            }
        }

        @Override
        public void onError(String msg) {
            // Network, server and refusal messages from HttpBusiness all arrive here, and they are
            // only shown as a toast.
            ToastUtils.showShort(mContext, msg);
        }
    }

    /**
     * Builds the signed form that every backend call uses. data becomes a JSON string, and
     * timestamp is in whole seconds (12345678 ms gives 12345). sign is the MD5 hex of timestamp, a
     * fixed string, that same JSON text, the version and func, joined in this order. Changing any
     * of these values or their order changes sign.
     */
    private void post(String func, Map<String, Object> data, HttpCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        JSONObject json = new JSONObject(data);
        map.put("data", json + "");
        map.put("from", "android");
        map.put("func", func);
        long timestamp = System.currentTimeMillis() / 1000L;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + json + "2.0" + func));
        HttpBusiness.getInstance().postMap(mContext, func, map, true, callBack);
    }
}
