package com.taldatra.cattrans.ui;

/**
 * EventBus message to MainActivity; type 2 switches to the encyclopedia tab.
 */
public class MainEvent {
    /**
     * Final, so every subscriber of one posted event sees the same type.
     */
    private final int type;

    public MainEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
