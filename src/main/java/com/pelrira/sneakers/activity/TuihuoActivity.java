/*
 * Collects an after-sales return request for one order item and sends it to the server. initView
 * reads the order number, goods id, price id and price from the launching Intent and shows the
 * price. Two rows open dialogs: one copies free text into txYuanyin as the reason, and the other
 * writes a goods state into txZhuangtai and sets type to 1 or 2. The submit button checks that
 * both texts are non-empty, then sendData posts a signed "sq_shouhou" request and closes the
 * screen on success.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.pelrira.sneakers.view.MyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TuihuoActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx_1)
    TextView tx1;
    @BindView(R.id.tx_yuanyin)
    TextView txYuanyin;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_tjyy)
    RelativeLayout llTjyy;
    @BindView(R.id.tx_2)
    TextView tx2;
    @BindView(R.id.tx_zhuangtai)
    TextView txZhuangtai;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.ll_hwzt)
    RelativeLayout llHwzt;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tx_tijiao)
    TextView txTijiao;
    /**
     * Kept as a field so the reason dialog's inner submit listener can dismiss it; each tap on the
     * reason row inflates and shows a new dialog and replaces this reference.
     */
    AlertDialog dialog1;
    private String order_no;
    private String goods_id;
    private String price_id;
    private String intentPrice;
    AlertDialog dialog2;
    /**
     * Goods-state choice sent as "mode": 0 until a state is picked, 1 after "未收到货" (not received),
     * 2 after "已收到货" (received).
     */
    private int type;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tuihuo);
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing extra, and string concatenation turns a null
        // intentPrice into the text "null" after the currency sign.
        order_no = getIntent().getStringExtra("order_no");
        goods_id = getIntent().getStringExtra("goods_id");
        price_id = getIntent().getStringExtra("price_id");
        intentPrice = getIntent().getStringExtra("intentPrice");
        price.setText("¥" + intentPrice);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and routes the @OnClick ids to onClick; the view fields are
        // null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.ll_tjyy, R.id.ll_hwzt, R.id.tx_tijiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_tjyy:
                View layout1 = LayoutInflater.from(this).inflate(R.layout.popu_edit, null);
                dialog1 = MyDialog.showDialog(this, layout1);
                dialog1.show();
                TextView tijiao = layout1.findViewById(R.id.tx_tijiao);
                EditText et_content = layout1.findViewById(R.id.et_content);
                TextView title = layout1.findViewById(R.id.title);
                // The reason is copied only when the dialog's own submit is tapped, so closing the
                // dialog any other way keeps the previous reason.
                tijiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view4) {
                        txYuanyin.setText(et_content.getText().toString());
                        dialog1.dismiss();
                    }
                });
                title.setText("退货说明");
                // Shown as the edit box hint, not as text, so an untouched box yields an empty
                // reason.
                String content1 = ("请填写您想要退货的商品信息");
                SpannableString orderText = new SpannableString(content1);
                et_content.setHint(orderText);
                break;
            case R.id.ll_hwzt:
                View layout2 = LayoutInflater.from(this).inflate(R.layout.popu_tkzt, null);
                dialog2 = MyDialog.showDialog(this, layout2);
                dialog2.show();
                TextView wsd = layout2.findViewById(R.id.tx_wsd);
                TextView ysd = layout2.findViewById(R.id.ysd);
                TextView no = layout2.findViewById(R.id.no);
                // Cancel only closes the dialog, so the previous goods state and type stay as they
                // were.
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                wsd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 1;
                        txZhuangtai.setText("未收到货");
                        dialog2.dismiss();
                    }
                });
                ysd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 2;
                        txZhuangtai.setText("已收到货");
                        dialog2.dismiss();
                    }
                });
                break;
            case R.id.tx_tijiao:
                // Both checks read the displayed text. For example, submitting an empty reason
                // from the dialog clears txYuanyin, and this check then blocks the request again.
                if (TextUtils.isEmpty(txYuanyin.getText().toString())) {
                    ToastUtils.showShort(mContext, "请选择退款原因");
                    return;
                }
                if (TextUtils.isEmpty(txZhuangtai.getText().toString())) {
                    ToastUtils.showShort(mContext, "请选择货物状态");
                    return;
                }
                sendData();
                break;
        }
    }

    private void sendData() {
        // params is the outer envelope. map is the business payload, which is serialised to a JSON
        // string under "data".
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        map.put("goods_id", goods_id);
        map.put("price_id", price_id);
        map.put("why", txYuanyin.getText().toString());
        // "type" and "num" are always 1, so every request covers one unit. The user's goods-state
        // choice goes in "mode".
        map.put("type", 1);
        map.put("mode", type);
        map.put("num", 1);
        map.put("price", intentPrice);
        JSONObject object = new JSONObject(map);
        params.put("data", object + "");
        params.put("from", "android");
        params.put("func", "sq_shouhou");
        // The timestamp is in seconds, and the same value is both sent and signed.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // The sign hashes, in this order, the timestamp, a constant, the payload JSON, the version
        // and the func name. It uses the same JSONObject whose text goes into "data", so the
        // signed payload and the sent payload match.
        String enCode = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SALT" + object
                + "2.0" + "sq_shouhou");
        params.put("sign", enCode);
        HttpBusiness.getInstance().postMap(mContext, "sq_shouhou", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String s) {
                // On success the screen closes and returns to the previous one.
                ToastUtils.showShort(mContext, "处理成功");
                finish();
            }

            @Override
            public void onError(String error) {
                // On error the message is shown and the screen stays open, keeping the entered
                // values for another attempt.
                ToastUtils.showShort(mContext, error);
            }
        });
    }
}
