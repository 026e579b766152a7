package com.fabric.legacy.answers;

public class ShareEvent extends AnswersEvent<ShareEvent> {

    public ShareEvent putContentName(String contentName) {
        return put("contentName", contentName);
    }

    /**
     * Stored under "method". It returns this same event for chaining.
     */
    public ShareEvent putMethod(String method) {
        return put("method", method);
    }

    @Override
    protected String getName() {
        return "Share";
    }
}
