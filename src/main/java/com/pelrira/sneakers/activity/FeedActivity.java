/*
 * Lets the user type feedback text and submit it. Tapping tx_sure checks that the input is not
 * empty, then sendData wraps the text in a signed request for the "feedback" function and shows a
 * toast with the outcome. The back view closes the screen.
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

import org.json.JSONObject;

public class FeedActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.tx_sure)
    TextView txSure;


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Sets the layout whose views ButterKnife.bind later looks up.
        setContentView(R.layout.activity_feed);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind finds views through the window, so it only works once the layout has been set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tx_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tx_sure:
                // isEmpty is true only for zero-length text, so input made of spaces alone is
                // still sent.
                if (TextUtils.isEmpty(et1.getText().toString())){
                    ToastUtils.showShort(mContext,"请输入内容");
                    return;
                }
                sendData();
                break;
        }
    }

    private void sendData() {
        // A raw map is used because the values mix types: strings plus the Long timestamp.
        Map map = new HashMap<>();
        Map<String, String> map1 = new HashMap<String, String>();
        map1.put("content", et1.getText().toString());
        JSONObject jsonObject = new JSONObject(map1);
        // Concatenating with "" yields the JSON text, e.g. {"content":"hi"}. The same jsonObject
        // text is also fed into the sign below, so the payload and the signature always cover
        // identical content.
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "feedback");
        // Integer division gives whole seconds, e.g. 1234567 ms becomes 1234.
        long timestamp = System.currentTimeMillis() / 1000L;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // Signature over timestamp, secret, payload, version and function name
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + jsonObject + "2.0" + "feedback"));
        HttpBusiness.getInstance()
                .postMap(mContext, "feedback", map, true, new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // On success the text field keeps its content and the screen stays open.
                        ToastUtils.showShort(mContext,"提交成功");

                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(mContext, msg);
                    }
                });
    }
}
