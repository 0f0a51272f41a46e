/*
 * Lists flash-sale goods ten per page with pull-to-refresh and load-more, and counts down the time
 * left in the sale. Each page comes from a signed seckill_list request. The reply replaces or
 * extends the adapter's list depending on pageNum, and a first load or refresh also records the
 * sale id passed to product pages and restarts the countdown. The isRefresh and isMore flags, set
 * before each request, tell the shared callback which kind of load it is answering. Two static
 * helpers turn a second count into a day/hour/minute/second string and a formatted date into epoch
 * seconds.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.MiaoShaBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.DateUtil;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class MiaoShaActivity extends BaseActivity {


    @BindView(R.id.time)
    TextView timeTx;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.back)
    ImageView back;
    private CanRVAdapter adapter;
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh and goes up by one after
     * each successful reply.
     */
    private int pageNum = 1;
    /**
     * The running countdown. It is cancelled and replaced when a refresh reply arrives, and
     * cancelled in onDestroy.
     */
    private CountDownTimer time;
    private String id;
    /**
     * The first load runs with isRefresh true and isMore false, the same as a pull-to-refresh.
     */
    private boolean isRefresh = true;
    private boolean isMore = false;
    /**
     * The sale id from the latest first-page reply, passed to GoodsActivity when an item is
     * tapped.
     */
    private String seckill_id;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_miaosha);
    }

    @Override
    public void initView() {

        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));

        // Load-more leaves pageNum alone because the previous success already advanced it; refresh
        // resets it to 1 so the reply replaces the list.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                isRefresh = false;
                isMore = true;
                myList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                isRefresh = true;
                isMore = false;
                pageNum = 1;
                myList();
            }
        });

        pageNum = 1;
        myList();

        // The adapter is created here, after the first request has been sent; the success callback
        // uses it.
        initRecycler();
    }


    private void myList() {

        HashMap map = new HashMap<>();

        // Typed Object because page is an int while limit is sent as the string "10".
        HashMap<String, Object> data = new HashMap<>();
        data.put("page", pageNum);
        // The page size of ten is also the threshold onSuccess uses to decide that no more pages
        // exist.
        data.put("limit", "10");
        JSONObject dataJson = new JSONObject(data);

        map.put("data", dataJson + "");
        map.put("from", "android");
        map.put("func", "seckill_list");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + dataJson + "2.0" + "seckill_list"));

        HttpBusiness.getInstance().postMap(mContext, "seckill_list", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {


                // Both are called so whichever header or footer started this load stops its
                // animation.
                smart.finishRefresh();
                smart.finishLoadMore();

                MiaoShaBean miaoShaBean = new Gson().fromJson(result, MiaoShaBean.class);

                // Only first loads and refreshes take the sale id; load-more pages keep the one
                // already stored.
                if (!isMore) {
                    seckill_id = miaoShaBean.data.seckill_id;
                }

                // A short page means nothing follows: for example, 7 items switches load-more off.
                // A full page of ten leaves it on, and the next, possibly empty, page then
                // switches it off.
                if (miaoShaBean.data.goods_list.size() < 10) {
                    smart.setNoMoreData(true);
                }

                // Page 1 replaces the list and later pages append, so a refresh after several
                // load-mores starts the list over.
                if (pageNum == 1) {
                    adapter.setList(miaoShaBean.data.goods_list);
                } else {
                    adapter.addMoreList(miaoShaBean.data.goods_list);
                }

                pageNum++;

                // Only a first load or refresh restarts the countdown; load-more replies leave the
                // running timer alone.
                if (isRefresh) {
                    if (time != null) {
                        time.cancel();
                        time = null;
                    }
                    //活动剩余 天 时 分 秒
                    if (miaoShaBean.data.countdown.intValue() > 0) {
                        // The server countdown and the current time pass through the same DateUtil
                        // formatting and span parsing. LongToday is the difference of the two
                        // results and becomes the timer's length in milliseconds.
                        String stampToDateDay = DateUtil.stampToDateDay(miaoShaBean.data.countdown + "");
                        long timeDay = Long.parseLong(DateUtil.getTimeSpanByStr(stampToDateDay, true));
                        String stampToDate = DateUtil.stampToDate(System.currentTimeMillis());
                        long timeHour = Long.parseLong(DateUtil.getTimeSpanByStr(stampToDate, true));

                        long LongToday = timeDay - timeHour;

                        // Ticks once a second and rebuilds the whole label from the remaining time
                        // on each tick.
                        time = new CountDownTimer(LongToday, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long day = 0;
                                long hour = 0;
                                long minuts = 0;
                                long seconds = 0;

                                // Trace: 90061000 ms left gives ms 90061, day 1, hourAll 3661,
                                // hour 1, minutsAll 61, minute 1 and second 1. Because day > 0 and
                                // both hour and minute are below 10, the label shows 1 day, 01
                                // hour, 01 minute and 1 second.
                                long ms = millisUntilFinished / 1000;

                                day = ms / (24 * 60 * 60);
                                long hourAll = 0;
                                long minutsAll = 0;
                                long secondsAll = 0;

                                hourAll = ms % (24 * 60 * 60);
                                hour = hourAll / (60 * 60);
                                minutsAll = ms % (60 * 60);

                                minuts = minutsAll / 60;
                                secondsAll = ms % 60;
                                seconds = secondsAll;
                                // Padding happens only when at least a day remains; under a day,
                                // the hour, minute and second are shown unpadded, for example 1,
                                // 1, 1 for 3661 s.
                                if (day > 0) {

                                    // With day > 0 and hour < 10, the hour is zero-padded in both inner branches.
                                    if (hour < 10) {
                                        timeTx.setText("距离结束：" + day + "天0" + hour + "时" + minuts + "分" + seconds + "秒");
                                        if (minuts < 10) {
                                            timeTx.setText("距离结束：" + day + "天0" + hour + "时0" + minuts + "分" + seconds + "秒");
                                        } else {
                                            timeTx.setText("距离结束：" + day + "天0" + hour + "时" + minuts + "分" + seconds + "秒");
                                        }
                                    } else {
                                        timeTx.setText("距离结束：" + day + "天" + hour + "时" + minuts + "分" + seconds + "秒");
                                    }
                                } else {
                                    timeTx.setText("距离结束：" + hour + "时" + minuts + "分" + seconds + "秒");
                                }
                            }

                            // Nothing happens at zero, so the label keeps the last value drawn by
                            // onTick.
                            @Override
                            public void onFinish() {


                            }
                        };
                        time.start();

                    }
                }
            }

            @Override
            public void onError(String error) {
                // Both are stopped so the spinner ends. pageNum is not advanced, so the next
                // load-more asks for the same page again.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, error);
            }
        });


    }


    private void initRecycler() {

        // One column, so the goods show as a vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapter = new CanRVAdapter<MiaoShaBean.DataBean.GoodsListBean>(recyclerview, R.layout.item_miaosha) {
            @Override
            protected void setView(CanHolderHelper helper, int position, MiaoShaBean.DataBean.GoodsListBean bean) {

                TextView title = helper.getView(R.id.title);
                ImageView img = helper.getView(R.id.img);
                TextView originalPrice = helper.getView(R.id.original_price);
                TextView price = helper.getView(R.id.price);
                LinearLayout llBuy = helper.getView(R.id.ll_buy);
                RelativeLayout rlFather = helper.getView(R.id.rl_father);

                title.setText(bean.title);
                // Glide.with(activity) ties the image request to this activity's lifecycle.
                Glide.with(MiaoShaActivity.this).load(bean.image).into(img);
                originalPrice.setText("市场价" + bean.original_price);

                // An is_pt of "0" shows the normal price; any other value shows pt_price.
                if (bean.is_pt.equals("0")) {
                    price.setText("¥" + bean.price);
                } else {
                    price.setText("¥" + bean.pt_price);
                }

                // A new listener is set on every bind, so a recycled row always opens the item it
                // currently shows.
                rlFather.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // seckill_id is read when the row is tapped, so it reflects the most
                        // recent refresh. type 1 is sent together with the item id.
                        startActivity(new Intent(MiaoShaActivity.this, GoodsActivity.class).putExtra("type", 1)
                                .putExtra("id", bean.id).putExtra("seckill_id", seckill_id));
                    }
                });

            }

            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }
        };
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the activity is torn down so no tick writes to timeTx
        // afterwards.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }


    @OnClick({R.id.back, R.id.rl_father})
    public void onClick(View view) {

        // Only the back id has a case; a click from any other bound id does nothing.
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * Splits a second count into days, hours, minutes and seconds and pads each to at least two
     * digits. For example, 90061 gives days 1 and timeSecond 3661, so hours is 1. The remainder 61
     * gives minutes 1 and seconds 1, producing 01 day, 01 hour, 01 minute and 01 second. An input
     * of 59 yields 00 day, 00 hour, 00 minute and 59 seconds.
     */
    public static String timeConversion(long second) {
        long dayRest = second % 86400;      //不足一天的秒数
        long seconds = second % 3600;       //不足一小时的秒数
        long days = 0;
        long hours;
        long minutes;
        // At least one full day: the hours, minutes and seconds come from timeSecond, the part
        // left after whole days. An exact multiple of 86400 zeroes all three.
        if (second >= 86400) {
            days = second / 86400;            //转换天数
            if (dayRest != 0) {
                long timeSecond = second - 24 * days * 60 * 60;
                if (timeSecond >= 3600 && timeSecond < 86400) {
                    hours = timeSecond / 3600;
                    if (seconds != 0) {
                        if (seconds >= 60) {
                            minutes = seconds / 60;
                            seconds = seconds % 60;
                            if (seconds == 0) {
                                seconds = 0;
                            }
                        } else if (seconds < 60) {
                            minutes = 0;
                        } else {
                            minutes = 0;
                            seconds = 0;
                        }
                    } else {
                        minutes = 0;
                        seconds = 0;
                    }
                } else if (timeSecond < 3600) {
                    minutes = timeSecond / 60;
                    seconds = timeSecond % 60;
                    if (seconds != 0) {
                        hours = 0;
                    } else {
                        hours = 0;
                        seconds = 0;
                    }
                } else {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                }
            } else {
                hours = 0;
                minutes = 0;
                seconds = 0;
            }
        } else if (second >= 3600 && second < 86400) {
            hours = second / 3600;            //转换小时数
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    seconds = seconds % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else if (seconds < 60) {
                    minutes = 0;
                } else {
                    minutes = 0;
                    seconds = 0;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else if (second < 3600) {
            minutes = second / 60;            //转换分钟
            seconds = second % 60;            //剩余秒数
            if (seconds != 0) {
                hours = 0;
            } else {
                hours = 0;
                seconds = 0;
            }
        } else {
            hours = 0;
            minutes = 0;
            seconds = 0;
        }

        // Padding applies only to values below 10, so a large day count such as 123 prints in
        // full.
        String dayStr = (days < 10) ? ("0" + days) : ("" + days);
        String hourStr = (hours < 10) ? ("0" + hours) : ("" + hours);
        String minuteStr = (minutes < 10) ? ("0" + minutes) : ("" + minutes);
        String secondStr = (seconds < 10) ? ("0" + seconds) : ("" + seconds);
        return dayStr + "天" + hourStr + "时" + minuteStr + "分" + secondStr + "秒";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns whole epoch
     * seconds. On a parse failure it prints the stack trace and returns null, so callers must
     * handle a null result.
     */
    public static Long getStringTimestamp(String date) {
        Long timestamp = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = format.parse(date);
            timestamp = d.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

}
