package com.studio.movies.debug;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

/**
 * Host part: Robolectric's equalizer answers a band level (a short) with four bytes, more than the
 * framework's two-byte buffer holds; the answer is cut to the size the framework asks for, as the
 * native effect does.
 */
@Implements(Equalizer.class)
public class ShadowEqualizerParameters extends ShadowEqualizer {
    @Implementation
    @Override
    protected int native_getParameter(int psize, byte[] param, int vsize, byte[] value) {
        // The temporary buffer is at least four bytes, so it takes Robolectric's whole answer;
        // only vsize bytes are copied. For example, vsize 2: 4 written, 2 copied, 2 returned.
        byte[] wide = new byte[Math.max(vsize, 4)];
        int size = super.native_getParameter(psize, param, wide.length, wide);
        System.arraycopy(wide, 0, value, 0, vsize);
        return Math.min(size, vsize);
    }
}
