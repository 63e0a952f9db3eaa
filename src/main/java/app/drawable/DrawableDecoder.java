/*
 * Passes an already decoded Drawable through Glide's decoding step by wrapping it in a
 * GenericDrawableResource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
        // Accepts any data, yet decode casts to Drawable without checking, so this only works when
        // the inputs are Drawables.
        return true;
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) data;
        if (drawable != null) {
            // A null drawable yields null instead of a resource.
            return new GenericDrawableResource(drawable);
        }
        return null;
    }
}
