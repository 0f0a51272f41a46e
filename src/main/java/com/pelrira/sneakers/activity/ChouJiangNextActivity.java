/*
 * Shows the avatars of users returned by a signed help_prize_info request for the current uid, and
 * lets the user share a WeChat mini-program card asking others to help. initView starts the
 * request and then builds the six-column grid adapter. The success callback later puts the
 * returned list into that adapter. The share card's page path carries the same uid that the
 * request sends as originator_user_id, so the list and the invite refer to one user.
 */
package com.pelrira.sneakers.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.canyinghao.canadapter.CanHolderHelper;
import com.canyinghao.canadapter.CanRVAdapter;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.ChouJiangZhuLBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONObject;

public class ChouJiangNextActivity extends BaseActivity {

    /**
     * Created in initRecycler and filled in myList's success callback, so it must exist by the
     * time a response arrives.
     */
    private CanRVAdapter adapter;

  @Override
  public void initContentView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_choujiang_next);
  }

  @Override
  public void initView() {
      // myList only starts the request; its callback, which writes into the adapter, runs when the
      // response comes back.
      myList();
      initRecycler();
  }

  private void myList() {
      // Whole seconds as a string, e.g. 12345678 ms gives "12345". The same string goes into the
      // sign and is parsed back to a long for the timestamp field, so both carry one value.
      String timestamp= System.currentTimeMillis()/1000+"";
      String version="2.0";
      String token= SPUtil.getInfo("token");
      String secrt= "YOUR_API_SECRET";

      HashMap<String, Object> datas = new HashMap<>();
      datas.put("originator_user_id",SPUtil.getInfo("uid"));
      // The payload is turned into JSON text once, and that same text is both sent as data and
      // hashed into the sign.
      JSONObject jsonObject=new JSONObject(datas);

      HashMap<String, Object> map = new HashMap<>();
      map.put("data",jsonObject+"");
      map.put("from","android");
      map.put("func","help_prize_info");
      map.put("timestamp",Long.parseLong(timestamp));
      map.put("version",version);
      map.put("token",token);
      // The sign is encrypt32 over timestamp, secret, JSON data, version and function name, joined
      // in that order. It only matches the request if every part is identical to what is sent.
      map.put("sign",HttpBusiness.encrypt32(timestamp+secrt+jsonObject+version+"help_prize_info"));

      HttpBusiness.getInstance().postMap(mContext, "help_prize_info", map,false,
              new HttpCallBack() {
                  @Override
                  public void onSuccess(String response) {
                      Gson gson = new Gson();
                      ChouJiangZhuLBean indexBean = gson.fromJson(response, ChouJiangZhuLBean.class);
                      // The response's data replaces the whole list; this screen has no paging.
                      adapter.setList(indexBean.data);
                  }

                  @Override
                  public void onError(String code) {
                      ToastUtils.showShort(mContext, code);
                  }
              });

  }

    private void initRecycler() {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,6);
        recyclerview.setLayoutManager(gridLayoutManager);
        adapter = new CanRVAdapter<ChouJiangZhuLBean.DataBean>(recyclerview, R.layout.item_choujiang_zhuli) {
            @Override
            protected void setItemListener(CanHolderHelper holder) {
            }

            @Override
            protected void setView(CanHolderHelper helper,int position,  ChouJiangZhuLBean.DataBean data1) {
                ImageView img = helper.getView(R.id.img);

                // CircleCrop trims each avatar to a circle before Glide shows it.
                Glide.with(mContext).load(data1.avatarurl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);
            }


        };

        recyclerview.setAdapter(adapter);
    }

  @Override
  public void initData() {

  }
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_invite)
    ImageView imgInvite;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ChouJiangNextActivity_ViewBinding and attaches the
        // click handlers that lead to onClick.
        ButterKnife.bind(this);
    }
    @OnClick({R.id.back, R.id.img_invite})
    public void onClick(View view) {
        // Both bound buttons share this handler and are told apart by id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_invite:
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                // The page gets the current uid as originator_user_id, the same key myList sends,
                // so the shared page points back to this user.
                miniProgramObj.path = "/pages/manghe/index?originator_user_id="+ SPUtil.getInfo("uid");            //小程序页面路径
                WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
                mediaMessage.title = "我正在免费抽盲盒，请您帮我助力吧～"; // 小程序消息title
                mediaMessage.description = "mSummary"; // 小程序消息desc
                // The cover is the pic image scaled to 200 by 200, then JPEG-encoded by
                // bmpToByteArray into thumbData.
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pic);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                mediaMessage.thumbData = bmpToByteArray(thumbBmp);  // 小程序消息封面图片
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = mediaMessage;
                req.scene = 0;
                WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID").sendReq(req);
                break;
            default:
                break;
        }
    }
    /**
     * Compresses a bitmap to JPEG at quality 100 and returns the bytes. Returns null for a null
     * bitmap, and also when an IOException is caught, because result is assigned only after
     * compress, flush and close succeed.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream output = null;
            byte[] result = null;
            try {
                output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                // Closing a ByteArrayOutputStream does not discard its buffer, so toByteArray
                // still returns the written bytes afterwards.
                output.close();
                result = output.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return result;
        } else {
            return null;
        }
    }
}
