package com.taldatra.cattrans.ui.user;

/**
 * An account as the app server answers user info and login (status 0 = ok, else msg says why);
 * token only comes with a login.
 */
public class UserInfoEntity {
    /**
     * A missing status key leaves 0, the ok value.
     */
    private int status;
    private String msg;
    private String uid;
    private String gid;
    private String name;
    private String username;
    /**
     * Null in a user-info answer; only a login carries it.
     */
    private String token;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
