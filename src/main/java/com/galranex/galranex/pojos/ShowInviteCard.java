/*
 * Pairs a title string with an image URL, both set once through the constructor.
 */
package com.galranex.galranex.pojos;

public class ShowInviteCard {

    public String tittle;
    public String imgUrl;

    public ShowInviteCard(String tittle, String imgUrl) {
        this.tittle = tittle;
        this.imgUrl = imgUrl;
    }
}
