/*
 * Abstract binding for the web view layout that holds its status bar view and its SDK WebView as
 * final fields, which the subclass fills from the mapped views. The 0 passed to the base class
 * means no observed fields.
 */
package com.belromex.shucang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webview;

  public ActivityCommonWebviewBinding(Object _bindingComponent, View _root,
      View statusBarView, WebView webview) {
    super(_bindingComponent, _root, 0);
    this.statusBarView = statusBarView;
    this.webview = webview;
  }
}
