/*
 * Base binding for the toolbar layout, exposing no views and registering zero observable fields
 * with ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxToolbarLayoutBinding extends ViewDataBinding {

    public YtxToolbarLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
