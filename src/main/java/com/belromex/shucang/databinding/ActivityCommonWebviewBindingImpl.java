/*
 * Concrete binding for the web view layout. The public constructor maps the root's view tree into
 * an array, and the private one casts the entries into the two fields, clears the root's layout
 * tag and marks everything dirty. With no variables, executeBindings only clears the dirty flags.
 */
package com.belromex.shucang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These are indexes into the mapped array. Index 0 is the root layout, and 1 and 2 are the
        // views with these ids, which is why mapBindings is asked for 3 entries.
        sViewsWithIds.put(com.belromex.shucang.R.id.status_bar_view, 1);
        sViewsWithIds.put(com.belromex.shucang.R.id.webview, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 1. hasPendingBindings
     * is true while it is nonzero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommonWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
