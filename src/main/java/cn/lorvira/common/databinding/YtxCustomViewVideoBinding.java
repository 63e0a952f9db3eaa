/*
 * Declares the binding for the video layout, exposing the StyledPlayerView as a non-null field
 * that subclasses pass in, and registering zero observable fields with ViewDataBinding.
 */
package cn.lorvira.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class YtxCustomViewVideoBinding extends ViewDataBinding {

    @NonNull
    public final StyledPlayerView playerView;

    public YtxCustomViewVideoBinding(Object _bindingComponent, View _root, StyledPlayerView playerView) {
        super(_bindingComponent, _root, 0);
        this.playerView = playerView;
    }
}
