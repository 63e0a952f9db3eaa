/*
 * Base binding for the navigation menu item layout, holding the name TextView given by the
 * subclass and registering no observable fields with ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class YtxNavigationMenuViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;

    public YtxNavigationMenuViewBinding(Object _bindingComponent, View _root, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, 0);
        this.tvName = tvName;
    }
}
