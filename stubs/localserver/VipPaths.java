/** Stand-in server paths of the VIP page: level, scores and rules from the user's limit, and the user's limit changes by month. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each user's credit (limit changes and scores, by phone). The order paths report a signed
 * loan with {@link #signed} and a repayment with {@link #repaid}; the VIP paths answer from that.
 */
public final class VipPaths {

    /** VipControl.getVipInfo: no params. */
    static final String VIP_INFO = "iv3/stare/constitutional/ultra";
    /** VipControl.getLimitRecord: P = [month start in epoch seconds, 0 for the current month]. */
    static final String LIMIT_RECORD = "iv3/hardened/bud/acquaint/Shiite";

    /** One VIP level: the limit it starts at, its name and the limit of its products. */
    public static final class Level {
        public final int amt;
        public final String name;
        public final String productLimit;

        public Level(int amt, String name, String productLimit) {
            this.amt = amt;
            this.name = name;
            this.productLimit = productLimit;
        }
    }

    /** One change of a user's limit: when (epoch seconds), by how much, the limit after it, why. */
    public static final class LimitChange {
        public final long time;
        public final int amount;
        public final int limit;
        public final String reason;

        LimitChange(long time, int amount, int limit, String reason) {
            this.time = time;
            this.amount = amount;
            this.limit = limit;
            this.reason = reason;
        }
    }

    /** A user's credit: the limit changes in time order and the two scores. */
    public static final class Credit {
        public final List<LimitChange> changes = new CopyOnWriteArrayList<>();
        public volatile int creditScore;
        public volatile int behaviorScore;
        public volatile int signedLoans;

        public int limit() {
            return changes.isEmpty() ? 0 : changes.get(changes.size() - 1).limit;
        }
    }

    /** The five levels, by the limit each starts at (strictly increasing). */
    public final List<Level> levels = new CopyOnWriteArrayList<>(Arrays.asList(
            new Level(0, "V1", "Rp1.000.000"),
            new Level(2_000_000, "V2", "Rp3.000.000"),
            new Level(4_000_000, "V3", "Rp5.000.000"),
            new Level(8_000_000, "V4", "Rp10.000.000"),
            new Level(15_000_000, "V5", "Rp20.000.000")));
    /** A new user's limit, and how much an on-time repayment raises it (a late one lowers it). */
    public volatile int startLimit = 1_000_000;
    public volatile int repayStep = 500_000;
    /** Credit points a signed loan and an on-time repayment bring. */
    public volatile int signScore = 5;
    public volatile int repayScore = 10;
    /** The zone whose months the limit records are grouped by. */
    public volatile ZoneId zone = ZoneId.systemDefault();

    private final Map<String, Credit> credits = new ConcurrentHashMap<>();

    VipPaths(LocalServer server) {
        server.onLoggedIn(VIP_INFO, call -> info(credit(call.session.phone)));
        server.onLoggedIn(LIMIT_RECORD, call -> records(credit(call.session.phone), call.params.getLongValue(0)));
    }

    /** The user's credit, opened with the start limit at the first look. */
    public Credit credit(String phone) {
        return credits.computeIfAbsent(phone, p -> {
            Credit credit = new Credit();
            credit.changes.add(new LimitChange(now(), startLimit, startLimit, "Limit awal"));
            return credit;
        });
    }

    public void signed(String phone) {
        Credit credit = credit(phone);
        credit.signedLoans++;
        credit.creditScore += signScore;
    }

    public void repaid(String phone, long time, boolean onTime) {
        Credit credit = credit(phone);
        int limit = credit.limit();
        if (onTime) {
            credit.behaviorScore += repayScore;
            credit.changes.add(new LimitChange(time, repayStep, limit + repayStep, "Pelunasan tepat waktu"));
        } else {
            int lower = Math.min(repayStep, limit);
            credit.changes.add(new LimitChange(time, lower, limit - lower, "Pelunasan terlambat"));
        }
    }

    /** The level of a limit: how many levels start at or below it, at least 1. */
    int level(int limit) {
        int level = 0;
        for (Level l : levels) {
            if (l.amt <= limit) level++;
        }
        return Math.max(level, 1);
    }

    private JSONObject info(Credit credit) {
        int limit = credit.limit();
        int level = level(limit);
        JSONObject custodian = new JSONObject(true);
        custodian.put("introduction", limit);
        custodian.put("anarchist", level);
        custodian.put("actually", credit.creditScore);
        custodian.put("productive", credit.behaviorScore);
        JSONArray table = new JSONArray();
        StringBuilder rule = new StringBuilder();
        for (int i = 0; i < levels.size(); i++) {
            Level l = levels.get(i);
            JSONObject row = new JSONObject(true);
            row.put("amt", l.amt);
            row.put("productLimit", l.productLimit);
            row.put("name", l.name);
            row.put("id", i + 1);
            table.add(row);
            if (rule.length() > 0) rule.append('\n');
            rule.append(l.name).append(": limit mulai Rp").append(String.format(Locale.GERMANY, "%,d", l.amt)).append(", produk hingga ").append(l.productLimit);
        }
        JSONObject afternoon = new JSONObject(true);
        afternoon.put("unfavorable", rule.toString());
        JSONObject data = new JSONObject(true);
        // the limit the next level starts at; at the top, the top level's own
        data.put("chalka", levels.get(Math.min(level, levels.size() - 1)).amt);
        data.put("actually", repayScore);
        data.put("adult", credit.signedLoans == 0 ? 1 : 0);
        data.put("signScore", signScore);
        data.put("custodian", custodian);
        data.put("afternoon", afternoon);
        data.put("anarchist", table);
        return data;
    }

    private JSONObject records(Credit credit, long month) {
        long shown = month == 0 ? monthOf(now()) : monthOf(month);
        TreeSet<Long> months = new TreeSet<>();
        months.add(monthOf(now()));
        JSONArray list = new JSONArray();
        for (LimitChange change : new ArrayList<>(credit.changes)) {
            long changeMonth = monthOf(change.time);
            months.add(changeMonth);
            if (changeMonth != shown) continue;
            JSONObject row = new JSONObject(true);
            row.put("chaos", change.time);
            row.put("introduction", change.amount);
            row.put("syndicated", change.limit);
            row.put("galvanize", change.reason);
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("clergyman", shown);
        data.put("triplet", new JSONArray(new ArrayList<>(months.descendingSet())));
        data.put("endanger", list);
        return data;
    }

    /** The start of the month (in zone) that holds the epoch second. */
    long monthOf(long seconds) {
        ZonedDateTime time = Instant.ofEpochSecond(seconds).atZone(zone);
        return time.withDayOfMonth(1).toLocalDate().atStartOfDay(zone).toEpochSecond();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
