/*
 * A plain public-field record with string details, an int imageId and a double rating. Unset
 * numbers stay 0 and unset strings stay null.
 */
package com.galranex.galranex.pojos;

public class AdCampign {

    public String campignDesc;
    public String camp_id;
    public String campignName;
    public String installs;
    public String camp_image;
    public String size;
    public String appPackage;
    public String dev_name;
    public String redirectionUrl;
    public int imageId;
    public double rating;
}
