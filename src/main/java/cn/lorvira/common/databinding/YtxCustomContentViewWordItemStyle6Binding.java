/*
 * Abstract binding that keeps three ImageViews, ivPic1 to ivPic3, plus tvTime and tvTitle as
 * non-null final fields, and registers zero observable fields.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.rclayout.RCRelativeLayout;

public abstract class YtxCustomContentViewWordItemStyle6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of their names, so the three images come between
   * cstlContainer and rcrlViewContainer.
   */
  public YtxCustomContentViewWordItemStyle6Binding(Object _bindingComponent, View _root,
      ConstraintLayout cstlContainer, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3,
      RCRelativeLayout rcrlViewContainer, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
