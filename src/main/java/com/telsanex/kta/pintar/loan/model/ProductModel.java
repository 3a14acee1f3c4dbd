/*
 * Holds a list of EndangerDTO records, each four Strings and an int type, with no behaviour.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.List;

public class ProductModel {

    public List<EndangerDTO> endanger;

    public static class EndangerDTO {

        public String sense;
        public String consistent;
        public String soot;
        public int type;
        public String bookseller;
    }
}
