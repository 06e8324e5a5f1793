/*
 * Holds five public strings, camp_name, camp_id, camp_pkg, postback and is_deleted, each also
 * exposed through a getter and setter and null until assigned.
 */
package com.galranex.galranex.pojos;

public class RetationData {
    /**
     * is_deleted is text rather than a boolean, so what counts as deleted depends on the string
     * stored; nothing here interprets it.
     */
    public String camp_name, camp_id, camp_pkg, postback, is_deleted;

    public RetationData() {
    }

    public String getCamp_name() {
        return camp_name;
    }

    public void setCamp_name(String camp_name) {
        this.camp_name = camp_name;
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

    public String getPostback() {
        return postback;
    }

    public void setPostback(String postback) {
        this.postback = postback;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }
}
