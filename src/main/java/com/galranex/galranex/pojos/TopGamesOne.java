package com.galranex.galranex.pojos;

/**
 * One game entry of the top-games list, filled by TopGamesFragment from the server's JSON.
 */
public class TopGamesOne {
    private int id;
    private String title;
    private String img_url;
    private String type;
    private String landing;
    private int priority;
    private String status;

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLanding() {
        return landing;
    }

    public void setLanding(String landing) {
        this.landing = landing;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
