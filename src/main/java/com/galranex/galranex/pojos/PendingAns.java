/*
 * Pairs a question ID with an answer string. The fields are public, so the getters and setters are
 * only one of two ways to reach them.
 */
package com.galranex.galranex.pojos;

public class PendingAns {

    public String getQUES_ID() {
        return QUES_ID;
    }

    public void setQUES_ID(String QUES_ID) {
        this.QUES_ID = QUES_ID;
    }

    public String getANS() {
        return ANS;
    }

    public void setANS(String ANS) {
        this.ANS = ANS;
    }

    public String QUES_ID;
    public String ANS;

}
