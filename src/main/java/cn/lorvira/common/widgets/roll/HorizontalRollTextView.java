/*
 * Makes a single-line text view scroll its text as a marquee, repeating without limit (-1); all
 * three constructors apply the same settings after super.
 */
package cn.lorvira.common.widgets.roll;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 水平滚动文本,文字滚动形式显示
 */
public class HorizontalRollTextView extends AppCompatTextView {

    public HorizontalRollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
    }

    public HorizontalRollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
    }

    public HorizontalRollTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
    }

    /**
     * TextView animates a marquee only while focused or selected, so reporting true keeps the text
     * scrolling without real input focus.
     */
    @Override
    public final boolean isFocused() {
        return true;
    }

}
