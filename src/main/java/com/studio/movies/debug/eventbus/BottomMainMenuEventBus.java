/*
 * Event holding a read-only Menu value, In or Out, set once in the constructor.
 */
package com.studio.movies.debug.eventbus;

public class BottomMainMenuEventBus {
    public enum Menu {
        In,
        Out
    }

    private Menu menu;

    public BottomMainMenuEventBus(Menu menu) {
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
