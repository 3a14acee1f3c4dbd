/*
 * Holds one VillainDTO and a list of EndangerDTO entries. Only EndangerDTO defines value equality,
 * so entries can be matched with List.contains, indexOf or a HashSet, while VillainDTO compares by
 * identity.
 */
package com.telsanex.kta.pintar.loan.model;

import java.util.List;
import java.util.Objects;

public class OrderDelayRecordModel {

    public VillainDTO villain;
    public List<EndangerDTO> endanger;

    public static class VillainDTO {

        public int offensively;
        public int introduction;
        public long crook;
        public String green;
        public int forcibly;
        public String inflection;
        public int individuality;
        public int talker;
        public int colonial;
        public String vinaigrette;
        public int fastener;
    }

    public static class EndangerDTO {

        public int introduction;
        public int fastener;
        public int union;
        public int assisted;
        public int individuality;
        public String brooch;

        @Override
        public boolean equals(Object o) {
            // Requires the exact same class, so a subclass instance is never equal; brooch is
            // compared with Objects.equals, which treats two nulls as equal.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EndangerDTO that = (EndangerDTO) o;
            return introduction == that.introduction &&
                    fastener == that.fastener &&
                    union == that.union &&
                    assisted == that.assisted &&
                    individuality == that.individuality &&
                    Objects.equals(brooch, that.brooch);
        }

        @Override
        public int hashCode() {
            return Objects.hash(brooch, introduction, fastener, union, assisted, individuality);
        }
    }
}
