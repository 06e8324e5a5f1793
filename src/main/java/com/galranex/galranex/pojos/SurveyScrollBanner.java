/*
 * Carries a banner's header, title, subtitle and an integer priority as public fields with
 * matching getters and setters. Nothing here orders the banners or checks the priority, so its
 * meaning is left to callers.
 */
package com.galranex.galranex.pojos;

public class SurveyScrollBanner {
    public String _subTitle;
    public int _priority;
    public String _header;
    public String _title;

    public String get_subTitle() {
        return _subTitle;
    }

    public void set_subTitle(String _subTitle) {
        this._subTitle = _subTitle;
    }

    public int get_priority() {
        return _priority;
    }

    public void set_priority(int _priority) {
        this._priority = _priority;
    }

    public String get_header() {
        return _header;
    }

    public void set_header(String _header) {
        this._header = _header;
    }

    public String get_title() {
        return _title;
    }

    public void set_title(String _title) {
        this._title = _title;
    }
}
