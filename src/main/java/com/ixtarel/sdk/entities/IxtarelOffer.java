package com.ixtarel.sdk.entities;

import org.json.JSONObject;

/**
 * One offer of the offer wall, as the wall API sends it (field names are the JSON keys).
 */
public class IxtarelOffer {
    private final String title;
    private final String description;
    private final String img_url;
    private final String offer_url;
    private final String conversion_point;
    private final String virtual_currency;
    private final double virtual_currency_value;

    public IxtarelOffer(JSONObject json) {
        title = json.optString("title");
        description = json.optString("description");
        img_url = json.optString("img_url");
        offer_url = json.optString("offer_url");
        conversion_point = json.optString("conversion_point");
        virtual_currency = json.optString("virtual_currency");
        virtual_currency_value = json.optDouble("virtual_currency_value", 0);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOffer_url() {
        return offer_url;
    }

    public String getConversion_point() {
        return conversion_point;
    }

    public String getVirtual_currency() {
        return virtual_currency;
    }

    public double getVirtual_currency_value() {
        return virtual_currency_value;
    }
}
