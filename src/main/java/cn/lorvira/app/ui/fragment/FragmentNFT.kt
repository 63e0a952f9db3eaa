/*
 * Registers a fragment with the router under "/app/fragment/FragmentNFT" and gives the common
 * module's ytx_custom_page as its layout id, the same layout FragmentHome and FragmentMine return.
 */
package cn.lorvira.app.ui.fragment

import androidx.databinding.ViewDataBinding

import cn.lorvira.base.BaseFragment
import cn.lorvira.common.R

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/fragment/FragmentNFT")
class FragmentNFT : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.ytx_custom_page

    override fun initView(view: ViewDataBinding?) {
    }

    override fun initData() {
    }
}
