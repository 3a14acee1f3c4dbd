/** Stand-in server paths of the home page: the user's amounts, the products, the CPI partner apps and the check before applying. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each user's account on the home page (used and frozen amounts, by phone) beside the limit
 * {@link VipPaths} keeps, the products on offer and the partner apps; check-can-apply answers the
 * status those give.
 */
public final class HomePaths {

    /** HomeControl.getHomeInfo: no params. */
    static final String HOME_INFO = "iv3/home/info";
    /** HomeControl.getProductList: no params. */
    static final String PRODUCTS = "iv3/home/product";
    /** HomeControl.getCpiProductList: no params. */
    static final String CPI_PRODUCTS = "iv3/home/cpi/product";
    /** HomeControl.saveCpiGP: P = [Play url, product id, position in the list]. */
    static final String CPI_SAVE = "iv3/home/cpi/save";
    /** HomeControl.getGoodScore: no params. */
    static final String GOOD_SCORE = "iv3/home/score";
    /** ApplyControl.checkCanApply: no params. */
    static final String CHECK_CAN_APPLY = "iv3/collect/furtive/vortex";

    /** The statuses check-can-apply answers (ControlHelper.startOrderActivity routes by them). */
    public static final int NEED_DEVICE_INFO = 0, CAN_APPLY = 1, NO_PRODUCT = 2, BLACKLIST = 3, NO_LIMIT = 4,
            IN_REVIEW = 5, DELINQUENT = 6;

    /** A loan product: id, name, logo, the amount it lends, its term in days and its daily fee rate. */
    public static final class Product {
        public final int id;
        public final String name;
        public final String logo;
        public final int amount;
        public final int days;
        public final String rate;

        public Product(int id, String name, String logo, int amount, int days, String rate) {
            this.id = id;
            this.name = name;
            this.logo = logo;
            this.amount = amount;
            this.days = days;
            this.rate = rate;
        }
    }

    /** A partner app: id, name, logo, package, link, open mode (1 Play, 2 browser), amount, days. */
    public static final class CpiProduct {
        public final int id;
        public final String name;
        public final String logo;
        public final String packageName;
        public final String url;
        public final int mode;
        public final int amount;
        public final int days;

        public CpiProduct(int id, String name, String logo, String packageName, String url, int mode, int amount, int days) {
            this.id = id;
            this.name = name;
            this.logo = logo;
            this.packageName = packageName;
            this.url = url;
            this.mode = mode;
            this.amount = amount;
            this.days = days;
        }
    }

    /** A user's home account: amounts in use and frozen (orders under review), and the flags the check reads. */
    public static final class Account {
        public volatile int used;
        public volatile int frozen;
        public volatile boolean blacklisted;
        /** Days the user's loan is overdue; above 0 the check warns for {@link #delinquentSeconds}. */
        public volatile int overdueDays;
        public volatile int delinquentSeconds = 5;
        /** The amount a change of bank account would pay out, and until when (epoch seconds). */
        public volatile int bindBankAmount;
        public volatile long bindBankUntil;
        /** Whether the rate-the-app prompt was asked for already (it is asked once). */
        public volatile boolean scoreAsked;
        /** The Play links the user opened from the partner list: [url, product id, position]. */
        public final List<JSONArray> cpiOpened = new CopyOnWriteArrayList<>();
    }

    public final List<Product> products = new CopyOnWriteArrayList<>(Arrays.asList(
            new Product(1, "Pinjam Kilat", "", 1_000_000, 7, "0,05"),
            new Product(2, "Dana Tunai", "", 2_000_000, 14, "0,05"),
            new Product(3, "Kredit Plus", "", 3_000_000, 30, "0,04")));
    public final List<CpiProduct> cpiProducts = new CopyOnWriteArrayList<>(Arrays.asList(
            new CpiProduct(101, "Mitra Dana", "", "", "https://play.google.com/store/apps/details?id=mitra.dana", 1, 1_500_000, 91)));
    /** People lent to in the last hour, as the home page says it. */
    public volatile int applicantsLastHour = 128;

    private final LocalServer server;
    private final VipPaths vip;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();

    HomePaths(LocalServer server, VipPaths vip) {
        this.server = server;
        this.vip = vip;
        server.onLoggedIn(HOME_INFO, call -> homeInfo(call.session.phone, call.device()));
        server.onLoggedIn(PRODUCTS, call -> productList());
        server.onLoggedIn(CPI_PRODUCTS, call -> cpiList());
        server.onLoggedIn(CPI_SAVE, call -> {
            account(call.session.phone).cpiOpened.add(call.params);
            return new JSONObject();
        });
        server.onLoggedIn(GOOD_SCORE, call -> goodScore(call.session.phone));
        server.onLoggedIn(CHECK_CAN_APPLY, call -> checkCanApply(call.session.phone, call.device()));
    }

    public Account account(String phone) {
        return accounts.computeIfAbsent(phone, p -> new Account());
    }

    /** What the user can still borrow: the limit less the used and frozen amounts. */
    public int available(String phone) {
        Account account = account(phone);
        return Math.max(0, vip.credit(phone).limit() - account.used - account.frozen);
    }

