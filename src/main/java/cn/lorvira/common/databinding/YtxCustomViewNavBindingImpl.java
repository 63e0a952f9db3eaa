/*
 * Binds a layout whose root is a FrameLayout and which has no variables or bound expressions. The
 * constructor maps the root, attaches this binding to it and marks it dirty. requestRebind then
 * schedules executeBindings, which only clears mDirtyFlags. hasPendingBindings is true while any
 * flag bit is set.
 */
package cn.lorvira.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class YtxCustomViewNavBindingImpl extends YtxCustomViewNavBinding  {

    /**
     * No view has an id map, so only the root is located.
     */
    public YtxCustomViewNavBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Size 1 with no include or id tables: slot 0 is the root and nothing else is collected.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        // Throws ClassCastException unless the root is a FrameLayout.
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
        // No variable is declared, so nothing is stored, and true is returned for any id.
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
