/*
 * Carries three public strings, camp_id, camp_pkg and reten_id, that can be read directly or
 * through matching getters and setters; all start null.
 */
package com.galranex.galranex.pojos;

public class AppInfos {

    public String camp_id;
    public String camp_pkg;
    public String reten_id;

    public AppInfos() {

    }

    public String getReten_id() {
        return reten_id;
    }

    public void setReten_id(String reten_id) {
        this.reten_id = reten_id;
    }

    public String getCamp_id() {
        return camp_id;
    }

    public void setCamp_id(String camp_id) {
        this.camp_id = camp_id;
    }

    public String getCamp_pkg() {
        return camp_pkg;
    }

    public void setCamp_pkg(String camp_pkg) {
        this.camp_pkg = camp_pkg;
    }
}
