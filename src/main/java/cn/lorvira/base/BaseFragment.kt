/*
 * Gives fragments a fixed view setup: onCreateView inflates getLayoutId with data binding without
 * attaching it to the container, calls initView and then initData, and returns the binding's root.
 * Both hooks run each time the view is created. onCreate and onDestroy are final and only call the
 * superclass.
 */
package cn.lorvira.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    protected abstract fun initView(view: ViewDataBinding?)
    protected abstract fun initData()
    protected abstract fun getLayoutId(): Int

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        initView(binding)
        initData()
        return binding.getRoot()
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

}
