/*
 * Base binding for the navigation layout, with no view fields and zero observable fields passed to
 * ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxNavigationLayoutBinding extends ViewDataBinding {

    public YtxNavigationLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
