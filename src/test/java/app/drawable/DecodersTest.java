/*
 * Robolectric tests, with native graphics, for the app's drawable decoders. Helpers build inputs
 * in memory: compress encodes a 2x2 bitmap, chunk and size write and read RIFF chunks, and
 * animatedWebp wraps the VP8L chunk of a compressed still into a two-frame animated WebP. One test
 * runs that file and a PNG through both animated-WebP decoders. The other checks how
 * DrawableDecoder wraps bitmap, shape, plain and null drawables.
 */
package app.drawable;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecodersTest {
    /**
     * Uses real encoder output, so the PNG bytes form a valid image and the lossless WebP bytes
     * hold a VP8L chunk to reuse.
     */
    private static byte[] compress(Bitmap.CompressFormat format) {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    /**
     * Writes a RIFF chunk: the id, the little-endian length of all parts, the parts, and a pad
     * byte when the length is odd, so the next chunk starts at an even offset. E.g. parts of 16
     * and 27 bytes give length 43 and 52 bytes written.
     */
    private static void chunk(ByteArrayOutputStream out, String fourCc, byte[]... parts) {
        int n = 0;
        for (byte[] part : parts) n += part.length;
        out.writeBytes(fourCc.getBytes());
        out.writeBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
        for (byte[] part : parts) out.writeBytes(part);
        if (n % 2 == 1) out.write(0);
    }

    /**
     * Reads the little-endian length stored 4 bytes after a chunk's start, which is the payload
     * size without padding.
     */
    private static int size(byte[] riff, int chunk) {
        return ByteBuffer.wrap(riff, chunk + 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /** A 2x2 animated WebP of two frames: VP8X (animation flag), ANIM, ANMF x2, each frame the VP8L chunk of a still one. */
    private static byte[] animatedWebp() {
        byte[] still = compress(Bitmap.CompressFormat.WEBP_LOSSLESS);
        // Offset 12 skips the RIFF id, its length and the WEBP form type; the first chunk starts
        // there.
        int at = 12;
        while (!new String(still, at, 4).equals("VP8L")) at += 8 + (size(still, at) + 1 & ~1);
        // Copies the whole chunk with the same stride the search loop uses: 8 header bytes plus
        // the length rounded up to even. E.g. length 43 gives 52 bytes.
        byte[] vp8l = Arrays.copyOfRange(still, at, at + 8 + (size(still, at) + 1 & ~1));
        byte[] frame = {0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 100, 0, 0, 0};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.writeBytes("WEBP".getBytes());
        chunk(body, "VP8X", new byte[]{2, 0, 0, 0, 1, 0, 0, 1, 0, 0});
        chunk(body, "ANIM", new byte[6]);
        // Each ANMF payload is the frame header followed by the still's whole VP8L chunk, so both
        // frames show the same picture.
        chunk(body, "ANMF", frame, vp8l);
        chunk(body, "ANMF", frame, vp8l);
        ByteArrayOutputStream riff = new ByteArrayOutputStream();
        // The RIFF length counts the WEBP form type and every chunk, pad bytes included.
        chunk(riff, "RIFF", body.toByteArray());
        return riff.toByteArray();
    }

    @Test
    public void animatedWebpDecodersPickAndDecodeAnimatedWebp() throws Exception {
        ArrayList<Object> parsers = new ArrayList<>();
        parsers.add(new DefaultImageHeaderParser());
        AnimatedWebpDecoder owner = new AnimatedWebpDecoder(parsers, new LruArrayPool());
        AnimatedWebpDecoder.StreamDecoder stream = new AnimatedWebpDecoder.StreamDecoder(owner);
        AnimatedWebpDecoder.ByteBufferDecoder buffer = new AnimatedWebpDecoder.ByteBufferDecoder(owner);
        byte[] webp = animatedWebp();
        byte[] png = compress(Bitmap.CompressFormat.PNG);
        Options options = new Options();

        // handles must accept the animated WebP and refuse the PNG, whether it reads from a stream
        // or from a buffer.
        assertTrue(stream.handles(new ByteArrayInputStream(webp), options));
        assertTrue(buffer.handles(ByteBuffer.wrap(webp), options));
        assertFalse(stream.handles(new ByteArrayInputStream(png), options));
        assertFalse(buffer.handles(ByteBuffer.wrap(png), options));

        Resource fromStream = stream.decode(new ByteArrayInputStream(webp), 2, 2, options);
        Resource fromBuffer = buffer.decode(ByteBuffer.wrap(webp), 2, 2, options);
        AnimatedImageDrawable drawable = (AnimatedImageDrawable) fromStream.get();
        assertTrue(fromBuffer.get() instanceof AnimatedImageDrawable);
        // Expected size is width 2 × height 2 × 4 bytes per pixel × 2 frames = 32.
        assertEquals(2 * 2 * 4 * 2, fromStream.getSize());
        drawable.start();
        assertTrue(drawable.isRunning());
        fromStream.recycle();
        assertFalse(drawable.isRunning());

        // A PNG passed to decode without the handles check must throw an IOException with the
        // message below; fail() marks the test failed if nothing is thrown.
        try {
            buffer.decode(ByteBuffer.wrap(png), 2, 2, options);
            fail();
        } catch (java.io.IOException e) {
            assertTrue(e.getMessage().startsWith("Received unexpected drawable type for animated webp"));
        }
    }

    @Test
    public void drawableDecoderWrapsAnyDrawable() throws Exception {
        DrawableDecoder decoder = new DrawableDecoder();
        Options options = new Options();
        // A 3x2 bitmap, so its size can be checked below as 3 × 2 × 4 = 24 bytes.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
        assertTrue(decoder.handles(bitmapDrawable, options));
        Resource resource = decoder.decode(bitmapDrawable, 3, 2, options);
        assertTrue(resource instanceof GenericDrawableResource);
        assertEquals(BitmapDrawable.class, resource.getResourceClass());
        assertEquals(3 * 2 * 4, resource.getSize());
        // The resource gives back a new BitmapDrawable that shares the same Bitmap, not the
        // instance passed in.
        Object copy = resource.get();
        assertNotSame(bitmapDrawable, copy);
        assertSame(bitmap, ((BitmapDrawable) copy).getBitmap());

        assertEquals(1, decoder.decode(new ShapeDrawable(), 1, 1, options).getSize());
        // no constant state: the drawable itself
        Drawable plain = new Drawable() {
            public void draw(Canvas canvas) {}
            public void setAlpha(int alpha) {}
            public void setColorFilter(ColorFilter colorFilter) {}
            public int getOpacity() { return -3; }
        };
        assertSame(plain, decoder.decode(plain, 1, 1, options).get());
        // A null drawable yields a null resource rather than an exception.
        assertNull(decoder.decode(null, 1, 1, options));
    }
}
