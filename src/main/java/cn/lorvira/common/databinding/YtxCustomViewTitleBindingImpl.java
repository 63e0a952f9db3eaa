/*
 * Binds the titled custom view layout: a static table sends eighteen view ids to slots 1 to 18,
 * and the public constructor collects those views with the root in slot 0. The private constructor
 * clears the root's plain tag, stores this binding on the root and marks it dirty. There are no
 * variables or observed fields, so a rebind only moves mDirtyFlags to zero, and hasPendingBindings
 * reports true until executeBindings runs.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lorvira.common.R;

public class YtxCustomViewTitleBindingImpl extends YtxCustomViewTitleBinding  {

    /**
     * Keys are view ids and values are the slot each view takes in the array that mapBindings
     * returns.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_style1_2, 1);
        sViewsWithIds.put(R.id.iv_title_icon1_2, 2);
        sViewsWithIds.put(R.id.tv_title1_2, 3);
        sViewsWithIds.put(R.id.tv_sub_title1_2, 4);
        sViewsWithIds.put(R.id.ll_more1_2, 5);
        sViewsWithIds.put(R.id.tv_more1_2, 6);
        sViewsWithIds.put(R.id.iv_more1_2, 7);
        sViewsWithIds.put(R.id.ll_style3, 8);
        sViewsWithIds.put(R.id.iv_title_icon3, 9);
        sViewsWithIds.put(R.id.tv_title3, 10);
        sViewsWithIds.put(R.id.tv_sub_title3, 11);
        sViewsWithIds.put(R.id.ll_more3, 12);
        sViewsWithIds.put(R.id.tv_more3, 13);
        sViewsWithIds.put(R.id.iv_more3, 14);
        sViewsWithIds.put(R.id.ll_style4_5, 15);
        sViewsWithIds.put(R.id.iv_title_icon4_5, 16);
        sViewsWithIds.put(R.id.tv_title4_5, 17);
        sViewsWithIds.put(R.id.tv_sub_title4_5, 18);
    }

    /**
     * Starts at -1L with every bit set, so a binding is already pending before the constructor's
     * invalidateAll narrows it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public YtxCustomViewTitleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for 19 slots: slot 0 for the root plus one for each of the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private YtxCustomViewTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
}
