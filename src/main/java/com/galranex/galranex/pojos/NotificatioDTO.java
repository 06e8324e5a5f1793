/*
 * Carries one notification's data as ten strings (_notiTitle, _notiImgType, _notiTime, _tabName,
 * _browserUrl, _notiMessage, _notiSpecial, _campid, _channel_id, _notiImg), each with a getter and
 * setter and null until assigned. _notiTime is also a string, so nothing here parses or orders
 * times.
 */
package com.galranex.galranex.pojos;

public class NotificatioDTO {

    /**
     * No access modifier, so other classes in com.galranex.galranex.pojos can read or write these
     * fields directly and bypass the accessors.
     */
    String _notiTitle, _notiImgType, _notiTime, _tabName, _browserUrl, _notiMessage, _notiSpecial, _campid, _channel_id, _notiImg;

    public NotificatioDTO() {
    }

    public String get_notiTitle() {
        return _notiTitle;
    }

    public void set_notiTitle(String _notiTitle) {
        this._notiTitle = _notiTitle;
    }

    public String get_notiImgType() {
        return _notiImgType;
    }

    public void set_notiImgType(String _notiImgType) {
        this._notiImgType = _notiImgType;
    }

    public String get_notiTime() {
        return _notiTime;
    }

    public void set_notiTime(String _notiTime) {
        this._notiTime = _notiTime;
    }

    public String get_tabName() {
        return _tabName;
    }

    public void set_tabName(String _tabName) {
        this._tabName = _tabName;
    }

    public String get_browserUrl() {
        return _browserUrl;
    }

    public void set_browserUrl(String _browserUrl) {
        this._browserUrl = _browserUrl;
    }

    public String get_notiMessage() {
        return _notiMessage;
    }

    public void set_notiMessage(String _notiMessage) {
        this._notiMessage = _notiMessage;
    }

    public String get_notiSpecial() {
        return _notiSpecial;
    }

    public void set_notiSpecial(String _notiSpecial) {
        this._notiSpecial = _notiSpecial;
    }

    public String get_campid() {
        return _campid;
    }

    public void set_campid(String _campid) {
        this._campid = _campid;
    }

    public String get_channel_id() {
        return _channel_id;
    }

    public void set_channel_id(String _channel_id) {
        this._channel_id = _channel_id;
    }

    public String get_notiImg() {
        return _notiImg;
    }

    public void set_notiImg(String _notiImg) {
        this._notiImg = _notiImg;
    }
}
