/*
 * Abstract binding type for this layout; the 0 given to ViewDataBinding means no observed fields.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxCustomViewTitleBinding extends ViewDataBinding {
  public YtxCustomViewTitleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
