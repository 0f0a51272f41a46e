/*
 * Shows courier tracking for one shipment. It takes either a courier number and company or an
 * order number from the launching intent, posts a signed order_courier request, and fills a status
 * line, the courier name, the tracking number and a timeline list from the parsed reply. initView
 * chooses the query keys by the intent's type and sends the request. It then builds the
 * RecyclerView adapter that the success callback fills. Each timeline row is drawn by that
 * adapter, and the first row gets its own highlight.
 */
package com.pelrira.sneakers.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.WuliuBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class LogisticsActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx_stu)
    TextView txStu;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.tx_order)
    TextView txOrder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Picks the query: 1 sends courier_number and courier_com, 2 sends order_no. Any other value,
     * including the default 0 when the extra is absent, sends an empty data object.
     */
    private int type;
    private String orderId;
    private String courier_number;
    private String courier_com;
    /**
     * Created by initRecycler and filled by the order_courier success callback through setList.
     */
    private CanRVAdapter adapterZl;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.actvity_logistics);
    }

    @Override
    public void initView() {

        type = getIntent().getIntExtra("type", 0);
        //如果是1就是快递查询 如果是2就是订单查询 唯一快递单号
        if (type == 1) {
            courier_number = getIntent().getStringExtra("courier_number");
            courier_com = getIntent().getStringExtra("courier_com");
        } else if (type == 2) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // The success callback calls setList on adapterZl, which initRecycler assigns on the next
        // line.
        myList();
        initRecycler();

    }

    /**
     * Builds the request map. The query fields go into one JSON object sent as the string field
     * data. The map also carries from, func, timestamp, version, token and a sign computed over
     * the same values, then posts it.
     */
    private void myList() {

        // Left as a raw HashMap because its values mix Strings and the long timestamp.
        HashMap map = new HashMap<>();

        HashMap<String, String> data = new HashMap<>();
        if (type == 1) {
            data.put("courier_number", courier_number);
            data.put("courier_com", courier_com);
        } else if (type == 2) {
            data.put("order_no", orderId);
        }

        // This one object supplies both the data field and the sign input, so the text that is
        // signed and the text that is sent are the same string.
        JSONObject dataJson = new JSONObject(data);


        map.put("data", dataJson + "");
        map.put("from", "android");
        map.put("func", "order_courier");
        // Whole seconds, not milliseconds: for example, 12345678 ms becomes 12345.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // Sign input order is timestamp, the fixed secret, data JSON, version, then func; the
        // timestamp is the same value sent in the "timestamp" field above.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + dataJson + "2.0" + "order_courier"));

        // The reply arrives as a raw string. Success parses it into WuliuBean and fills the views;
        // error only shows the message as a short toast.
        HttpBusiness.getInstance().postMap(mContext, "order_courier", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {

                WuliuBean wuliuBean = new Gson().fromJson(result, WuliuBean.class);

                String status = wuliuBean.data.status;
                //运单状态 0在途 1揽件 2疑难 3签收 4退签  5派件  6 退回  7 转投 8 清关 14拒签
                //快递状态
                switch (status) {
                    case "0":
                        txStu.setText("快递已在途");
                        break;
                    case "1":
                        txStu.setText("快递已揽收");
                        break;
                    case "2":
                        txStu.setText("疑难");
                        break;
                    case "3":
                        txStu.setText("快递已签收");
                        break;
                    case "4":
                        txStu.setText("退签");
                        break;
                    case "5":
                        txStu.setText("快递已派件");
                        break;
                    case "6":
                        txStu.setText("快递已退回");
                        break;
                    case "7":
                        txStu.setText("快递已转投");
                        break;
                    case "8":
                        txStu.setText("清关");
                        break;

                    case "14":
                        txStu.setText("快递已拒签");
                        break;
                }


                //快递公司
                txCompany.setText(wuliuBean.data.courier);

                //订单编号
                txOrder.setText(wuliuBean.data.courier_number);

                //物流集合
                adapterZl.setList(wuliuBean.data.logistics);


            }

            @Override
            public void onError(String error) {
                // The screen keeps whatever it showed before; nothing is retried.
                ToastUtils.showShort(mContext, error);
            }
        });

    }

    /**
     * A one-column GridLayoutManager, which lays the timeline out as a vertical list.
     */
    private void initRecycler() {

        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapterZl = new CanRVAdapter<WuliuBean.DataBean.LogisticsBean>(recyclerview, R.layout.item_logistics) {
            @Override
            protected void setView(CanHolderHelper helper, int position, WuliuBean.DataBean.LogisticsBean bean) {

                TextView title = helper.getView(R.id.title);
                TextView time = helper.getView(R.id.time);

                View yuan = helper.getView(R.id.yuan);
                // Row 0, the first entry in the server's list, gets the red dot and orange text,
                // and every other row gets grey. Both branches set the dot and both colours so a
                // recycled holder never keeps the previous row's styling.
                if (position == 0) {
                    yuan.setBackgroundResource(R.drawable.shap_cyclo_red);
                    //通过字符串获取
                    title.setTextColor(Color.parseColor("#F9650A"));
                    time.setTextColor(Color.parseColor("#F9650A"));
                } else {
                    yuan.setBackgroundResource(R.drawable.shap_cyclo_hui);
                    title.setTextColor(Color.parseColor("#777777"));
                    time.setTextColor(Color.parseColor("#AAAAAA"));
                }
                title.setText(bean.context);
                time.setText(bean.time);

            }

            // Rows have no click handling.
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };
        recyclerview.setAdapter(adapterZl);

    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click after the base class's onCreate has
        // run.
        ButterKnife.bind(this);
    }

    /**
     * The back arrow closes this screen.
     */
    @OnClick(R.id.back)
    public void onClick() {

        finish();

    }
}
