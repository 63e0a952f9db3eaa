/*
 * Abstract binding base exposing no views and giving ViewDataBinding zero observable fields to
 * track.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxCustomViewNavBinding extends ViewDataBinding {
  public YtxCustomViewNavBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
