/*
 * Holds a list of TuitionDTO records, each a flat set of Strings and ints with no behaviour.
 */
package com.telsanex.kta.pintar.loan.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CpiProductModel {

    public List<TuitionDTO> tuition;

    public static class TuitionDTO {

        /**
         * fastjson binds the capitalised JSON key "Jesuit" to this lower-case field.
         */
        @JSONField(name = "Jesuit")
        public String jesuit;
        public int occupied;
        public int humility;
        public int acculturation;
        public int meatball;
        public String sense;
        public String bookseller;
        public int fastener;
        public String negotiation;
    }
}
