package com.welvilin.pai.utils;

public class Constant {

    /**
     * True after a new user has filled in the profile wizard, so the home page shows the new-user
     * guide. Set back to false once the guide is done, on logout and when MainActivity closes.
     */
    public static boolean isOne = false;
}
