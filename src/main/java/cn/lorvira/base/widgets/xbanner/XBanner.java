/*
 * A RelativeLayout with no behavior of its own: each of the three constructors passes its
 * arguments straight to the matching superclass constructor, so it inflates from XML like its
 * parent.
 */
package cn.lorvira.base.widgets.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 轮播图
 */
public class XBanner extends RelativeLayout {

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context) {
        super(context);
    }

}
