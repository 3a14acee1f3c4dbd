/*
 * Plain data record: ints, a long crook, one LyingDTO of six ints and a list of FlounderDTO String
 * triples; there are no methods, so callers must check lying and flounder for null.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.List;

public class RepaymentOrDelayModel {

    public int memo;
    public int recyclable;
    public int focal;
    public LyingDTO lying;
    public int humanist;
    public long crook;
    public List<FlounderDTO> flounder;

    public static class LyingDTO {

        public int individuality;
        public int serviceFee;
        public int union;
        public int disciple;
        public int fastener;
        public int bless;
    }

    public static class FlounderDTO {

        public String convey;
        public String libertarian;
        public String transparent;
    }
}
