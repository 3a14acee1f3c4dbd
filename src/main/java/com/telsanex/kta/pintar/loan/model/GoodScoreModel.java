/*
 * Holds two ints and three DialogContentModel references that share one shape of three Strings;
 * any reference left unset is null.
 */
package com.telsanex.kta.pintar.loan.model;

public class GoodScoreModel {

    public int brooch;
    public int colonial;
    public DialogContentModel curry;
    public DialogContentModel seasonal;
    public DialogContentModel seedy;

    public static class DialogContentModel {

        public String unfavorable;
        public String archbishop;
        public String tenuous;

    }
}
