/** Stand-in server paths of the orders: the list by tab and page, the detail, repayment and delay figures, VA codes, the banks and the bank reset. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;

/**
 * Keeps the orders by id. The apply flow adds them with {@link #create}; a VA code paid with
 * {@link #pay} repays the order (type 1) or delays its due date by its term (type 2). Figures are
 * computed from the amount, the term and the dates: a service fee taken at disbursal, interest per
 * day of the term, a late fee per overdue day.
 */
public final class OrderPaths {

    /** OrderControl.getOrderList: P = [type, page from 1]. */
    static final String LIST = "iv3/doze/mirror/presentation";
    /** OrderControl.getOrderDetail: P = [orderId]. */
    static final String DETAIL = "iv3/genuine/memoir/alternative";
    /** OrderControl.getOrderDetail's second call, the delay records: P = [orderId]. */
    static final String DELAY_RECORD = "iv3/wink/amplify";
    /** OrderControl.getRepaymentOrDelayInfo: P = [orderId, type 1 repay | 2 delay]. */
    static final String REPAY_INFO = "iv3/unplugged/muck";
    /** OrderControl.createVACode: P = [orderId, type, bankCode]. */
    static final String VA_CODE = "iv3/vein/succession";
    /** OrderControl.getPaymentTip: P = [orderId]. */
    static final String PAYMENT_TIP = "iv3/biology/rhythmic/sharp";
    /** OrderControl.getSupportBank: P = [orderId]. */
    static final String SUPPORT_BANK = "iv3/holder/nerd/concealment";
    /** OrderControl.saveBankInfo: P = [orderId, bankCode, accountNo]. */
    static final String RESET_BANK = "iv3/empowerment/disapprove/reigning";
    /** The delay page (not a call of the app's API): DELAY_PAGE + orderId. */
    static final String DELAY_PAGE = "delay/";

    public static final int VERIFYING = 1, REJECTED = 2, DISBURSAL_FAILED = 3, PAYOUT_FAILED = 4,
            REPAYING = 5, REPAID = 6, OVERDUE = 7, APPROVED = 8, CANCELLED = 9;
    public static final int REPAY = 1, DELAY = 2;
    private static final long DAY = 86_400;

    /** The statuses each list type holds: 1 not disbursed, 2 disbursed, 3 repaid, 4 closed. */
    static final Map<Integer, Set<Integer>> TABS = Map.of(
            1, Set.of(VERIFYING, APPROVED, DISBURSAL_FAILED, PAYOUT_FAILED),
            2, Set.of(REPAYING, OVERDUE),
            3, Set.of(REPAID),
            4, Set.of(REPAID, REJECTED, CANCELLED));

    public static final class Bank {
        public final String code;
        public final String name;

        public Bank(String code, String name) {
            this.code = code;
            this.name = name;
        }

        String logo() {
            return "bank/" + code.toLowerCase() + ".png";
        }
    }

    /** One delay of an order: when it was paid, its days, its fee and the due date it set. */
    public static final class Delay {
        public final long time;
        public final int days;
        public final int fee;
        public final long due;

        Delay(long time, int days, int fee, long due) {
            this.time = time;
            this.days = days;
            this.fee = fee;
            this.due = due;
        }
    }

    /** A VA code made for an order: its number, what it pays (type), the amount and its expiry. */
    public static final class VACode {
        public final String number;
        public final String orderId;
        public final int type;
        public final Bank bank;
        public final int amount;
        public final long expires;
        /** Paid, or closed by the payment of another code of its order. */
        public volatile boolean paid;

        VACode(String number, String orderId, int type, Bank bank, int amount, long expires) {
            this.number = number;
            this.orderId = orderId;
            this.type = type;
            this.bank = bank;
            this.amount = amount;
            this.expires = expires;
        }
    }

    public static final class Order {
        public final String id;
        public final String phone;
        public final int productId;
        public final String productName;
        public final int amount;
        public final int days;
        public final long applyTime;
        public volatile int status = VERIFYING;
        /** Disbursal time and due date (epoch seconds), 0 before disbursal. */
        public volatile long loanTime;
        public volatile long dueTime;
        public volatile long repaidTime;
        public volatile String bankCode;
        public volatile String account;
        public volatile String failure = "";
        public final List<Delay> delays = new CopyOnWriteArrayList<>();
        public final List<VACode> vaCodes = new CopyOnWriteArrayList<>();

