/*
 * Lets the user create or edit a shipping address made of a name, phone, region, street address
 * and a tag from 1 to 4. The region comes from a three-level province/city/area picker, and the
 * tag from four chip-style text views. initView pre-fills the form and chip highlight when an
 * AddressBean.DataBean arrives under the "info" extra, then builds the picker from city.json.
 * onClick validates the four inputs and calls sendData, which signs a request, posts it as
 * "add_address" through HttpBusiness and finishes the screen on success. The tag and id fields
 * carry state from initView and the chip clicks to sendData.
 */
package com.pelrira.sneakers.activity;

import android.graphics.Color;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.AddressBean;
import com.pelrira.sneakers.bean.AreaBean;
import com.pelrira.sneakers.bean.BaseBean;
import com.pelrira.sneakers.bean.CityBean;
import com.pelrira.sneakers.bean.ProvinceBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateAddressActivity extends BaseActivity {

    //条件选择器
    private int provincial ,city,area;
    /**
     * Created at the start of initPickerView, before the JSON is parsed, so it exists even when
     * parsing fails.
     */
    private OptionsPickerView pvOptions;
    /**
     * Bean lists hold names with ids at the same indices as the string lists below; the picker
     * shows the strings, and the selection listener maps the chosen indices back into these to get
     * ids.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Display names for the picker, nested province, city, area exactly like the bean lists, so
     * indices i, j, k name the same place in both.
     */
    private ArrayList<String> Provincestr = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> Citystr = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> Areastr  = new ArrayList<>();
    /**
     * Address tag sent to the server; initView starts it at 1, an edited address overwrites it,
     * and each chip click sets it again.
     */
    private int tag;//1家2公司3学校4其他

    /**
     * Zero means a new address; any other value is the id of the address being edited and is added
     * to the request.
     */
    private int id = 0;

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_address_address)
    EditText tv_address_address;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tx_jia)
    TextView txJia;
    @BindView(R.id.tx_company)
    TextView txCompany;
    @BindView(R.id.tx_xuexiao)
    TextView txXuexiao;
    @BindView(R.id.tx_qita)
    TextView txQita;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_create_address);
    }

    @Override
    public void initView() {

        // Default tag for a new address, matching the first chip.
        tag = 1;

        // An address to edit arrives as a serializable extra; without it the form stays blank with
        // tag 1 and id 0.
        AddressBean.DataBean info = (AddressBean.DataBean) getIntent().getSerializableExtra("info");
        if (info != null){
            title.setText("编辑收货地址");
            // getTag and getId return strings here, so a non-numeric value throws
            // NumberFormatException.
            tag = Integer.parseInt(info.getTag());
            tv_name.setText(info.getName());
            tv_phone.setText(info.getPhone());
            tv_address.setText(info.getRegion());
            // Same dark color the picker listener applies after a region is chosen.
            tv_address.setTextColor(Color.parseColor("#ff2f3033"));
            tv_address_address.setText(info.getAddress());
            id = Integer.parseInt(info.getId());

            // Highlights the saved tag's chip with the orange stroke and greys the other three;
            // for example tag "3" lights txXuexiao. A tag outside 1 to 4 leaves all chips as the
            // layout defines them.
            switch (tag){
                case 1:
                    txJia.setTextColor(Color.parseColor("#F9650A"));
                    txJia.setBackgroundResource(R.drawable.stroke_juse_3);
                    txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                    txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                    txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                    txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                    txQita.setTextColor(Color.parseColor("#AAAAAA"));
                    txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                    break;
                case 2:
                    txJia.setTextColor(Color.parseColor("#AAAAAA"));
                    txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                    txCompany.setTextColor(Color.parseColor("#F9650A"));
                    txCompany.setBackgroundResource(R.drawable.stroke_juse_3);
                    txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                    txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                    txQita.setTextColor(Color.parseColor("#AAAAAA"));
                    txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                    break;
                case 3:
                    txJia.setTextColor(Color.parseColor("#AAAAAA"));
                    txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                    txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                    txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                    txXuexiao.setTextColor(Color.parseColor("#F9650A"));
                    txXuexiao.setBackgroundResource(R.drawable.stroke_juse_3);
                    txQita.setTextColor(Color.parseColor("#AAAAAA"));
                    txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                    break;
                case 4:
                    txJia.setTextColor(Color.parseColor("#AAAAAA"));
                    txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                    txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                    txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                    txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                    txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                    txQita.setTextColor(Color.parseColor("#F9650A"));
                    txQita.setBackgroundResource(R.drawable.stroke_juse_3);
                    break;
            }
        }

        // The picker is built for both new and edited addresses; its starting selection is 0,0,0,
        // not the edited region.
        initPickerView();

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all seven clickable views and branches on the view id.
     */
    @OnClick({R.id.tv_success,R.id.tv_address,R.id.back,R.id.tx_jia,R.id.tx_company,R.id.tx_xuexiao,R.id.tx_qita})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_success:
                //保存
                if (TextUtils.isEmpty(tv_name.getText().toString())){
                    ToastUtils.showShort(CreateAddressActivity.this,"请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(tv_phone.getText().toString())){
                    ToastUtils.showShort(CreateAddressActivity.this,"请输入联系方式");
                    return;
                }
                // The literal text 请选择 is taken to mean no region has been picked; after a picker
                // choice or an edit prefill the text is the region instead.
                if (tv_address.getText().toString().equals("请选择")){
                    ToastUtils.showShort(CreateAddressActivity.this,"请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(tv_address_address.getText().toString())){
                    ToastUtils.showShort(CreateAddressActivity.this,"请输入详细地址");
                    return;
                }
                sendData();
                break;
            case R.id.tx_jia:
                // Each chip case sets tag and repaints all four chips so exactly one is orange,
                // mirroring the switch in initView.
                tag = 1;
                txJia.setTextColor(Color.parseColor("#F9650A"));
                txJia.setBackgroundResource(R.drawable.stroke_juse_3);
                txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                txQita.setTextColor(Color.parseColor("#AAAAAA"));
                txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                break;
            case R.id.tx_company:
                tag = 2;
                txJia.setTextColor(Color.parseColor("#AAAAAA"));
                txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                txCompany.setTextColor(Color.parseColor("#F9650A"));
                txCompany.setBackgroundResource(R.drawable.stroke_juse_3);
                txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                txQita.setTextColor(Color.parseColor("#AAAAAA"));
                txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                break;
            case R.id.tx_xuexiao:
                tag = 3;
                txJia.setTextColor(Color.parseColor("#AAAAAA"));
                txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                txXuexiao.setTextColor(Color.parseColor("#F9650A"));
                txXuexiao.setBackgroundResource(R.drawable.stroke_juse_3);
                txQita.setTextColor(Color.parseColor("#AAAAAA"));
                txQita.setBackgroundResource(R.drawable.stroke_huise_3);
                break;
            case R.id.tx_qita:
                tag = 4;
                txJia.setTextColor(Color.parseColor("#AAAAAA"));
                txJia.setBackgroundResource(R.drawable.stroke_huise_3);
                txCompany.setTextColor(Color.parseColor("#AAAAAA"));
                txCompany.setBackgroundResource(R.drawable.stroke_huise_3);
                txXuexiao.setTextColor(Color.parseColor("#AAAAAA"));
                txXuexiao.setBackgroundResource(R.drawable.stroke_huise_3);
                txQita.setTextColor(Color.parseColor("#F9650A"));
                txQita.setBackgroundResource(R.drawable.stroke_juse_3);
                break;
            case R.id.tv_address:
                // Opens the picker; its listener writes the chosen region back into tv_address.
                pvOptions.show();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Builds the request in two layers: sub holds the address fields and becomes a JSON string
     * under "data", while the outer map adds the routing, token and signature fields that
     * HttpBusiness posts.
     */
    private void sendData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> sub = new HashMap<>();
        sub.put("name", tv_name.getText().toString());
        sub.put("phone", tv_phone.getText().toString());
        sub.put("region", tv_address.getText().toString());
        sub.put("address",tv_address_address.getText().toString());
        // tag is stored as an int, so it serializes as a number in the JSON.
        sub.put("tag",tag);
        // Including id is what marks an edit rather than a new address; both go to the same
        // add_address function.
        if (id != 0){
            sub.put("id",id);
        }
        JSONObject jsonObject = new JSONObject(sub);
        map.put("data", jsonObject+"");
        map.put("from", "android");
        map.put("func", "add_address");
        // Seconds, not milliseconds: 1234567 ms becomes 1234, and that same value goes into both
        // the map and the signed string.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        // token is read from SPUtil storage under the "token" key.
        map.put("token", SPUtil.getInfo("token"));

        // Signed string is the timestamp, a fixed key string, the JSON text of sub, then version
        // and function name; timestamp 1234 gives "1234" + key + json + "2.0add_address". Changing
        // the data, version or func in the map without changing this line makes the signature
        // disagree.
        String mac = timestamp + "SIGN_KEY_PLACEHOLDER" + jsonObject + "2.0add_address";
        map.put("sign", HttpBusiness.encrypt32(mac));

        HttpBusiness.getInstance().postMap(mContext, "add_address", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new Gson();
                BaseBean bean = gson.fromJson(string, BaseBean.class);
                // On success shows a toast and closes the screen; onError only shows the message
                // and leaves the form filled so the user can retry.
                ToastUtils.showShort(mContext, "处理成功");
                finish();
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showShort(mContext, errMsg);
            }
        });
    }

    /**
     * Reads city.json as an object whose "list" array holds provinces, each with name, id and a
     * "sub" array of cities that in turn carry name, id and a "sub" array of areas.
     */
    private void initPickerView(){
        pvOptions = new OptionsPickerView(this);

        String json = Util.getJson("city.json", this);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("list");

            // Each province appends one entry to all four outer lists, keeping bean and string
            // lists aligned by index.
            for (int i = 0; i < jsonArray.length(); i++) {//省
                options1Items.add(new ProvinceBean(jsonArray.getJSONObject(i).getString("name"), jsonArray.getJSONObject(i).getInt("id")));
                Provincestr.add(jsonArray.getJSONObject(i).getString("name"));

                JSONArray jsonArray1 = jsonArray.getJSONObject(i).getJSONArray("sub");
                ArrayList<CityBean> cityLt = new ArrayList<>();
                ArrayList<String> ctname = new ArrayList<>();
                ArrayList<ArrayList<AreaBean>> areaLt = new ArrayList<>();
                ArrayList<ArrayList<String>> arname = new ArrayList<>();
                for (int j = 0; j < jsonArray1.length(); j++) {//市
                    ArrayList<AreaBean> regLt = new ArrayList<>();
                    ArrayList<String> reg = new ArrayList<>();
                    ctname.add(jsonArray1.getJSONObject(j).getString("name"));
                    cityLt.add(new CityBean(jsonArray1.getJSONObject(j).getInt("id"), jsonArray1.getJSONObject(j).getString("name")));
                    JSONArray jsonArray2 = jsonArray1.getJSONObject(j).getJSONArray("sub");
                    for (int k = 0; k < jsonArray2.length(); k++) {//区
                        String areaName = jsonArray2.getJSONObject(k).getString("name");
                        regLt.add(new AreaBean(jsonArray2.getJSONObject(k).getInt("id"), jsonArray2.getJSONObject(k).getString("name")));
                        reg.add(areaName);
                    }
                    arname.add(reg);
                    areaLt.add(regLt);
                }
                options2Items.add(cityLt);
                Citystr.add(ctname);
                options3Items.add(areaLt);
                Areastr.add(arname);
            }
            // Reached only when the whole file parses; a JSONException skips all picker setup,
            // leaving the lists possibly part-filled and the picker with no options.
            pvOptions.setPicker(Provincestr, Citystr, Areastr, true);
            pvOptions.setTitle("选择城市");
            // None of the three wheels wraps around.
            pvOptions.setCyclic(false, false, false);
            pvOptions.setSelectOptions(0, 0,0);
            pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    // Rebuilds the region text from the bean lists: picking (0,1,2) joins the
                    // first province's name, its second city's and that city's third area's, each
                    // followed by a space, so the text ends in a space.
                    tv_address.setTextColor(Color.parseColor("#ff2f3033"));
                    tv_address.setText(options1Items.get(options1).getName()+" "+
                            options2Items.get(options1).get(option2).getName()+" "+
                            options3Items.get(options1).get(option2).get(options3).getName()+" ");
                    // Stores the chosen ids in provincial, city and area; sendData sends the
                    // region text, not these ids.
                    provincial = options1Items.get(options1).getId();
                    city = options2Items.get(options1).get(option2).getId();
                    area = options3Items.get(options1).get(option2).get(options3).getId();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife.bind runs after super.onCreate; the bound fields and click handlers exist only
     * once bind has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
