/*
 * Holds a current timestamp, a list of EndangerDTO entries and a list of Long timestamps, and
 * turns them into display text through TimeUtil. Each timestamp is multiplied by 1000 before
 * TimeUtil.getStampToTime formats it.
 */
package com.telsanex.kta.pintar.loan.model;

import androidx.annotation.NonNull;

import com.telsanex.kta.pintar.loan.utils.StringUtilKt;
import com.library.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.IdCardValidator;
import unnamed.ListUtils;

public class LimitRecordModel {

    public long clergyman;
    public List<EndangerDTO> endanger;
    public List<Long> triplet;

    public String getCurrentTime() {
        // clergyman is long, so the multiply runs in long arithmetic, e.g. 1700000000 becomes
        // 1700000000000 without int overflow.
        return TimeUtil.INSTANCE.getStampToTime(clergyman * 1000, "MM-yyyy");
    }

    @NonNull
    public ArrayList<OptionModel> getTimeList() {
        // Never returns null: when ListUtils.isNotEmpty rejects triplet the list is empty; each
        // entry pairs the "MM-yyyy" label with IdCardValidator.toValue of the unscaled time.
        ArrayList<OptionModel> models = new ArrayList<>();
        if (ListUtils.isNotEmpty(triplet)) {
            for (Long time : triplet) {
                models.add(new OptionModel(TimeUtil.INSTANCE.getStampToTime(time * 1000, "MM-yyyy"), IdCardValidator.toValue(time)));
            }
        }
        return models;
    }

    public static class EndangerDTO {
        public long chaos;
        public int introduction;
        public int syndicated;
        public String galvanize;

        /**
         * Chart and list getters format the same chaos value, as "MM/dd" here and "MM-dd" in
         * getTimeByList.
         */
        public String getTimeByChart() {
            return TimeUtil.INSTANCE.getStampToTime(chaos * 1000, "MM/dd");
        }

        public int getPriceBChart() {
            return syndicated;
        }

        public String getDescByList() {
            return galvanize;
        }

        public String getTimeByList() {
            return TimeUtil.INSTANCE.getStampToTime(chaos * 1000, "MM-dd");
        }

        /**
         * The list shows introduction through formatPrice, while the chart value is syndicated,
         * unformatted.
         */
        public String getPriceByList() {
            return StringUtilKt.formatPrice(String.valueOf(introduction));
        }
    }
}
