package cn.lorvira.app.ui

import androidx.core.view.children
import androidx.databinding.ViewDataBinding

import cn.lorvira.base.BaseActivity
import cn.lorvira.common.api.model.CustomPageData
import cn.lorvira.common.enums.CustomViewTypeEnum
import cn.lorvira.common.widgets.YTXCustomContentViewWord

import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.x
import com.gyf.immersionbar.ImmersionBar
import com.belromex.shucang.R
import com.belromex.shucang.databinding.ActivityTestBinding

import java.io.IOException

import model.CustomContentViewWordData

class TestActivity : BaseActivity() {
    lateinit var mViewDataBinding: ActivityTestBinding
    override fun getLayoutId(): Int = R.layout.activity_test

    override fun initView(binding: ViewDataBinding) {
        mViewDataBinding = binding as ActivityTestBinding
    }

    override fun initImmersionBar() {
        with(ImmersionBar.with(this)){
            transparentBar()
            fitsSystemWindows(true)
        }.init()
    }

    override fun initData() {
        try {
            x.a().assets.let {
                it.open("page_list_word.json")
            }.let {
                it.use { stream -> stream.readBytes() }
            }.let {
                String(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }.let {
            h_2.a(it,CustomPageData::class.java)
        }.run {
            this.content
        }.let {
            for (item in it) {
                val data = CustomViewTypeEnum.getDataType(item.type).let {
                    val json = h_2.b().toJson(item)
                    h_2.a(json,it)
                }
                // 获取view
                YTXCustomContentViewWord(this@TestActivity).let { view ->
                    view.setData(data as CustomContentViewWordData)
                    mViewDataBinding.llContainer.addView(view)
                }
            }
        }

        mViewDataBinding.llContainer.children.forEach {
            // 在此刻拿到宽高为0
            j_2.b("w:${it.width} h:${it.height}")
        }
    }
}
