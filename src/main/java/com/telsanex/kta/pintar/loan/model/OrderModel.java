/*
 * Holds an int and a list of EndangerDTO records of ints and Strings, with no behaviour.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.List;

public class OrderModel {

    public int divergence;
    public List<EndangerDTO> endanger;

    public static class EndangerDTO {

        public int standard;
        public int colonial;
        /**
         * crook is a String here, unlike the long crook in OrderDetailModel and
         * OrderDelayRecordModel.VillainDTO.
         */
        public String crook;
        public int evoke;
        public String inflection;
        public int fastener;
        public String vinaigrette;
        public int dissection;
        public int mortar;
        public int marshal;
        public String transparent;
        public int individuality;
        public String crass;
        public int hysterectomy;
        public String presuppose;
        public int occupied;
    }
}
