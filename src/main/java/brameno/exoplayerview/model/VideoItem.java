package brameno.exoplayerview.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * What the player plays: a title, its streams in order of preference, its subtitles, the link to
 * the video's page and the position (ms) to start at.
 */
@Getter
public class VideoItem {
    private final String title;
    private final String description;
    private final List<SimpleVideoStream> streams;
    private final List<SimpleSubtitle> subtitles;
    private final String link;
    /**
     * Used only on a fresh start; a recreated player resumes its saved position instead.
     */
    private final long position;

    public VideoItem(String title, String description, List<SimpleVideoStream> streams, List<SimpleSubtitle> subtitles, String link, long position) {
        this.title = title;
        this.description = description;
        // A null list becomes an empty one, so callers can test isEmpty without a null check. A
        // given list is kept as it is, not copied.
        this.streams = streams == null ? new ArrayList<>() : streams;
        this.subtitles = subtitles == null ? new ArrayList<>() : subtitles;
        this.link = link;
        this.position = position;
    }
}
