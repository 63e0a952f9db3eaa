/*
 * Abstract binding base exposing no views and registering zero observable fields with
 * ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxCustomViewBannerBinding extends ViewDataBinding {
  public YtxCustomViewBannerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
