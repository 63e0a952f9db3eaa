/*
 * Abstract binding base for a layout that exposes no views, passing zero observable fields to
 * ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxActivityCustomPageBinding extends ViewDataBinding {
  public YtxActivityCustomPageBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
