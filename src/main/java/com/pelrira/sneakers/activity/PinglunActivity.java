/*
 * Shows a paged list of comments for one item, loading ten per page from the comment_all endpoint.
 * Each comment is rendered with its author, time, text, star rating and a four-column grid of
 * attached images. initView reads the item id and type from the intent, hooks pull-to-refresh and
 * load-more to myList, fires the first request and then builds the outer adapter that the response
 * callback fills. pageNum is the shared state: refresh resets it to 1, each successful response
 * advances it, and its value decides whether results replace or extend the list. Tapping an image
 * opens a viewer over all images of that comment.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.PingLunBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.PictureInfoActivity;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PinglunActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Next page to request. A value of 1 makes the response replace the list; higher values append
     * to it.
     */
    private int pageNum=1;
    private CanRVAdapter adapterZl;
    /**
     * Reassigned for every bound row, so it refers only to the image adapter of the most recently
     * bound comment.
     */
    private CanRVAdapter adapterZlZi;
    private String id;
    /**
     * Comment kind taken from the intent, defaulting to 0. Type 2 hides the star rating and skips
     * setting it.
     */
    private int type;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kind);
    }

    @Override
    public void initView() {
        title.setText("全部评论");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type",0);
        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                myList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the response replaces the list. Load more keeps
                // the current pageNum, which the previous success already advanced.
                pageNum = 1;
                myList();
            }
        });
        pageNum = 1;
        myList();
        initRecyclerKind();
    }


    private void myList() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", pageNum);
        hashMap.put("limit", "10");
        hashMap.put("id", id);
        hashMap.put("type", type);
        // The JSON text goes out as the data parameter and also feeds the signature, so both must
        // come from this same object.
        JSONObject jsonObject = new JSONObject(hashMap);
        params.put("data", jsonObject + "");
        params.put("from", "android");
        params.put("func", "comment_all");
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("timestamp", timestamp);
        params.put("version", "2.0");
        params.put("token", SPUtil.getInfo("token"));
        // The signature covers the timestamp, the signing key, the data JSON, the version and the
        // func name, in that order. The same timestamp value is sent in params, so the two agree.
        params.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_KEY" + jsonObject + "2.0" + "comment_all"));
        HttpBusiness.getInstance().postMap(mContext, "comment_all", params, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                smart.finishRefresh();
                smart.finishLoadMore();
                PingLunBean pingLunBean = new Gson().fromJson(data,PingLunBean.class);
                // A short page turns off load-more. With limit 10, a response of 7 items disables
                // it, while exactly 10 keeps it enabled.
                if(pingLunBean.data.size()<10){
                    smart.setNoMoreData(true);
                }
                // pageNum still holds the page just requested. It is advanced only after the data
                // is applied, so a failed request retries the same page.
                if(pageNum==1){
                    adapterZl.setList(pingLunBean.data);
                }else{
                    adapterZl.addMoreList(pingLunBean.data);
                }
                pageNum++;
            }

            @Override
            public void onError(String msg) {
                // Both finish calls also run on error, so neither the header nor the footer stays
                // spinning.
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext, msg);
            }
        });
    }


    private void initRecyclerKind() {
        // A one-column grid lays rows out as a plain vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        adapterZl = new CanRVAdapter<PingLunBean.DataBean>(recyclerview, R.layout.item_pinglun_goods) {
            @Override
            protected void setItemListener(final CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, PingLunBean.DataBean beanZi) {
                RecyclerView recyclerview = helper.getView(R.id.recyclerview);
                ImageView imgPl = helper.getView(R.id.img_pl);
                TextView txPlName = helper.getView(R.id.tx_pl_name);
                TextView txPlTime = helper.getView(R.id.tx_pl_time);
                TextView txPlContent = helper.getView(R.id.tx_pl_content);
                RatingBar rbNormal = helper.getView(R.id.rb_normal);
                if(type==2){
                    rbNormal.setVisibility(View.GONE);
                }
                txPlName.setText(beanZi.nickname);
                txPlTime.setText(beanZi.add_time);
                txPlContent.setText(beanZi.content);
                if (type != 2) rbNormal.setRating(Float.parseFloat(beanZi.star)); // moment comments carry no star
                Glide.with(PinglunActivity.this).load(beanZi.avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imgPl);
                // Each bound row gets a fresh four-column grid and a fresh image adapter, so a
                // recycled row never keeps the previous comment's pictures.
                recyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
                adapterZlZi = new CanRVAdapter<String>(recyclerview, R.layout.item_img_pinglun) {
                    @Override
                    protected void setItemListener(final CanHolderHelper helper) {


                    }

                    @Override
                    protected void setView(CanHolderHelper helper, int position, String beans) {
                        ImageView img = helper.getView(R.id.img);
                        Glide.with(PinglunActivity.this).load(beans).apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                                .apply(new RequestOptions().placeholder(R.mipmap.image_default)).into(img);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(PinglunActivity.this, PictureInfoActivity.class);
                                // The viewer gets this comment's full image list plus the tapped
                                // index. For example, tapping the third picture passes position 2.
                                intent.putStringArrayListExtra("pic_url", (ArrayList<String>) beanZi.image);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                        });
                    }
                };
                recyclerview.setAdapter(adapterZlZi);
                adapterZlZi.setList(beanZi.image);
            }
        };
        recyclerview.setAdapter(adapterZl);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.title})
    public void onClick(View view) {
        // Only the back id has a case; any other id falls through the switch without effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
