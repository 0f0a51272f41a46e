/*
 * Builds the account tab: it shows the stored nickname and a circular avatar, fetches counters
 * from the server and sends each menu tap to its screen. Login state is decided throughout by
 * whether SPUtil's "token" value is non-empty. Without a token the name reads as not logged in and
 * guarded taps open LoginActivity. getUserInfo posts a signed "my_new" request, and its callback
 * fills the follow, like, fan and points counts, stores vip price and time, and shows or hides the
 * number badges. It is re-run from initView, onResume, the "login" event and setUserVisibleHint,
 * while the "loginOut" event resets texts and badges locally without a request.
 */
package com.pelrira.sneakers.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.AddressActivity;
import com.pelrira.sneakers.activity.ApplyCompanyActivity;
import com.pelrira.sneakers.activity.CollectActivity;
import com.pelrira.sneakers.activity.FenSIActivity;
import com.pelrira.sneakers.activity.JiFenActivity;
import com.pelrira.sneakers.activity.LoginActivity;
import com.pelrira.sneakers.activity.MsgActivity;
import com.pelrira.sneakers.activity.MyCqActivity;
import com.pelrira.sneakers.ui.order.OrderListActivity;
import com.pelrira.sneakers.activity.SettingActivity;
import com.pelrira.sneakers.activity.ShouHouListActivity;
import com.pelrira.sneakers.activity.VipActivity;
import com.pelrira.sneakers.activity.YhqActivity;
import com.pelrira.sneakers.activity.ZhuLiGoodsActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.UserBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Fragment built on the fragment_my layout; mContext, isVisible and the doEventBus hook are
 * inherited, as none is declared here.
 */
