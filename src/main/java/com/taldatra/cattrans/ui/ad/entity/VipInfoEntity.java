package com.taldatra.cattrans.ui.ad.entity;

/**
 * VIP detail (or the answer to opening VIP): dengji is the level, above 0 means no ads;
 * status 0 = ok, else msg says why.
 */
public class VipInfoEntity {
    private int status;
    private String msg;
    private int dengji;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * E.g. status 0 with dengji 0 is a valid answer that still shows ads.
     */
    public int getDengji() {
        return dengji;
    }
}
