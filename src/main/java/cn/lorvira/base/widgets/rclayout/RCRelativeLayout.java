/*
 * A RelativeLayout with no behavior of its own: each of the three constructors passes its
 * arguments straight to the matching superclass constructor, so it inflates from XML like its
 * parent.
 */
package cn.lorvira.base.widgets.rclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆角布局
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context) {
        super(context);
    }

}
