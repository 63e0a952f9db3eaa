/*
 * Provides transformers for Flowable, Maybe and Observable that all apply the same threading:
 * upstream subscription runs on the IO scheduler and emissions are delivered on the Android main
 * thread, applied with compose.
 */
package cn.lorvira.base.http

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Rx线程转换工具
 */
object RxThreadHelper {
    /**
     * Flowable线程转换
     */
    fun <T> flowableToMain(): FlowableTransformer<T, T> {
        // Each call returns a new transformer. Operators chained after compose run on the main
        // thread because observeOn comes last.
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Maybe线程转换
     */
    fun <T> maybeToMain(): MaybeTransformer<T, T> {
        return MaybeTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Observable线程转换
     */
    fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
