/*
 * Exposes guide values, the current level and amount, scores and rule text through getters over
 * raw fields. Getters that read custodian or afternoon fall back to 0 or null when the nested
 * object is missing, and getTotalScore sums the two custodian scores.
 */
package com.telsanex.kta.pintar.loan.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

public class VipInfoModel {

    public int chalka;
    public int actually;
    public int adult;
    public CustodianDTO custodian;
    public AfternoonDTO afternoon;
    public List<AnarchistDTO> anarchist;
    public int secondly;
    public int signScore;

    public int getGuidePrice() {
        return chalka;
    }

    public int getGuideScore() {
        return actually;
    }

    /**
     * True only when adult is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isGuideApply() {
        return adult == 1;
    }

    /**
     * Returns signScore, not secondly, which has no getter here.
     */
    public int getGuideSign() {
        return signScore;
    }

    public int getCurrentLevel() {
        return custodian != null ? custodian.anarchist : 0;
    }

    public int getCurrentPrice() {
        return custodian != null ? custodian.introduction : 0;
    }

    /**
     * Fresh list of each AnarchistDTO.amt in list order; empty when ListUtils.isNotEmpty rejects
     * anarchist.
     */
    public ArrayList<Integer> getAllAmt() {
        ArrayList<Integer> nums = new ArrayList<>();
        if (ListUtils.isNotEmpty(anarchist)) {
            for (AnarchistDTO anarchistDTO : anarchist) {
                nums.add(anarchistDTO.amt);
            }
        }
        return nums;
    }

    @Nullable
    public String getRule() {
        return afternoon == null ? null : afternoon.unfavorable;
    }

    /**
     * E.g. actually 600 and productive 150 give 750; with custodian null both parts are 0.
     */
    public int getTotalScore() {
        return getCreditScore() + getBehaviorScore();
    }

    public int getCreditScore() {
        return custodian == null ? 0 : custodian.actually;
    }

    public int getBehaviorScore() {
        return custodian == null ? 0 : custodian.productive;
    }

    public static class CustodianDTO {

        public int introduction;
        public int anarchist;
        public int actually;
        public int productive;
    }

    public static class AfternoonDTO {

        public String unfavorable;
    }

    public static class AnarchistDTO {

        public int amt;
        public String productLimit;
        public String name;
        public int id;
    }
}
