/*
 * Shows a list of coupons and lets the caller pick one. initView reads the caller's extras, shows
 * or hides ll_head, sends the coupon request through myList and creates the adapter that the
 * response fills. The tab views tx1–tx3 change the shared type field, which both the request body
 * and the row binding read, and each tab click sends a fresh request and builds a new adapter. A
 * chosen coupon, or the one passed in, is returned through setResult with OrderActivity.YHQ_CODE;
 * with intentType 2 the use button opens MainActivity instead.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.YhqBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Coupon list. The "type" extra (intentType) selects the request: 1 sends cart_id with is_del 0, 2
 * sends is_del 1, and any other value sends empty data. The type field is the tab chosen with
 * tx1–tx3. Choices go back to the caller with result code OrderActivity.YHQ_CODE.
 */
public class YhqActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx1)
    TextView tx1;
    @BindView(R.id.tx2)
    TextView tx2;
    @BindView(R.id.tx3)
    TextView tx3;
    /**
     * Selected tab: 0 for tx1, 1 for tx2, 2 for tx3. It starts at 0 and only those clicks change
     * it.
     */
    private int type;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  /**
   * Replaced on each initRecycler call; myList's callback fills whichever adapter this field holds
   * when the response arrives.
   */
  private CanRVAdapter adapterZl;
  /**
   * Value of the "type" extra, 0 when absent; 1 and 2 pick the request body and the click
   * behaviour.
   */
  private int intentType;
  private String cardId;
  private String totolPrice;
  /**
   * The "0" default is overwritten in initView by the yhqPrice extra, which is null when the
   * caller sent none; the back key then returns "0" and the back icon finishes with no result.
   */
  private String yhqPrice="0";
  private String coupon_id;
  /**
   * Passed back unchanged in every result intent.
   */
  private int isJifen;
  @BindView(R.id.ll_head)
  LinearLayout ll_head;

  @Override
    public void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_yhq);
    }

    @Override
    public void initView() {
        // Extras are read before myList, because the request body depends on intentType and
        // cardId.
        intentType = getIntent().getIntExtra("type", 0);
        cardId = getIntent().getStringExtra("cardId");
        totolPrice = getIntent().getStringExtra("totolPrice");
        yhqPrice = getIntent().getStringExtra("yhqPrice");
        coupon_id = getIntent().getStringExtra("coupon_id");
        isJifen = getIntent().getIntExtra("isJifen",0);
        // ll_head is hidden only for intentType 1; any other value shows it.
        if (intentType==1){
            ll_head.setVisibility(View.GONE);
        }else {
            ll_head.setVisibility(View.VISIBLE);
        }
        // The request goes out first and initRecycler then creates the adapter that its response
        // fills.
        myList();
        initRecycler();
    }

    @Override
    public void initData() {

    }
    /**
     * Builds and signs a coupon request for the current tab. Example: intentType 1 on tab 0 with
     * cardId "7" sends data holding type 0, cart_id "7" and is_del 0; intentType 2 sends type and
     * is_del 1 with no cart id.
     */
    private void myList(){
        Map<String, Object> paramsFileMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        if (intentType==1){
            map.put("type", type);
            map.put("cart_id", cardId);
            map.put("is_del", 0);
        }else if (intentType==2){
            map.put("type", type);
            map.put("is_del", 1);
        }
        // With any other intentType the map stays empty and data is sent as "{}".
        JSONObject jsonObject = new JSONObject(map);
        paramsFileMap.put("data", jsonObject + "");
        paramsFileMap.put("from", "android");
        paramsFileMap.put("func", "coupon");
        long timestamp = System.currentTimeMillis() / 1000;
        paramsFileMap.put("timestamp", timestamp);
        paramsFileMap.put("version", "2.0");
        paramsFileMap.put("token", SPUtil.getInfo("token"));
        // request signature over timestamp, secret, data, version and func
        paramsFileMap.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + jsonObject+"2.0coupon"));
        // The func "coupon" and version "2.0" are repeated as literals inside the sign string, so
        // they must change together with these fields.
        HttpBusiness.getInstance().postMap(mContext, "coupon", paramsFileMap, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The whole result is parsed with Gson into YhqBean and its data list replaces the
                // adapter's rows.
                YhqBean yhqBean = new Gson().fromJson(result, YhqBean.class);
                adapterZl.setList(yhqBean.data);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }
    private void initRecycler() {
        // A grid with one column, so coupons appear as a single vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,1));
        adapterZl = new CanRVAdapter<YhqBean.DataBean>(recyclerview, R.layout.item_yhq) {
            @Override
            protected void setView(CanHolderHelper helper, int position, YhqBean.DataBean beanZi) {
                TextView money = (TextView) helper.getView(R.id.money);
                ImageView img = (ImageView) helper.getView(R.id.img);
                TextView tx_jm = (TextView) helper.getView(R.id.tx_jm);
                TextView tx_time = (TextView) helper.getView(R.id.tx_time);
                TextView tx_usr = (TextView) helper.getView(R.id.tx_usr);
                TextView num = (TextView) helper.getView(R.id.num);
                // money shows the reduction and tx_jm the threshold text, e.g. meet 100 and reduce
                // 10 give "满100元减10元"; num is shown as "x" plus the count.
                money.setText(beanZi.reduce);
                tx_jm.setText("满"+beanZi.meet+"元减"+beanZi.reduce+"元");
                tx_time.setText("截止日期："+beanZi.validity);
                num.setText("x"+beanZi.num);

                // Clicks only act on tab 0; on tabs 1 and 2 nothing happens. With intentType 1 the
                // coupon must also have is_use 1; otherwise any row on tab 0 qualifies. The result
                // intent carries the coupon id, its reduce value as yhqPrice and isJifen, while
                // intentType 2 opens MainActivity with type 1 instead of returning a result.
                tx_usr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intentType==1){
                            // totolPrice and meet are parsed here, so a null or non-numeric value
                            // throws before the click is handled.
                            double v1 = new Double(totolPrice);
                            double v2 = new Double(beanZi.meet);
                            if (beanZi.is_use==1&&YhqActivity.this.type==0){
                                if (intentType==2){
                                    startActivity(new Intent(YhqActivity.this,MainActivity.class).putExtra("type",1));
                                    finish();
                                }else {
                                    Intent intent = new Intent();
                                    intent.putExtra("yhqId", beanZi.id);
                                    intent.putExtra("yhqPrice", beanZi.reduce);
                                    intent.putExtra("isJifen", isJifen);
                                    setResult(OrderActivity.YHQ_CODE, intent);
                                    finish();
                                }
                            }
                        }else {
                            if (YhqActivity.this.type==0){
                                if (intentType==2){
                                    startActivity(new Intent(YhqActivity.this,MainActivity.class).putExtra("type",1));
                                    finish();
                                }else {
                                    Intent intent = new Intent();
                                    intent.putExtra("yhqId", beanZi.id);
                                    intent.putExtra("yhqPrice", beanZi.reduce);
                                    intent.putExtra("isJifen", isJifen);
                                    setResult(OrderActivity.YHQ_CODE, intent);
                                    finish();
                                }
                            }
                        }


                    }
                });

            // The label and image depend on the tab. On tab 0 with intentType 1, is_use 1 gives
            // "立即使用" and a wguoqi image, anything else "不可使用" and a guoqi image; on tab 0
            // otherwise the label is not set and a wguoqi image is used. The coupon's own type 0–3
            // picks which image, and other values leave the image as it was.
            if (YhqActivity.this.type==0){
                if (intentType==1){
                  // The same parsing runs while binding each row on tab 0 with intentType 1, so a
                  // bad totolPrice fails here too.
                  double v1 = new Double(totolPrice);
                  double v2 = new Double(beanZi.meet);
                    if (beanZi.is_use==1){
                        tx_usr.setText("立即使用");
                        switch (beanZi.type) {
                            case 0:
                                img.setImageResource(R.mipmap.wguoqi0);
                                break;
                            case 1:
                                img.setImageResource(R.mipmap.wguoqi1);
                                break;
                            case 2:
                                img.setImageResource(R.mipmap.wguoqi2);
                                break;
                            case 3:
                                img.setImageResource(R.mipmap.wguoqi3);
                                break;
                        }
                    }else {
                        tx_usr.setText("不可使用");
                        switch (beanZi.type) {
                            case 0:
                                img.setImageResource(R.mipmap.guoqi_0);
                                break;
                            case 1:
                                img.setImageResource(R.mipmap.guoqi1);
                                break;
                            case 2:
                                img.setImageResource(R.mipmap.guoqi2);
                                break;
                            case 3:
                                img.setImageResource(R.mipmap.guoqi3);
                                break;
                        }

                    }
                }else {

                    switch (beanZi.type) {
                        case 0:
                            img.setImageResource(R.mipmap.wguoqi0);
                            break;
                        case 1:
                            img.setImageResource(R.mipmap.wguoqi1);
                            break;
                        case 2:
                            img.setImageResource(R.mipmap.wguoqi2);
                            break;
                        case 3:
                            img.setImageResource(R.mipmap.wguoqi3);
                            break;
                    }
                }

            }else if (YhqActivity.this.type==1){
                // Tab 1 marks every row "已使用" with a guoqi image.
                tx_usr.setText("已使用");

                switch (beanZi.type) {
                    case 0:
                        img.setImageResource(R.mipmap.guoqi_0);
                        break;
                    case 1:
                        img.setImageResource(R.mipmap.guoqi1);
                        break;
                    case 2:
                        img.setImageResource(R.mipmap.guoqi2);
                        break;
                    case 3:
                        img.setImageResource(R.mipmap.guoqi3);
                        break;
                }


            }else if(YhqActivity.this.type==2){
                // Tab 2 shows "已过期" with the same guoqi images as tab 1.
                tx_usr.setText("已过期");

                switch (beanZi.type) {
                    case 0:
                        img.setImageResource(R.mipmap.guoqi_0);
                        break;
                    case 1:
                        img.setImageResource(R.mipmap.guoqi1);
                        break;
                    case 2:
                        img.setImageResource(R.mipmap.guoqi2);
                        break;
                    case 3:
                        img.setImageResource(R.mipmap.guoqi3);
                        break;
                }

            }





            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };

        recyclerview.setAdapter(adapterZl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.tx1, R.id.tx2, R.id.tx3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back icon returns a result only when yhqPrice is non-empty, sending
                // coupon_id and yhqPrice as received; a null or empty price just finishes.
                if (TextUtils.isEmpty(yhqPrice)){
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("yhqId", coupon_id);
                    intent.putExtra("yhqPrice", yhqPrice);
                    intent.putExtra("isJifen", isJifen);
                    setResult(OrderActivity.YHQ_CODE, intent);
                    finish();
                }
                break;
            case R.id.tx1:
                // The selected tab's text turns #333333 and the other two #777777; then type is
                // set and the list is reloaded with a new adapter.
                tx1.setTextColor(Color.parseColor("#333333"));
                tx2.setTextColor(Color.parseColor("#777777"));
                tx3.setTextColor(Color.parseColor("#777777"));
                type = 0;
                myList();
                initRecycler();
                break;
            case R.id.tx2:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx2.setTextColor(Color.parseColor("#333333"));
                tx3.setTextColor(Color.parseColor("#777777"));
                type = 1;
                myList();
                initRecycler();
                break;
            case R.id.tx3:
                tx1.setTextColor(Color.parseColor("#777777"));
                tx2.setTextColor(Color.parseColor("#777777"));
                tx3.setTextColor(Color.parseColor("#333333"));
                type = 2;
                myList();
                initRecycler();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always returns OrderActivity.YHQ_CODE and sends "0" when yhqPrice
        // is null. An empty string is passed through as is, whereas the back icon treats empty as
        // "no result".
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent intent = new Intent();
            intent.putExtra("yhqId", coupon_id);
            if (yhqPrice==null){
                intent.putExtra("yhqPrice", "0");
                intent.putExtra("isJifen", isJifen);
            }else {
                intent.putExtra("yhqPrice", yhqPrice);
                intent.putExtra("isJifen", isJifen);
            }
            setResult(OrderActivity.YHQ_CODE, intent);
            finish();
            return true;
        }
        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);

    }
}
