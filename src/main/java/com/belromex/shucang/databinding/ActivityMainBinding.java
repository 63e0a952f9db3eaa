/*
 * Abstract binding for the main layout that exposes only the ViewPager2 as a final field. The 0
 * given to the base class means no observed fields.
 */
package com.belromex.shucang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPage2;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      ViewPager2 viewPage2) {
    super(_bindingComponent, _root, 0);
    this.viewPage2 = viewPage2;
  }
}
