/*
 * Implements the ViewBinding interface with a getRoot method that returns null and holds no views.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class YtxImageTextNavigation1Binding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }
}
