package brameno.library.eventbus;

import lombok.Getter;
import lombok.ToString;

/**
 * An event carrying the outcome of an operation, and the error when there was one.
 */
@Getter
@ToString
public class BaseEventBus {
    private final EnumEventBus status;
    /**
     * Null unless setException was called.
     */
    private Throwable exception;

    public BaseEventBus(EnumEventBus status) {
        this.status = status;
    }

    /**
     * Returns this, so the error can be attached where the event is built.
     */
    public BaseEventBus setException(Throwable exception) {
        this.exception = exception;
        return this;
    }
}
