/*
 * Shows one purchased item from an order and offers two after-sales paths, a refund (return)
 * screen and an exchange screen. initView reads the order JSON and the chosen goods_id and
 * price_id from the launching Intent, picks the matching goods entry and fills the header views
 * from it. onClick forwards the ids, and either the paid amount or the whole goods entry plus the
 * raw JSON, to the next activity. The fields set in initView are the only state the click handlers
 * use, so initView must run before any click.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.aftersales.ExchangeActivity;
import app.model.OrderGoodsData;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.OrderQxBean;

public class ShouHouActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.mashu)
    TextView mashu;
    @BindView(R.id.tx_num)
    TextView txNum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_sf)
    TextView priceSf;
    @BindView(R.id.rl_goods_head)
    RelativeLayout rlGoodsHead;
    @BindView(R.id.ll_tuihuo)
    LinearLayout llTuihuo;
    @BindView(R.id.ll_huanhuo)
    LinearLayout llHuanhuo;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Raw Intent extras, kept so the click handlers can pass the same values on unchanged.
     */
    private String order_no;
    private String goods_id;
    private String price_id;
    private String result;
    /**
     * Paid amount (zf_price) of the selected goods, sent to the refund screen.
     */
    private String intentPrice;
    /**
     * The goods entry picked from the order; the exchange path serializes it again.
     */
    private OrderQxBean.DataBean.GoodsBean goods;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shouhou);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        order_no = getIntent().getStringExtra("order_no");
        goods_id = getIntent().getStringExtra("goods_id");
        price_id = getIntent().getStringExtra("price_id");
        // Expects the extras order_no, goods_id, price_id and info (the order JSON, as OrderQxBean).
        result = getIntent().getStringExtra("info");

        // Needs bean.data.goods to hold at least one entry, because get(0) supplies the default
        // choice.
        OrderQxBean bean = new Gson().fromJson(result, OrderQxBean.class);
        goods = bean.data.goods.get(0);
        // Scans all goods and keeps the last entry whose goods_id and price_id both match; for
        // goods [A(g1,p1), B(g2,p2)] with extras g2 and p2 it picks B, and with no match it keeps
        // A.
        for (OrderQxBean.DataBean.GoodsBean g : bean.data.goods) {
            if (g.goods_id.equals(goods_id) && g.price_id.equals(price_id)) goods = g;
        }
        Glide.with(mContext).load(goods.image).apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(imgGoods);
        goodsName.setText(goods.title);
        mashu.setText(goods.price_title);
        price.setText("¥" + goods.price);
        priceSf.setText("实付款：¥" + goods.zf_price);

        intentPrice = goods.zf_price;

        txNum.setText("x" + goods.num);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.ll_tuihuo, R.id.ll_huanhuo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_tuihuo:
                // The refund path sends only the three ids and the paid amount, not the goods
                // JSON.
                Intent intent = new Intent(this, TuihuoActivity.class);
                intent.putExtra("order_no", order_no);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("price_id", price_id);
                intent.putExtra("intentPrice", intentPrice);
                startActivity(intent);
                break;
            case R.id.ll_huanhuo:
                Intent intent1 = new Intent(this, ExchangeActivity.class);
                // Converts the goods entry by writing it to JSON and reading it back as
                // OrderGoodsData, so fields carry over only where the JSON names match.
                intent1.putExtra("goods", new Gson().fromJson(new Gson().toJson(goods), OrderGoodsData.class));
                // The order number goes under both orderNO and order_no, so the receiving code can
                // read either key.
                intent1.putExtra("orderNO", order_no);
                intent1.putExtra("order_no", order_no);
                intent1.putExtra("goods_id", goods_id);
                intent1.putExtra("price_id", price_id);
                intent1.putExtra("info", result);
                startActivity(intent1);
                break;
        }
    }
}
