/*
 * Decodes animated WebP data into Glide resources through the platform ImageDecoder, which needs
 * API 28. Two ResourceDecoder front ends share one owner that holds the header parsers and the
 * array pool. One front end takes ByteBuffer data and the other takes InputStream data. Each
 * answers handles() by sniffing the header type. On decode, each builds an ImageDecoder.Source and
 * calls the static decode, which wraps the result in AnimatedDrawableResource. A decoded drawable
 * that is not animated is rejected with an IOException.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(28)
public final class AnimatedWebpDecoder {
    /**
     * Byte array pool lent to header parsing on the stream path only; the ByteBuffer path never
     * reads it.
     */
    public final ArrayPool arrayPool;
    /**
     * Parsers that ImageHeaderParserUtils tries in turn to tell the image type.
     */
    public final List<ImageHeaderParser> imageHeaderParsers;

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        @NonNull
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            // Estimates memory as two ARGB_8888 frames at intrinsic size, at 4 bytes per pixel: a
            // 100 by 50 drawable gives 100*50*4 = 20000, doubled to 40000 bytes.
            return Util.getBitmapByteSize(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public final void recycle() {
            // Stops playback and drops registered animation callbacks when the resource is
            // released; the drawable object itself stays as it is.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public AnimatedWebpDecoder(ArrayList arrayList, ArrayPool arrayPool) {
        this.imageHeaderParsers = arrayList;
        this.arrayPool = arrayPool;
    }

    /**
     * The header listener applies the requested width, height and options before pixels are
     * decoded, so the result is sized for the target.
     */
    public static AnimatedDrawableResource decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // ImageDecoder returns other drawable types for still images, and this decoder does not
        // accept those.
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder owner;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
            // data must be a ByteBuffer, or the cast throws ClassCastException.
            return AnimatedWebpDecoder.decode(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
        }

        @Override
        public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
            // Only the ANIMATED_WEBP type counts; still WebP and every other type return false.
            return ImageHeaderParserUtils.getType(this.owner.imageHeaderParsers, (ByteBuffer) data) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder owner;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
            // The whole stream is read into a ByteBuffer before decoding, so the full file is held
            // in memory at once.
            return AnimatedWebpDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) data)), width, height, options);
        }

        @Override
        public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
            // Stream sniffing borrows buffers from the owner's array pool; as on the buffer path,
            // only ANIMATED_WEBP returns true.
            return ImageHeaderParserUtils.getType(this.owner.imageHeaderParsers, (InputStream) data, this.owner.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
