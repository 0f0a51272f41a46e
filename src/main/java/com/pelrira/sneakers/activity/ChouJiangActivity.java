/*
 * Runs a lucky-draw screen. On start it spins the wheel layout and loads the user's luck value,
 * draw count, sign-in flag and scrolling notices from the go_prize call. Taps go through onClick
 * to sign-in, one or five draws, a record dialog, a rules page or another activity. Every request
 * has the same shape: a JSON data string, fixed from, func and version fields, a seconds
 * timestamp, the stored token, and a sign from HttpBusiness.encrypt32. Sign-in and draws call
 * getData on success, which reloads the counters, is_qiandao and the notices; the record dialog
 * pages through prize_list using the shared pageNum and adapterJilu.
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.ChouJiangHomeBean;
import com.pelrira.sneakers.bean.ChouJiangJpBean;
import com.pelrira.sneakers.bean.ChouJiangListBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ChouJiangActivity extends BaseActivity {

    @BindView(R.id.img_qd)
    ImageView imgQd;
    @BindView(R.id.img_jilu)
    ImageView imgJilu;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_five)
    ImageView imgFive;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.mv_home)
    MarqueeView mvHome;
    private Animation mEndAnimation;
    /**
     * The slot count and prize grade only feed the angle computed in endAnimation; nothing else in
     * this class reads or changes them.
     */
    private int mItemCount = 8;
    private int mPrizeGrade = 0;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progesss)
    ProgressBar progesss;
    @BindView(R.id.tx_cjjh)
    TextView txCjjh;
    @BindView(R.id.tx_xyz)
    TextView txXyz;
    @BindView(R.id.img_yingjihui)
    ImageView imgYingjihui;
    @BindView(R.id.ll_fwjs)
    LinearLayout llFwjs;
    /**
     * Sign-in flag copied from each go_prize response; 1 makes the sign-in button show a toast
     * instead of calling qianDao. It holds 0 until the first response arrives, so a tap before
     * then calls qianDao.
     */
    private int is_qiandao;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.img8)
    ImageView img8;
    /**
     * Notice titles shown by the marquee; setTongZhi clears and refills it from each go_prize
     * response.
     */
    private List<String> broads = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choujiang);
    }

    @Override
    public void initView() {
        // The wheel starts spinning at once and is not tied to the request that getData sends.
        endAnimation();
        getData();
    }

    private void endAnimation() {
        float end_temp = 1f;
        // With 8 slots and grade 0: 360 / 8 is integer division, giving 45; 45 * (0 - 0.5) =
        // -22.5, plus 1 gives -21.5, so `to` becomes 360 + 21.5 = 381.5.
        float toDegrees = (360 / mItemCount * (mPrizeGrade - 0.5f) + end_temp);
        float to = 360 - toDegrees;
        // Six extra full turns are added, so with the defaults the end angle is 381.5 + 2160 =
        // 2541.5 degrees.
        to = to + 360 * 6;

        // The two 0.5 relative pivots make rlActivity rotate about its own centre.
        mEndAnimation = new RotateAnimation(0f, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//设置旋转动画
        // Each cycle lasts 100 seconds, and a repeat count of 50 means 51 cycles in all; with the
        // linear interpolator the speed stays constant within each cycle.
        mEndAnimation.setDuration(100000);//设置持续时间
        mEndAnimation.setRepeatCount(50);
        // 动画结束后保留结束状态
        mEndAnimation.setFillAfter(true);
        // 设置旋转动画的插值器
        mEndAnimation.setInterpolator(new LinearInterpolator());
        // 设置旋转动画的开始时间
        mEndAnimation.setStartOffset(0);
        // 为旋转动画设置动画监听事件

        mEndAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        rlActivity.startAnimation(mEndAnimation);
    }

    /**
     * Fetches the draw home data and fills the luck text, progress bar, draw count, is_qiandao and
     * the marquee notices. The choujiang and qianDao success paths call it again to refresh those
     * values.
     */
    private void getData() {
        HashMap params = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("", "" );
        JSONObject jsonObject1 = new JSONObject(map1);
        params.put("data", jsonObject1 + "");
        params.put("from", "android");
        params.put("func", "go_prize");
        // The same seconds timestamp goes into both params and the sign, so the two always agree.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // The signed string joins the timestamp, the secret, the data JSON text, "2.0" and the
        // func name in that order. It has to be built from the same data, version and func values
        // that are placed in params.
        String sign = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject1 + "" + "2" + "." + "0" + "" + "go_prize");
        params.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "go_prize", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                ChouJiangHomeBean bean = gson.fromJson(json, ChouJiangHomeBean.class);
                is_qiandao = bean.data.is_qiandao;
                txXyz.setText("当前幸运值：" + bean.data.lucky + "（幸运值到66必得好礼）");
                // The division is integer division done before the widening to double. For
                // example, lucky "33" gives 3300 / 66 = 50, and "20" gives 2000 / 66 = 30.
                // parseInt throws if lucky is not a plain integer.
                double baifenbi = Integer.parseInt(bean.data.lucky) * 100 / 66;
                progesss.setProgress(new Double(baifenbi).intValue());
                txCjjh.setText("当前抽奖机会：" + bean.data.num);

                setTongZhi(bean);
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    private void setTongZhi(ChouJiangHomeBean bean) {
        // getData runs again after every draw or check-in, so rebuild the list
        broads.clear();
        // Copies only the title of each rolling item, keeping the server's order.
        for (int i = 0; i < bean.data.rolling.size(); i++) {
            broads.add(bean.data.rolling.get(i).title);
        }
        mvHome.startWithList(broads);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every annotated view; it branches on the clicked view's id.
     */
    @OnClick({R.id.img_qd, R.id.img_jilu, R.id.img_one, R.id.img_five, R.id.img_yingjihui, R.id.back, R.id.ll_fwjs,R.id.img_xq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_qd:
                // Based on the last go_prize response: 1 means already signed in today.
                if (is_qiandao == 1) {
                    ToastUtils.showShort(mContext, "今天已经签过到了");
                } else {
                    qianDao();
                }
                break;
            case R.id.img_jilu:
                showJilu();
                break;
            case R.id.img_one:
                // The argument becomes the "num" field of the open_prize request, so this button
                // asks for one draw and the next asks for five.
                choujiang(1);
                break;
            case R.id.img_five:
                choujiang(5);
                break;
            case R.id.img_yingjihui:
                startActivity(new Intent(ChouJiangActivity.this, ChouJiangNextActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.img_xq:
                showXq();
                break;
            case R.id.ll_fwjs:
                startActivity(new Intent(ChouJiangActivity.this, WebViewActivity.class).putExtra("url", "http://www.app.example/editor-9").putExtra("title", "玩法介绍"));
                break;
        }
    }

    /**
     * Kept in a field so the close button's listener can dismiss the dialog; each showXq call
     * replaces it.
     */
    AlertDialog dialogXq;

    private void showXq() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_choujiang_xq, null);
        dialogXq = MyDialog.showCenterDialog(this, view);
        dialogXq.show();

        ImageView close = view.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogXq.dismiss();
            }
        });
    }

    AlertDialog dialogJp;

    /**
     * Sends open_prize with the requested draw count. On success it reloads the home data and
     * opens a dialog that lists the won prizes as a horizontal strip of images.
     */
    private void choujiang(int i) {
        HashMap params = new HashMap<>();
        Map<String, Integer> map1 = new HashMap<>();
        map1.put("num", i);
        JSONObject jsonObject1 = new JSONObject(map1);
        params.put("data", jsonObject1 + "");
        params.put("from", "android");
        params.put("func", "open_prize");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        String sign = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject1 + "" + "2" + "." + "0" + "" + "open_prize");
        params.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "open_prize", params, true, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                ChouJiangJpBean bean = gson.fromJson(json, ChouJiangJpBean.class);

                // Refreshes the draw count and luck value right after a draw, at the same moment
                // the prize dialog opens.
                getData();

                View view = LayoutInflater.from(ChouJiangActivity.this).inflate(R.layout.popu_jiangping, null);
                dialogJp = MyDialog.showCenterDialog(ChouJiangActivity.this, view);
                dialogJp.show();

                ImageView sure = view.findViewById(R.id.sure);
                RecyclerView recyclerview = view.findViewById(R.id.recyclerview);

                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogJp.dismiss();
                    }
                });

                recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A new adapter is built for each draw's dialog and stored in adapterJp, replacing
                // the previous one.
                adapterJp = new CanRVAdapter<ChouJiangJpBean.DataBean.PrizeBean>(recyclerview, R.layout.item_jp) {
                    @Override
                    protected void setView(CanHolderHelper helper, int i, ChouJiangJpBean.DataBean.PrizeBean prizeBean) {
                        ImageView img = ((ImageView) helper.getView(R.id.img));
                        // Each prize cell shows only the image loaded from prizeBean.image.
                        Glide.with(mContext).load(prizeBean.image).into(img);
                    }

                    @Override
                    protected void setItemListener(CanHolderHelper helper) {

                    }
                };
                recyclerview.setAdapter(adapterJp);
                adapterJp.setList(bean.data.prize);

            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    AlertDialog dialogJilu;
    private CanRVAdapter adapterJilu;
    /**
     * The next record page to request. It is reset to 1 when the dialog opens and on
     * pull-to-refresh, and incremented after each successful load.
     */
    private int pageNum = 1;

    /**
     * Opens the draw-record dialog. Pull-to-refresh and load-more both go through myJiluList,
     * which reads the shared pageNum.
     */
    private void showJilu() {
        View view = LayoutInflater.from(this).inflate(R.layout.popu_choujiang_list, null);
        dialogJilu = MyDialog.showCenterDialog(this, view);
        dialogJilu.show();

        ImageView close = view.findViewById(R.id.close);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        SmartRefreshLayout samrt = view.findViewById(R.id.samrt);

        samrt.setRefreshHeader(new ClassicsHeader(mContext));
        samrt.setRefreshFooter(new ClassicsFooter(mContext));
        samrt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum already points past the last loaded page, so load-more asks for the next
                // page without changing it here.
                myJiluList(recyclerview, samrt);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                myJiluList(recyclerview, samrt);
            }
        });

        pageNum = 1;
        myJiluList(recyclerview, samrt);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogJilu.dismiss();
            }
        });
    }

    /**
     * Requests one page of draw records. Page 1 replaces the list and later pages append to it;
     * pageNum advances only on success, so a failed page is requested again.
     */
    private void myJiluList(RecyclerView recyclerview, SmartRefreshLayout samrt) {
        HashMap params = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("page", pageNum);
        // The page size sent here, 10, matches the threshold checked below when deciding whether
        // more records exist.
        map1.put("limit", "10");
        JSONObject jsonObject1 = new JSONObject(map1);
        params.put("data", jsonObject1 + "");
        params.put("from", "android");
        params.put("func", "prize_list");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        String sign = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject1 + "" + "2" + "." + "0" + "" + "prize_list");
        params.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "prize_list", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                // Both indicators are stopped, because this one method serves both refresh and
                // load-more.
                samrt.finishRefresh();
                samrt.finishLoadMore();

                // Only the first page gets a fresh adapter; later pages append to it
                if (pageNum == 1 || adapterJilu == null) {
                    recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                    adapterJilu = new CanRVAdapter<ChouJiangListBean.DataBean>(recyclerview, R.layout.item_choujiang_liju) {
                        @Override
                        protected void setView(CanHolderHelper helper, int i, ChouJiangListBean.DataBean dataBean) {
                            TextView tx_name = helper.getView(R.id.tx_name);
                            TextView tx_time = helper.getView(R.id.tx_time);

                            tx_name.setText(dataBean.content);
                            tx_time.setText(dataBean.time);
                        }

                        @Override
                        protected void setItemListener(CanHolderHelper helper) {

                        }
                    };
                    recyclerview.setAdapter(adapterJilu);
                }

                Gson gson = new Gson();
                ChouJiangListBean bean = gson.fromJson(json, ChouJiangListBean.class);


                // A short page marks the end. For example, 7 records makes load-more stop, while
                // exactly 10 leaves it on and the next request returns the remainder.
                if (bean.data.size() < 10) {
                    samrt.setNoMoreData(true);
                }

                if (pageNum == 1) {
                    adapterJilu.setList(bean.data);
                } else {
                    adapterJilu.addMoreList(bean.data);
                }


                // Advancing only after the list is updated keeps the pageNum == 1 checks above
                // true for the first page.
                pageNum = pageNum + 1;


            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }

    private CanRVAdapter adapterJp;


    /**
     * Sends the daily sign-in. On success it calls getData, which reloads is_qiandao and the draw
     * count, so a second tap shows the already-signed toast.
     */
    private void qianDao() {
        HashMap params = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("", "");
        JSONObject jsonObject1 = new JSONObject(map1);
        params.put("data", jsonObject1 + "");
        params.put("from", "android");
        params.put("func", "prize_qiandao");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        String sign = HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject1 + "" + "2" + "." + "0" + "" + "prize_qiandao");
        params.put("sign", sign);
        HttpBusiness.getInstance().postMap(mContext, "prize_qiandao", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String json) {

                getData();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(mContext, error);
            }
        });
    }
}
