/*
 * Holds an integer id and an integer type for one wallet banner, with a public getter and setter
 * for each.
 */
package com.galranex.galranex.pojos;

public class WalletScrollBanner {
    public int _id;

    public int type;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
