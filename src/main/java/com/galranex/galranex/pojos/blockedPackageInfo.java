/*
 * Stores a package name and a package id as private strings, reachable only through their getters
 * and setters.
 */
package com.galranex.galranex.pojos;

public class blockedPackageInfo {
    private String PACKAGE_NAME;
    private String PACKEAGE_ID;

    public String getPACKAGE_NAME() {
        return PACKAGE_NAME;
    }

    public void setPACKAGE_NAME(String PACKAGE_NAME) {
        this.PACKAGE_NAME = PACKAGE_NAME;
    }

    public String getPACKEAGE_ID() {
        return PACKEAGE_ID;
    }

    public void setPACKEAGE_ID(String PACKEAGE_ID) {
        this.PACKEAGE_ID = PACKEAGE_ID;
    }
}
