/*
 * Drives the registration, password-reset and SMS-code requests. Each request method fills a map,
 * signs it with RequestSigner under an action name and the caller's key, then calls ApiService
 * inside viewModelScope. A reply with code 1 publishes to userData, or for SMS sets smsSent and
 * starts a 60-second countdown. Any other code, and any exception, posts text to message, while a
 * null reply changes nothing.
 */
package com.pelrira.sneakers.ui.regist

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.UserData
import app.api.ApiService
import app.api.RequestSigner

class RegistViewModel : ViewModel() {

    /**
     * Shared error channel for all three requests, carrying the server's msg or the exception
     * text.
     */
    private val message = MutableLiveData<String>()



    private val smsSent = MutableLiveData<Boolean>()
    /**
     * Whole seconds left before another code can be requested, or -1 once the countdown has run
     * out.
     */
    private val countdown = MutableLiveData<Long>()

    /**
     * Both a successful reset and a successful registration set this, so one observer handles both
     * outcomes.
     */
    private val userData = MutableLiveData<UserData>()



    fun forget(phone: String, password: String, code: String, key: String?) {
        val params = HashMap<String, Any>()
        params["phone"] = phone
        params["password"] = password
        params["code"] = code
        val signedParams = RequestSigner.buildSignedParams(params, "forget", key)
        viewModelScope.launch {
            try {
                val response = ApiService.create().forgetPassword(signedParams)
                response?.let {
                    if (it.code != 1) {
                        message.value = "出错了：" + it.msg
                    } else {
                        userData.value = it.data
                    }
                }

            } catch (e: Exception) {
                message.value = "err:" + e.message
            }
        }
    }

    fun getMessage(): MutableLiveData<String> = message
    fun getUserData(): MutableLiveData<UserData> = userData


    fun getSMSCode(phone: String, key: String?) {
        val params = HashMap<String, Any>()
        params["phone"] = phone
        val signedParams = RequestSigner.buildSignedParams(params, "send_sms", key)
        viewModelScope.launch {
            try {
                val response = ApiService.create().sendSms(signedParams)
                response?.let {
                    if (it.code != 1) {
                        message.value = "出错了：" + it.msg
                    } else {
                        smsSent.value = true
                        startTimer()
                    }
                }

            } catch (e: Exception) {
                message.value = "err:" + e.message
            }
        }
    }

    fun getSmsSent(): MutableLiveData<Boolean> = smsSent
    fun getCountdown(): MutableLiveData<Long> = countdown

    fun reg(
        phone: String,
        password: String,
        code: String,
        invitation: String?,
        key: String?
    ) {
        val params = HashMap<String, Any>()
        params["phone"] = phone
        params["password"] = password
        params["code"] = code
        // Without an invitation the field is left out of the signed map entirely rather than sent
        // empty.
        if (invitation != null) params["invitation"] = invitation
        val signedParams = RequestSigner.buildSignedParams(params, "reg", key)
        viewModelScope.launch {
            try {
                val response = ApiService.create().register(signedParams)
                response?.let {
                    if (it.code != 1) {
                        message.value = "出错了：" + it.msg
                    } else {
                        userData.value = it.data
                    }
                }

            } catch (e: Exception) {
                // Unlike the other two requests, this posts a fixed network-error text and drops
                // the exception's message.
                message.value = "网络错误，请检查网络..."
            }
        }
    }

    /**
     * Created inside viewModelScope, which runs on the main dispatcher, so the timer's callbacks
     * arrive on the main looper where setting value directly is allowed.
     */
    fun startTimer() {
        viewModelScope.launch {
            object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 42500 ms left publishes 42.
                    countdown.value = millisUntilFinished / 1000
                }

                override fun onFinish() {
                    countdown.value = -1
                }
            }.start()
        }
    }
}