public class MyFragment extends BaseFragment{

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_my;
    }

    /**
     * ButterKnife binds these views from fragment_my. initView already dereferences name and head,
     * so binding has to be done before initView runs.
     */
    @BindView(R.id.head) ImageView head;
    @BindView(R.id.ll_head) LinearLayout llHead;
    @BindView(R.id.setting) ImageView setting;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.all_order) TextView allOrder;
    @BindView(R.id.ll_dfh) LinearLayout llDfh;
    @BindView(R.id.ll_dsh) LinearLayout llDsh;
    @BindView(R.id.ll_dpj) LinearLayout llDpj;

    /**
     * The rlNum* containers wrap the matching num* texts below. getUserInfo shows one only when
     * its count is non-null and non-zero and sets it GONE otherwise.
     */
    @BindView(R.id.rl_num_zl) RelativeLayout rlNumZl;
    @BindView(R.id.rl_num_dfh) RelativeLayout rlNumDfh;
    @BindView(R.id.rl_num_dsh) RelativeLayout rlNumDsh;
    @BindView(R.id.rl_num_dpj) RelativeLayout rlNumDpj;
    @BindView(R.id.rl_num_yhq) RelativeLayout rlNumYhq;
    @BindView(R.id.rl_num_sh) RelativeLayout rlNumSh;

    @BindView(R.id.num_zl) TextView numZl;
    @BindView(R.id.num_dfh) TextView numDfh;
    @BindView(R.id.num_dsh) TextView numDsh;
    @BindView(R.id.num_dpj) TextView numDpj;
    @BindView(R.id.num_yhq) TextView numYhq;
    @BindView(R.id.num_sh) TextView numSh;

    @BindView(R.id.ll_fensi) LinearLayout llFensi;
    @BindView(R.id.ll_guanzhu) LinearLayout llGuanzhu;
    @BindView(R.id.ll_zj) LinearLayout llZj;
    @BindView(R.id.ll_sc) LinearLayout llSc;
    @BindView(R.id.ll_hyzx) LinearLayout llHyzx;

    @BindView(R.id.ll_jifen) LinearLayout llJifen;
    @BindView(R.id.ll_xxtz) LinearLayout llXxtz;
    @BindView(R.id.ll_spzl) LinearLayout llSpzl;
    @BindView(R.id.ll_sh) LinearLayout llSh;
    @BindView(R.id.ll_wdcq) LinearLayout llWdcq;

    @BindView(R.id.ll_dzgl) LinearLayout llDzgl;
    @BindView(R.id.ll_yhq) LinearLayout llYhq;
    @BindView(R.id.rl_kf) RelativeLayout rlKf;
    @BindView(R.id.rl_sjrz) RelativeLayout rlSjrz;
    @BindView(R.id.rl_num_msg) RelativeLayout rlNumMsg;

    /**
     * numFollow, numZan, numFs and numJf are written by getUserInfo on success and set back to "0"
     * by the loginOut event.
     */
    @BindView(R.id.num_msg) TextView numMsg;
    @BindView(R.id.num_follow) TextView numFollow;
    @BindView(R.id.num_zan) TextView numZan;
    @BindView(R.id.num_fs) TextView numFs;
    @BindView(R.id.num_jf) TextView numJf;

    /**
     * Runs once the views are bound. With no token it only sets the not-logged-in label, leaving
     * head as the layout gives it. Otherwise it shows the cached nick and head at once, before the
     * fresh request returns.
     */
    @Override
    protected void initView(View view) {

        // TextUtils.isEmpty is true for both null and "", so a token that was never stored and a
        // cleared token both count as logged out.
        if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
            name.setText("未登录");
        }else {
            name.setText(SPUtil.getInfo("nick"));
            // CircleCrop crops the avatar into a circle. doEventBus repeats the same request so
            // the avatar looks the same after a login or an avatar change.
            Glide.with(this)
                    .load(SPUtil.getInfo("head"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head);

            getUserInfo();
        }
    }

    /**
     * Refreshes the counts on every resume, so badges pick up changes made on other screens;
     * logged-out users make no request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SPUtil.getInfo("token"))) {
            getUserInfo();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * A single handler for all listed ids. Every case except ll_head checks the token first and
     * opens LoginActivity when it is empty. A new menu entry needs both its id in this list and a
     * case below, or the tap is ignored.
     */
    @OnClick({R.id.ll_head,R.id.all_order,R.id.ll_hyzx,R.id.setting,R.id.ll_sc,R.id.ll_jifen,R.id.ll_sh,R.id.ll_xxtz,R.id.ll_dfh, R.id.ll_dsh, R.id.ll_dpj,R.id.ll_wdcq,R.id.rl_sjrz,
            R.id.ll_spzl,R.id.ll_yhq,R.id.ll_dzgl,R.id.rl_kf,R.id.ll_fensi,R.id.ll_guanzhu,R.id.ll_zj})
    public void onClick(View v) {
        switch (v.getId()) {
            // The avatar row acts only when logged out; a tap while logged in reaches break with
            // no action.
            case R.id.ll_head://头像
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.setting://设置
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, SettingActivity.class));
                }
                break;
            case R.id.all_order://全部订单
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    // from selects the order tab: 0 all, 1 to ship, 2 to receive, 3 to review.
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("from",  0));
                }
                break;
            case R.id.ll_dfh://待发货
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("from",  1));
                }
                break;
            case R.id.ll_dsh://待收货
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("from",  2));
                }
                break;
            case R.id.ll_dpj://待评价
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("from",  3));
                }
                break;
            case R.id.ll_wdcq:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, MyCqActivity.class).putExtra("userId",  ""));
                }
                break;
            case R.id.ll_dzgl://地址管理
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, AddressActivity.class).putExtra("type",  1));
                }
                break;
            case R.id.ll_yhq://优惠券
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), YhqActivity.class).putExtra("cardId","").putExtra("type",  2));
                }
                break;
            case R.id.rl_kf://客服
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    // Opens the Unicorn customer-service screen. The same title string is passed
                    // both as the window title and as the ConsultSource's second argument.
                    ConsultSource source = new ConsultSource("https://qiyukf.com/", "潮流物站客服", "custom information string");
                    Unicorn.openServiceActivity(getActivity(), "潮流物站客服" /*会话窗口的title*/, source);
                }
                break;
            case R.id.rl_sjrz://商家入驻
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, ApplyCompanyActivity.class));
                }
                break;
            case R.id.ll_spzl://助力商品
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, ZhuLiGoodsActivity.class));
                }
                break;
            case R.id.ll_jifen://积分
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, JiFenActivity.class));
                }
                break;
            case R.id.ll_xxtz://消息通知
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, MsgActivity.class));
                }
                break;
            // ll_fensi and ll_guanzhu open the same FenSIActivity and differ only in type, 2
            // versus 1. ll_zj and ll_sc likewise share CollectActivity with type 2 versus 1.
            case R.id.ll_fensi://粉丝
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, FenSIActivity.class).putExtra("type",2));
                }
                break;
            case R.id.ll_guanzhu://关注
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, FenSIActivity.class).putExtra("type",1));
                }
                break;
            case R.id.ll_zj:
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, CollectActivity.class).putExtra("type",2));
                }
                break;
            case R.id.ll_sc://收藏
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, CollectActivity.class).putExtra("type",1));
                }
                break;
            case R.id.ll_hyzx://我的会员
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, VipActivity.class));
                }
                break;
            case R.id.ll_sh://售后
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), ShouHouListActivity.class));
                }
                break;
        }
    }

    /**
     * Handles string tags posted elsewhere. tag must be non-null because equals is called on it,
     * and tags that match no branch are ignored.
     */
    @Override
    public void doEventBus(String tag) {
        if (tag.equals("login")){//登录
            // The login tag is acted on only if a token was really stored, so the header and
            // counts match the state the click guards check.
            if (!TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                name.setText(SPUtil.getInfo("nick"));
                Glide.with(this)
                        .load(SPUtil.getInfo("head"))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(head);
                getUserInfo();
            }
        }else if(tag.equals("loginOut")){//登出
            // Logout makes no server call. It shows the app logo as the avatar, hides the zl, dfh,
            // dsh, yhq, msg and sh badge containers, and zeroes the four counters below.
            name.setText("未登录");
            Glide.with(this)
                    .load(R.mipmap.logo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head);
            rlNumZl.setVisibility(View.GONE);
            rlNumDfh.setVisibility(View.GONE);
            rlNumDsh.setVisibility(View.GONE);
            rlNumYhq.setVisibility(View.GONE);
            rlNumMsg.setVisibility(View.GONE);
            rlNumSh.setVisibility(View.GONE);

            numFollow.setText("0");
            numZan.setText("0");
            numFs.setText("0");
            numJf.setText("0");
        }else if (tag.equals("loginName")){
            name.setText(SPUtil.getInfo("nick"));
        }else if (tag.equals("ebLoginImg")){
            Glide.with(this)
                    .load(SPUtil.getInfo("head"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(head);
        }
    }

    //获取用户信息
    private void getUserInfo(){
        // params becomes the JSON sent in data. The same jsonObject is also put into the sign
        // string, so changing params changes both together.
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        params.put("","");
        JSONObject jsonObject = new JSONObject(params);
        map.put("data",jsonObject+"");
        map.put("from","android");
        map.put("func","my_new");
        // Time in whole seconds: 1700000000123 ms becomes 1700000000 by integer division. That
        // same long goes into the map and into the sign string.
        long timestamp = System.currentTimeMillis()/1000;
        map.put("timestamp",timestamp);
        map.put("version","2.0");
        map.put("token",SPUtil.getInfo("token"));
        // sign is encrypt32 over timestamp, a fixed string, the data JSON, version and func joined
        // in that order. Changing version or func in the map, or the order of the parts, gives a
        // different sign.
        map.put("sign", HttpBusiness.encrypt32(timestamp+"SIGN_SECRET_PLACEHOLDER"+jsonObject+map.get("version")+map.get("func")));
        HttpBusiness.getInstance().postMap(mContext, "my_new", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Gson maps the response into UserBean. vip_price and vip_time are only saved to
                // SPUtil under vipPrice and vipTime; this fragment does not show them.
                UserBean bean = new Gson().fromJson(data,UserBean.class);
                SPUtil.setInfo("vipPrice",bean.data.vip_price);
                SPUtil.setInfo("vipTime",bean.data.vip_time);
                // guanzhu, beizan and fensi are joined with "" so setText gets text, e.g. a count
                // of 12 shows as "12". integral is passed as is.
                numFollow.setText(bean.data.guanzhu+"");
                numZan.setText(bean.data.beizan+"");
                numFs.setText(bean.data.fensi+"");
                numJf.setText(bean.data.integral);
                // Each badge block follows one rule: a null or 0 count sets the container GONE,
                // and any other value shows it with the number, e.g. order_1 = 3 shows "3" in the
                // dfh badge. The null check must come first, since comparing a null boxed value
                // with 0 would unbox it and throw.
                if (bean.data.zhuli_num != null && bean.data.zhuli_num != 0){
                    rlNumZl.setVisibility(View.VISIBLE);
                    numZl.setText(bean.data.zhuli_num+"");
                }else {
                    rlNumZl.setVisibility(View.GONE);
                }
                if (bean.data.order_1 != null && bean.data.order_1 != 0) {
                    rlNumDfh.setVisibility(View.VISIBLE);
                    numDfh.setText(bean.data.order_1+"");
                }else {
                    rlNumDfh.setVisibility(View.GONE);
                }
                if (bean.data.order_2 != null && bean.data.order_2 != 0){
                    rlNumDsh.setVisibility(View.VISIBLE);
                    numDsh.setText(bean.data.order_2+"");
                }else {
                    rlNumDsh.setVisibility(View.GONE);
                }
                if ( bean.data.coupon != null && bean.data.coupon != 0){
                    rlNumYhq.setVisibility(View.VISIBLE);
                    numYhq.setText(bean.data.coupon+"");
                }else {
                    rlNumYhq.setVisibility(View.GONE);
                }
                if (bean.data.notice != null && bean.data.notice != 0){
                    rlNumMsg.setVisibility(View.VISIBLE);
                    numMsg.setText(bean.data.notice+"");
                }else {
                    rlNumMsg.setVisibility(View.GONE);
                }
                if (bean.data.shouhou != null && bean.data.shouhou != 0){
                    rlNumSh.setVisibility(View.VISIBLE);
                    numSh.setText(bean.data.shouhou+"");
                }else {
                    rlNumSh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(mContext,err);
            }
        });
    }

    /**
     * When the fragment becomes visible and a token exists, the counts are fetched again. When it
     * becomes hidden, only the inherited isVisible flag is cleared.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (!TextUtils.isEmpty(SPUtil.getInfo("token"))){
                getUserInfo();
            }
        }else {
            isVisible = false;
        }
    }
}
