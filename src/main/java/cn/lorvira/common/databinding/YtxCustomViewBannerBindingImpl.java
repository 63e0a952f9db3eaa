/*
 * Maps a FrameLayout-rooted view holding a ConstraintLayout and an XBanner into three slots and
 * casts them locally. It runs the one-bit dirty-flag cycle shared by these bindings, in which
 * executeBindings only resets the flag.
 */
package cn.lorvira.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lorvira.base.widgets.xbanner.XBanner;
import cn.lorvira.common.R;

public class YtxCustomViewBannerBindingImpl extends YtxCustomViewBannerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cstl_container, 1);
        // The container takes slot 1 and the XBanner slot 2. With the root at slot 0, the array
        // size is 3.
        sViewsWithIds.put(R.id.x_banner, 2);
    }

    public YtxCustomViewBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        final ConstraintLayout cstlContainer = (ConstraintLayout) bindings[1];
        // A view of any type other than XBanner at x_banner throws ClassCastException here, during
        // construction.
        final XBanner xBanner = (XBanner) bindings[2];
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it. Right after construction the flag is 1, so this returns true until executeBindings
        // runs.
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
