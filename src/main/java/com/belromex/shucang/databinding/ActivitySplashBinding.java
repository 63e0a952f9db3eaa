/*
 * Abstract binding for the splash layout, with no exposed views and no observed fields.
 */
package com.belromex.shucang.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
