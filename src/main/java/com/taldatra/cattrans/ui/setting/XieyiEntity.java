/*
 * Holds a flat set of string fields plus one list of PrivateEntity objects, with one getter and
 * one setter per field and no other logic. Nothing is validated or defaulted, so every field reads
 * as null until its setter runs, and any setter accepts null. Three groups repeat the same shape
 * of a base string, a matching context string and a matching link string, so code that reads one
 * group can read the others the same way.
 */
package com.taldatra.cattrans.ui.setting;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance is filled field by field through
 * the setters.
 */
public class XieyiEntity {

    private String xid;
    private String name;
    private String miaoshu;
    private String quanxian;
    /**
     * The only non-string field; the same list reference is stored and returned, so changes a
     * caller makes to the list after setting or getting it show through this entity.
     */
    private List<PrivateEntity> qxcontext;
    private String yinsi;
    private String yinsicontext;
    /**
     * Closes the first base, context and link triple; user and ren below follow the same pattern.
     */
    private String yinsilink;
    private String user;
    private String usercontext;
    private String userlink;
    private String ren;
    private String rencontext;
    private String renlink;
    private String sanfang;
    private String geren;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getQuanxian() {
        return quanxian;
    }

    public void setQuanxian(String quanxian) {
        this.quanxian = quanxian;
    }

    public List<PrivateEntity> getQxcontext() {
        return qxcontext;
    }

    public void setQxcontext(List<PrivateEntity> qxcontext) {
        this.qxcontext = qxcontext;
    }

    public String getYinsi() {
        return yinsi;
    }

    public void setYinsi(String yinsi) {
        this.yinsi = yinsi;
    }

    public String getYinsicontext() {
        return yinsicontext;
    }

    public void setYinsicontext(String yinsicontext) {
        this.yinsicontext = yinsicontext;
    }

    public String getYinsilink() {
        return yinsilink;
    }

    public void setYinsilink(String yinsilink) {
        this.yinsilink = yinsilink;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUsercontext() {
        return usercontext;
    }

    public void setUsercontext(String usercontext) {
        this.usercontext = usercontext;
    }

    public String getUserlink() {
        return userlink;
    }

    public void setUserlink(String userlink) {
        this.userlink = userlink;
    }

    public String getRen() {
        return ren;
    }

    public void setRen(String ren) {
        this.ren = ren;
    }

    public String getRencontext() {
        return rencontext;
    }

    public void setRencontext(String rencontext) {
        this.rencontext = rencontext;
    }

    public String getRenlink() {
        return renlink;
    }

    public void setRenlink(String renlink) {
        this.renlink = renlink;
    }

    public String getSanfang() {
        return sanfang;
    }

    public void setSanfang(String sanfang) {
        this.sanfang = sanfang;
    }

    public String getGeren() {
        return geren;
    }

    public void setGeren(String geren) {
        this.geren = geren;
    }


}
