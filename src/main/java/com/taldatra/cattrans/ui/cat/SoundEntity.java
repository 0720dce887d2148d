package com.taldatra.cattrans.ui.cat;

/**
 * A sound: its raw audio resource, its caption, and whether its list item is currently speaking.
 */
public class SoundEntity {
    /**
     * A raw resource id, passed to MediaPlayer.create.
     */
    private final int sound;
    private final String name;
    /**
     * Starts false; the only field that changes, set and cleared by the screens that play sounds.
     */
    private boolean speak;

    public SoundEntity(int sound, String name) {
        this.sound = sound;
        this.name = name;
    }

    public int getSound() {
        return sound;
    }

    public String getName() {
        return name;
    }

    public boolean isSpeak() {
        return speak;
    }

    public void setSpeak(boolean speak) {
        this.speak = speak;
    }
}
