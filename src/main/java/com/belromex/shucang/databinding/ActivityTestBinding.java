/*
 * Abstract binding for the test layout that exposes the LinearLayout container as a final field.
 * The 0 given to the base class means no observed fields.
 */
package com.belromex.shucang.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  public ActivityTestBinding(Object _bindingComponent, View _root,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, 0);
    this.llContainer = llContainer;
  }
}