        Order(String id, String phone, int productId, String productName, int amount, int days, long applyTime) {
            this.id = id;
            this.phone = phone;
            this.productId = productId;
            this.productName = productName;
            this.amount = amount;
            this.days = days;
            this.applyTime = applyTime;
        }
    }

    /** The product whose orders are delayed on the server's delay page (WebActivity) rather than in the app. */
    public volatile int webDelayProduct = 2;
    /** Rows a list page holds. */
    public volatile int pageSize = 10;
    /** Service fee taken at disbursal and charged again for a delay, in percent of the amount. */
    public volatile int feePercent = 10;
    /** Interest per day of the term and late fee per overdue day, per mille of the amount. */
    public volatile int interestPerMille = 1;
    public volatile int lateFeePerMille = 5;
    /** Hours a VA code stays payable. */
    public volatile int vaHours = 24;
    public final List<Bank> banks = new CopyOnWriteArrayList<>(Arrays.asList(
            new Bank("BCA", "Bank Central Asia"),
            new Bank("BNI", "Bank Negara Indonesia"),
            new Bank("BRI", "Bank Rakyat Indonesia"),
            new Bank("MANDIRI", "Bank Mandiri"),
            new Bank("PERMATA", "Bank Permata")));
    public final Map<String, Order> orders = new ConcurrentHashMap<>();