    private JSONObject homeInfo(String phone, String device) {
        Account account = account(phone);
        JSONObject amounts = new JSONObject(true);
        amounts.put("special", vip.credit(phone).limit());
        amounts.put("cart", available(phone));
        amounts.put("inaugurate", account.frozen);
        amounts.put("denial", account.used);
        amounts.put("waitBankAmount", account.bindBankAmount);
        long left = account.bindBankUntil - System.currentTimeMillis() / 1000;
        JSONObject data = new JSONObject(true);
        data.put("recyclable", amounts);
        data.put("discontent", status(phone, device));
        // what repaying on time adds to the limit, while something is in use
        data.put("collusion", account.used > 0 ? vip.repayStep : 0);
        data.put("feeble", applicantsLastHour);
        data.put("thumb", account.bindBankAmount > 0 ? Math.max(0, left) : 0);
        data.put("ply", account.bindBankAmount);
        return data;
    }

    private JSONObject productList() {
        JSONArray list = new JSONArray();
        for (Product product : products) {
            JSONObject row = new JSONObject(true);
            row.put("consistent", "<b>" + product.name + "</b>");
            row.put("sense", "Rp" + price(product.amount));
            row.put("soot", product.days + " hari · " + product.rate + "%/hari");
            row.put("type", product.id);
            row.put("bookseller", product.logo);
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("endanger", list);
        return data;
    }

    private JSONObject cpiList() {
        JSONArray list = new JSONArray();
        for (CpiProduct product : cpiProducts) {
            JSONObject row = new JSONObject(true);
            row.put("jesuit", product.packageName);
            row.put("Jesuit", product.packageName);
            row.put("occupied", product.id);
            row.put("humility", product.amount);
            row.put("acculturation", 0);
            row.put("meatball", product.mode);
            row.put("sense", product.name);
            row.put("bookseller", product.logo);
            row.put("fastener", product.days);
            row.put("negotiation", product.url);
            list.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("tuition", list);
        return data;
    }

    /** The star count from which the rate prompt sends the user to the Play Store. */
    public volatile int goodStars = 4;

    /** The rate prompt, once, for a user who has repaid on time (the behaviour score shows it). */
    private JSONObject goodScore(String phone) {
        Account account = account(phone);
        boolean ask = !account.scoreAsked && vip.credit(phone).behaviorScore > 0;
        if (ask) account.scoreAsked = true;
        JSONObject data = new JSONObject(true);
        data.put("colonial", ask ? 1 : 0);
        data.put("brooch", goodStars);
        data.put("curry", dialog("Beri nilai kami", "Apakah Anda puas dengan layanan kami?", "Kirim"));
        data.put("seasonal", dialog("Terima kasih!", "Bantu kami dengan ulasan di Google Play", "Ke Google Play"));
        data.put("seedy", dialog("Maaf", "Kami akan memperbaiki layanan kami", "Tutup"));
        return data;
    }

    private static JSONObject dialog(String title, String content, String button) {
        JSONObject dialog = new JSONObject(true);
        dialog.put("tenuous", title);
        dialog.put("unfavorable", content);
        dialog.put("archbishop", button);
        return dialog;
    }

    /**
     * The status of the check, first match: the device's information never came (the start-app
     * call carries it), blacklist, overdue loan, review, no product, no limit, else apply.
     */
    int status(String phone, String device) {
        Account account = account(phone);
        if (!server.devices.containsKey(device)) return NEED_DEVICE_INFO;
        if (account.blacklisted) return BLACKLIST;
        if (account.overdueDays > 0) return DELINQUENT;
        if (account.frozen > 0) return IN_REVIEW;
        if (products.isEmpty()) return NO_PRODUCT;
        int smallest = Integer.MAX_VALUE;
        for (Product product : products) smallest = Math.min(smallest, product.amount);
        if (available(phone) < smallest) return NO_LIMIT;
        return CAN_APPLY;
    }

    private JSONObject checkCanApply(String phone, String device) {
        Account account = account(phone);
        int status = status(phone, device);
        JSONObject data = new JSONObject(true);
        data.put("colonial", status);
        switch (status) {
            case NO_PRODUCT:
                data.put("message", "Saat ini tidak ada produk yang tersedia");
                break;
            case BLACKLIST:
                data.put("message", "Pengajuan Anda tidak dapat diproses, coba produk mitra kami");
                break;
            case DELINQUENT:
                data.put("inexplicably", "Pinjaman terlambat");
                data.put("message", "Pinjaman Anda terlambat " + account.overdueDays + " hari, segera lunasi");
                data.put("chaos", account.delinquentSeconds);
                break;
            case IN_REVIEW:
                data.put("message", "Pinjaman Rp" + price(account.frozen) + " sedang ditinjau");
                break;
            case NO_LIMIT:
                JSONArray underlying = new JSONArray();
                List<Integer> ids = new ArrayList<>();
                int total = 0;
                for (Product product : products) {
                    JSONObject row = new JSONObject(true);
                    row.put("recyclable", product.amount);
                    row.put("inflection", product.name);
                    row.put("vinaigrette", product.logo);
                    underlying.add(row);
                    ids.add(product.id);
                    total += product.amount;
                }
                data.put("message", "Sisa limit Anda Rp" + price(available(phone)));
                data.put("productsAmt", total);
                data.put("productsTips", "Lunasi pinjaman untuk membuka limit");
                data.put("limitless", ids);
                data.put("underlying", underlying);
                break;
            default:
                data.put("message", "");
        }
        return data;
    }

    private static String price(int amount) {
        return String.format(Locale.GERMANY, "%,d", amount);
    }
}
