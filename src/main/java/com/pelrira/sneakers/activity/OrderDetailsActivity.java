/*
 * Shows one order's details from the server and lets the user start a refund or an after-sales
 * flow for each item. initView reads the order number from the launching intent and calls getData,
 * which posts a signed order_info request. Its success callback fills the header, courier,
 * address, merchant, price and payment views and builds a one-column goods list. The callback also
 * stores the order status, the server's order number and the raw response JSON in fields, which
 * the goods rows, the refund request and the intents to other screens read later. Depending on
 * order and item state, a row's button either asks for confirmation and calls tuikuai, which posts
 * a signed refund request, or opens an after-sales screen.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.OrderQxBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The screen's work is driven by BaseActivity's hooks: initContentView sets the layout and
 * initView starts the network load. No UI data is shown until the asynchronous order_info call
 * succeeds, so every view below keeps its layout default until then.
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.tx_stu)
    TextView txStu;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tx_phone)
    TextView txPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rl_you_address)
    RelativeLayout rlYouAddress;
    @BindView(R.id.img_dw)
    ImageView imgDw;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.ll_pt_head)
    LinearLayout llPtHead;
    @BindView(R.id.tx_sp_name)
    TextView txSpName;
    @BindView(R.id.biaoqian)
    TextView biaoqian;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tx_spje)
    TextView txSpje;
    @BindView(R.id.tx_yunfei)
    TextView txYunfei;
    @BindView(R.id.tx_yhdk)
    TextView txYhdk;
    @BindView(R.id.tx_sfk)
    TextView txSfk;
    @BindView(R.id.rl_kuaidi)
    RelativeLayout rlKuaidi;
    @BindView(R.id.tx_kd_name)
    TextView txKdName;
    @BindView(R.id.tx_kd_id)
    TextView txKdId;
    @BindView(R.id.tx_order)
    TextView txOrder;
    @BindView(R.id.tx_zffs)
    TextView txZffs;
    @BindView(R.id.tx_xdsj)
    TextView txXdsj;
    /**
     * Rebuilt on every successful order_info response. It is a field only so the list adapter
     * created in the callback can be attached and filled there.
     */
    private CanRVAdapter adapterGoods;
    /**
     * Order number taken from the "orderId" intent extra. It is used only as the key of the
     * order_info request; later calls use intentOrder, which comes back from the server.
     */
    private String order_no;
    /**
     * Order status code copied from the response. Every goods row reads it when it binds and when
     * its button is clicked, so it must be set before the adapter is given its list.
     */
    private String status;
    /**
     * Raw JSON text of the order_info response, not a parsed bean despite the type-like name. It
     * is forwarded unchanged as the "info" extra when ShouHouActivity is opened.
     */
    private String orderQxBean;
    /**
     * Order number as returned by the server. It stays null until the first successful response,
     * and it is the value sent to the refund call, the after-sales screens and the logistics
     * screen.
     */
    private String intentOrder;
    /**
     * Holds the most recently shown refund confirmation dialog, so the yes and no handlers created
     * with it can dismiss it. Each new confirmation replaces the reference.
     */
    AlertDialog dialog;
    /**
     * Shown in place of the courier block when the response carries no tracking number.
     */
    @BindView(R.id.tx_no_kuaidi)
    TextView txNoKuaidi;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_details);
    }

    /**
     * Entry point for loading. The intent extra is read first because getData builds its request
     * body from order_no.
     */
    @Override
    public void initView() {
        order_no = getIntent().getStringExtra("orderId");
        // Fires the request immediately. The views are filled later, on the callback, not within
        // this call.
        getData();
    }

    /**
     * Requests one order's details and renders them. The body is the JSON {"order_no": ...}
     * carried as a string under "data". It is wrapped with the source, function name, a seconds
     * timestamp, the API version, the stored login token and a sign derived from those values. On
     * success the response is parsed into OrderQxBean and drives every view on the screen. On
     * failure only a toast shows the server message.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("order_no",order_no);
        // The JSON text built here is used twice, as the "data" value and inside the sign input.
        // Both must come from the same object so the sign covers exactly what is sent.
        JSONObject jsonObject = new JSONObject(hashMap);
        // Concatenating with an empty string turns the JSONObject into its JSON text. The server
        // receives a string field, not a nested object.
        map.put("data",""+jsonObject);
        map.put("from","android");
        map.put("func","order_info");
        // Seconds, not milliseconds, e.g. currentTimeMillis() 1234567 gives 1234. The same long is
        // put in the map and prefixed to the sign input, so the two always agree.
        long timestamp = System.currentTimeMillis()/1000;
        map.put("timestamp",timestamp);
        map.put("version","2.0");
        // The token is read from stored preferences at request time, so the request uses whatever
        // login is current when the screen loads.
        map.put("token",SPUtil.getInfo("token"));
        // The sign input is the timestamp, a fixed string, the JSON body, then the version and the
        // function name run together ("2.0" + "order_info"). That input is hashed by
        // HttpBusiness.encrypt32. Changing any of version, function name or body without changing
        // this line would make the sign disagree with the sent fields.
        map.put("sign",HttpBusiness.encrypt32(timestamp+"SIGN_SECRET_PLACEHOLDER"+jsonObject+"2.0order_info"));
        // The boolean argument is passed straight to HttpBusiness. Both callbacks update views
        // directly, so they rely on HttpBusiness delivering results where view access is allowed.
        HttpBusiness.getInstance().postMap(mContext, "order_info", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Gson maps the response onto OrderQxBean. The code that follows reads data and
                // data.merchant without null checks, so it expects both to be present.
                Gson gson = new Gson();
                OrderQxBean orderBean = gson.fromJson(result, OrderQxBean.class);
                // The unparsed text is kept as well as the bean, because ShouHouActivity is handed
                // the JSON string rather than an object.
                orderQxBean = result;
                orderId.setText("订单编号"+orderBean.data.order_no);
                intentOrder = orderBean.data.order_no;
                // Maps the server's status code to a label. There is no default branch, so an
                // unlisted code leaves txStu showing whatever it showed before.
                switch (orderBean.data.status){
                    case "1":
                        txStu.setText("待发货");
                        break;
                    case "2":
                        txStu.setText("待收货");
                        break;
                    case "3":
                        txStu.setText("待评价");
                        break;
                    case "4":
                        txStu.setText("评价完成");
                        break;
                    case "5":
                        txStu.setText("已退款");
                        break;
                    case "99":
                        txStu.setText("拼团中");
                        break;
                }
                // Stored only after the header label is set, but before the adapter is created and
                // filled. The row binding reads this field, so moving this line below setList
                // would bind rows against a stale or null status.
                status = orderBean.data.status;
                // An empty or null tracking number hides the courier row (which is also the click
                // target for logistics) and shows the no-courier text instead. Otherwise the
                // reverse happens and the courier name and number are filled.
                if (TextUtils.isEmpty(orderBean.data.courier_number)){
                    rlKuaidi.setVisibility(View.GONE);
                    txNoKuaidi.setVisibility(View.VISIBLE);
                }else {
                    rlKuaidi.setVisibility(View.VISIBLE);
                    txNoKuaidi.setVisibility(View.GONE);
                    txKdName.setText(orderBean.data.courier_name);
                    txKdId.setText(orderBean.data.courier_number);
                }
                name.setText(orderBean.data.name);
                // The field used is hide_phone, so the screen shows whatever form of the number
                // the server supplies under that name.
                txPhone.setText(orderBean.data.hide_phone);
                address.setText(orderBean.data.address);
                txSpName.setText(orderBean.data.merchant.title);
                // The merchant image is loaded with a circle crop into the avatar view. There is
                // no placeholder, unlike the goods images below.
                Glide.with(mContext).load(orderBean.data.merchant.image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
                // A grid with span count 1 lays out as a single vertical column, one goods item
                // per row.
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                // Row binder for the order's goods, each row inflated from
                // item_my_order_goods_details. setItemListener is empty; the only per-row
                // interaction is the listener set on tx_tuikuan inside setView.
                adapterGoods = new CanRVAdapter<OrderQxBean.DataBean.GoodsBean>(recyclerview, R.layout.item_my_order_goods_details) {
                    @Override
                    protected void setItemListener(CanHolderHelper holder) {

                    }

                    @Override
                    protected void setView(CanHolderHelper holder, int i, OrderQxBean.DataBean.GoodsBean goodsBean) {
                        ImageView img_goods = holder.getView(R.id.img_goods);
                        TextView goods_name = holder.getView(R.id.goods_name);
                        TextView mashu = holder.getView(R.id.mashu);
                        TextView price = holder.getView(R.id.price);
                        TextView tx_num = holder.getView(R.id.tx_num);
                        TextView tx_tuikuan = holder.getView(R.id.tx_tuikuan);
                        goods_name.setText(goodsBean.title);
                        // Price is shown with a yuan sign prefix, e.g. price "299" becomes "¥299".
                        // mashu shows price_title from the same item.
                        price.setText("¥" + goodsBean.price);
                        mashu.setText(goodsBean.price_title);
                        // While the image loads, or if it fails, the default image resource is
                        // shown.
                        Glide.with(mContext).load(goodsBean.image).apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(img_goods);
                        // Quantity shown as "x" plus the count, e.g. num "2" becomes "x2".
                        tx_num.setText("x" + goodsBean.num);
                        // Reads the activity's status field, not a value captured per row. All
                        // rows therefore share the order-level status set at 152.
                        switch (status) {
                            case "1":
                                // While the order has status "1", only two item states get a
                                // label: "0" offers a refund and "2" shows the refund as
                                // succeeded. Any other code leaves the button untouched.
                                if (goodsBean.is_shouhou.equals("0")){
                                    tx_tuikuan.setText("退款");
                                    tx_tuikuan.setVisibility(View.VISIBLE);
                                }else if (goodsBean.is_shouhou.equals("2")){
                                    tx_tuikuan.setText("退款成功");
                                    tx_tuikuan.setVisibility(View.VISIBLE);
                                }
                                break;
                            // For statuses "2", "3", "4", "5" and "99" the item mapping is the
                            // same. "0" offers to apply for after-sales, "1" shows after-sales in
                            // progress, "2" refund succeeded and "3" exchange succeeded.
                            case "2":
                                switch (goodsBean.is_shouhou) {
                                    case "1":
                                        tx_tuikuan.setText("售后中");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        tx_tuikuan.setText("换货成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        tx_tuikuan.setText("退款成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "0":
                                        tx_tuikuan.setText("申请售后");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case "3":
                                switch (goodsBean.is_shouhou) {
                                    case "1":
                                        tx_tuikuan.setText("售后中");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        tx_tuikuan.setText("换货成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        tx_tuikuan.setText("退款成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "0":
                                        tx_tuikuan.setText("申请售后");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case "4":
                                switch (goodsBean.is_shouhou) {
                                    case "1":
                                        tx_tuikuan.setText("售后中");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        tx_tuikuan.setText("换货成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        tx_tuikuan.setText("退款成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "0":
                                        tx_tuikuan.setText("申请售后");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case "5":
                                switch (goodsBean.is_shouhou) {
                                    case "1":
                                        tx_tuikuan.setText("售后中");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        tx_tuikuan.setText("换货成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        tx_tuikuan.setText("退款成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "0":
                                        tx_tuikuan.setText("申请售后");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                            case "99":
                                switch (goodsBean.is_shouhou) {
                                    case "1":
                                        tx_tuikuan.setText("售后中");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "3":
                                        tx_tuikuan.setText("换货成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "2":
                                        tx_tuikuan.setText("退款成功");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                    case "0":
                                        tx_tuikuan.setText("申请售后");
                                        tx_tuikuan.setVisibility(View.VISIBLE);
                                        break;
                                }
                                break;
                        }
                        // A new listener is set on every bind, replacing the one from the row's
                        // previous item. The handler reads goodsBean from this binding, so a
                        // recycled row always acts on the item it currently shows.
                        tx_tuikuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The click action mirrors the label logic above. With status "1",
                                // code "0" asks for confirmation and then refunds, and code "2"
                                // opens the after-sales detail screen. With any other listed
                                // status, codes "1", "2" and "3" open the detail screen and "0"
                                // opens the after-sales application screen.
                                switch (status) {
                                    case "1":
                                        if (goodsBean.is_shouhou.equals("0")){
                                            // The confirmation view is inflated fresh for each
                                            // click. Its head text is overwritten with the refund
                                            // question, and its no and yes controls are wired
                                            // below.
                                            View inflate = LayoutInflater.from(mContext).inflate(R.layout.popu_collect, null);
                                            // Stored in the field so both button handlers can
                                            // dismiss the same dialog instance.
                                            dialog = MyDialog.showCenterDialog(mContext, inflate);
                                            dialog.show();
                                            TextView no = inflate.findViewById(R.id.no);
                                            TextView head = inflate.findViewById(R.id.head);
                                            TextView yes = inflate.findViewById(R.id.yes);
                                            head.setText("您确定要进行退款操作吗？");
                                            no.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            yes.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The refund request is started before the dialog is
                                                    // dismissed. The request runs asynchronously, so
                                                    // dismissing here does not wait for its result.
                                                    tuikuai(goodsBean.goods_id,goodsBean.price_id);
                                                    dialog.dismiss();
                                                }
                                            });
                                        }else if (goodsBean.is_shouhou.equals("2")){
                                            // Opens the after-sales detail screen for a refunded
                                            // item, identified by the server's order number plus
                                            // the item's goods_id and price_id.
                                            Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                            intent.putExtra("order_no",intentOrder);
                                            intent.putExtra("goods_id",goodsBean.goods_id);
                                            intent.putExtra("price_id",goodsBean.price_id);
                                            startActivity(intent);
                                        }
                                        break;
                                    case "2":
                                        // Codes "1", "3" and "2" all open ShouHouXqActivity with
                                        // the same three extras; only code "0" differs.
                                        switch (goodsBean.is_shouhou) {
                                            case "1":
                                                Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent.putExtra("order_no",intentOrder);
                                                intent.putExtra("goods_id",goodsBean.goods_id);
                                                intent.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent);
                                                break;
                                            case "3":
                                                Intent intent2 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent2.putExtra("order_no",intentOrder);
                                                intent2.putExtra("goods_id",goodsBean.goods_id);
                                                intent2.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent2);
                                                break;
                                            case "2":
                                                Intent intent3 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent3.putExtra("order_no",intentOrder);
                                                intent3.putExtra("goods_id",goodsBean.goods_id);
                                                intent3.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent3);
                                                break;
                                            case "0":
                                                // Code "0" starts the after-sales application
                                                // screen. Besides the item keys it passes the whole
                                                // order_info JSON as "info", so that screen has the
                                                // order data from this response.
                                                Intent intent4 = new Intent(OrderDetailsActivity.this, ShouHouActivity.class);
                                                intent4.putExtra("order_no",intentOrder);
                                                intent4.putExtra("goods_id",goodsBean.goods_id);
                                                intent4.putExtra("price_id",goodsBean.price_id);
                                                intent4.putExtra("info",orderQxBean);
                                                startActivity(intent4);
                                                // This screen closes after launching the application
                                                // flow. Returning to the order requires reopening
                                                // it, which reloads its data.
                                                finish();
                                                break;
                                        }
                                        break;
                                    case "3":
                                        switch (goodsBean.is_shouhou) {
                                            case "1":
                                                Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent.putExtra("order_no",intentOrder);
                                                intent.putExtra("goods_id",goodsBean.goods_id);
                                                intent.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent);
                                                break;
                                            case "3":
                                                Intent intent2 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent2.putExtra("order_no",intentOrder);
                                                intent2.putExtra("goods_id",goodsBean.goods_id);
                                                intent2.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent2);
                                                break;
                                            case "2":
                                                Intent intent3 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent3.putExtra("order_no",intentOrder);
                                                intent3.putExtra("goods_id",goodsBean.goods_id);
                                                intent3.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent3);
                                                break;
                                            case "0":
                                                Intent intent4 = new Intent(OrderDetailsActivity.this, ShouHouActivity.class);
                                                intent4.putExtra("order_no",intentOrder);
                                                intent4.putExtra("goods_id",goodsBean.goods_id);
                                                intent4.putExtra("price_id",goodsBean.price_id);
                                                intent4.putExtra("info",orderQxBean);
                                                startActivity(intent4);
                                                finish();
                                                break;
                                        }
                                        break;
                                    case "4":
                                        switch (goodsBean.is_shouhou) {
                                            case "1":
                                                Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent.putExtra("order_no",intentOrder);
                                                intent.putExtra("goods_id",goodsBean.goods_id);
                                                intent.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent);
                                                break;
                                            case "3":
                                                Intent intent2 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent2.putExtra("order_no",intentOrder);
                                                intent2.putExtra("goods_id",goodsBean.goods_id);
                                                intent2.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent2);
                                                break;
                                            case "2":
                                                Intent intent3 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent3.putExtra("order_no",intentOrder);
                                                intent3.putExtra("goods_id",goodsBean.goods_id);
                                                intent3.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent3);
                                                break;
                                            case "0":
                                                Intent intent4 = new Intent(OrderDetailsActivity.this, ShouHouActivity.class);
                                                intent4.putExtra("order_no",intentOrder);
                                                intent4.putExtra("goods_id",goodsBean.goods_id);
                                                intent4.putExtra("price_id",goodsBean.price_id);
                                                intent4.putExtra("info",orderQxBean);
                                                startActivity(intent4);
                                                finish();
                                                break;
                                        }
                                        break;
                                    case "5":
                                        switch (goodsBean.is_shouhou) {
                                            case "1":
                                                Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent.putExtra("order_no",intentOrder);
                                                intent.putExtra("goods_id",goodsBean.goods_id);
                                                intent.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent);
                                                break;
                                            case "3":
                                                Intent intent2 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent2.putExtra("order_no",intentOrder);
                                                intent2.putExtra("goods_id",goodsBean.goods_id);
                                                intent2.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent2);
                                                break;
                                            case "2":
                                                Intent intent3 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent3.putExtra("order_no",intentOrder);
                                                intent3.putExtra("goods_id",goodsBean.goods_id);
                                                intent3.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent3);
                                                break;
                                            case "0":
                                                Intent intent4 = new Intent(OrderDetailsActivity.this, ShouHouActivity.class);
                                                intent4.putExtra("order_no",intentOrder);
                                                intent4.putExtra("goods_id",goodsBean.goods_id);
                                                intent4.putExtra("price_id",goodsBean.price_id);
                                                intent4.putExtra("info",orderQxBean);
                                                startActivity(intent4);
                                                finish();
                                                break;
                                        }
                                        break;
                                    case "99":
                                        switch (goodsBean.is_shouhou) {
                                            case "1":
                                                Intent intent = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent.putExtra("order_no",intentOrder);
                                                intent.putExtra("goods_id",goodsBean.goods_id);
                                                intent.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent);
                                                break;
                                            case "3":
                                                Intent intent2 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent2.putExtra("order_no",intentOrder);
                                                intent2.putExtra("goods_id",goodsBean.goods_id);
                                                intent2.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent2);
                                                break;
                                            case "2":
                                                Intent intent3 = new Intent(OrderDetailsActivity.this, ShouHouXqActivity.class);
                                                intent3.putExtra("order_no",intentOrder);
                                                intent3.putExtra("goods_id",goodsBean.goods_id);
                                                intent3.putExtra("price_id",goodsBean.price_id);
                                                startActivity(intent3);
                                                break;
                                            case "0":
                                                Intent intent4 = new Intent(OrderDetailsActivity.this, ShouHouActivity.class);
                                                intent4.putExtra("order_no",intentOrder);
                                                intent4.putExtra("goods_id",goodsBean.goods_id);
                                                intent4.putExtra("price_id",goodsBean.price_id);
                                                intent4.putExtra("info",orderQxBean);
                                                startActivity(intent4);
                                                finish();
                                                break;
                                        }
                                        break;
                                }
                            }
                        });
                    }
                };
                // The adapter is attached before the list is set, so the rows bind through it.
                // Binding reads status, which was already assigned at 152.
                recyclerview.setAdapter(adapterGoods);
                // The goods list from the response becomes the adapter's data. Every item produces
                // one row, and an empty list gives no rows.
                adapterGoods.setList(orderBean.data.goods);
                // The amount fields are shown as the server's strings, with no formatting or
                // arithmetic done here.
                txSpje.setText(orderBean.data.goods_price);
                txYunfei.setText(orderBean.data.freight_price);
                txYhdk.setText(orderBean.data.coupon_price);
                txSfk.setText(orderBean.data.price);
                txOrder.setText(orderBean.data.order_no);
                // Maps the payment type code to its label. Codes outside "0" to "3" have no branch
                // and leave txZffs unchanged.
                switch (orderBean.data.pay_type){
                    case "0":
                        txZffs.setText("积分");
                        break;
                    case "1":
                        txZffs.setText("微信");
                        break;
                    case "2":
                        txZffs.setText("支付宝");
                        break;
                    case "3":
                        txZffs.setText("系统添加");
                        break;
                }
                // The order time is shown exactly as the server formats it.
                txXdsj.setText(orderBean.data.add_time);
            }

            @Override
            public void onError(String msg) {
                // On failure the views are left as they were, and the message from HttpBusiness is
                // shown as a short toast.
                ToastUtils.showShort(mContext, msg);
            }
        });
    }
    /**
     * Posts a refund for one item, keyed by the order number from the last response plus the
     * item's goods_id and price_id. It builds the request the same way as getData, but with
     * function name "refund" in both the "func" field and the sign input. On success it shows a
     * refund-succeeded toast and closes the screen. On failure it shows the server message and
     * keeps the screen open.
     */
    private void tuikuai(String goods_id,String price_id) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> hashMap = new HashMap<>();
        // Uses intentOrder, the server's value, not the order_no that came in through the intent.
        // A call made before the first detail response would send null here.
        hashMap.put("order_no",intentOrder);
        hashMap.put("goods_id",goods_id);
        hashMap.put("price_id",price_id);
        JSONObject jsonObject = new JSONObject(hashMap);
        map.put("data",""+jsonObject);
        map.put("from","android");
        map.put("func","refund");
        long timestamp = System.currentTimeMillis()/1000;
        map.put("timestamp",timestamp);
        map.put("version","2.0");
        map.put("token",SPUtil.getInfo("token"));
        // Same sign layout as order_info: timestamp, fixed string, JSON body, then "2.0" followed
        // by "refund". The body now has three keys, so the hashed text differs accordingly.
        map.put("sign",HttpBusiness.encrypt32(timestamp+"SIGN_SECRET_PLACEHOLDER"+jsonObject+"2.0refund"));
        HttpBusiness.getInstance().postMap(mContext, "refund", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Closing the screen means a reopened detail view reloads the order rather than
                // showing stale item states.
                ToastUtils.showShort(mContext,"退款成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(mContext,msg);
            }
        });
    }
    /**
     * Left empty; all loading is started from initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the back arrow and the courier row. The courier row is only visible when a tracking
     * number exists, so logistics can normally be opened only after a response with one.
     */
    @OnClick({R.id.back,R.id.rl_kuaidi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_kuaidi:
                // Opens the logistics screen with the server's order number and type 2. If tapped
                // before any response, intentOrder is still null.
                startActivity(new Intent(mContext, LogisticsActivity.class).putExtra("orderId",intentOrder).putExtra("type",2));
                break;
        }
    }
}
