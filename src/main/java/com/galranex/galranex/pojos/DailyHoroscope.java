/*
 * Holds an int _id and two strings, _zodiac and _horoscope, as public fields that also have
 * getters and setters; _id defaults to 0 and the strings to null.
 */
package com.galranex.galranex.pojos;

public class DailyHoroscope {
    public int _id;
    public String _zodiac;
    public String _horoscope;

    public DailyHoroscope() {
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_zodiac() {
        return _zodiac;
    }

    public void set_zodiac(String _zodiac) {
        this._zodiac = _zodiac;
    }

    public String get_horoscope() {
        return _horoscope;
    }

    public void set_horoscope(String _horoscope) {
        this._horoscope = _horoscope;
    }
}
