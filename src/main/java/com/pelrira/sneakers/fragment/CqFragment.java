/*
 * Builds a shopping home screen from one paged "home_new" request. The request fills category,
 * flash-sale, group-buy, assist and brand lists, along with a banner, a ticker line and a sale
 * countdown. initView wires pull-to-refresh and load-more to myList, creates the five adapters and
 * starts a repeating timer that flashes a random order notice. myList replaces every list on page
 * 1 and only appends brand rows on later pages. The three CountDownTimer fields are the only
 * timers this fragment starts, and onDestroy cancels them.
 */
package com.pelrira.sneakers.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.ChouJiangActivity;
import com.pelrira.sneakers.activity.DiscountCouponActivity;
import com.pelrira.sneakers.activity.FuLiActivity;
import com.pelrira.sneakers.activity.KindActivity;
import com.pelrira.sneakers.activity.KindDetailsActivity;
import com.pelrira.sneakers.activity.LoginActivity;
import com.pelrira.sneakers.activity.MiaoShaActivity;
import com.pelrira.sneakers.activity.PinTuanActivity;
import com.pelrira.sneakers.ui.search.SearchActivity;
import com.pelrira.sneakers.base.BaseFragment;
import com.pelrira.sneakers.bean.HomeBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.DateUtil;
import com.pelrira.sneakers.util.ImageAdapter;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CqFragment extends BaseFragment {

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.new_user)
    ImageView newUser;
    @BindView(R.id.bn_home)
    Banner bnHome;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recyclerview_kind)
    RecyclerView recyclerviewKind;
    @BindView(R.id.recyclerview_ms)
    RecyclerView recyclerviewMs;
    @BindView(R.id.recyclerview_pt)
    RecyclerView recyclerviewPt;
    @BindView(R.id.recyclerview_fl)
    RecyclerView recyclerviewFl;
    @BindView(R.id.recyclerview_zl)
    RecyclerView recyclerviewZl;
    @BindView(R.id.box)
    ImageView box;
    @BindView(R.id.ms_djs)
    TextView msDjs;
    @BindView(R.id.more_xianshi)
    TextView moreXianshi;
    @BindView(R.id.mv_home)
    TextView mvHome;
    @BindView(R.id.more_pt)
    TextView morePt;
    @BindView(R.id.more_dp)
    TextView moreDp;
    @BindView(R.id.tx_xiadan)
    TextView txXiadan;

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful
     * response, so a failed load-more retries the same page.
     */
    private int pageNum = 1;
    /**
     * Image URLs for the banner, refilled from the latest response each time setBanner runs.
     */
    private List<String> banners = new ArrayList<>();
    private List<String> broads = new ArrayList<>();
    /**
     * Latest parsed response. Each success replaces it, and setBanner, setTongZhi and the
     * countdown read from it.
     */
    private HomeBean bean = new HomeBean();
    private CanRVAdapter adapterKind;
    private CanRVAdapter adapterMs;
    private CanRVAdapter adapterPt;
    private CanRVAdapter adapterFl;
    private CanRVAdapter adapterZl;
    /**
     * Overwritten each time a brand row is bound, so it only references the product adapter of the
     * most recently bound row.
     */
    private CanRVAdapter adapterZlZi;
    /**
     * True for the first load and pull-to-refresh, false for load-more. Only a true value redraws
     * the banner, ticker and countdown, so paging does not restart them.
     */
    boolean isRefresh = true;
    /**
     * Sale countdown timer; DaoJiShi cancels any running one before starting a new one, so only
     * one updates msDjs at a time.
     */
    private CountDownTimer time;
    /**
     * The two timers are replaced on every 12-second cycle, and these fields always hold the
     * newest instances.
     */
    private CountDownTimer fenTimer;
    private CountDownTimer miaoTimer;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_cq;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Cancels the timers before the superclass teardown so no callback touches destroyed views.
     */
    @Override
    public void onDestroy() {
        if (fenTimer != null) {
            fenTimer.cancel();
            fenTimer = null;
        }
        if (miaoTimer != null) {
            miaoTimer.cancel();
            miaoTimer = null;
        }
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView(View view) {
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        // Load-more keeps pageNum and appends; refresh resets pageNum to 1 so the success branch
        // replaces all lists.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                myList();
            }
        });
        // The first load uses the refresh path because isRefresh starts as true. The success
        // callback writes into the adapters that the init calls below create.
        pageNum = 1;
        myList();
        initRecyclerKind();
        initRecyclerMs();
        initRecyclerPt();
        initRecyclerFl();
        initRecyclerZl();
        showFen();
        showMiao();
    }

    /**
     * Shows txXiadan while a 2-second timer runs and hides it in onFinish. Because showFen repeats
     * every 12 s, the notice is visible about 2 s out of every 12.
     */
    private void showMiao() {
        miaoTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                txXiadan.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                txXiadan.setVisibility(View.GONE);
            }
        }.start();


        // Math.random() is in [0, 1), so value * 9 + 1 lies in [1, 10), and truncation gives a
        // minute count from 1 to 9.
        double randomMinutes = Math.random() * (10 - 1) + 1;
        int i = (int) randomMinutes;
        double randomUser = Math.random() * (10 - 1) + 1;
        // The same range scaled by 100000 gives [100000, 1000000), so the user number always has
        // six digits; for example, a value of 3.5 gives 350000.
        int j = (int) (randomUser * 100000);
        txXiadan.setText(i + "分钟前用户" + j + "已下单");
    }

    /**
     * Restarts itself every 12 s and shows a new fake order message each round. The cycle is
     * stopped when the fragment is destroyed.
     */
    private void showFen() {
        fenTimer = new CountDownTimer(12000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Each round finishes the 2-second notice timer well before the 12-second cycle
                // ends, so reassigning miaoTimer never leaves an older one running.
                showFen();
                showMiao();
            }
        }.start();
    }

    /**
     * Builds a signed form for the "home_new" call: data holds the page and limit as a JSON
     * string, plus from, func, timestamp, version and the stored token.
     */
    private void myList() {

        Map map = new HashMap();
        Map data = new HashMap();

        data.put("page", pageNum);
        data.put("limit", "10");

        JSONObject jsonObject = new JSONObject(data);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "home_new");
        // Seconds since the epoch; the same value is sent and also fed into the sign, so the two
        // must match.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign hashes timestamp, a key string, the data JSON, version and func concatenated in
        // exactly that order. Changing any sent field without changing this string makes the two
        // disagree.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" + "home_new"));
        HttpBusiness.getInstance().postMap(mContext, "home_new", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both spinners are stopped whichever action started the request.
                smart.finishRefresh();
                smart.finishLoadMore();
                Gson gson = new Gson();
                bean = gson.fromJson(result, HomeBean.class);

                // The request asks for 10 items, so fewer than 10 brand rows means the last page
                // was reached and load-more is switched off.
                if (bean.data.brand.size() < 10) {
                    smart.setNoMoreData(true);
                }

                // Only the brand list is paged; the other sections come from page 1 and are left
                // unchanged by later pages.
                if (pageNum == 1) {
                    adapterKind.setList(bean.data.fenlei);
                    adapterMs.setList(bean.data.seckill.four);
                    adapterPt.setList(bean.data.pintuan);
                    adapterFl.setList(bean.data.zhuli);
                    adapterZl.setList(bean.data.brand);
                } else {
                    adapterZl.addMoreList(bean.data.brand);
                }
                // Advances only on success, so page 2 follows page 1 only after page 1 has
                // arrived.
                pageNum++;
                if (isRefresh) {
                    setBanner();
                    setTongZhi();
                    DaoJiShi(bean.data.seckill.countdown);
                }
            }

            @Override
            public void onError(String msg) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, msg);
            }
        });
    }

    /**
     * Starts the sale countdown from a server value. The end moment and the current time each go
     * through DateUtil, and their difference, parsed as longs, is used as the timer length in
     * milliseconds.
     */
    private void DaoJiShi(Integer time_count) {
        // Cancelling first stops two timers from writing to msDjs after a second refresh.
        if (time != null) {
            time.cancel();
            time = null;
        }
        // A value of zero or less starts no timer and leaves msDjs showing its previous text.
        if (time_count > 0) {
            long cs = Long.parseLong(DateUtil.getTimeSpanByStr(DateUtil.stampToDateDay(time_count + ""), true));
            long ms = Long.parseLong(DateUtil.getTimeSpanByStr(DateUtil.stampToDate(System.currentTimeMillis()), true));
            time = new CountDownTimer(cs - ms, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into days, hours, minutes and seconds. For
                    // example, 93784000 ms gives 93784 s, which is 1 day, 2 hours, 3 minutes and 4
                    // seconds, shown as "1天02时03分4秒". Hours and minutes are zero-padded only when
                    // a day remains, and seconds are never padded.
                    long totalSeconds = millisUntilFinished / 1000;
                    long day = totalSeconds / (24 * 60 * 60);
                    long hours = (totalSeconds % (24 * 60 * 60)) / (60 * 60);
                    long minutes = (totalSeconds % (60 * 60)) / 60;
                    long seconds = totalSeconds % 60;

                    if (day > 0) {
                        if (hours < 10) {
                            msDjs.setText("距离本场结束：" + day + "天" + 0 + hours + "时" + minutes + "分" + seconds + "秒");
                            if (minutes < 10) {
                                msDjs.setText("距离本场结束：" + day + "天" + 0 + hours + "时" + 0 + minutes + "分" + seconds + "秒");
                            } else {
                                msDjs.setText("距离本场结束：" + day + "天" + 0 + hours + "时" + minutes + "分" + seconds + "秒");
                            }
                        } else {
                            msDjs.setText("距离本场结束：" + day + "天" + hours + "时" + minutes + "分" + seconds + "秒");
                        }
                    } else {
                        // Under one day no field is padded, so 2 h 3 min 4 s shows as "2时3分4秒".
                        msDjs.setText("距离本场结束：" + hours + "时" + minutes + "分" + seconds + "秒");
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * Only the first rolling title is shown in mvHome. The focus request is made only when at
     * least one title exists, and the other titles are collected but not displayed.
     */
    private void setTongZhi() {
        broads.clear();
        for (int i = 0; i < bean.data.rolling.size(); i++) {
            broads.add(bean.data.rolling.get(i).title);
        }
        if (broads.size() > 0) {
            mvHome.setText(broads.get(0));
            mvHome.requestFocus();
        }
    }

    /**
     * Rebuilds the banner from the slide images. The lifecycle observer ties the banner's
     * auto-play to the host activity.
     */
    private void setBanner() {
        banners.clear();
        for (int i = 0; i < bean.data.slide.size(); i++) {
            banners.add(bean.data.slide.get(i).image);
        }
        bnHome.setAdapter(new ImageAdapter(banners))
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new RectangleIndicator(mContext))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
    }

    private void initRecyclerKind() {
        // Categories are laid out five per row; a tap opens the category screen with its title and
        // id.
        recyclerviewKind.setLayoutManager(new GridLayoutManager(mContext, 5));
        adapterKind = new CanRVAdapter<HomeBean.DataBean.FenleiBean>(recyclerviewKind, R.layout.item_cq_kind) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.FenleiBean bean) {
                TextView title = helper.getView(R.id.title);
                ImageView image = helper.getView(R.id.img);
                LinearLayout ll = helper.getView(R.id.ll_father);

                title.setText(bean.title);
                Glide.with(getActivity()).load(bean.image).into(image);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), KindActivity.class)
                                .putExtra("title", bean.title)
                                .putExtra("id", bean.fenlei_id)
                        );
                    }
                });
            }
        };

        recyclerviewKind.setAdapter(adapterKind);
    }

    private void initRecyclerMs() {
        recyclerviewMs.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterMs = new CanRVAdapter<HomeBean.DataBean.SeckillBean.FourBean>(recyclerviewMs, R.layout.item_cq_ms) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.SeckillBean.FourBean bean) {
                TextView title = helper.getView(R.id.title);
                TextView price = helper.getView(R.id.price);
                TextView originalPrice = helper.getView(R.id.original_price);
                TextView qiang = helper.getView(R.id.qiang);
                ImageView image = helper.getView(R.id.img);
                LinearLayout ll = helper.getView(R.id.ll_father);

                title.setText(bean.title);
                Glide.with(getActivity()).load(bean.image).into(image);
                // is_pt "0" shows the normal price and any other value shows the group price; for
                // example, is_pt "1" shows pt_price. A null is_pt would throw here.
                if (bean.is_pt.equals("0")) {
                    price.setText("¥" + bean.price);
                } else {
                    price.setText("¥" + bean.pt_price);
                }
                originalPrice.setText(bean.original_price);
                // The strike-through flag is OR-ed into the existing paint flags, so applying it
                // again on a recycled view keeps the same result.
                originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), MiaoShaActivity.class));
                    }
                });
            }
        };
        recyclerviewMs.setAdapter(adapterMs);
    }

    private void initRecyclerPt() {
        recyclerviewPt.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapterPt = new CanRVAdapter<HomeBean.DataBean.PintuanBean>(recyclerviewPt, R.layout.item_cq_pt) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.PintuanBean bean) {
                TextView title = helper.getView(R.id.title);
                TextView price = helper.getView(R.id.price);
                TextView ptPrice = helper.getView(R.id.pt_price);
                ImageView image = helper.getView(R.id.img);
                RelativeLayout ll = helper.getView(R.id.rl_father);

                title.setText(bean.title);
                Glide.with(getActivity()).load(bean.image).into(image);
                // The group-buy tile uses the same price rule as the flash-sale tile, but the
                // struck-through original price goes into the view with id price.
                if (bean.is_pt.equals("0")) {
                    ptPrice.setText("¥" + bean.price);
                } else {
                    ptPrice.setText("¥" + bean.pt_price);
                }
                price.setText(bean.original_price);
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), PinTuanActivity.class));
                    }
                });
            }
        };
        recyclerviewPt.setAdapter(adapterPt);
    }

    private void initRecyclerFl() {
        // Assist items scroll horizontally in one row, and each title gets " >>" appended.
        recyclerviewFl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapterFl = new CanRVAdapter<HomeBean.DataBean.ZhuliBean>(recyclerviewFl, R.layout.item_cq_fuli) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.ZhuliBean bean) {
                TextView title = helper.getView(R.id.title);
                TextView price = helper.getView(R.id.price);
                ImageView image = helper.getView(R.id.img);
                LinearLayout ll = helper.getView(R.id.rl_father);

                title.setText(bean.title + " >>");
                Glide.with(getActivity()).load(bean.image).into(image);
                price.setText("¥" + bean.zl_price);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(),FuLiActivity.class));
                    }
                });
            }
        };
        recyclerviewFl.setAdapter(adapterFl);
    }

    private void initRecyclerZl() {
        // Vertical scrolling is disabled on this list's layout manager, so all loaded brand rows
        // are laid out at full height and the drag gestures go to the enclosing layouts.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerviewZl.setLayoutManager(manager);
        adapterZl = new CanRVAdapter<HomeBean.DataBean.BrandBean>(recyclerviewZl, R.layout.item_cq_zl) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.BrandBean beanZi) {
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                ImageView imageHead = helper.getView(R.id.img_head);
                TextView moreZl = helper.getView(R.id.more_zl);

                LinearLayout ll = helper.getView(R.id.ll_father);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row and each of its product tiles open the same detail screen, keyed
                        // by the brand's haibao_id.
                        startActivity(new Intent(getActivity(), KindDetailsActivity.class).putExtra("id", beanZi.haibao_id));
                    }
                });

                Glide.with(getActivity()).load(beanZi.image).apply(new RequestOptions()
                        .placeholder(R.mipmap.image_default)).into(imageHead);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                adapterZlZi = new CanRVAdapter<HomeBean.DataBean.SeckillBean.FourBean>(recyclerView, R.layout.item_zl_z) {


                    @Override
                    protected void setItemListener(CanHolderHelper helper) {

                    }

                    @Override
                    protected void setView(CanHolderHelper helper, int position, HomeBean.DataBean.SeckillBean.FourBean bean) {
                        TextView title = helper.getView(R.id.title);
                        TextView price = helper.getView(R.id.price);
                        TextView originalPrice = helper.getView(R.id.original_price);
                        ImageView image = helper.getView(R.id.image);

                        LinearLayout ll = helper.getView(R.id.ll_father);
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This uses the row's haibao_id, not an id of the tapped product,
                                // so every tile in a row opens the same screen.
                                startActivity(new Intent(getActivity(), KindDetailsActivity.class)
                                        .putExtra("id", beanZi.haibao_id)
                                );
                            }
                        });

                        title.setText(bean.title);
                        Glide.with(getActivity()).load(bean.image).apply(new RequestOptions()
                                .placeholder(R.mipmap.image_default)).into(image);
                        if (bean.is_pt.equals("0")) {
                            price.setText("¥" + bean.price);
                        } else {
                            price.setText("¥" + bean.pt_price);
                        }
                        originalPrice.setText(bean.original_price);
                        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                };
                recyclerView.setAdapter(adapterZlZi);
                // The nested grid's data is set right after its adapter is attached, so a recycled
                // row shows only the current brand's products.
                adapterZlZi.setList(beanZi.four);
            }
        };
        recyclerviewZl.setAdapter(adapterZl);
    }

    /**
     * The coupon entry and the box entry both require a stored token and send the user to login
     * when it is empty; the other four entries open their screens directly.
     */
    @OnClick({R.id.new_user, R.id.rl_search, R.id.box, R.id.more_xianshi, R.id.more_pt, R.id.more_dp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_user:
                // TextUtils.isEmpty treats both null and "" as no token, so either case opens the
                // login screen.
                if (TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, DiscountCouponActivity.class));
                }
                break;
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.box:
                if(TextUtils.isEmpty(SPUtil.getInfo("token"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), ChouJiangActivity.class));
                }

                break;
            case R.id.more_xianshi:
                startActivity(new Intent(getActivity(), MiaoShaActivity.class));
                break;
            case R.id.more_pt:
                startActivity(new Intent(getActivity(), PinTuanActivity.class));
                break;
            case R.id.more_dp:
                startActivity(new Intent(getActivity(), FuLiActivity.class));
                break;
        }
    }
}