    private final LocalServer server;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() / 1000 * 100);

    OrderPaths(LocalServer server) {
        this.server = server;
        server.onLoggedIn(LIST, call -> list(call.session.phone, call.params.getIntValue(0), Math.max(call.params.getIntValue(1), 1)));
        server.onLoggedIn(DETAIL, call -> detail(order(call)));
        server.onLoggedIn(DELAY_RECORD, call -> delayRecords(order(call)));
        server.onLoggedIn(REPAY_INFO, call -> repayInfo(order(call), call.params.getIntValue(1)));
        server.onLoggedIn(VA_CODE, call -> vaCode(order(call), call.params.getIntValue(1), call.params.getString(2)));
        server.onLoggedIn(PAYMENT_TIP, call -> paymentTip(order(call)));
        server.onLoggedIn(SUPPORT_BANK, call -> supportBank(order(call)));
        server.onLoggedIn(RESET_BANK, call -> resetBank(order(call), call.params.getString(1), call.params.getString(2)));
    }

    /** The address of the server's delay page of an order of the web-delay product, else "" (the in-app delay). */
    private String delayPage(Order order) {
        return order.productId == webDelayProduct ? "https://" + server.ip() + "/" + DELAY_PAGE + order.id : "";
    }

    /**
     * The delay page of the order whose id the path ends with: the delay's cost and the due date it
     * sets, a plain file input for the transfer receipt and a capture input for a photo.
     */
    MockResponse delayPage(String id) {
        Order order = orders.get(id);
        if (order == null || order.productId != webDelayProduct) return new MockResponse().setResponseCode(404);
        long now = now();
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Perpanjangan</title></head><body>"
                + "<h3>" + order.productName + "</h3><p>Biaya perpanjangan Rp" + delayAmount(order, now)
                + ", jatuh tempo baru " + LocalDate.ofEpochDay(delayedDue(order, now) / DAY) + "</p>"
                + "<p>Bukti transfer <input type=\"file\" name=\"receipt\"></p>"
                + "<p>Foto <input type=\"file\" name=\"photo\" accept=\"image/*\" capture=\"environment\"></p>"
                + "</body></html>");
    }

    /** The bank's logo at its address (Bank.logo): a plain square of a colour of its own; null for any other path. */
    MockResponse bankLogo(String path) {
        for (Bank bank : banks) {
            if (!path.equals(bank.logo())) continue;
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB(banks.indexOf(bank) / (float) banks.size(), 0.6f, 0.8f);
            for (int i = 0; i < 48 * 48; i++) image.setRGB(i % 48, i / 48, rgb);
            okio.Buffer png = new okio.Buffer();
            try {
                javax.imageio.ImageIO.write(image, "png", png.outputStream());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
        }
        return null;
    }

    /** A new order of the user, verifying; the id is numeric (the detail reads it as a long). */
    public Order create(String phone, int productId, String productName, int amount, int days, String bankCode, String account) {
        Order order = new Order(String.valueOf(ids.incrementAndGet()), phone, productId, productName, amount, days, now());
        order.bankCode = bankCode;
        order.account = account;
        orders.put(order.id, order);
        return order;
    }

    /** Pays the money out at the time given: the term runs from then. */
    public void disburse(Order order, long time) {
        order.loanTime = time;
        order.dueTime = time + order.days * DAY;
        order.status = REPAYING;
        // the amount frozen while in review is now in use, until repaid
        HomePaths.Account account = server.home.account(order.phone);
        account.frozen = Math.max(0, account.frozen - order.amount);
        account.used += order.amount;
        server.vip.signed(order.phone);
    }

    /** The bank paid the VA code at the time given: the order is repaid or its due date moves on. */
    public void pay(VACode code, long time) {
        Order order = orders.get(code.orderId);
        if (code.paid || order == null) return;
        // the order's other open codes were for the same bill: they close with it
        for (VACode open : order.vaCodes) open.paid = true;
        code.paid = true;
        if (code.type == DELAY) {
            order.delays.add(new Delay(time, order.days, code.amount, delayedDue(order, time)));
            order.dueTime = delayedDue(order, time);
            order.status = REPAYING;
        } else {
            boolean onTime = overdueDays(order, time) == 0;
            order.repaidTime = time;
            order.status = REPAID;
            server.home.account(order.phone).used -= order.amount;
            server.vip.repaid(order.phone, time, onTime);
        }
    }

    int overdueDays(Order order, long time) {
        if (order.dueTime == 0 || time <= order.dueTime) return 0;
        return (int) ((time - order.dueTime + DAY - 1) / DAY);
    }

    int fee(Order order) {
        return order.amount * feePercent / 100;
    }

    /** Interest over the term at the daily rate of the order's product (as its list and the order page give it). */
    int interest(Order order) {
        for (HomePaths.Product product : server.home.products) {
            if (product.id == order.productId) return LoanPaths.fee(product.rate, order.amount, order.days);
        }
        return order.amount * interestPerMille * order.days / 1000;
    }

    int lateFee(Order order, long time) {
        return order.amount * lateFeePerMille * overdueDays(order, time) / 1000;
    }

    /** What repays the order now: the amount, the term's interest and the late fee. */
    int repayAmount(Order order, long time) {
        return order.amount + interest(order) + lateFee(order, time);
    }

    /** What a delay costs now: the term's interest, the service fee and the late fee. */
    int delayAmount(Order order, long time) {
        return interest(order) + fee(order) + lateFee(order, time);
    }

    /** A delay adds the term to the due date, counted from today when the order is overdue. */
    long delayedDue(Order order, long time) {
        return Math.max(order.dueTime, time) + order.days * DAY;
    }

    private int status(Order order, long time) {
        if (order.status == REPAYING && overdueDays(order, time) > 0) return OVERDUE;
        return order.status;
    }

    private Order order(LocalServer.Call call) {
        Order order = orders.get(call.params.getString(0));
        if (order == null || !order.phone.equals(call.session.phone)) {
            throw new LocalServer.Refused("500", "Pesanan tidak ditemukan");
        }
        return order;
    }

    private Bank bank(String code) {
        for (Bank bank : banks) {
            if (bank.code.equals(code)) return bank;
        }
        return null;
    }

    /** The name of the bank of an order's account: a bank of this list, else one of the cards' banks (ApplyPaths). */
    private String bankName(String code) {
        Bank bank = bank(code);
        String[] cardBank = server.apply.banks.get(code);
        return bank != null ? bank.name : cardBank != null ? cardBank[0] : "";
    }

    private JSONObject list(String phone, int type, int page) {
        long now = now();
        Set<Integer> statuses = TABS.getOrDefault(type, Set.of());
        List<Order> mine = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.phone.equals(phone) && statuses.contains(status(order, now))) mine.add(order);
        }
        mine.sort(Comparator.comparingLong((Order o) -> o.applyTime).thenComparing(o -> o.id).reversed());
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(page * pageSize, mine.size()); i++) {
            Order order = mine.get(i);
            JSONObject row = new JSONObject(true);
            row.put("crook", order.id);
            row.put("occupied", order.productId);
            row.put("colonial", status(order, now));
            row.put("inflection", order.productName);
            row.put("vinaigrette", "");
            row.put("dissection", order.amount);
            row.put("fastener", order.days);
            row.put("individuality", order.dueTime);
            row.put("mortar", order.applyTime);
            row.put("hysterectomy", order.dueTime != 0 && order.dueTime / DAY == now / DAY ? 1 : 0);
            row.put("marshal", overdueDays(order, now));
            row.put("evoke", lateFee(order, now));
            row.put("standard", order.status == REPAID && order.repaidTime <= order.dueTime ? server.vip.repayStep : 0);
            row.put("presuppose", order.failure);
            row.put("transparent", bankName(order.bankCode));
            row.put("crass", order.account);
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("divergence", mine.size());
        data.put("endanger", rows);
        return data;
    }

    private JSONObject detail(Order order) {
        long now = now();
        int status = status(order, now);
        JSONObject data = new JSONObject(true);
        data.put("crook", Long.parseLong(order.id));
        data.put("colonial", status);
        data.put("bookseller", "");
        data.put("inflection", order.productName);
        data.put("occupied", order.productId);
        data.put("offensively", order.amount);
        data.put("mortar", order.applyTime);
        data.put("infancy", order.loanTime);
        data.put("individuality", order.dueTime);
        data.put("unabashed", order.status == REPAID ? order.repaidTime : order.dueTime);
        data.put("fastener", order.days);
        data.put("dissection", order.amount - fee(order));
        data.put("union", interest(order));
        data.put("serviceman", fee(order));
        data.put("formulation", order.status == REPAID ? 0 : repayAmount(order, now));
        data.put("disciple", lateFee(order, now));
        data.put("marshal", overdueDays(order, now));
        data.put("talker", status == REPAYING || status == OVERDUE ? 1 : 0);
        data.put("transparent", bankName(order.bankCode));
        data.put("crass", order.account);
        data.put("libertarian", order.bankCode);
        data.put("green", delayPage(order));
        data.put("glitch", order.failure);
        return data;
    }

    private JSONObject delayRecords(Order order) {
        JSONObject villain = new JSONObject(true);
        villain.put("crook", Long.parseLong(order.id));
        villain.put("offensively", order.amount);
        villain.put("introduction", order.amount);
        villain.put("inflection", order.productName);
        villain.put("individuality", order.dueTime);
        villain.put("colonial", status(order, now()));
        villain.put("fastener", order.days);
        villain.put("green", delayPage(order));
        JSONArray rows = new JSONArray();
        for (Delay delay : order.delays) {
            JSONObject row = new JSONObject(true);
            row.put("introduction", delay.fee);
            row.put("fastener", delay.days);
            row.put("union", delay.fee);
            row.put("assisted", delay.time);
            row.put("individuality", delay.due);
            row.put("brooch", "Perpanjangan " + delay.days + " hari");
            rows.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("villain", villain);
        data.put("endanger", rows);
        return data;
    }

    private JSONObject repayInfo(Order order, int type) {
        long now = now();
        if (order.status != REPAYING) throw new LocalServer.Refused("500", "Pesanan tidak dapat dibayar");
        JSONObject lying = new JSONObject(true);
        lying.put("individuality", delayedDue(order, now));
        lying.put("fastener", order.days);
        lying.put("union", interest(order));
        lying.put("serviceFee", fee(order));
        lying.put("disciple", lateFee(order, now));
        lying.put("bless", order.amount);
        JSONArray flounder = new JSONArray();
        for (Bank bank : banks) {
            JSONObject row = new JSONObject(true);
            row.put("convey", "https://" + server.ip() + "/" + bank.logo());
            row.put("libertarian", bank.code);
            row.put("transparent", bank.name);
            flounder.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("crook", Long.parseLong(order.id));
        data.put("recyclable", type == DELAY ? delayAmount(order, now) : repayAmount(order, now));
        data.put("focal", type);
        data.put("lying", lying);
        data.put("flounder", flounder);
        return data;
    }

    /** The same order, type, bank and amount give the same unexpired code (the app retries). */
    private JSONObject vaCode(Order order, int type, String bankCode) {
        long now = now();
        Bank bank = bank(bankCode);
        if (bank == null) throw new LocalServer.Refused("500", "Bank tidak didukung");
        if (order.status != REPAYING) throw new LocalServer.Refused("500", "Pesanan tidak dapat dibayar");
        int amount = type == DELAY ? delayAmount(order, now) : repayAmount(order, now);
        VACode code = null;
        for (VACode made : order.vaCodes) {
            if (!made.paid && made.type == type && made.bank == bank && made.amount == amount && made.expires > now) code = made;
        }
        if (code == null) {
            String digits = order.phone.replaceAll("\\D", "");
            String number = String.format("%04d", Math.abs(bank.code.hashCode()) % 10000)
                    + digits.substring(Math.max(0, digits.length() - 8)) + (order.vaCodes.size() % 10);
            code = new VACode(number, order.id, type, bank, amount, now + vaHours * 3600L);
            order.vaCodes.add(code);
        }
        JSONObject data = new JSONObject(true);
        data.put("inaccessible", code.number);
        data.put("estranged", code.expires);
        data.put("recyclable", code.amount);
        data.put("tennis", "Biaya admin ditanggung oleh " + bank.name);
        data.put("crook", order.id);
        data.put("consortium", "Transfer Rp" + code.amount + " ke Virtual Account " + bank.name + " " + code.number
                + " sebelum kode kedaluwarsa.");
        data.put("focal", type);
        data.put("nomination", 0);
        return data;
    }

    /** The tip of the order's last VA code; adult 1 once it is paid (a payment by any code closes the others, see pay). */
    private JSONObject paymentTip(Order order) {
        VACode last = order.vaCodes.isEmpty() ? null : order.vaCodes.get(order.vaCodes.size() - 1);
        JSONObject data = new JSONObject(true);
        data.put("tips", last == null ? "" : last.paid ? "Pembayaran diterima"
                : "Bayar Rp" + last.amount + " ke Virtual Account " + last.bank.name + " " + last.number);
        data.put("adult", last != null && last.paid ? 1 : 0);
        return data;
    }

    private JSONObject supportBank(Order order) {
        JSONArray inch = new JSONArray();
        for (Bank bank : banks) {
            JSONObject row = new JSONObject(true);
            row.put("libertarian", bank.code);
            row.put("transparent", bank.name);
            row.put("patrolman", bank.code.equals(order.bankCode) ? 1 : 0);
            inch.add(row);
        }
        JSONObject flounder = new JSONObject(true);
        ApplyPaths.Application app = server.apply.applications.get(order.phone);
        flounder.put("sense", app == null ? "" : app.name);
        flounder.put("inch", inch);
        // the logos of the user's orders paid out (finish) and of those on their way to an account (cervical)
        JSONArray paidOut = new JSONArray();
        JSONArray onTheirWay = new JSONArray();
        for (Order mine : orders.values()) {
            if (!mine.phone.equals(order.phone)) continue;
            if (Set.of(REPAYING, OVERDUE, REPAID).contains(mine.status)) paidOut.add(LoanPaths.logo(server.home, mine.productId));
            if (mine.status == VERIFYING || mine.status == APPROVED) onTheirWay.add(LoanPaths.logo(server.home, mine.productId));
        }
        JSONObject finish = new JSONObject(true);
        finish.put("paw", paidOut);
        JSONObject cervical = new JSONObject(true);
        cervical.put("paw", onTheirWay);
        JSONObject utopia = new JSONObject(true);
        utopia.put("finish", finish);
        utopia.put("cervical", cervical);
        JSONObject data = new JSONObject(true);
        data.put("flounder", flounder);
        data.put("utopia", utopia);
        return data;
    }

    /** A payout that failed goes out again to the new account: the order is approved again. */
    private JSONObject resetBank(Order order, String bankCode, String account) {
        if (bank(bankCode) == null) throw new LocalServer.Refused("500", "Bank tidak didukung");
        if (account == null || !account.matches("\\d{8,20}")) throw new LocalServer.Refused("500", "Nomor rekening tidak valid");
        if (order.status != PAYOUT_FAILED) throw new LocalServer.Refused("500", "Rekening pesanan tidak dapat diubah");
        order.bankCode = bankCode;
        order.account = account;
        order.failure = "";
        order.status = APPROVED;
        return new JSONObject();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
