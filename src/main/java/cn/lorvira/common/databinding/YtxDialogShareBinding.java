/*
 * Base binding for the share dialog layout, holding no view fields and no observable fields.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxDialogShareBinding extends ViewDataBinding {

    public YtxDialogShareBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
