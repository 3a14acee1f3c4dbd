/** Stand-in server paths of the loan application: the order info, the order saved against the limit, the SMS confirmation, the phone change and the re-submitted KTP. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the order screen from the user's available amount ({@link HomePaths}: limit less used and
 * frozen), the products that fit it and the cards saved by {@link ApplyPaths}; a saved order freezes
 * its amount. The SMS code is the one {@link AccountPaths} made and printed for the phone.
 */
public final class LoanPaths {

    /** ApplyControl.getApplyOrderInfo: P = [amount, order number, product id]. */
    static final String ORDER_INFO = "iv3/howling/motto";
    /** ApplyControl.saveApplyOrder: P = [intoMs, clickMs, order number, amount, [[id, amount, days]…], [[bankCode, accountNo]…], open 1/0]. */
    static final String ORDER_SAVE = "iv3/practical/stasis";
    /** AccountControl.checkSmsPhone: P = [phone, code]. */
    static final String CHECK_SMS = "iv3/part/valuable/turbine/glove";
    /** AccountControl.smsFeedback: P = [phone]. */
    static final String SMS_FEEDBACK = "iv3/squeak/hated/rebut";
    /** AccountControl.changePhone: P = [phone]. */
    static final String CHANGE_PHONE = "iv3/toilet/domino/surprised";
    /** ApplyControl.saveIdCard: P = [KTP image url, NIK, name]. */
    static final String SAVE_ID_CARD = "iv3/cantaloupe/participatory/livable";

    /** One saved order: its number, the products {id, amount, days}, the cards {bankCode, accountNo}, the total. */
    public static final class Order {
        public final String number;
        public final List<int[]> products = new CopyOnWriteArrayList<>();
        public final List<String[]> cards = new CopyOnWriteArrayList<>();
        public volatile int amount;

        Order(String number) {
            this.number = number;
        }
    }

    /** The saved orders of each user (by account phone). */
    public final Map<String, List<Order>> orders = new ConcurrentHashMap<>();
    /** The phone each user changed the SMS phone to (by account phone). */
    public final Map<String, String> phones = new ConcurrentHashMap<>();
    /** How many times each phone reported an SMS that did not arrive. */
    public final Map<String, Integer> smsFeedbacks = new ConcurrentHashMap<>();
    private final AtomicInteger nextOrder = new AtomicInteger(1);

