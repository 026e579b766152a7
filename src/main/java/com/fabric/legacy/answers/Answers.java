package com.fabric.legacy.answers;

import brameno.library.utils.Log;

/**
 * The app's event log. Fabric Answers is gone, so events are written to the log.
 */
public class Answers {

    /**
     * Built eagerly when the class loads, so getInstance never returns null.
     */
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logShare(ShareEvent event) {
        log(event);
    }

    public void logRating(RatingEvent event) {
        log(event);
    }

    /**
     * Every kind of event ends here, e.g. "Answers >> Share {method=Copy}", from the event's
     * toString.
     */
    private void log(AnswersEvent<?> event) {
        Log.i("Answers >> " + event);
    }
}
