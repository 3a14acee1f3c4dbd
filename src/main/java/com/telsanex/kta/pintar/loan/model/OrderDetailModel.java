/*
 * Flat record of ints and Strings plus a long crook, with no methods; callers must check the
 * String fields for null themselves.
 */
package com.telsanex.kta.pintar.loan.model;

import com.alibaba.fastjson.annotation.JSONField;

public class OrderDetailModel {

    public String apprehend;
    public long crook;
    public int overview;
    public int fastener;
    public int occupied;
    public int mortar;
    public String glitch;
    public int nomadic;
    public int dissection;
    public int feasibility;
    public String matron;
    public String libertarian;
    public String inflection;
    public String crass;
    public String bookseller;
    public int talker;
    public int infancy;
    public String transparent;
    public int unabashed;
    public String green;
    public int formulation;
    public int marshal;
    public int union;
    public int offensively;
    public int someday;
    public int disciple;
    public int nomination;
    public int displayStatus;
    public int colonial;
    public int individuality;
    /**
     * fastjson binds the JSON key "Christmastime" with a capital C to this field; no other field
     * here carries an annotation.
     */
    @JSONField(name = "Christmastime")
    public String christmastime;
    public int serviceman;
    public String country;
}
