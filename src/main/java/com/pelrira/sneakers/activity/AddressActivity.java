/*
 * Lists the user's shipping addresses and lets them delete an address, make one the default, edit
 * one, add one, or, when opened with type 0, pick one and hand it back to the caller. Each server
 * call builds the same kind of request map: a JSON "data" payload, a "func" name, a timestamp in
 * seconds, version "2.0", the stored token and a "sign" derived from those values, then posts it
 * through HttpBusiness. Delete and set-default both re-run myList on success, and onResume reloads
 * the list too, so the list is redrawn from server data after each change and each return to this
 * screen.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.AddressBean;
import com.pelrira.sneakers.bean.BaseBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title)
    ConstraintLayout title;
    @BindView(R.id.add_address)
    TextView addAddress;
    private CanRVAdapter adapter;
    /**
     * Read from the "type" extra; a missing extra gives 0, the picking mode in which tapping a row
     * returns that address.
     */
    private int type;//   0代表选择地址

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        titleText.setText("收货地址");
        // Pull-to-refresh re-runs myList. Load-more is turned off, and each fetch replaces the
        // whole list through setList.
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        smart.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myList();
            }
        });
        myList();
        initRecycler();

    }



    private int aselect = 0;

    /**
     * Requests the "address" func. On success it parses the reply as AddressBean and replaces the
     * adapter's rows with its data list. Both success and error end the refresh and load-more
     * animations, so the header stops spinning either way.
     */
    private void myList() {

        HashMap map = new HashMap<>();
        Map<String, String> resultMaps = new HashMap<String, String>();
        resultMaps.put("", "");
        JSONObject json = new JSONObject(resultMaps);
        map.put("data", "" + json);
        map.put("from", "android");
        map.put("func", "address");
        // The value is in seconds, not milliseconds: 1234567 ms becomes 1234. The same long goes
        // into both the timestamp field and the sign input.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign input joins the timestamp, a fixed string, the JSON data, "2.0" and the func
        // name in that order, so it has to be rebuilt if any of those sent values change.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + json + "2.0" + "address"));


        HttpBusiness.getInstance().postMap(mContext, "address", map, true, new HttpCallBack() {


            @Override
            public void onSuccess(String result) {
                smart.finishRefresh();
                smart.finishLoadMore();
                AddressBean addressBean = new Gson().fromJson(result, AddressBean.class);
                adapter.setList(addressBean.getData());
            }

            @Override
            public void onError(String error) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, error);

            }
        });

    }

    private void initRecycler() {
        // A one-column grid, so each address fills a full row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<AddressBean.DataBean>(recyclerview, R.layout.item_address) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(final CanHolderHelper helper, int position, final AddressBean.DataBean bean) {
                final CheckBox img_check = (CheckBox) helper.getView(R.id.img_check);
                TextView txName = (TextView) helper.getView(R.id.tx_name);
                TextView txPhone = (TextView) helper.getView(R.id.tx_phone);
                ImageView dele = (ImageView) helper.getView(R.id.dele);
                ImageView bianji = (ImageView) helper.getView(R.id.bianji);
                TextView txAddress = (TextView) helper.getView(R.id.tx_address);
                LinearLayout ll_father = (LinearLayout) helper.getView(R.id.ll_father);
                txName.setText(bean.getName());
                txPhone.setText(bean.getHide_phone());
                // Region and street are joined without a separator, so "AB" and "12" show as
                // "AB12".
                txAddress.setText(bean.getRegion() + bean.getAddress());
                // Only the exact string "1" marks the default. Any other value leaves the box
                // unchecked, which also resets recycled rows.
                if (bean.getIs_default().equals("1")) {
                    img_check.setChecked(true);
                } else {
                    img_check.setChecked(false);
                }
                // A click toggles the box locally first; after a successful setMoRen, the state
                // shown comes from the re-fetched list.
                img_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMoRen(bean.getId());
                    }
                });
                dele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleData(bean.getId());

                    }
                });

                bianji.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor with this row under "info", unlike the add button,
                        // which starts the editor with no extra.
                        Intent intent = new Intent(AddressActivity.this, CreateAddressActivity.class);
                        intent.putExtra("info", bean);
                        startActivity(intent);
                    }
                });

                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row taps act only in picking mode; with any other type they do nothing.
                        if (type == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("address", new Gson().toJson(bean));
                            // The caller must check for OrderActivity.RESULT_CODE and parse the
                            // "address" JSON back into AddressBean.DataBean.
                            setResult(OrderActivity.RESULT_CODE, intent);
                            finish();

                        }
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    /**
     * Posts "del_address" with the row id. On success it shows a toast and re-fetches the list. On
     * error it shows only the server's message and leaves the list as it was.
     */
    private void deleData(String id) {

        HashMap map = new HashMap<>();
        Map<String, String> resultMaps = new HashMap<String, String>();
        resultMaps.put("id", id);
        JSONObject json = new JSONObject(resultMaps);
        map.put("data", "" + json);
        map.put("from", "android");
        map.put("func", "del_address");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + json + "2.0" + "del_address"));


        HttpBusiness.getInstance().postMap(mContext, "del_address", map, false, new HttpCallBack() {


            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                ToastUtils.showShort(mContext, "删除成功");
                myList();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);

            }
        });
    }

    /**
     * 默认地址设置
     */
    private void setMoRen(String id) {

        // Uses the same request shape as deleData but with func "default_address". A successful
        // reply triggers a reload, so the checked box then reflects the default the server
        // returns.
        HashMap map = new HashMap<>();
        Map<String, String> resultMaps = new HashMap<String, String>();
        resultMaps.put("id", id);
        JSONObject json = new JSONObject(resultMaps);
        map.put("data", "" + json);
        map.put("from", "android");
        map.put("func", "default_address");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "SIGN_SECRET_PLACEHOLDER" + json + "2.0" + "default_address"));


        HttpBusiness.getInstance().postMap(mContext, "default_address", map, false, new HttpCallBack() {


            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                ToastUtils.showShort(mContext, "设置成功");
                myList();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);

            }
        });
    }

    /**
     * The add button opens the editor empty; the list refreshes through onResume when the user
     * comes back.
     */
    @OnClick({R.id.title_back, R.id.add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.add_address:
                startActivity(new Intent(AddressActivity.this, CreateAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads each time the activity resumes, which picks up addresses added or edited in
        // CreateAddressActivity.
        super.onResume();
        myList();
    }
}
