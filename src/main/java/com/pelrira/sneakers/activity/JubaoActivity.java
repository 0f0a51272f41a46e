/*
 * Shows a report screen with six reason options, of which the sixth reveals a free-text field, and
 * posts the chosen reason for the item whose id arrived in the launching intent. Each option click
 * repaints all six options so only the chosen one is highlighted, and it records that option's
 * text in jubaoContent. Submit refuses an empty reason with a toast. Otherwise sendData wraps the
 * reason, the id and a fixed type in a signed request and closes the screen on success. The id and
 * jubaoContent fields are the only state shared between the click handler and the request.
 */
package com.pelrira.sneakers.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.json.JSONObject;

public class JubaoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tx1)
    TextView tx1;
    @BindView(R.id.tx2)
    TextView tx2;
    @BindView(R.id.tx3)
    TextView tx3;
    @BindView(R.id.tx4)
    TextView tx4;
    @BindView(R.id.tx5)
    TextView tx5;
    @BindView(R.id.tx6)
    TextView tx6;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tx_tijiao)
    TextView txTijiao;
    /**
     * The reason that will be sent. It starts empty so that pressing submit before picking
     * anything hits the empty check, and each option click overwrites it.
     */
    private String jubaoContent = "";
    /**
     * Read from the "id" intent extra in initView. getStringExtra returns null when the extra is
     * absent, and this value goes into the request unchanged.
     */
    private String id;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Every id bound by ButterKnife must exist in this layout, or binding throws at startup.
        setContentView(R.layout.activity_jubao_old);
    }


    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the window's decor view, so the layout must already be
        // set when this runs. The @BindView fields stay null and the @OnClick handler is not wired
        // until then.
        ButterKnife.bind(this);
    }

    /**
     * A single handler serves the back arrow, the six reason options and submit, switching on the
     * clicked view's id.
     */
    @OnClick({R.id.back, R.id.tx1, R.id.tx2, R.id.tx3, R.id.tx4, R.id.tx5, R.id.tx6, R.id.tx_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each option case resets all six views rather than only the previously chosen one, so
            // no record of the old choice is needed. For example, tapping tx3 after tx1 leaves tx3
            // white on solid_juse_4 and tx1 back to #777777 on solid_huise_4.
            case R.id.tx1:
                tx1.setTextColor(Color.parseColor("#FFFFFF"));
                tx1.setBackgroundResource(R.drawable.solid_juse_4);
                tx2.setTextColor(Color.parseColor("#777777"));
                tx2.setBackgroundResource(R.drawable.solid_huise_4);
                tx3.setTextColor(Color.parseColor("#777777"));
                tx3.setBackgroundResource(R.drawable.solid_huise_4);
                tx4.setTextColor(Color.parseColor("#777777"));
                tx4.setBackgroundResource(R.drawable.solid_huise_4);
                tx5.setTextColor(Color.parseColor("#777777"));
                tx5.setBackgroundResource(R.drawable.solid_huise_4);
                tx6.setTextColor(Color.parseColor("#777777"));
                tx6.setBackgroundResource(R.drawable.solid_huise_4);
                // Hiding the text field also matters to submit, which re-reads typed text only
                // while the field is visible. Text left in the field is kept but ignored after a
                // preset option is picked.
                etContent.setVisibility(View.GONE);
                jubaoContent = tx1.getText().toString();
                break;
            case R.id.tx2:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx1.setBackgroundResource(R.drawable.solid_huise_4);
                tx2.setTextColor(Color.parseColor("#FFFFFF"));
                tx2.setBackgroundResource(R.drawable.solid_juse_4);
                tx3.setTextColor(Color.parseColor("#777777"));
                tx3.setBackgroundResource(R.drawable.solid_huise_4);
                tx4.setTextColor(Color.parseColor("#777777"));
                tx4.setBackgroundResource(R.drawable.solid_huise_4);
                tx5.setTextColor(Color.parseColor("#777777"));
                tx5.setBackgroundResource(R.drawable.solid_huise_4);
                tx6.setTextColor(Color.parseColor("#777777"));
                tx6.setBackgroundResource(R.drawable.solid_huise_4);
                etContent.setVisibility(View.GONE);
                jubaoContent = tx2.getText().toString();
                break;
            case R.id.tx3:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx1.setBackgroundResource(R.drawable.solid_huise_4);
                tx2.setTextColor(Color.parseColor("#777777"));
                tx2.setBackgroundResource(R.drawable.solid_huise_4);
                tx3.setTextColor(Color.parseColor("#FFFFFF"));
                tx3.setBackgroundResource(R.drawable.solid_juse_4);
                tx4.setTextColor(Color.parseColor("#777777"));
                tx4.setBackgroundResource(R.drawable.solid_huise_4);
                tx5.setTextColor(Color.parseColor("#777777"));
                tx5.setBackgroundResource(R.drawable.solid_huise_4);
                tx6.setTextColor(Color.parseColor("#777777"));
                tx6.setBackgroundResource(R.drawable.solid_huise_4);
                etContent.setVisibility(View.GONE);
                jubaoContent = tx3.getText().toString();
                break;
            case R.id.tx4:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx1.setBackgroundResource(R.drawable.solid_huise_4);
                tx2.setTextColor(Color.parseColor("#777777"));
                tx2.setBackgroundResource(R.drawable.solid_huise_4);
                tx3.setTextColor(Color.parseColor("#777777"));
                tx3.setBackgroundResource(R.drawable.solid_huise_4);
                tx4.setTextColor(Color.parseColor("#FFFFFF"));
                tx4.setBackgroundResource(R.drawable.solid_juse_4);
                tx5.setTextColor(Color.parseColor("#777777"));
                tx5.setBackgroundResource(R.drawable.solid_huise_4);
                tx6.setTextColor(Color.parseColor("#777777"));
                tx6.setBackgroundResource(R.drawable.solid_huise_4);
                etContent.setVisibility(View.GONE);
                jubaoContent = tx4.getText().toString();
                break;
            case R.id.tx5:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx1.setBackgroundResource(R.drawable.solid_huise_4);
                tx2.setTextColor(Color.parseColor("#777777"));
                tx2.setBackgroundResource(R.drawable.solid_huise_4);
                tx3.setTextColor(Color.parseColor("#777777"));
                tx3.setBackgroundResource(R.drawable.solid_huise_4);
                tx4.setTextColor(Color.parseColor("#777777"));
                tx4.setBackgroundResource(R.drawable.solid_huise_4);
                tx5.setTextColor(Color.parseColor("#FFFFFF"));
                tx5.setBackgroundResource(R.drawable.solid_juse_4);
                tx6.setTextColor(Color.parseColor("#777777"));
                tx6.setBackgroundResource(R.drawable.solid_huise_4);
                etContent.setVisibility(View.GONE);
                jubaoContent = tx5.getText().toString();
                break;
            case R.id.tx6:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx1.setBackgroundResource(R.drawable.solid_huise_4);
                tx2.setTextColor(Color.parseColor("#777777"));
                tx2.setBackgroundResource(R.drawable.solid_huise_4);
                tx3.setTextColor(Color.parseColor("#777777"));
                tx3.setBackgroundResource(R.drawable.solid_huise_4);
                tx4.setTextColor(Color.parseColor("#777777"));
                tx4.setBackgroundResource(R.drawable.solid_huise_4);
                tx5.setTextColor(Color.parseColor("#777777"));
                tx5.setBackgroundResource(R.drawable.solid_huise_4);
                tx6.setTextColor(Color.parseColor("#FFFFFF"));
                tx6.setBackgroundResource(R.drawable.solid_juse_4);
                // This is the only case that shows the field. That visibility is the flag submit
                // tests, so a later tap on tx1 to tx5 switches submit back to the preset text.
                etContent.setVisibility(View.VISIBLE);
                jubaoContent = etContent.getText().toString();
                break;
            case R.id.tx_tijiao:
                // free text is typed after its option is chosen, so take it on submit
                if (etContent.getVisibility() == View.VISIBLE) {
                    jubaoContent = etContent.getText().toString();
                }
                // TextUtils.isEmpty checks only for null or zero length. Picking tx6 and typing
                // nothing gives "" and a toast with no request, while typing a single space passes
                // and is sent.
                if (TextUtils.isEmpty(jubaoContent)) {
                    ToastUtils.showShort(mContext, "请选择内容");
                } else {
                    sendData();
                }
                break;
        }
    }

    /**
     * Builds the request envelope. The payload goes under "data" as JSON text, alongside the
     * caller tag, function name, timestamp, version, stored token and a signature over those
     * parts.
     */
    private void sendData() {
        String func = "report";
        HashMap map = new HashMap<>();
        HashMap<String, Object> map1 = new HashMap<>();
        // The type is always 2 here. The content is whatever jubaoContent held after the
        // submit-time re-read.
        map1.put("type", 2);
        map1.put("id", id);
        map1.put("content", jubaoContent);
        JSONObject json = new JSONObject(map1);
        // Concatenating with "" calls JSONObject.toString(), so "data" carries a JSON string
        // rather than a nested object.
        map.put("data", json + "");
        map.put("from", "android");
        map.put("func", func);
        // Whole seconds, with the remainder dropped: 1234567 ms gives 1234. The same variable is
        // used in the map and in the signature so the two agree.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The signed text is the timestamp, a constant, the JSON text, "2.0" and func joined with
        // no separators, in that order. Changing the version or func placed in the map without
        // changing them here makes the signature disagree with the fields sent.
        String encrypt = HttpBusiness.encrypt32(timestamp + "SIGN_KEY_PLACEHOLDER" + json + "2.0" + func);
        map.put("sign", encrypt);
        HttpBusiness.getInstance().postMap(mContext, func, map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // On success the screen closes. On error the server's message is shown and the
                // screen stays open with the choice intact, so submit can be pressed again.
                ToastUtils.showShort(mContext, "举报成功");
                finish();
            }

            @Override
            public void onError(String result) {
                ToastUtils.showShort(mContext, result);
            }
        });
    }
}
