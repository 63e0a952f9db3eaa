package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import v0.m_2;

public final class DrawableDecoder implements t0.f_2 {
    @Override
    public final boolean b(@NonNull Object data, @NonNull t0.e options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public final m_2 a(@NonNull Object data, int width, int height, @NonNull t0.e options) throws IOException {
        Drawable drawable = (Drawable) data;
        if (drawable != null) {
            return new GenericDrawableResource(drawable);
        }
        return null;
    }
}
