/*
 * Splash screen that sends the user on to MainActivity after a three-second countdown, optionally
 * showing an image fetched from the server. The stored "isFrist" value chooses the path. At 0, a
 * non-cancelable dialog asks the user to accept links to the user agreement and privacy terms.
 * Accepting fires the signed "start" request and the countdown; declining closes the app screen.
 * Any other value fires the request and countdown at once. The countdown is held in timeCount:
 * goMain replaces it, while the skip button, onDestroy and a new goMain call cancel it. Every
 * route into MainActivity writes 1 to "isFrist".
 */
package com.pelrira.sneakers.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.base.BaseActivity;
import com.pelrira.sneakers.bean.QdyBean;
import com.pelrira.sneakers.okhttp.HttpBusiness;
import com.pelrira.sneakers.okhttp.HttpCallBack;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.util.SPUtil;
import com.pelrira.sneakers.util.ToastUtils;
import com.pelrira.sneakers.view.MyDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StartActivity extends BaseActivity {

    /**
     * Copy of the stored "isFrist" value; 0 selects the consent-dialog path in initView.
     */
    private int isfer = 0;
    /**
     * The one pending countdown; goMain cancels the old instance before making a new one, so two
     * timers never run at once.
     */
    private SpTimeCount timeCount;
    /**
     * Filled from the start response; only type is read, by the first-launch image click handler.
     */
    private String type;
    private String typeid;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.next)
    TextView next;


    @Override
    public void initData() {

    }


    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The flag is read here because initView branches on isfer, so this must run before it.
        setContentView(R.layout.activity_start);
        isfer =SPUtil.getIntInfo("isFrist");
    }

    @Override
    public void initView() {

        // The skip button goes to MainActivity at once and cancels the timer, so onFinish does not
        // start MainActivity a second time.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task come forward
                // with the activities above it removed, rather than stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                SPUtil.setIntInfo("isFrist",1);
                timeCount.cancel();
                finish();
            }
        });


        if(isfer == 0){
            View view = LayoutInflater.from(this).inflate(R.layout.popu_splash, null);
            final AlertDialog updatePop = MyDialog.showVideoGold(StartActivity.this, view);
            // With the dialog not cancelable, back press and outside taps can't close it, so only
            // the dismiss or sure buttons leave it.
            updatePop.setCancelable(false);

            TextView dismiss =view.findViewById(R.id.dismiss);
            TextView sure =view.findViewById(R.id.sure);
            TextView user =view.findViewById(R.id.user);
            TextView policy =view.findViewById(R.id.policy);

            // Both link handlers open WebViewActivity with a "url" and a "title" extra, over the
            // dialog, without changing the flag.
            user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(StartActivity.this,WebViewActivity.class).putExtra("url","http://www.shop.example/editor-3").putExtra("title","用户协议"));
                }
            });

            policy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(StartActivity.this,WebViewActivity.class).putExtra("url","http://www.shop.example/editor-1").putExtra("title","隐私条款"));
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updatePop.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    Map map = new HashMap();
                    map.put("", "");
                    // postData's JSON text is used both as the "data" parameter and inside the
                    // signed string, so the two must come from this same object.
                    JSONObject postData = new JSONObject(map);
                    params.put("data", postData + "");
                    params.put("from", "android");
                    params.put("func", "start");
                    // Milliseconds are divided by 1000 and truncated to whole seconds, e.g. 12345
                    // ms gives 12; the same value is sent and signed.
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    params.put( "timestamp" ,currentTimeMillis);
                    params.put("version", "2.0");
                    String token = SPUtil.getInfo("token");
                    params.put("token", token);
                    String timestamp = String.valueOf(currentTimeMillis);
                    String secret = "YOUR_SIGN_SECRET";
                    // Signed text is timestamp, secret, data, version and func joined in that
                    // order; the "2.0" and "start" here must match the version and func parameters
                    // above.
                    String str = timestamp + secret + postData + "2.0" + "start";
                    String sign = HttpBusiness.encrypt32(str);
                    params.put("sign", sign);
                    // The countdown below starts right after postMap returns, not from a callback,
                    // so it runs whether the request succeeds or fails.
                    HttpBusiness.getInstance().postMap(StartActivity.this.mContext, "start", params, false, new HttpCallBack() {
                        @Override
                        public void onSuccess(String str) {
                            // The response is expected to carry data.type, data.type_id and
                            // data.image; the image is loaded into the splash ImageView.
                            QdyBean qdyBean = (QdyBean) new Gson().fromJson(str, QdyBean.class);
                            type = qdyBean.data.type;
                            typeid = qdyBean.data.type_id;
                            Glide.with(mContext).load(qdyBean.data.image).into(image);
                            image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // No banner type triggers any action yet
                                    switch (type) {
                                        case "0": {
                                            break;
                                        }
                                        case "1": {
                                            break;
                                        }
                                        case "2": {
                                            break;
                                        }
                                        case "3": {
                                            break;
                                        }
                                        case "4": {
                                            break;
                                        }
                                        case "5": {
                                            break;
                                        }
                                        case "6": {
                                            break;
                                        }
                                        case "7": {
                                            break;
                                        }
                                        case "8": {
                                            break;
                                        }
                                        case "9": {
                                            break;
                                        }
                                        case "10": {
                                            break;
                                        }
                                        case "11": {
                                            break;
                                        }
                                        case "12": {
                                            break;
                                        }
                                        case "13": {
                                            break;
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String str) {
                            // On failure only a toast is shown; the countdown started below still
                            // leads to MainActivity.
                            ToastUtils.showShort(StartActivity.this.mContext, str);
                        }
                    });
                    // Starts the three-second countdown to MainActivity.
                    goMain();
                }
            });

            // Declining writes 0 back, so the dialog appears again on the next launch, and
            // finishes without opening MainActivity.
            dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SPUtil.setIntInfo("isFrist",0);
                    updatePop.dismiss();
                    finish();
                }
            });
            updatePop.show();
        }else {
            // Returning-user path: sends the same signed "start" request as the dialog's sure
            // button, with no dialog.
            Map<String, Object> params = new HashMap<>();
            Map map = new HashMap();
            map.put("", "");
            JSONObject postData = new JSONObject(map);
            params.put("data", postData + "");
            params.put("from", "android");
            params.put("func", "start");
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            params.put("timestamp", currentTimeMillis);
            params.put("version", "2.0");
            String token = SPUtil.getInfo( "token");
            params.put("token", token);
            // Same signature layout as above, built inline: seconds timestamp, secret, data,
            // "2.0", "start".
            String sign = HttpBusiness.encrypt32(currentTimeMillis + "YOUR_SIGN_SECRET" + postData + "2.0" + "start" );
            params.put("sign", sign);
            HttpBusiness.getInstance().postMap(mContext, "start", params, false, new HttpCallBack() {
                @Override
                public void onSuccess(String res) {
                    QdyBean qdyBean = new Gson().fromJson(res, QdyBean.class);
                    type = qdyBean.data.type;
                    typeid = qdyBean.data.type_id;
                    Glide.with(mContext).load(qdyBean.data.image).into(image);
                    // Tapping the image calls goMain, which restarts a full three-second countdown
                    // rather than opening MainActivity at once.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goMain();
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    ToastUtils.showShort(mContext, error);
                }
            });

            // Starts the countdown at the same time as the request.
            goMain();

        }

    }

    /**
     * Calling this again resets the wait: the running timer is cancelled and a fresh three-second
     * one starts, so MainActivity opens three seconds after the last call.
     */
    private void goMain() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        // 3000 ms total with 1000 ms ticks; onTick does nothing, so only onFinish has an effect.
        timeCount = new SpTimeCount(3000, 1000);
        timeCount.start();
    }

    /**
     * Inner class so onFinish can start MainActivity and finish this activity.
     */
    class SpTimeCount extends CountDownTimer {

        public SpTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            // Same exit as the skip button: clear-top launch of MainActivity, flag set to 1,
            // splash finished.
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            SPUtil.setIntInfo("isFrist",1);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1: both branches call goMain, so the countdown starts whatever the user
        // granted.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                goMain();
            } else {
                goMain();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills image and next from the window's views; they stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending countdown so onFinish can't start MainActivity after the splash is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
