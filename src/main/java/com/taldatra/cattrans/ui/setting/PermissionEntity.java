package com.taldatra.cattrans.ui.setting;

/**
 * One line of the permission explanation: what is asked for and why.
 */
public class PermissionEntity {
    private final String name;
    private final String reason;

    /**
     * Both texts are shown as given, one row per entity in PermissionPop.
     */
    public PermissionEntity(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }
}
