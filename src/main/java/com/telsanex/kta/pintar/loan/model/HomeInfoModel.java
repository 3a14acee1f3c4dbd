/*
 * Wraps an amount record and five int fields behind getters. The four String price getters each
 * read a different RecyclableDTO field, turn the int into decimal text, pass it to
 * StringUtilKt.formatPrice and prefix "Rp"; the int getters hand back raw fields.
 */
package com.telsanex.kta.pintar.loan.model;

import com.telsanex.kta.pintar.loan.utils.StringUtilKt;

public class HomeInfoModel {

    public RecyclableDTO recyclable;
    public int discontent;
    public int collusion;
    public int feeble;
    public int thumb;
    public int ply;

    public String getTotalPrice() {
        // A missing record yields the literal "Rp0" without calling formatPrice; the three price
        // getters below repeat this guard.
        if (recyclable == null) {
            return "Rp0";
        }
        return "Rp" + StringUtilKt.formatPrice(String.valueOf(recyclable.special));
    }

    public String getCanUsePrice() {
        if (recyclable == null) {
            return "Rp0";
        }
        return "Rp" + StringUtilKt.formatPrice(String.valueOf(recyclable.cart));
    }

    public String getFreezePrice() {
        if (recyclable == null) {
            return "Rp0";
        }
        return "Rp" + StringUtilKt.formatPrice(String.valueOf(recyclable.inaugurate));
    }

    public String getHasUsePrice() {
        if (recyclable == null) {
            return "Rp0";
        }
        return "Rp" + StringUtilKt.formatPrice(String.valueOf(recyclable.denial));
    }

    /**
     * The int getters need no null guard because unset ints are 0.
     */
    public int getStatus() {
        return discontent;
    }

    public int getRepayPrice() {
        return collusion;
    }

    public int getApplyNumber() {
        return feeble;
    }

    public int getBindBankTime() {
        return thumb;
    }

    public int getBindBankPrice() {
        return ply;
    }

    public static class RecyclableDTO {

        public int cart;
        public int special;
        public int denial;
        /**
         * waitBankAmount has no getter in this class.
         */
        public int waitBankAmount;
        public int inaugurate;
    }
}
