/*
 * Maps a FrameLayout-rooted view tree into five slots, hands three of them to the superclass, and
 * keeps the single-bit dirty-flag cycle. The constructor calls invalidateAll, requestRebind
 * schedules a pass, and executeBindings only resets the flag because nothing is bound.
 */
package cn.lorvira.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvira.common.R;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public class YtxCustomContentViewWordBindingImpl extends YtxCustomContentViewWordBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.banner_view_pager, 3);
        // Slots 1 to 4 come from these ids and slot 0 is the root, hence the size 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.indicator_view, 4);
    }

    public YtxCustomContentViewWordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Java allows no statement before the superclass constructor call, so the view array is
        // computed inside the this(...) argument list and passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private YtxCustomContentViewWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters: the banner comes from slot 3, the
        // container from slot 2 and the list from slot 1. A wrong index here fails its cast with
        // ClassCastException during construction.
        super(bindingComponent, root, (BannerViewPager) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);
        final IndicatorView indicatorView = (IndicatorView) bindings[4];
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
