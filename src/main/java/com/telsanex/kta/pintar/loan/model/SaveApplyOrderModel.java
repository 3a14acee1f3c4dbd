/*
 * Holds a MyKTPInfoDTO, a FlounderDTO and two ProductDTO lists. FlounderDTO.getBankList converts
 * its InchDTO entries into BankModel objects for callers.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.ArrayList;
import java.util.List;

public class SaveApplyOrderModel {

    public MyKTPInfoDTO superimpose;
    public FlounderDTO flounder;
    /**
     * sparkling and fluorescent share the ProductDTO type, which holds only bookseller.
     */
    public List<ProductDTO> sparkling;
    public List<ProductDTO> fluorescent;

    public static class MyKTPInfoDTO {

        public String glitch;
        public String sense;
        public String yearbook;
        public String negotiation;
    }

    public static class FlounderDTO {

        public String sense;
        public List<InchDTO> inch;

        public List<BankModel> getBankList() {
            // Builds a fresh list on each call, empty when inch is null or empty; otherwise one
            // BankModel per InchDTO in order, given libertarian, transparent and patrolman, so
            // edits to the result leave inch unchanged.
            if (inch == null || inch.size() == 0) {
                return new ArrayList<>(0);
            }
            ArrayList<BankModel> models = new ArrayList<>(0);
            for (int i = 0; i < inch.size(); i++) {
                models.add(new BankModel(inch.get(i).libertarian, inch.get(i).transparent, inch.get(i).patrolman));
            }
            return models;
        }

        public static class InchDTO {

            public String libertarian;
            public String transparent;
            public int patrolman;
        }
    }

    public static class ProductDTO {

        public String bookseller;
    }
}
