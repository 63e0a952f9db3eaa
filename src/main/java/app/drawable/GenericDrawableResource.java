/*
 * Concrete DrawableResource for any Drawable, with its size estimated from intrinsic dimensions
 * and nothing to free.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class GenericDrawableResource extends DrawableResource<Drawable> {
    public GenericDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Assumes 4 bytes per pixel, so 10 by 20 gives 800. An intrinsic size of -1 gives -1*20*4
        // = -80, and the floor of 1 keeps the size positive.
        return Math.max(1, this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth() * 4);
    }

    @Override
    public final void recycle() {
    }
}
