/*
 * Abstract binding base exposing no views and passing zero observable fields to ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxCustomViewBlankBinding extends ViewDataBinding {
  public YtxCustomViewBlankBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
