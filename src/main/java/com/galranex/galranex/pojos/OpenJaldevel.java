/*
 * Wraps one int survey_type passed to the constructor and stored in a public field.
 */
package com.galranex.galranex.pojos;

public class OpenJaldevel {
    public int survey_type;

    public OpenJaldevel(int survey_type) {
        this.survey_type = survey_type;
    }
}
