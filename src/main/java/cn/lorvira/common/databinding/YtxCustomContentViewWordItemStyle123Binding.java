/*
 * Abstract binding that keeps the ImageView ivPic and the TextViews tvTime and tvTitle as non-null
 * final fields. It registers zero observable fields with ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.rclayout.RCRelativeLayout;

public abstract class YtxCustomContentViewWordItemStyle123Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of their names, and the subclass must pick its slots
   * in that same order.
   */
  public YtxCustomContentViewWordItemStyle123Binding(Object _bindingComponent, View _root,
      ConstraintLayout cstlContainer, ImageView ivPic, LinearLayout llContentContainer,
      RCRelativeLayout rcrlViewContainer, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
