/*
 * Shows a paged list of discounted goods loaded through a signed POST request. The list supports
 * pull-to-refresh and load-more. initView sets up the refresh layout, asks for page 1 and builds
 * the adapter. myList builds the request map, signs it, and puts the reply into the adapter.
 * pageNum is shared by the refresh listener, myList and its callback, and it decides whether a
 * reply replaces or extends the list. Tapping a row opens GoodsActivity for that item, and the
 * rule link opens a WebViewActivity page.
 */
package com.pelrira.sneakers.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.pelrira.sneakers.bean.FuliBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FuLiActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and goes up by one after each
     * successful reply, so after pages 1 and 2 load it holds 3.
     */
    private int pageNum=1;
    private CanRVAdapter adapter;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fuli);
    }

    @Override
    public void initView() {

        smart.setRefreshHeader(new ClassicsHeader(mContext));
        smart.setRefreshFooter(new ClassicsFooter(mContext));
        // Refresh resets pageNum so the reply replaces the list; load-more keeps the current
        // pageNum so the reply is appended.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
               myList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum=1;
                myList();
            }
        });
        pageNum=1;
        myList();
        initRecycler();
    }
    private void  myList(){
        Map<String,Object> map=new HashMap<>();
        Map<String,Object> map1=new HashMap<>();
        map1.put("page",pageNum);
        map1.put("limit","10");
        JSONObject jsonObject=new JSONObject(map1);
        // The data field carries the JSON text of page and limit, and the same jsonObject is later
        // used in the sign string, so the signed text matches the sent text.
        map.put("data",jsonObject+"");
        map.put("from","android");
        map.put("func","zhuli_list");
        // The timestamp is in seconds, and this one value goes into both the map and the sign, so
        // the two cannot differ.
        long timestamp=System.currentTimeMillis()/1000;
        map.put("timestamp", timestamp);
        map.put("version","2.0");
        map.put("token",SPUtil.getInfo("token"));
        // sign = timestamp + secret + data + version + func
        String sign=timestamp+ "SIGN_SECRET_PLACEHOLDER"+jsonObject+"2.0"+"zhuli_list";
        map.put("sign", HttpBusiness.encrypt32(sign));
        HttpBusiness.getInstance().postMap(mContext, "zhuli_list", map, false, new HttpCallBack() {
            @Override
            public void onSuccess(String data) {
                // Both finish calls run whichever gesture started the request, which stops the
                // header or footer animation.
                smart.finishRefresh();
                smart.finishLoadMore();
                FuliBean fuliBean=new Gson().fromJson(data,FuliBean.class);
                // A reply with fewer than 10 items is treated as the last page; a full page of 10
                // leaves load-more on.
                if(fuliBean.data.size()<10){
                    smart.setNoMoreData(true);
                }
                // Page 1 replaces the whole list; any later page is appended below the rows
                // already shown.
                if(pageNum==1){
                        adapter.setList(fuliBean.data);
                }else{
                    adapter.addMoreList(fuliBean.data);
                }
                pageNum+=1;
            }

            @Override
            public void onError(String error) {
                smart.finishRefresh();
                smart.finishLoadMore();
                ToastUtils.showShort(mContext,error);
            }
        });
    }
    private  void  initRecycler(){
        GridLayoutManager manager=new GridLayoutManager(mContext,1);
        recyclerview.setLayoutManager(manager);
         // Each row is bound from one DataBean; the grid has a single column, so rows stack like a
         // plain list.
         adapter=new CanRVAdapter<FuliBean.DataBean>(recyclerview,R.layout.item_fuli) {
            @Override
            protected void setView(CanHolderHelper holder, int position, FuliBean.DataBean dataBean) {
                TextView title=(TextView)holder.getView(R.id.title);
                ImageView img=(ImageView)holder.getView(R.id.img);
                TextView original_price=(TextView)holder.getView(R.id.original_price);
                TextView price=(TextView)holder.getView(R.id.price);
                TextView num=(TextView)holder.getView(R.id.num);
                TextView difference=(TextView)holder.getView(R.id.difference);
                ImageView buy=(ImageView)holder.getView(R.id.buy);
                RelativeLayout rlFather=(RelativeLayout) holder.getView(R.id.rl_father);
                title.setText(dataBean.title);
                num.setText("已有"+dataBean.sales_num+"半价抢购");
                Glide.with(FuLiActivity.this).load(dataBean.image).into(img);
                original_price.setText("¥"+dataBean.original_price);
                difference.setText("立省"+dataBean.difference);
                price.setText("¥"+dataBean.zl_price);
                // The strike-through flag is ORed onto the existing paint flags, so the original
                // price is crossed out without dropping the other flags.
                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The listener is set again each time a row is bound, so a reused row opens the
                // goods id of its current item, passed with type 3.
                rlFather.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(FuLiActivity.this,GoodsActivity.class)
                        .putExtra("type",3).putExtra("id",dataBean.goods_id));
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
    public void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back closes this screen; rule opens the rules page in WebViewActivity with a fixed URL and
     * title.
     */
    @OnClick({R.id.back,R.id.rule})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.rule:
                startActivity(new Intent(this,WebViewActivity.class)
                .putExtra("url","http://www.sneakers-rules.example/editor-10")
                .putExtra("title","活动规则"));
                break;
        }
    }
}
