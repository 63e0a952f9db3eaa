/*
 * Shows three tab fragments, looked up by route path through FragmentServiceManager, in a
 * ViewPager2 with swiping turned off.
 */
package cn.lorvira.app.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.lorvira.base.BaseActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.belromex.shucang.R
import com.belromex.shucang.databinding.ActivityMainBinding

import router.FragmentServiceManager

@Route(path = "/app/activity/MainActivity")
class MainActivity : BaseActivity() {
    lateinit var mViewDataBinding: ActivityMainBinding
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initData() {
    }

    override fun initView(binding: ViewDataBinding?) {
        mViewDataBinding=binding as ActivityMainBinding
        val fragmentsList: ArrayList<Fragment> = ArrayList<Fragment>()

        // The order of the adds below fixes page positions: 0 is home, 1 is NFT, 2 is mine.
        val homeFragment = FragmentServiceManager.getLoadFragment("/app/fragment/FragmentHome")
        val nftFragment = FragmentServiceManager.getLoadFragment("/app/fragment/FragmentNFT")
        val mineFragment = FragmentServiceManager.getLoadFragment("/app/fragment/FragmentMine")

        fragmentsList.add(homeFragment)
        fragmentsList.add(nftFragment)
        fragmentsList.add(mineFragment)

        // createFragment returns the prebuilt instances instead of new ones, so each position
        // keeps the same fragment object.
        mViewDataBinding.viewPage2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentsList[position]
            }

            override fun getItemCount(): Int {
                return fragmentsList.size
            }
        }

        // With the limit equal to the page count of 3, all pages stay alive rather than being
        // recreated when switching.
        mViewDataBinding.viewPage2.offscreenPageLimit = fragmentsList.size

        // User swipes are ignored, so page changes have to be made in code.
        mViewDataBinding.viewPage2.isUserInputEnabled = false
    }
}
