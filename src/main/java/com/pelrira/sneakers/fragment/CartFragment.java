/*
 * Shows the signed-in user's cart as merchant rows, each with a nested list of goods. From this
 * screen the user can change quantities, delete an item with a long press, clear the cart, toggle
 * selection and go to checkout. Every server call builds the same map: a JSON data payload, fixed
 * from and version fields, the function name, a timestamp in seconds, the stored token, and a sign
 * made by HttpBusiness.encrypt32. myList fetches the cart and selects every item again, and the
 * quantity, delete and clear actions call it after they succeed. goodsBeanList holds the selected
 * goods and drives the checkout count, the total and the ids passed to OrderActivity.
 */
package com.pelrira.sneakers.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.OrderActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.BaseBean;
import com.pelrira.sneakers.bean.CartListBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CartFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Outer adapter with one row per merchant. initRecycler creates it again on each resume that
     * has a token.
     */
    private CanRVAdapter adapterZl;
    /**
     * Inner goods adapter most recently created when an outer row was bound. Each bind replaces
     * it, so other merchants' inner lists are refreshed only through adapterZl.
     */
    private CanRVAdapter adapterGoods;
    @BindView(R.id.check_qx)
    CheckBox checkQx;
    @BindView(R.id.tx_jiesusn)
    TextView txJiesusn;
    @BindView(R.id.total_price)
    TextView totalPrice;
    /**
     * Both row binders read this to set each merchant and item checkbox. myList sets it to true,
     * and the select-all checkbox toggles it.
     */
    private boolean isCheckAll = true;
    private boolean isCheckPianpu = true;
    /**
     * Goods currently selected across all merchants. After a local change, the checkout count and
     * total are recomputed from this list, and checkout sends their ids.
     */
    private List<CartListBean.DataBean.ListBean.GoodsBean> goodsBeanList = new ArrayList<>();
    /**
     * Scratch list, rebuilt from goodsBeanList on each checkout tap.
     */
    private List<String> goodsId = new ArrayList<>();
    /**
     * Last cart response, kept so select-all can rebuild the selection without a new request.
     */
    private CartListBean cartListBean = new CartListBean();
    /**
     * Server totals from the last response, put back on the labels when select-all is ticked
     * again.
     */
    private String total_num;
    private String total_price;
    /**
     * Set just before the reload that follows a delete, so that reload keeps the labels just
     * computed instead of the server totals. myList clears it.
     */
    private boolean isDele = false;
    /**
     * Delete confirmation dialog currently shown; both of its buttons dismiss it.
     */
    AlertDialog dialog;
    /**
     * Quantities computed by the + and - handlers.
     */
    int jiaStr;
    int jianStr;

    /**
     * Requests the cart and, on success, replaces the merchant rows, updates the labels unless a
     * delete has just set them, stores the server totals and resets the selection.
     */
    private void myList() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("", "");
        JSONObject jsonObject = new JSONObject(hashMap);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "cart");
        // Seconds, not milliseconds. The same variable feeds both the timestamp field and the
        // signed string, so the two always agree.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign input joins timestamp, constant, JSON payload, version and function name in
        // this order. Every request in this class follows the same order, ending with the same
        // name put in func.
        String all = timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0"+"cart";
        String sign = HttpBusiness.encrypt32(all);
        map.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "cart", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // This local shadows the field; the next line stores it for the select-all
                // handler.
                CartListBean cartListBean = new Gson().fromJson(data, CartListBean.class);
                CartFragment.this.cartListBean = cartListBean;
                // A null list leaves the previous rows on screen.
                if (cartListBean.data.list != null) {
                    adapterZl.setList(cartListBean.data.list);
                }

                // After a delete the labels were already set from goodsBeanList, so only that one
                // reload skips the server totals.
                if (!isDele) {
                    txJiesusn.setText("结算（" + cartListBean.data.total_num + "）");
                    totalPrice.setText("¥" + cartListBean.data.total_price);
                }
                isDele = false;
                total_num = cartListBean.data.total_num;
                total_price = cartListBean.data.total_price;
                // Every item of every merchant becomes selected, and select-all is ticked again to
                // match.
                isCheckAll = true;
                checkQx.setChecked(true);
                // Two merchants with 2 and 3 goods leave 5 entries here, matching the boxes ticked
                // on the next bind.
                goodsBeanList.clear();
                if (cartListBean.data.list != null) {
                    for (int i = 0; i < cartListBean.data.list.size(); i++) {
                        goodsBeanList.addAll(cartListBean.data.list.get(i).goods);
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(mContext, s);
            }
        });
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void initView(View v) {
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Reloads on every resume, but only when a token is stored. Without a token, adapterZl is
     * never created, which is why the select-all handler checks it for null.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!TextUtils.isEmpty(SPUtil.getInfo("token"))) {
            // myList runs first, and its success callback calls adapterZl.setList, so initRecycler
            // must have created the adapter before the response arrives.
            myList();
            initRecycler();
        }
    }

    /**
     * Builds a two-level list. Each merchant row uses item_cart and holds its own inner
     * RecyclerView of goods bound with item_cart_dianpu, and the inner adapter is recreated every
     * time the outer row binds.
     */
    private void initRecycler() {
        // A span count of 1 makes the grid a single-column list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapterZl = new CanRVAdapter<CartListBean.DataBean.ListBean>(
                recyclerview, R.layout.item_cart) {
            @Override
            protected void setView(CanHolderHelper goodsHelper, final int goodsPosition, final CartListBean.DataBean.ListBean userBean) {
                TextView goodsName = (TextView) goodsHelper.getView(R.id.tx_sp_name);
                ImageView icon = (ImageView) goodsHelper.getView(R.id.img_head);
                CheckBox check_dianpu = (CheckBox) goodsHelper.getView(R.id.check_dianpu);
                // Every bind resets the merchant box from isCheckAll, so a box changed by hand is
                // overwritten on the next refresh.
                if (isCheckAll) {
                    check_dianpu.setChecked(true);
                } else {
                    check_dianpu.setChecked(false);
                }

                goodsName.setText(userBean.merchant_title);
                // The nested list inside this row; it shadows the fragment's field of the same
                // name.
                RecyclerView recyclerview = (RecyclerView) goodsHelper.getView(R.id.recyclerview);


                // Merchant image, cropped to a circle.
                Glide.with(getActivity()).load(userBean.merchant_image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                adapterGoods = new CanRVAdapter<CartListBean.DataBean.ListBean.GoodsBean>(
                        recyclerview, R.layout.item_cart_dianpu) {
                    @Override
                    protected void setView(CanHolderHelper goodsHelper, final int goodsPosition, final CartListBean.DataBean.ListBean.GoodsBean datasBean) {

                        TextView goodsName = (TextView) goodsHelper.getView(R.id.goods_name);
                        TextView price = (TextView) goodsHelper.getView(R.id.price);
                        TextView mashu = (TextView) goodsHelper.getView(R.id.mashu);
                        final TextView num = (TextView) goodsHelper.getView(R.id.num);
                        TextView jian = (TextView) goodsHelper.getView(R.id.jian);
                        TextView add = (TextView) goodsHelper.getView(R.id.add);
                        ImageView img_goods = (ImageView) goodsHelper.getView(R.id.img_goods);
                        final CheckBox check_gou = (CheckBox) goodsHelper.getView(R.id.check_gou);

                        LinearLayout ll_father = (LinearLayout) goodsHelper.getView(R.id.ll_father);
                        // A long press opens a confirmation dialog. Only its yes button sends
                        // del_cart for this item's id.
                        ll_father.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popu_collect, null);
                                dialog = MyDialog.showCenterDialog(getActivity(), view);
                                dialog.show();
                                TextView no = view.findViewById(R.id.no);
                                TextView yes = view.findViewById(R.id.yes);
                                no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                // The dialog is dismissed as soon as the request is sent, without
                                // waiting for the response.
                                yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        HashMap<String, Object> map = new HashMap<>();
                                        HashMap<String, String> hashMap = new HashMap<>();
                                        hashMap.put("id", datasBean.id);
                                        JSONObject jsonObject = new JSONObject(hashMap);
                                        map.put("data", jsonObject + "");
                                        map.put("from", "android");
                                        map.put("func", "del_cart");
                                        long timestamp = System.currentTimeMillis() / 1000;
                                        map.put("timestamp", timestamp);
                                        map.put("version", "2.0");
                                        map.put("token", SPUtil.getInfo("token"));
                                        String all = timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0"+"del_cart";
                                        String sign = HttpBusiness.encrypt32(all);
                                        map.put("sign", sign);
                                        HttpBusiness.getInstance().postMap(mContext, "del_cart", map, true, new HttpCallBack() {
                                            @Override
                                            public void onSuccess(String data) {
                                                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);

                                                // Walks backwards so that removing an entry does not
                                                // skip the one after it; every entry with this id is
                                                // removed.
                                                for (int i = goodsBeanList.size() - 1; i >= 0; i--) {
                                                    if (goodsBeanList.get(i).id.equals(datasBean.id)) {
                                                        goodsBeanList.remove(i);
                                                    }
                                                }
                                                txJiesusn.setText("结算（" + goodsBeanList.size() + "）");

                                                // Adds goods_price of each selected entry as a
                                                // double. Entries priced "10" and "25.5" show ¥35.5,
                                                // and an empty selection shows ¥0.0.
                                                double aDouble = 0;
                                                for (int i = 0; i < goodsBeanList.size(); i++) {
                                                    aDouble += Double.parseDouble(goodsBeanList.get(i).goods_price);
                                                }
                                                totalPrice.setText("¥" + aDouble);
                                                ToastUtils.showShort(mContext, "删除成功");
                                                // Must be set before myList so that the reload keeps
                                                // the labels computed just above.
                                                isDele = true;
                                                myList();
                                            }

                                            @Override
                                            public void onError(String s) {
                                                ToastUtils.showShort(mContext, s);
                                            }
                                        });

                                        dialog.dismiss();
                                    }
                                });
                                // Returning false reports the long press as not consumed.
                                return false;
                            }
                        });
                        add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Example: with the item at 1, tapping + shows 2 and sends num
                                // 2 for this item.
                                jiaStr = Integer.parseInt(datasBean.num) + 1;//是商品的数量
                                // The label changes before the server answers. The reload after
                                // success then rebinds the row with the stored value.
                                num.setText(jiaStr + "");

                                // Records the quantity being sent in the fragment-level num field.
                                CartFragment.this.num = jiaStr;
                                HashMap<String, Object> map = new HashMap<>();
                                // Values are typed Object so num goes into the JSON as a number,
                                // not a string.
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("id", datasBean.id);
                                hashMap.put("num", CartFragment.this.num);
                                JSONObject jsonObject = new JSONObject(hashMap);
                                map.put("data", jsonObject + "");
                                map.put("from", "android");
                                map.put("func", "update_cart");
                                long timestamp = System.currentTimeMillis() / 1000;
                                map.put("timestamp", timestamp);
                                map.put("version", "2.0");
                                map.put("token", SPUtil.getInfo("token"));
                                String all = timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0"+"update_cart";
                                String sign = HttpBusiness.encrypt32(all);
                                map.put("sign", sign);
                                HttpBusiness.getInstance().postMap(mContext, "update_cart", map, true, new HttpCallBack() {
                                    @Override
                                    public void onSuccess(String data) {
                                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                                        ToastUtils.showShort(mContext, "修改成功");
                                        // Reloads so the row and the totals show what the server
                                        // stored.
                                        myList();
                                    }

                                    @Override
                                    public void onError(String s) {
                                        ToastUtils.showShort(mContext, s);
                                    }
                                });
                            }
                        });
                        jian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Example: from 3, tapping - shows 2 and sends 2.
                                jianStr = Integer.parseInt(datasBean.num) - 1;//是商品的数量
                                // Below 1 the label stays and nothing is sent.
                                if (jianStr >= 1) {
                                    num.setText(jianStr + "");
                                    CartFragment.this.num = jianStr;
                                } else {
                                    return;
                                }
                                HashMap<String, Object> map = new HashMap<>();
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("id", datasBean.id);
                                // Sends jianStr, the same value just stored in num.
                                hashMap.put("num", jianStr);
                                JSONObject jsonObject = new JSONObject(hashMap);
                                map.put("data", jsonObject + "");
                                map.put("from", "android");
                                map.put("func", "update_cart");
                                long timestamp = System.currentTimeMillis() / 1000;
                                map.put("timestamp", timestamp);
                                map.put("version", "2.0");
                                map.put("token", SPUtil.getInfo("token"));
                                String all = timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0"+"update_cart";
                                String sign = HttpBusiness.encrypt32(all);
                                map.put("sign", sign);
                                HttpBusiness.getInstance().postMap(mContext, "update_cart", map, true, new HttpCallBack() {
                                    @Override
                                    public void onSuccess(String data) {
                                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                                        ToastUtils.showShort(mContext, "修改成功");
                                        // Same reload as after an increase.
                                        myList();
                                    }

                                    @Override
                                    public void onError(String s) {
                                        ToastUtils.showShort(mContext, s);
                                    }
                                });


                            }
                        });
                        // Like the merchant box, each item box is reset from isCheckAll on every
                        // bind.
                        if (isCheckAll) {
                            check_gou.setChecked(true);
                        } else {
                            check_gou.setChecked(false);
                        }
                        // Ticking appends this item; unticking removes every entry with its id.
                        // Both branches then recount and re-total from goodsBeanList. Example:
                        // with items priced 10 and 20 selected, unticking the 20 one shows a count
                        // of 1 and ¥10.0.
                        check_gou.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The CheckBox toggles before its click listener runs, so
                                // isChecked already gives the new state.
                                if (check_gou.isChecked()) {
                                    goodsBeanList.add(datasBean);
                                    txJiesusn.setText("结算（" + goodsBeanList.size() + "）");
                                    double aDouble = 0;

                                    for (int i = 0; i < goodsBeanList.size(); i++) {
                                        aDouble += Double.parseDouble(goodsBeanList.get(i).goods_price);
                                    }
                                    totalPrice.setText("¥" + aDouble);

                                } else {

                                    for (int i = goodsBeanList.size() - 1; i >= 0; i--) {
                                        if (goodsBeanList.get(i).id.equals(datasBean.id)) {
                                            goodsBeanList.remove(i);
                                        }
                                    }
                                    txJiesusn.setText("结算（" + goodsBeanList.size() + "）");

                                    double aDouble = 0;
                                    for (int i = 0; i < goodsBeanList.size(); i++) {
                                        aDouble += Double.parseDouble(goodsBeanList.get(i).goods_price);
                                    }
                                    totalPrice.setText("¥" + aDouble);
                                }

                            }
                        });
                        // Texts come straight from the bean, and num is shown as the string the
                        // server sent.
                        goodsName.setText(datasBean.goods_title);
                        price.setText("¥" + datasBean.price);
                        mashu.setText(datasBean.price_title);
                        num.setText(datasBean.num);
                        // image_default is shown while the goods image loads.
                        Glide.with(getActivity()).load(datasBean.goods_image).apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(img_goods);
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper goodsHelper) {

                    }

                };

                // Attaches the fresh inner adapter, then fills it with this merchant's goods.
                recyclerview.setAdapter(adapterGoods);
                adapterGoods.setList(userBean.goods);
            }

            @Override
            protected void setItemListener(final CanHolderHelper goodsHelper) {


            }

        };
        recyclerview.setAdapter(adapterZl);


    }

    /**
     * Last quantity sent by the + or - handler; only those handlers write it.
     */
    private int num = 1;

    /**
     * Handles clear, select-all and checkout. CartFragment_ViewBinding routes all three clicks
     * here.
     */
    @OnClick({R.id.tx_clear, R.id.check_qx, R.id.tx_jiesusn})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            // Sends clear_cart with the same signed request shape and reloads on success, which
            // also selects everything again.
            case R.id.tx_clear:

                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("", "");
                JSONObject jsonObject = new JSONObject(hashMap);
                map.put("data", jsonObject + "");
                map.put("from", "android");
                map.put("func", "clear_cart");
                long timestamp = System.currentTimeMillis() / 1000;
                map.put("timestamp", timestamp);
                map.put("version", "2.0");
                map.put("token", SPUtil.getInfo("token"));
                String all = timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0"+"clear_cart";
                String sign = HttpBusiness.encrypt32(all);
                map.put("sign", sign);
                HttpBusiness.getInstance().postMap(mContext, "clear_cart", map, true, new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) {
                        BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                        ToastUtils.showShort(mContext, "清除成功");
                        myList();
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtils.showShort(mContext, s);
                    }
                });
                break;
            case R.id.check_qx:
                // The box has already toggled when this runs, so isChecked gives the state just
                // chosen.
                if (checkQx.isChecked()) {
                    isCheckAll = true;
                    if (adapterZl != null) {
                        // Rebinding the outer rows resets every merchant and item box from
                        // isCheckAll and builds fresh inner adapters.
                        adapterZl.notifyDataSetChanged();
                    }
                    if (adapterGoods != null) {
                        adapterGoods.notifyDataSetChanged();
                    }
                    // Puts back the server totals from the last response instead of summing
                    // prices.
                    txJiesusn.setText("结算（" + total_num + "）");
                    totalPrice.setText("¥" + total_price);
                    goodsBeanList.clear();
                    // The null checks cover the first bean, created before any response, and a
                    // response that has no list.
                    if (cartListBean.data != null && cartListBean.data.list != null) {
                        for (int i = 0; i < cartListBean.data.list.size(); i++) {
                            goodsBeanList.addAll(cartListBean.data.list.get(i).goods);
                        }
                    }
                } else {
                    isCheckAll = false;
                    if (adapterZl != null) {
                        adapterZl.notifyDataSetChanged();
                    }
                    if (adapterGoods != null) {
                        adapterGoods.notifyDataSetChanged();
                    }
                    // Nothing is selected, so the count shows 0 and the total is blank.
                    txJiesusn.setText("结算（" + "0" + "）");
                    totalPrice.setText("");
                    goodsBeanList.clear();
                }
                break;
            case R.id.tx_jiesusn:
                // Joins the selected ids with commas; ids 12 and 15 become "12,15" in the cart_id
                // extra.
                goodsId.clear();
                for (int i = 0; i < goodsBeanList.size(); i++) {
                    goodsId.add(goodsBeanList.get(i).id);
                }

                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("cart_id", TextUtils.join(",", goodsId)));
                break;
        }
    }


    /**
     * Reloads when the event string is "cart" and a token is stored. Unlike onResume, it does not
     * rebuild the adapters.
     */
    @Override
    public void doEventBus(String s) {
        if (s.equals("cart")) {
            if (!TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                myList();
            }
        }
    }
}
