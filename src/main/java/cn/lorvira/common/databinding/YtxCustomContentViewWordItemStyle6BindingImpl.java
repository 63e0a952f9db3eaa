/*
 * Maps a FrameLayout-rooted view into nine slots, passes seven to the superclass and casts the
 * LinearLayout at slot 6 locally. It then follows the shared dirty-flag cycle: invalidateAll sets
 * the flag to 1 and requests a rebind, and executeBindings sets it to 0.
 */
package cn.lorvira.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.rclayout.RCRelativeLayout;
import cn.lorvira.common.R;

public class YtxCustomContentViewWordItemStyle6BindingImpl extends YtxCustomContentViewWordItemStyle6Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcrl_view_container, 1);
        sViewsWithIds.put(R.id.cstl_container, 2);
        sViewsWithIds.put(R.id.iv_pic1, 3);
        sViewsWithIds.put(R.id.iv_pic2, 4);
        sViewsWithIds.put(R.id.iv_pic3, 5);
        sViewsWithIds.put(R.id.ll_content_container, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        // Eight ids fill slots 1 to 8 and the root takes slot 0, so mapBindings gets 9.
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    public YtxCustomContentViewWordItemStyle6BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings is evaluated in the this(...) call because Java allows no statement before
        // super(...).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private YtxCustomContentViewWordItemStyle6BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The images map in order: ivPic1 to slot 3, ivPic2 to slot 4, ivPic3 to slot 5. All three
        // are ImageViews, so a wrong index passes the cast and points a field at another image
        // view. tvTime is slot 8 and tvTitle slot 7.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (ImageView) bindings[5], (RCRelativeLayout) bindings[1],
                (TextView) bindings[8], (TextView) bindings[7]);
        // ll_content_container is in the map but has no superclass parameter, so it is only cast
        // here. A view of another type at that id fails with ClassCastException.
        final LinearLayout llContentContainer = (LinearLayout) bindings[6];
        final FrameLayout rootView = (FrameLayout) bindings[0];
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
