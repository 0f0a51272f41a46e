/*
 * Sends every request as a form POST through one shared OkHttpClient with 30-second connect and
 * read timeouts, then returns to the main thread through a Handler to answer the callback. postMap
 * builds the form and may show a loading dialog. The OkHttp callbacks choose the body or an error
 * text, and refusal decides whether a parsed body is a refusal. deliver then closes the dialog and
 * calls onSuccess or onError.
 */
package com.pelrira.sneakers.okhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrira.sneakers.wxapi.MD5;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Java screens' way to the backend: a form POST to Const.BASE_URL + func, answered on the main
 * thread with the raw JSON of a success (code 1, onSuccess) or a message (onError: a refusal's msg,
 * or a network or server error). Calls carry the caller's context as
 * their tag, so cancelTag(context) drops them when the screen goes.
 */
public class HttpBusiness {
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one client and its
     * connection pool.
     */
    private static HttpBusiness instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized HttpBusiness getInstance() {
        if (instance == null) {
            instance = new HttpBusiness();
        }
        return instance;
    }

    public void postMap(Context tag, String func, Map<String, ?> params, boolean showLoading, final HttpCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // A null value is sent as an empty field rather than the text "null"; other values go
            // through String.valueOf.
            form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(Const.BASE_URL + func).post(form.build()).tag(tag).build();
        // The dialog needs a live Activity, so a plain Context tag or a finishing activity gets no
        // dialog even when showLoading is true.
        final ProgressDialog loading = showLoading && tag instanceof Activity && !((Activity) tag).isFinishing()
                ? ProgressDialog.show(tag, null, "加载中...") : null;
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so both paths leave the rest of the work to
                // deliver.
                deliver(call, loading, callBack, null, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read before isSuccessful is checked, so a read failure is
                    // reported as a network error.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliver(call, loading, callBack, null, "网络错误，请检查网络");
                    return;
                }
                if (response.isSuccessful()) {
                    // A readable 2xx body counts as success unless refusal finds a code other than
                    // 1; for example, code 0 with msg "x" gives onError("x").
                    deliver(call, loading, callBack, body, refusal(body));
                } else {
                    // For a non-2xx status such as 500, the body is dropped and the error text
                    // carries the status code.
                    deliver(call, loading, callBack, null, "服务器错误：" + response.code());
                }
            }
        });
    }

    /** The msg of an answer whose code is not 1 (a refusal), else null. */
    private static String refusal(String body) {
        try {
            JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
            // No code, code 1, or a body that is not a JSON object all count as success. A
            // non-numeric code throws inside and is also treated as success.
            if (!answer.has("code") || answer.get("code").getAsInt() == 1) {
                return null;
            }
            // A refusal without msg yields an empty string, not null, so it still reaches onError.
            return answer.has("msg") && !answer.get("msg").isJsonNull() ? answer.get("msg").getAsString() : "";
        } catch (RuntimeException notAnAnswer) {
            return null;
        }
    }

    private void deliver(final Call call, final ProgressDialog loading, final HttpCallBack callBack,
                         final String body, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is closed before the cancel check, so a cancelled call does not leave
                // it showing.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                // Calls dropped by cancelTag are silenced here, even when their response had
                // already arrived.
                if (call.isCanceled()) {
                    return;
                }
                if (error == null) {
                    callBack.onSuccess(body);
                } else {
                    callBack.onError(error);
                }
            }
        });
    }

    /**
     * Both queued and running calls are checked, because a call moves from the first list to the
     * second once it starts.
     */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** 32 lower-case hex digits of the MD5 of str (UTF-8), as RequestSigner signs. */
    public static String encrypt32(String str) {
        return MD5.getMessageDigest(str.getBytes(StandardCharsets.UTF_8));
    }
}
