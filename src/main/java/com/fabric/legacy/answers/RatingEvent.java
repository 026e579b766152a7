package com.fabric.legacy.answers;

public class RatingEvent extends AnswersEvent<RatingEvent> {

    public RatingEvent putContentName(String contentName) {
        // Stored under "contentName". A second call replaces the first name.
        return put("contentName", contentName);
    }

    @Override
    protected String getName() {
        return "Rating";
    }
}
