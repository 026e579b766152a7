package brameno.exoplayerview.model;

import lombok.Getter;

/**
 * A side-loaded subtitle file (URL or local path) with its label and, when known, language.
 */
@Getter
public class SimpleSubtitle {
    private final String label;
    /**
     * Passed to the player as the track language; may be null.
     */
    private final String language;
    /**
     * The extension of its path picks the subtitle format.
     */
    private final String url;

    public SimpleSubtitle(String label, String language, String url) {
        this.label = label;
        this.language = language;
        this.url = url;
    }
}
