package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import o1.k_2;

import v0.i_2;
import v0.m_2;

public abstract class DrawableResource<T extends Drawable> implements m_2, i_2 {
    public final T drawable;

    public DrawableResource(T drawable) {
        k_2.b(drawable);
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        T current = this.drawable;
        if (current instanceof BitmapDrawable) {
            ((BitmapDrawable) current).getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            ((GifDrawable) current).a.a.l_2.prepareToDraw();
        }
    }
}