    LoanPaths(LocalServer server, HomePaths home, ApplyPaths apply, AccountPaths accounts) {
        server.onLoggedIn(ORDER_INFO, call -> {
            String phone = call.session.phone;
            HomePaths.Account account = home.account(phone);
            int available = home.available(phone);
            int asked = call.params.getIntValue(0);
            String number = call.params.getString(1);
            JSONObject data = new JSONObject(true);
            data.put("banned", asked > 0 && asked <= available ? asked : available);
            data.put("matron", number == null || number.isEmpty() ? "PO" + nextOrder.getAndIncrement() : number);
            data.put("stroll", available);
            JSONObject amounts = new JSONObject(true);
            amounts.put("special", String.valueOf(server.vip.credit(phone).limit()));
            amounts.put("cart", String.valueOf(available));
            amounts.put("denial", String.valueOf(account.used));
            amounts.put("inaugurate", String.valueOf(account.frozen));
            amounts.put("waitBankAmount", String.valueOf(account.bindBankAmount));
            data.put("massacre", amounts);
            JSONArray cards = new JSONArray();
            for (String[] card : apply.of(call).cards) {
                JSONObject c = new JSONObject(true);
                c.put("libertarian", card[0]);
                c.put("transparent", apply.banks.containsKey(card[0]) ? apply.banks.get(card[0])[0] : card[0]);
                c.put("crass", card[1]);
                cards.add(c);
            }
            data.put("currant", cards);
            boolean reloan = !orders.getOrDefault(phone, List.of()).isEmpty();
            long now = System.currentTimeMillis() / 1000;
            JSONArray products = new JSONArray();
            for (HomePaths.Product product : home.products) {
                if (product.amount > available) continue;
                int fee = fee(product);
                JSONObject p = new JSONObject(true);
                p.put("occupied", product.id);
                p.put("sense", product.name);
                p.put("bookseller", product.logo);
                p.put("recyclable", product.amount);
                p.put("fastener", product.days);
                p.put("reloan", reloan ? 1 : 0);
                p.put("runoff", now + product.days * 86400L);
                // union the interest over the term, bless the amount paid out (less the service fee), Ukrainian the repayment
                p.put("union", fee);
                p.put("bless", product.amount - product.amount * server.orders.feePercent / 100);
                p.put("Ukrainian", product.amount + fee);
                products.add(p);
            }
            data.put("underlying", products);
            return data;
        });
        server.onLoggedIn(ORDER_SAVE, call -> {
            String phone = call.session.phone;
            Order order = new Order(call.params.getString(2));
            JSONArray chosen = call.params.getJSONArray(4);
            for (int i = 0; i < chosen.size(); i++) {
                JSONArray p = chosen.getJSONArray(i);
                order.products.add(new int[]{p.getIntValue(0), p.getIntValue(1), p.getIntValue(2)});
                order.amount += p.getIntValue(1);
            }
            JSONArray cards = call.params.getJSONArray(5);
            for (int i = 0; i < cards.size(); i++) {
                order.cards.add(new String[]{cards.getJSONArray(i).getString(0), cards.getJSONArray(i).getString(1)});
            }
            if (order.products.isEmpty()) {
                throw new LocalServer.Refused("500", "Pilih produk");
            }
            HomePaths.Account account = home.account(phone);
            List<Order> saved = orders.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>());
            boolean resaved;
            synchronized (account) {
                // the same order saved again (the bank or KTP re-submitted) replaces the one before
                Order before = saved.stream().filter(o -> o.number.equals(order.number)).findFirst().orElse(null);
                int released = before == null ? 0 : before.amount;
                if (order.amount > home.available(phone) + released) {
                    throw new LocalServer.Refused("500", "Jumlah melebihi batas");
                }
                account.frozen += order.amount - released;
                if (before != null) saved.remove(before);
                saved.add(order);
                resaved = before != null;
            }
            // each chosen product is an order of the order paths (once), verifying until paid out to the first card
            String[] card = order.cards.isEmpty() ? new String[]{"", ""} : order.cards.get(0);
            for (int[] p : resaved ? List.<int[]>of() : order.products) {
                server.orders.create(phone, p[0], name(home, p[0]), p[1], p[2], card[0], card[1]);
            }
            // saved again with a card (the bank re-submitted), the user's orders not paid out yet go to it
            for (OrderPaths.Order o : resaved && !order.cards.isEmpty() ? server.orders.orders.values() : List.<OrderPaths.Order>of()) {
                if (o.phone.equals(phone) && OrderPaths.TABS.get(1).contains(o.status)) {
                    o.bankCode = card[0];
                    o.account = card[1];
                }
            }
            // with an order placed the application is done: a login now lands on the main screen
            AccountPaths.Account owner = accounts.accounts.get(phone);
            if (owner != null) owner.page = "9";

            ApplyPaths.Application app = apply.of(call);
            JSONObject data = new JSONObject(true);
            JSONObject ktp = new JSONObject(true);
            ktp.put("negotiation", app.ktpUrl);
            ktp.put("sense", app.name);
            ktp.put("glitch", app.nik);
            ktp.put("yearbook", app.nik.isEmpty() ? "1" : "0");
            data.put("superimpose", ktp);
            JSONObject bankList = new JSONObject(true);
            bankList.put("sense", app.name);
            JSONArray banks = new JSONArray();
            for (Map.Entry<String, String[]> bank : apply.banks.entrySet()) {
                JSONObject b = new JSONObject(true);
                b.put("libertarian", bank.getKey());
                b.put("transparent", bank.getValue()[0]);
                b.put("patrolman", Integer.parseInt(bank.getValue()[1]));
                banks.add(b);
            }
            bankList.put("inch", banks);
            data.put("flounder", bankList);
            // the products paid out to a card of a bank served (none without a card), and the
            // products left without one
            JSONArray bound = new JSONArray();
            JSONArray unbound = new JSONArray();
            boolean hasCard = order.cards.stream().anyMatch(c -> apply.banks.containsKey(c[0]));
            for (int[] p : order.products) {
                JSONObject product = new JSONObject(true);
                product.put("bookseller", logo(home, p[0]));
                (hasCard ? bound : unbound).add(product);
            }
            data.put("sparkling", bound);
            data.put("fluorescent", unbound);
            return data;
        });
        server.onLoggedIn(CHECK_SMS, call -> {
            String phone = call.params.getString(0);
            String owner = call.session.phone;
            if (!phone.equals(phones.getOrDefault(owner, owner))) {
                throw new LocalServer.Refused(AccountPaths.REFUSED, "Nomor tidak cocok");
            }
            String code = accounts.smsCodes.get(phone);
            if (code == null || !code.equals(call.params.getString(1))) {
                throw new LocalServer.Refused(AccountPaths.REFUSED, "Kode verifikasi salah");
            }
            accounts.smsCodes.remove(phone);
            apply.phoneVerified(owner);
            return null;
        });
        server.onLoggedIn(SMS_FEEDBACK, call -> {
            smsFeedbacks.merge(call.params.getString(0), 1, Integer::sum);
            return null;
        });
        server.onLoggedIn(CHANGE_PHONE, call -> {
            String phone = call.params.getString(0);
            String owner = call.session.phone;
            if (!phone.equals(owner) && accounts.accounts.containsKey(phone)) {
                throw new LocalServer.Refused(AccountPaths.REFUSED, "Nomor sudah terdaftar");
            }
            phones.put(owner, phone);
            return null;
        });
        server.onLoggedIn(SAVE_ID_CARD, call -> {
            ApplyPaths.Application app = apply.of(call);
            app.ktpUrl = call.params.getString(0);
            app.nik = call.params.getString(1);
            app.name = call.params.getString(2);
            return null;
        });
    }

    /** The fee of a product over its term: amount × daily rate (percent, decimal comma) × days. */
    static int fee(HomePaths.Product product) {
        return fee(product.rate, product.amount, product.days);
    }

    static int fee(String percentADay, int amount, int days) {
        BigDecimal rate = new BigDecimal(percentADay.replace(',', '.'));
        return rate.multiply(BigDecimal.valueOf((long) amount * days)).movePointLeft(2).intValue();
    }

    private static String name(HomePaths home, int id) {
        for (HomePaths.Product product : home.products) {
            if (product.id == id) return product.name;
        }
        return "";
    }

    static String logo(HomePaths home, int id) {
        for (HomePaths.Product product : home.products) {
            if (product.id == id) return product.logo;
        }
        return "";
    }
}
