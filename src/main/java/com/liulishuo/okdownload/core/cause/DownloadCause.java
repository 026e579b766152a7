package com.liulishuo.okdownload.core.cause;

/**
 * The app's own state of a movie download, as DownloadService reports it to the screens. It sits
 * beside okdownload's EndCause but is not part of okdownload.
 */
public enum DownloadCause {
    /**
     * The declaration order sets ordinal() and compareTo between states.
     */
    UNKNOWN,
    PREPARE,
    CONNECTED,
    RUNNING,
    RETRY,
    WARN,
    PAUSED,
    CANCELLED,
    FAILED,
    COMPLETED
}
