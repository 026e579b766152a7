package com.fabric.legacy.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event: a type name and its attributes, kept in the order they were put.
 */
public abstract class AnswersEvent<T extends AnswersEvent<T>> {

    /**
     * Keeps put order. A repeated key replaces its value but keeps its first position.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    protected T put(String key, String value) {
        attributes.put(key, value);
        // This unchecked cast holds while each subclass passes itself as T.
        return (T) this;
    }

    protected abstract String getName();

    @Override
    public String toString() {
        return getName() + " " + attributes;
    }
}
