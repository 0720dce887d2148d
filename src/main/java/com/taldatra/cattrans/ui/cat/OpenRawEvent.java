package com.taldatra.cattrans.ui.cat;

/**
 * Asks HomeFragment to play a sound. type 0: the Home list item at position; type 1: mDataCat at
 * position (person side); type 2: mDataPerson at position (cat side).
 */
public class OpenRawEvent {
    private final int type;
    private final int position;

    /**
     * position indexes the list chosen by type; nothing here checks its range.
     */
    public OpenRawEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
