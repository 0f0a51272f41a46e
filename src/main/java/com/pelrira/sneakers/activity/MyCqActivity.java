/*
 * Shows a user's profile header above a two-column staggered grid of either their posts or their
 * liked posts. Every load goes through myList, which builds a signed request for the moments_user
 * function. Its callback fills the header, replaces or appends grid items and advances pageNum.
 * The refresh layout listeners, the tab clicks and initView all set the shared pageNum, type and
 * isRefresh fields before myList runs, because myList reads them when it builds the request.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.MyChaoQBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class MyCqActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tx_name)
    TextView txName;
    @BindView(R.id.tx_guanzhu)
    TextView txGuanzhu;
    @BindView(R.id.tx_fensi)
    TextView txFensi;
    @BindView(R.id.tx_zan)
    TextView txZan;
    @BindView(R.id.dongtai)
    TextView dongtai;
    @BindView(R.id.zan)
    TextView zan;
    @BindView(R.id.firm_info_appBarLayout)
    AppBarLayout firmInfoAppBarLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private CanRVAdapter adapter;
    /**
     * Next page to request. It is reset to 1 for a fresh list and incremented only after a
     * successful response.
     */
    private int pageNum=1;
    /**
     * One-shot flag read by myList. When true, the response also redraws the header views. myList
     * sets it back to true after reading it, so a false value lasts for one request only.
     */
    private boolean isRefresh = true;
    /**
     * Sent as the request's type and picked by the two tabs.
     */
    private int type=1;//1动态2赞过
    /**
     * Read from the launching intent. When it is null or empty, myList falls back to the stored
     * uid.
     */
    private String userId;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_cq);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Pull-up keeps pageNum as the last success left it and clears isRefresh so the header is
        // not redrawn. Pull-down restarts at page 1 with a header update.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                myList();
            }
        });
        pageNum = 1;
        // The first request is sent before the adapter exists. onSuccess calls the adapter, so
        // initRecycler must have run by the time the callback arrives.
        myList();
        initRecycler();
    }

    private void myList() {
        HashMap map=new HashMap<>();
        // The flag is copied before it is reset so that the callback uses the value that was in
        // effect for this request.
        final boolean refreshHeader = isRefresh;
        isRefresh = true;
        // Seconds since the epoch. The same value goes into both the timestamp field and the sign
        // input, so the two must match.
        long timestamp = System.currentTimeMillis()/1000;
        HashMap<String, Object> mapService=new HashMap<>();
        mapService.put("page",pageNum);
        mapService.put("limit","10");
        // An explicit userId from the intent wins; otherwise the stored uid is used.
        if (TextUtils.isEmpty(userId)){
            mapService.put("user_id",SPUtil.getInfo(("uid")));
        }else {
            mapService.put("user_id",userId);
        }
        mapService.put("type",type);
        // The data map is serialized once, and this one JSON string is used both as the data field
        // and inside the sign input.
        JSONObject json = new JSONObject(mapService);
        map.put("data",json+"");
        map.put("from","android");
        map.put("func","moments_user");
        map.put("timestamp",timestamp);
        map.put("version","2.0");
        map.put("token",SPUtil.getInfo("token"));
        // The sign is encrypt32 of the timestamp, a fixed string, the JSON, "2.0" and
        // "moments_user" joined in that order. Changing any of them, or the version or func fields
        // above, without changing the other breaks the match.
        map.put("sign", HttpBusiness.encrypt32(timestamp+"YOUR_SIGN_SECRET"+json+"2.0"+"moments_user"));
        HttpBusiness.getInstance().postMap(mContext, "moments_user", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // Both indicators are stopped whichever kind of load started this request.
                smart.finishRefresh();
                smart.finishLoadMore();
                MyChaoQBean bean = new Gson().fromJson(result, MyChaoQBean.class);
                // Header views are updated only for requests made with isRefresh true, such as the
                // first load, a pull-down or the posts tab.
                if (refreshHeader) {
                    Glide.with(mContext).load(bean.data.user.avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgHead);
                    txName.setText(bean.data.user.nickname);
                    txGuanzhu.setText(bean.data.user.guanzhu + "");
                    txFensi.setText(bean.data.user.fensi + "");
                    txZan.setText(bean.data.user.beizan);
                }
                // A page shorter than the limit of 10 disables further load-more. For example, 7
                // items on page 3 stops paging.
                if (bean.data.list.size()<10){
                    smart.setNoMoreData(true);
                }
                // pageNum still holds the requested page at this point, so page 1 replaces the
                // list and any later page appends to it. After page 1 succeeds, the next load-more
                // asks for page 2.
                if (pageNum == 1) {
                    adapter.setList(bean.data.list);
                } else {
                    adapter.addMoreList(bean.data.list);
                }
                pageNum++;
            }

            @Override
            public void onError(String error) {
                // pageNum is left unchanged on error, so the next load-more requests the same page
                // again.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext,error);
            }
        });
    }

    private void initRecycler() {
        // Two columns that scroll vertically. Items of different heights pack into whichever
        // column is shorter.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CanRVAdapter<MyChaoQBean.DataBean.ListBean>(recyclerview, R.layout.item_cylatia_wz) {
            @Override
            protected void setView(CanHolderHelper holder, int position, MyChaoQBean.DataBean.ListBean bean) {
                TextView title = holder.getView(R.id.title);
                TextView name = holder.getView(R.id.name);
                TextView zanNum = holder.getView(R.id.zan_num);
                ImageView head = holder.getView(R.id.head);
                ImageView img = holder.getView(R.id.img);
                ImageView zan = holder.getView(R.id.zan);
                LinearLayout ll_father = holder.getView(R.id.ll_father);
                title.setText(bean.title);
                name.setText(bean.nickname);
                zanNum.setText(bean.like_num);
                Glide.with(mContext).load(bean.avatarurl).into(head);
                Glide.with(mContext).load(bean.image.image).into(img);
                // An is_like of 0 shows the unliked icon; any other value shows the liked one.
                if (bean.is_like == 0) {
                    zan.setImageResource(R.mipmap.unzan);
                } else {
                    zan.setImageResource(R.mipmap.zan);
                }
                // Tapping a card opens the detail screen with that item's id.
                ll_father.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(mContext, CylaTiaXqActivity.class).putExtra("id",bean.id));
                    }
                });
            }

            @Override
            protected void setItemListener(CanHolderHelper holder) {

            }

        };
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handler after the base onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.dongtai, R.id.zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Posts tab: switches type to 1 and starts a refresh with the header update left
            // enabled, then highlights this tab.
            case R.id.dongtai:
                type=1;
                pageNum=1;
                smart.autoRefresh();
                dongtai.setTextColor(Color.parseColor("#333333"));
                zan.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            // Liked tab: switches type to 2 and clears isRefresh, so the next myList call keeps
            // the current header values. It then swaps the tab colors.
            case R.id.zan:
                type=2;
                pageNum=1;
                isRefresh=false;
                smart.autoRefresh();
                zan.setTextColor(Color.parseColor("#333333"));
                dongtai.setTextColor(Color.parseColor("#AAAAAA"));
                break;
        }
    }
}
