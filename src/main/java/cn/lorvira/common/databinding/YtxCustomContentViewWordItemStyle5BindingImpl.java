/*
 * Maps a LinearLayout-rooted view into six slots, passes five to the superclass, and keeps one
 * dirty flag. invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports
 * whether it is non-zero, and executeBindings resets it without binding anything.
 */
package cn.lorvira.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.rclayout.RCRelativeLayout;
import cn.lorvira.common.R;

public class YtxCustomContentViewWordItemStyle5BindingImpl extends YtxCustomContentViewWordItemStyle5Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcrl_view_container, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.ll_content_container, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        // Five ids fill slots 1 to 5 and the root takes slot 0, so the array size is 6.
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public YtxCustomContentViewWordItemStyle5BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No code may precede super(...), so mapBindings runs inside the this(...) argument list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private YtxCustomContentViewWordItemStyle5BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // tvTime is slot 5 and tvTitle slot 4, matching the superclass order in which tvTime
        // precedes tvTitle.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[3],
                (RCRelativeLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // The root is cast to LinearLayout here rather than FrameLayout as in the sibling item
        // bindings. A layout whose root has another type fails this cast.
        final LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
