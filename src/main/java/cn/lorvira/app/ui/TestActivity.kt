/*
 * Builds a page from the bundled asset page_list_word.json: the text is parsed into
 * CustomPageData, each content item is converted to the class its type maps to, and one word view
 * per item is added to the container. The bars are transparent and the layout fits system windows.
 */
package cn.lorvira.app.ui

import androidx.core.view.children
import androidx.databinding.ViewDataBinding

import cn.lorvira.base.BaseActivity
import cn.lorvira.common.api.model.CustomPageData
import cn.lorvira.common.enums.CustomViewTypeEnum
import cn.lorvira.common.widgets.YTXCustomContentViewWord

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.belromex.shucang.R
import com.belromex.shucang.databinding.ActivityTestBinding

import java.io.IOException

import model.CustomContentViewWordData

class TestActivity : BaseActivity() {
    lateinit var mViewDataBinding: ActivityTestBinding
    override fun getLayoutId(): Int = R.layout.activity_test

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding = binding as ActivityTestBinding
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)){
            transparentBar()
            fitsSystemWindows(true)
        }.init()
    }

    override fun initData() {
        // A read failure yields an empty string instead of propagating the IOException.
        try {
            Utils.getApp().assets.let {
                it.open("page_list_word.json")
            }.let {
                // use closes the asset stream after all bytes are read.
                it.use { stream -> stream.readBytes() }
            }.let {
                // Kotlin decodes the bytes as UTF-8.
                String(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }.let {
            GsonUtils.fromJson(it,CustomPageData::class.java)
        }.run {
            this.content
        }.let {
            // Each item is serialised back to JSON and parsed as the class CustomViewTypeEnum
            // returns for its type, turning the generic item into typed data; the cast below
            // expects each item here to map to CustomContentViewWordData.
            for (item in it) {
                val data = CustomViewTypeEnum.getDataType(item.type).let {
                    val json = GsonUtils.getGson().toJson(item)
                    GsonUtils.fromJson(json,it)
                }
                // 获取view
                YTXCustomContentViewWord(this@TestActivity).let { view ->
                    view.setData(data as CustomContentViewWordData)
                    // Views are appended in item order.
                    mViewDataBinding.llContainer.addView(view)
                }
            }
        }

        mViewDataBinding.llContainer.children.forEach {
            // 在此刻拿到宽高为0
            LogUtils.d("w:${it.width} h:${it.height}")
        }
    }
}
