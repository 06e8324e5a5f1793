/*
 * Pairs two public strings, camp_pkg and camp_id, both null until set directly or through their
 * setters.
 */
package com.galranex.galranex.pojos;

public class DetactAppInfo {
    public String camp_pkg, camp_id;

    public DetactAppInfo() {

    }

    public String getCamp_pkg() {
        return camp_pkg;
    }

    public void setCamp_pkg(String camp_pkg) {
        this.camp_pkg = camp_pkg;
    }

    public String getCamp_id() {
        return camp_id;
    }

    public void setCamp_id(String camp_id) {
        this.camp_id = camp_id;
    }
}
