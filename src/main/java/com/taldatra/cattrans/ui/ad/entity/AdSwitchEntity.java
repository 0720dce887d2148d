package com.taldatra.cattrans.ui.ad.entity;

/**
 * An ad switch as the app server answers it, e.g. {"status":0,"id":"20497","value":false}.
 * status 0 means the answer is valid.
 */
public class AdSwitchEntity {
    private int status;
    private String id;
    private boolean value;

    public int getStatus() {
        return status;
    }

    /**
     * Meaningful only when getStatus() is 0.
     */
    public boolean isValue() {
        return value;
    }
}
