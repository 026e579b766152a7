package com.studio.movies.debug;

import com.facebook.imagepipeline.core.MemoryChunkType;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: without Android's native libraries Fresco keeps encoded images in Java buffers
 * (its BUFFER_MEMORY chunks) instead of native memory.
 */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
public class ShadowImagePipelineConfig {
    @Implementation
    protected int getMemoryChunkType() {
        // Java buffers need no native library, so this works alongside ShadowSoLoader's missing
        // libraries.
        return MemoryChunkType.BUFFER_MEMORY;
    }
}
