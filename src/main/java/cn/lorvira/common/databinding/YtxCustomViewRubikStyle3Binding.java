/*
 * Abstract binding for this layout; the 0 passed up means it observes no fields.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YtxCustomViewRubikStyle3Binding extends ViewDataBinding {
  public YtxCustomViewRubikStyle3Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
