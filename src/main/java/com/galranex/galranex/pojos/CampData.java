/*
 * Wraps one string, _appData, given at construction and kept in a public field.
 */
package com.galranex.galranex.pojos;

public class CampData {

    public String _appData;

    public CampData(String _appData) {
        this._appData = _appData;
    }
}
