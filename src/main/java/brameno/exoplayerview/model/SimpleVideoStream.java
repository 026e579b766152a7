package brameno.exoplayerview.model;

import com.google.android.exoplayer2.upstream.DataSource;

import lombok.Getter;

/**
 * One playable source of a video: its URL, the factory that reads it (plain HTTP, local file or
 * a decrypting source), a label such as "720p", and the MIME type when it is known (null lets
 * the player detect it).
 */
@Getter
public class SimpleVideoStream {
    /**
     * An empty value is treated like null.
     */
    private final String mediaFormat;
    private final String label;
    private final String url;
    /**
     * Used only for this stream; subtitles always use a plain source.
     */
    private final DataSource.Factory factory;

    public SimpleVideoStream(String mediaFormat, String label, String url, DataSource.Factory factory) {
        this.mediaFormat = mediaFormat;
        this.label = label;
        this.url = url;
        this.factory = factory;
    }
}
