package com.fabric.legacy.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {

    private final String eventName;

    public CustomEvent(String eventName) {
        // Printed first in the log line, e.g. "Play {title=X}".
        this.eventName = eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return put(key, value);
    }

    @Override
    protected String getName() {
        return eventName;
    }
}
