/*
 * Holds one quiz question: its ID, its text, four option strings A to D, an answer, a type and an
 * image string. Every field is public and has a plain getter and setter, so callers can read or
 * write it either way. Nothing is validated or defaulted, so any field stays null until it is set.
 */
package com.galranex.galranex.pojos;

public class PlayQuiz {
    public String qid;
    public String que;
    public String A;
    public String B;
    public String C;
    public String D;
    /**
     * The answer is stored as given, and no code here ties it to any of the A to D options.
     */
    public String ans;
    public String qtype;
    public String img;

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQue() {
        return que;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public String getA() {
        return A;
    }

    /**
     * The setters take lowercase parameter names and assign them to the uppercase fields, so
     * setA("x") makes both getA() and the A field return "x".
     */
    public void setA(String a) {
        this.A = a;
    }

    public String getB() {
        return B;
    }

    public void setB(String b) {
        this.B = b;
    }

    public String getC() {
        return C;
    }

    public void setC(String c) {
        this.C = c;
    }

    public String getD() {
        return D;
    }

    public void setD(String d) {
        this.D = d;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
