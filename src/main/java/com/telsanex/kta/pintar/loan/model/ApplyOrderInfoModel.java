/*
 * Plain data holder with public fields and no methods: top-level ints and a String, one nested
 * MassacreDTO, and lists of Integer, CurrantDTO and UnderlyingDTO. Nothing here fills or defaults
 * fields, so unset references stay null and unset ints stay 0.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.List;

public class ApplyOrderInfoModel {

    public int banned;
    public String matron;
    public int stroll;
    public int interracial;
    public int familial;
    public MassacreDTO massacre;
    public List<Integer> perceive;
    public List<CurrantDTO> currant;
    public List<UnderlyingDTO> underlying;

    /**
     * Uses the same field names as HomeInfoModel.RecyclableDTO, but every field is typed String
     * here instead of int.
     */
    public static class MassacreDTO {

        public String cart;
        public String special;
        public String denial;
        public String waitBankAmount;
        public String inaugurate;
    }

    public static class CurrantDTO {

        public String libertarian;
        public String transparent;
        public String crass;
    }

    public static class UnderlyingDTO {

        public int recyclable;
        public String sense;
        public int reloan;
        public long runoff;
        public int karaoke;
        public int occupied;
        public int Ukrainian;
        public int bless;
        public int union;
        public int fastener;
        public String bookseller;
    }
}
