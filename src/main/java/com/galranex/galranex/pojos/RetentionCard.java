package com.galranex.galranex.pojos;

/**
 * The type Retention card.
 */
public class RetentionCard {
    /**
     * Public as well as behind accessors; both paths read and write the same value.
     */
    public String camp_name;

    /**
     * Gets camp name.
     *
     * @return the camp name
     */
    public String getCamp_name() {
        return camp_name;
    }

    /**
     * Sets camp name.
     *
     * @param camp_name the camp name
     */
    public void setCamp_name(String camp_name) {
        this.camp_name = camp_name;
    }
}
