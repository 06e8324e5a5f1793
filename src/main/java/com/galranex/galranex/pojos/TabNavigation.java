/*
 * Bundles a landing value and a camp id, both strings set by the constructor.
 */
package com.galranex.galranex.pojos;

public class TabNavigation {
    public String _landing;
    public String _campId;

    public TabNavigation(String _landing, String _campId) {
        this._landing = _landing;
        this._campId = _campId;
    }
}
