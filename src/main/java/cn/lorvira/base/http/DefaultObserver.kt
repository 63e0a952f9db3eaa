/*
 * Base RxJava observer for results that carry a code and a message. onNext sends code 200 to
 * onSuccess and most other codes to onFailure with the server's code and message. onError turns
 * any exception into onFailure with code -999. onSubscribe and onComplete do nothing unless
 * overridden.
 */
package cn.lorvira.base.http

import cn.lorvira.i18n.R

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Description 自己实现一个 DefaultObserver 基类，
 *              封装自定义的返回码处理 和 异常处理两类公共逻辑
 */
abstract class DefaultObserver <T : BaseResult> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Success. Code 为 200 时回调
     */
    abstract fun onSuccess(t: T?)

    /**
     * Fail. Code 不为 200 或请求出错时回调
     */
    abstract fun onFailure(code: Int, msg: String)

    override fun onNext(response: T) {
        if (response.code == 200) {
            onSuccess(response)
        } else {
            if (response.code == ServerResponseException.ErrorCode.TOKEN_INVALID.code) {
                TODO("Token失效跳转到登录页面")
            } else {
                onFailure(response.code, response.msg)
            }
        }
    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        LogUtils.d(e)
        // An exception without a message falls back to a localized unknown-error string, so
        // onFailure always receives a non-null message.
        var msg: String? = e.message
        if (msg == null) {
            msg = Utils.getApp().resources.getString(R.string.toast_bad_network_unknown_error)
        }
        onFailure(-999, msg)
        // Called here because RxJava does not call onComplete after onError.
        this.onComplete()
    }

}
