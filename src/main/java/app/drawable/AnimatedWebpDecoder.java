package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import o1.l;

import v0.m_2;

@RequiresApi(28)
public final class AnimatedWebpDecoder {
    public final w0.b_2 arrayPool;
    public final List<ImageHeaderParser> imageHeaderParsers;

    public static final class AnimatedDrawableResource implements m_2 {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        @NonNull
        public final Class<Drawable> b() {
            return Drawable.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return this.drawable;
        }

        @Override
        public final int getSize() {
            int intrinsicWidth = this.drawable.getIntrinsicWidth();
            return l.d(Bitmap.Config.ARGB_8888) * (this.drawable.getIntrinsicHeight() * intrinsicWidth) * 2;
        }

        @Override
        public final void recycle() {
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    public AnimatedWebpDecoder(ArrayList arrayList, w0.b_2 arrayPool) {
        this.imageHeaderParsers = arrayList;
        this.arrayPool = arrayPool;
    }

    public static AnimatedDrawableResource decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull t0.e options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new b1.a_2(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    public static final class ByteBufferDecoder implements t0.f_2 {
        public final AnimatedWebpDecoder owner;

        public ByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final m_2 a(@NonNull Object data, int width, int height, @NonNull t0.e options) throws IOException {
            ImageDecoder.Source createSource = ImageDecoder.createSource((ByteBuffer) data);
            this.owner.getClass();
            return AnimatedWebpDecoder.decode(createSource, width, height, options);
        }

        @Override
        public final boolean b(@NonNull Object data, @NonNull t0.e options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return com.bumptech.glide.load.a_2.b(this.owner.imageHeaderParsers, byteBuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    public static final class StreamDecoder implements t0.f_2 {
        public final AnimatedWebpDecoder owner;

        public StreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.owner = animatedWebpDecoder;
        }

        @Override
        public final m_2 a(@NonNull Object data, int width, int height, @NonNull t0.e options) throws IOException {
            ImageDecoder.Source createSource = ImageDecoder.createSource(o1.a_2.b((InputStream) data));
            this.owner.getClass();
            return AnimatedWebpDecoder.decode(createSource, width, height, options);
        }

        @Override
        public final boolean b(@NonNull Object data, @NonNull t0.e options) throws IOException {
            InputStream inputStream = (InputStream) data;
            AnimatedWebpDecoder animatedWebpDecoder = this.owner;
            return com.bumptech.glide.load.a_2.c(animatedWebpDecoder.arrayPool, inputStream, animatedWebpDecoder.imageHeaderParsers) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }
}
