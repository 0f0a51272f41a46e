/*
 * Shows the detail screen for one post. It loads the post by the id passed in the intent, then
 * fills the author header, banner, image, counters and comment list. From there the user can like,
 * follow, comment, report or share. Every server call builds the same signed map (data JSON, from,
 * func, timestamp, version, token, sign) and posts it through HttpBusiness, and any error is shown
 * as a toast. The click handlers read state that the load stored in fields (intentId, user_id,
 * is_like, is_friend, shareTitle), so those actions depend on getData having succeeded; after a
 * comment is sent, getData runs again to refresh the screen.
 */
package com.pelrira.sneakers.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.CylaTiaXqBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.ImageAdapter;
import com.pelrira.sneakers.util.MySingle;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.util.WxShareUtils;
import com.pelrira.sneakers.view.MyDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CylaTiaXqActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tx_guanzhu)
    TextView txGuanzhu;
    @BindView(R.id.img_zan)
    ImageView imgZan;
    @BindView(R.id.zan_num)
    TextView zanNum;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.ll_pinglun)
    LinearLayout llPinglun;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.recyclerview_pinglun)
    RecyclerView recyclerviewPinglun;
    @BindView(R.id.pinglun_num)
    TextView pinglunNum;
    @BindView(R.id.all_pinglun_num)
    TextView allPinglunNum;
    /**
     * Created in initRecycler and filled in getData's success callback. initView calls getData
     * first, so the callback relies on initRecycler having set this field before the response
     * arrives.
     */
    private CanRVAdapter adapter;
    /**
     * Post id from the launching intent; it is sent by the load, like and comment requests.
     */
    private String id;
    /**
     * Post id as returned by the server; it is used for the report screen, the comment list screen
     * and the share link.
     */
    private String intentId;
    /**
     * Author of the post; it is the target of the follow request and the profile screen.
     */
    private String user_id;
    private String shareImg;
    private String shareTitle;
    /**
     * 1 means the author is already followed. 0 lets a tap send a follow request. Only the load
     * and a successful follow change this value.
     */
    private int is_friend;
    /**
     * 1 means the post is already liked. 0 lets a tap send a like. Only the load and a successful
     * like change this value.
     */
    private int is_like;
    /**
     * Image addresses for the banner. They are cleared and refilled on every load, so a reload
     * does not append duplicates.
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Comment popup; showCommentPop creates a new one each time it runs.
     */
    private PopupWindow menupop;
    /**
     * Report dialog; it is kept in a field so that its cancel button can dismiss it.
     */
    AlertDialog dialog;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.share_num)
    TextView shareNum;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cylatia_xq);
    }

    @Override
    public void initView() {
        // Read once here; every later request for this post reuses it.
        id = getIntent().getStringExtra("id");
        getData();
        initRecycler();
    }

    private void getData() {
        // The outer map is the form that is posted. The inner map becomes a JSON string under
        // "data", and that same JSON text is also part of the sign.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramTo = new HashMap<>();
        paramTo.put("id", id);
        JSONObject jsonObject = new JSONObject(paramTo);
        // Appending "" calls toString, so the value is the JSON text, for example {"id":"5"} when
        // id is "5".
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "moments_info");
        // The timestamp is in seconds. The sign string starts with the same seconds value.
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        // The sign is the encrypt32 digest of timestamp, a fixed key string, the data JSON, the
        // version and the func name, joined in that order. Each part repeats a field of the map,
        // so changing one of those fields means changing the same part here.
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "moments_info"));
        HttpBusiness.getInstance().postMap(mContext, "moments_info", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // Requires data, image_arr, goods and comment_list to be present in the response,
                // because they are read below without checks.
                CylaTiaXqBean cylaTiaXqBean = new Gson().fromJson(response, CylaTiaXqBean.class);
                intentId = cylaTiaXqBean.data.id;
                //分享标题
                shareTitle = cylaTiaXqBean.data.title;
                // Rebuilds the banner list from image_arr; an empty array leaves the banner with
                // no images.
                banners.clear();
                for (int i = 0; i < cylaTiaXqBean.data.image_arr.size(); i++) {
                    banners.add(cylaTiaXqBean.data.image_arr.get(i).image);
                }
                setBanner();
                //头像
                Glide.with(mContext)
                        .load(cylaTiaXqBean.data.avatarurl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(imgHead);
                //名字
                name.setText(cylaTiaXqBean.data.nickname);
                shareImg = cylaTiaXqBean.data.image;
                //标题
                title.setText(cylaTiaXqBean.data.title);
                //图片
                Glide.with(mContext)
                        .load(cylaTiaXqBean.data.image)
                        .into(imgGoods);
                //内容
                content.setText(cylaTiaXqBean.data.content);
                //商品
                if (cylaTiaXqBean.data.goods.size() > 0) {
                    llGoods.setVisibility(View.VISIBLE);
                } else {
                    llGoods.setVisibility(View.GONE);
                }

                //评论数
                pinglunNum.setText(cylaTiaXqBean.data.comment_num + "");
                //所有的评论数目
                allPinglunNum.setText("共" + cylaTiaXqBean.data.comment_num + "条评论");
                //分享数
                shareNum.setText(cylaTiaXqBean.data.forward_num + "");
                //点赞数
                zanNum.setText(cylaTiaXqBean.data.like_num + "");
                //分享数
                shareNum.setText(cylaTiaXqBean.data.forward_num + "");
                //是否关注
                is_friend = cylaTiaXqBean.data.is_friend;
                //是否点赞
                is_like = cylaTiaXqBean.data.is_like;
                //帖子创建人id
                user_id = cylaTiaXqBean.data.user_id;
                // The follow label depends on is_friend; any value other than 1 shows the follow
                // prompt.
                if (cylaTiaXqBean.data.is_friend == 1) {
                    txGuanzhu.setText("已关注");
                } else {
                    txGuanzhu.setText("关注");
                }
                // The like icon switches between pressed and default; any value other than 1
                // counts as not liked.
                if (is_like == 1) {
                    imgZan.setImageResource(R.mipmap.ic_xq_like_pressed);
                } else {
                    imgZan.setImageResource(R.mipmap.ic_xq_like_default);
                }
                //评论列表
                adapter.setList(cylaTiaXqBean.data.comment_list);
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort(mContext, response);
            }
        });
    }

    private void initRecycler() {
        // One span makes the grid a single column, so comments stack vertically.
        recyclerviewPinglun.setLayoutManager(new GridLayoutManager(mContext, 1));
        // setView fills one comment row from its bean. setItemListener is empty, so rows do not
        // react to taps.
        adapter = new CanRVAdapter<CylaTiaXqBean.DataBean.CommentListBean>(recyclerviewPinglun, R.layout.item_pinglun) {
            @Override
            protected void setItemListener(CanHolderHelper helper) {

            }

            @Override
            protected void setView(CanHolderHelper helper, int position, CylaTiaXqBean.DataBean.CommentListBean item) {
                TextView name = (TextView) helper.getView(R.id.name);
                ImageView img_head = (ImageView) helper.getView(R.id.img_head);
                TextView time = (TextView) helper.getView(R.id.time);
                TextView txContnet = (TextView) helper.getView(R.id.tx_contnet);
                Glide.with(mContext)
                        .load(item.avatarurl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(img_head);
                name.setText(item.nickname);
                time.setText(item.add_time);
                txContnet.setText(item.content);
            }
        };
        recyclerviewPinglun.setAdapter(adapter);
    }

    /**
     * Runs on every load and sets a new adapter each time. The lifecycle observer ties the banner
     * to this activity, and banner clicks do nothing.
     */
    private void setBanner() {
        banner.setAdapter(new ImageAdapter(banners))
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(mContext))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //点击banner
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires @OnClick from the views of this
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * One handler for every clickable view, with the branch chosen by view id.
     */
    @OnClick({R.id.back, R.id.img_head, R.id.img_more, R.id.tx_guanzhu, R.id.ll_zan, R.id.ll_pinglun, R.id.ll_share, R.id.ll_pinglun_click, R.id.ll_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_head:
                startActivity(new Intent(mContext, MyCqActivity.class).putExtra("userId", user_id));
                break;
            case R.id.img_more:
                // Inflates a new report dialog on each tap. Cancel dismisses it; the report row
                // opens JubaoActivity without dismissing it.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.pop_jubao, null);
                dialog = MyDialog.showDialog(this, dialogView);
                dialog.show();
                TextView tx_quxiao = dialogView.findViewById(R.id.tx_quxiao);
                LinearLayout ll_jubao = dialogView.findViewById(R.id.ll_jubao);
                tx_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                //举报
                ll_jubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(CylaTiaXqActivity.this, JubaoActivity.class).putExtra("id", intentId));
                    }
                });
                break;
            // Hides the bottom comment bar while the popup is open. The popup's dismiss listener
            // shows the bar again.
            case R.id.ll_pinglun_click://点击评论
                showCommentPop();
                rl_comment.setVisibility(View.GONE);
                break;
            case R.id.ll_zan://点赞
                // A like is sent only when is_like is 0; once liked, taps do nothing.
                if (is_like == 0) {
                    goZan();
                }
                break;
            case R.id.ll_pinglun://跳转评论列表
                // Opens the full comment list for this post with type 2, the same type value the
                // like and comment requests send.
                startActivity(new Intent(this, PinglunActivity.class)
                        .putExtra("id", intentId)
                        .putExtra("type", 2)
                );
                break;
            case R.id.ll_share://分享
                //分享
                Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.logo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                WxShareUtils.shareWeb(CylaTiaXqActivity.this, "YOUR_WECHAT_APP_ID", "http://www.share.example/moments-" + intentId, shareTitle, shareTitle, resource);
                            }
                        });
                break;
            case R.id.tx_guanzhu://关注
                // A follow request is sent only when is_friend is 0.
                if (is_friend == 0) {
                    goGuanZhu();
                }
                break;
        }
    }

    //点赞
    private void goZan() {
        // Likes the post by id with type 2. On success it shows the pressed icon and sets is_like
        // to 1, so later taps are ignored.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramTo = new HashMap<>();
        paramTo.put("type", 2);
        paramTo.put("id", id);
        JSONObject jsonObject = new JSONObject(paramTo);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "dianzan");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "dianzan"));
        HttpBusiness.getInstance().postMap(mContext, "dianzan", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                imgZan.setImageResource(R.mipmap.ic_xq_like_pressed);
                is_like = 1;
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort(mContext, response);
            }
        });
    }

    //关注
    private void goGuanZhu() {
        // Follows user_id, the post's author. On success it changes the label and sets is_friend
        // to 1.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramTo = new HashMap<>();
        paramTo.put("user_id", user_id);//被关注人
        JSONObject jsonObject = new JSONObject(paramTo);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "friend");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "friend"));
        HttpBusiness.getInstance().postMap(mContext, "friend", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                txGuanzhu.setText("已关注");
                is_friend = 1;
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort(mContext, response);
            }
        });
    }

    //弹起评论框
    private void showCommentPop() {
        // Toggles the soft keyboard so it comes up together with the popup.
        MySingle.getApplication().getInputMethodManager(this).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        View viewCompent = LayoutInflater.from(this).inflate(R.layout.pop_comment, null);
        // The popup fills the window, and focusable is true so that it receives touch and key
        // input for the text box.
        menupop = new PopupWindow(viewCompent, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        menupop.setContentView(viewCompent);
        // Whatever closes the popup, including the back key, this listener restores the bottom
        // comment bar.
        menupop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rl_comment.setVisibility(View.VISIBLE);
            }
        });
        // viewId is the area around the input box; tapping it closes the popup without sending
        // anything.
        View viewId = viewCompent.findViewById(R.id.viewId);
        EditText editText = viewCompent.findViewById(R.id.et_popcomment_content);
        final TextView tv_popcomment_send = viewCompent.findViewById(R.id.tv_popcomment_send);
        //点击空白处取消
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        viewId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menupop.dismiss();
                rl_comment.setVisibility(View.VISIBLE);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                hideKeyboard(CylaTiaXqActivity.this);
            }
        });
        // Only onTextChanged does work here. It recolours the send button by whether the box has
        // any text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //评论框内是否输入
                if (editText.getText().toString().length() > 0) {
                    tv_popcomment_send.setTextColor(Color.parseColor("#07E1BE"));
                } else {
                    tv_popcomment_send.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //发送评论
        tv_popcomment_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = editText.getText().toString();
                // Empty input shows a toast and keeps the popup open with the text box focused.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getApplicationContext(), "请输入评论内容");
                    return;
                } else {
                    // Closes the popup and hides the keyboard before sending, so the screen is
                    // back in its normal state while the request runs.
                    menupop.dismiss();
                    rl_comment.setVisibility(View.VISIBLE);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    hideKeyboard(CylaTiaXqActivity.this);
                    setComment(content);

                }
            }
        });
        View view = getWindow().getDecorView();
        // Anchored at the bottom of the decor view; because its size matches the parent, the popup
        // covers the whole window.
        menupop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    //提交评论
    private void setComment(String content) {
        // Posts a comment on this post with type 2 and pid 0.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramTo = new HashMap<>();
        paramTo.put("type", 2);
        paramTo.put("id", id);
        paramTo.put("content", content);
        paramTo.put("pid", 0);
        JSONObject jsonObject = new JSONObject(paramTo);
        map.put("data", jsonObject + "");
        map.put("from", "android");
        map.put("func", "comment");
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("timestamp", timestamp);
        map.put("version", "2.0");
        map.put("token", SPUtil.getInfo("token"));
        map.put("sign", HttpBusiness.encrypt32(timestamp + "YOUR_SIGN_SECRET" + jsonObject + "2.0" + "comment"));
        HttpBusiness.getInstance().postMap(mContext, "comment", map, true, new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                // On success the whole post is reloaded, which refreshes the comment count and the
                // comment list.
                getData();
            }

            @Override
            public void onError(String response) {
                ToastUtils.showShort(mContext, response);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity context) {
        // Hides the keyboard using the decor view's window token, so it works no matter which view
        // has focus.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
    }

}
