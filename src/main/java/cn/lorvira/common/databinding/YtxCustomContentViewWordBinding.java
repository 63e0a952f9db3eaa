/*
 * Abstract binding that exposes a BannerViewPager, a LinearLayout and a RecyclerView as non-null
 * final fields, set once by the constructor. The zero passed to the super constructor means no
 * observable fields are tracked.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

public abstract class YtxCustomContentViewWordBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  public YtxCustomContentViewWordBinding(Object _bindingComponent, View _root, BannerViewPager bannerViewPager,
      LinearLayout llContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.bannerViewPager = bannerViewPager;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
  }
}
