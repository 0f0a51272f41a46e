package app.media

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.model.WXPayInfo
import com.alipay.sdk.app.PayTask
import com.pelrira.sneakers.wxapi.MD5
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Payment for the checkout and VIP screens: WeChat pay through the WeChat SDK, Alipay through PayTask.
 * payResult() carries the WeChat outcome: -1 idle, 0 not paid, 1 paid.
 */
object PayHelper {
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val WX_PARTNER_ID = "YOUR_WX_PARTNER_ID"
    private const val WX_API_KEY = "YOUR_WX_API_KEY"

    private val result = MutableLiveData(-1)

    fun payResult(): MutableLiveData<Int> = result

    fun wxPay(activity: Activity, pay: WXPayInfo) {
        val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false)
        val req = PayReq()
        req.appId = WX_APP_ID
        req.partnerId = WX_PARTNER_ID
        req.prepayId = pay.prepay_id
        req.nonceStr = pay.nonce_str
        req.timeStamp = (System.currentTimeMillis() / 1000).toString()
        req.packageValue = "Sign=WXPay"
        val text = "appid=$WX_APP_ID&noncestr=${req.nonceStr}&package=${req.packageValue}&partnerid=$WX_PARTNER_ID" +
                "&prepayid=${req.prepayId}&timestamp=${req.timeStamp}&key=$WX_API_KEY"
        req.sign = MD5.getMessageDigest(text.toByteArray()).uppercase()
        // Without the WeChat app nothing is sent, and the payment ends unpaid
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            ToastHelper.show("支付失败", activity)
            result.value = 0
        }
    }

    /** Emits Alipay's resultStatus ("9000" is paid). */
    fun aliPay(activity: Activity, orderInfo: String): Flow<String> = flow {
        emit(PayTask(activity).payV2(orderInfo, true)["resultStatus"] ?: "")
    }.flowOn(Dispatchers.IO)
}
