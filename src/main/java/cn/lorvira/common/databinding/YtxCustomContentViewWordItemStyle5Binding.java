/*
 * Abstract binding keeping ivPic, tvTime and tvTitle as non-null final fields. Unlike the other
 * item bindings, its constructor takes no ConstraintLayout, and it registers zero observable
 * fields.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.rclayout.RCRelativeLayout;

public abstract class YtxCustomContentViewWordItemStyle5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order of their names, which fixes the slot order the subclass
   * must pass.
   */
  public YtxCustomContentViewWordItemStyle5Binding(Object _bindingComponent, View _root,
      ImageView ivPic, LinearLayout llContentContainer, RCRelativeLayout rcrlViewContainer,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivPic = ivPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
}
