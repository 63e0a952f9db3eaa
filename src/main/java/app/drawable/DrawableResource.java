/*
 * Base Glide resource that holds one non-null Drawable, hands out copies of it, and warms bitmap
 * caches before first use.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        // A null drawable fails here with an exception, so every subclass can rely on the field
        // being set.
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final Object get() {
        // With constant state, each get() returns a new drawable that shares that state, so
        // callers can change bounds or alpha independently; otherwise the same instance is shared.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T current = this.drawable;
        // Only bitmap-backed and GIF drawables are prepared, and for a GIF only its first frame.
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            ((GifDrawable) current).getFirstFrame().prepareToDraw();
        }
    }
}
