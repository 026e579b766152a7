/*
 * Posts Show or Dismiss requests as sticky events on the default EventBus, so a subscriber that
 * registers later still receives the latest one.
 */
package com.studio.movies.debug.eventbus;

import brameno.library.network.model.BaseGson;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class DialogProgressEventBus extends BaseGson {
    public enum State {
        Show,
        Dismiss
    }

    private State state;

    /**
     * Private so that instances come only from show and dismiss.
     */
    private DialogProgressEventBus(State state) {
        this.state = state;
    }

    public static void dismiss() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Dismiss));
    }

    public static void show() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Show));
    }
}
