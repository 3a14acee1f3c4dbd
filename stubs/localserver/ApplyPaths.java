/** Stand-in server paths of the apply information: the guide, the auth (with the KTP photo), basics, contacts and bank steps with their option lists, the address tree, the SMS-verify step and the missing-info check, keeping what each user saved. */
package localserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each user's application (by phone). A step counts as done once its save path took it; the
 * guide and the SMS-verify path send the app to the first step not done.
 */
public final class ApplyPaths {

    /** ApplyControl.getGuideInfo: no params. */
    static final String GUIDE = "iv3/edge/westward";
    /** ApplyControl.getMissingInfo: no params. */
    static final String MISSING = "iv3/terminology/outlay";
    /** ApplyControl.getSmsVerify: no params. */
    static final String SMS_VERIFY = "iv3/indifference/artifice/spot";
    /** ApplyControl.getAuthInfo / saveAuthInfo: P = [pageMs, submitMs, name, NIK, religion, education, marriage]. */
    static final String AUTH_INFO = "iv3/crow/pageant/somatic";
    static final String AUTH_SAVE = "iv3/regalia/disputed/complexion";
    /** ApplyControl.getBasicsInfo / saveBasicsInfo: P = [reason, company, income, job, addr1..addr4, detail]. */
    static final String BASICS_INFO = "iv3/vague/slope/assent";
    static final String BASICS_SAVE = "iv3/aptitude/imprisonment/pastry";
    /** ApplyControl.getContactInfo / saveContactInfo: P = [[name, relationId, phone]…]. */
    static final String CONTACT_INFO = "iv3/troublesome/assemble/tendril/v2";
    static final String CONTACT_SAVE = "iv3/handshake/unnoticed/steadfastly/v2";
    /** ApplyControl.getContactConfigInfo: P = [3]; the same path with no params is the liveness config. */
    static final String CONFIG = "iv3/sharp/thyme";
    /** ApplyControl.getBankInfo / saveBankInfo: P = [bankCode, accountNo]. */
    static final String BANK_INFO = "iv3/send/sorrow/bakery";
    static final String BANK_SAVE = "iv3/housing/backup/recycled";
    /** ApplyControl.idCard: P = [clickMs, 1, Base64 of the KTP photo]. */
    static final String KTP = "iv3/staffer/middle";
    /** ApplyControl.idCard without a time, the KTP re-submitted (ResetKTPActivity): P = [Base64 of the KTP photo]. */
    static final String KTP_AGAIN = "iv3/reclaim/bleachers";
    /** ControlHelper.getAddressList: P = [parentId], 0 the provinces. */
    static final String ADDRESS = "iv3/mileage";
    /** What the KTP upload reads from a card when nothing was saved before (see the KTP path). */
    public static final String SAMPLE_NAME = "BUDI SANTOSO", SAMPLE_NIK = "3171011503900001";

    /** The page codes of the steps, in the order the app goes through them. */
    static final String AUTH = "4", BASICS = "5", CONTACTS = "6", BANK = "12", SMS = "13", SUBMITTED = "8";

    /** One user's application. */
    public static final class Application {
        public volatile String faceUrl = "", ktpUrl = "", name = "", nik = "";
        public volatile int religion, education, marriage;
        public volatile int reason, income;
        public volatile String job = "", company = "", detail = "";
        public volatile String[] address = {"", "", "", ""};
        /** Saved contacts, each {name, relationId, phone}. */
        public final List<String[]> contacts = new CopyOnWriteArrayList<>();
        /** Saved cards, each {bankCode, accountNo}. */
        public final List<String[]> cards = new CopyOnWriteArrayList<>();
        public volatile boolean auth, basics, contactsDone, phoneVerified;

        /** The page code of the first step not done. */
        public String nextPage(boolean smsVerify) {
            if (!auth) return AUTH;
            if (!basics) return BASICS;
            if (!contactsDone) return CONTACTS;
            if (cards.isEmpty()) return BANK;
            if (smsVerify && !phoneVerified) return SMS;
            return SUBMITTED;
        }
    }

    public final Map<String, Application> applications = new ConcurrentHashMap<>();
    /** Whether the account phone must pass an SMS code before the application is submitted. */
    public volatile boolean smsVerify;
    /** Contact slots: typed by hand from the config's relations when contactsTyped, else picked. */
    public volatile int contactSlots = 2;
    public volatile boolean contactsTyped;
    /** What the guide shows: the largest amount, the longest term in days, the daily rate. */
    public volatile int maxAmount = 5_000_000;
    public volatile int maxDays = 120;
    public volatile String dailyRate = "0.0005";

    public final Map<Integer, String> religions = options("Islam", "Kristen", "Katolik", "Hindu", "Buddha", "Konghucu");
    public final Map<Integer, String> educations = options("SD", "SMP", "SMA", "Diploma", "S1", "S2", "S3");
    public final Map<Integer, String> marriages = options("Belum menikah", "Menikah", "Cerai hidup", "Cerai mati");
    public final Map<Integer, String> reasons = options("Modal usaha", "Pendidikan", "Kesehatan", "Renovasi rumah",
            "Kebutuhan sehari-hari", "Lainnya");
    public final Map<Integer, String> jobs = options("Karyawan swasta", "PNS", "Wiraswasta", "Buruh", "Pelajar", "Lainnya");
    public final Map<Integer, String> relations = options("Orang tua", "Pasangan", "Saudara", "Teman", "Rekan kerja");
    /** Banks by code: {name, recommended "1"/"0"}. */
    public final Map<String, String[]> banks = new LinkedHashMap<>();
    /** The KTP photos sent, by the name of their address (KTP_PHOTOS + uuid + ".jpg"). */
    public final Map<String, byte[]> ktpPhotos = new ConcurrentHashMap<>();
    /** The path the KTP photos are served at. */
    static final String KTP_PHOTOS = "ktp/";
    /** The address tree: children by parent id, 0 the provinces. */
    public final Map<Integer, Map<Integer, String>> addresses = new ConcurrentHashMap<>();

    ApplyPaths(LocalServer server) {
        banks.put("BCA", new String[]{"Bank Central Asia", "1"});
        banks.put("BRI", new String[]{"Bank Rakyat Indonesia", "1"});
        banks.put("BNI", new String[]{"Bank Negara Indonesia", "0"});
        banks.put("MANDIRI", new String[]{"Bank Mandiri", "0"});
        banks.put("CIMB", new String[]{"CIMB Niaga", "0"});
        address(0, 11, "DKI Jakarta", 32, "Jawa Barat");
        address(11, 1171, "Jakarta Selatan", 1173, "Jakarta Pusat");
        address(1171, 117101, "Kebayoran Baru", 117102, "Tebet");
        address(117101, 11710101, "Senayan", 11710102, "Gandaria Utara");
        address(117102, 11710201, "Tebet Barat", 11710202, "Manggarai");
        address(1173, 117301, "Gambir", 117302, "Menteng");
        address(117301, 11730101, "Gambir", 11730102, "Cideng");
        address(117302, 11730201, "Menteng", 11730202, "Cikini");
        address(32, 3273, "Kota Bandung", 3201, "Kabupaten Bogor");
        address(3273, 327301, "Coblong", 327302, "Sukajadi");
        address(327301, 32730101, "Dago", 32730102, "Lebakgede");
        address(327302, 32730201, "Pasteur", 32730202, "Sukagalih");
        address(3201, 320101, "Cibinong", 320102, "Citeureup");
        address(320101, 32010101, "Pakansari", 32010102, "Tengah");
        address(320102, 32010201, "Puspanegara", 32010202, "Karang Asem Barat");

        server.onLoggedIn(GUIDE, call -> {
            Application app = of(call);
            JSONObject data = new JSONObject(true);
            data.put("apprehend", call.session.phone);
            data.put("junta", app.nextPage(smsVerify));
            data.put("recyclable", String.valueOf(maxAmount));
            data.put("fastener", String.valueOf(maxDays));
            data.put("justifiable", dailyRate);
            data.put("groupie", app.auth ? "1" : "0");
            data.put("curvature", app.basics ? "1" : "0");
            data.put("refreshing", app.contactsDone ? "1" : "0");
            data.put("sculpted", app.cards.isEmpty() ? "0" : "1");
            return data;
        });
        server.onLoggedIn(SMS_VERIFY, call -> {
            JSONObject data = new JSONObject(true);
            data.put("junta", of(call).nextPage(smsVerify));
            data.put("apprehend", call.session.phone);
            return data;
        });
        server.onLoggedIn(MISSING, call -> {
            JSONObject data = new JSONObject(true);
            data.put("adult", SUBMITTED.equals(of(call).nextPage(smsVerify)) ? "1" : "0");
            return data;
        });
        server.onLoggedIn(AUTH_INFO, call -> {
            Application app = of(call);
            JSONObject data = new JSONObject(true);
            data.put("nervousness", app.faceUrl);
            data.put("lender", app.ktpUrl);
            data.put("sense", app.name);
            data.put("glitch", app.nik);
            data.put("contagious", option(app.religion, religions));
            data.put("coolness", option(app.education, educations));
            data.put("against", option(app.marriage, marriages));
            return data;
        });
        server.onLoggedIn(AUTH_SAVE, call -> {
            Application app = of(call);
            JSONArray p = call.params;
            app.name = p.getString(2);
            app.nik = p.getString(3);
            app.religion = p.getIntValue(4);
            app.education = p.getIntValue(5);
            app.marriage = p.getIntValue(6);
            app.auth = true;
            return null;
        });
        server.onLoggedIn(BASICS_INFO, call -> {
            Application app = of(call);
            JSONObject data = new JSONObject(true);
            data.put("internally", option(app.reason, reasons));
            data.put("styling", option(app.job.isEmpty() ? 0 : Integer.parseInt(app.job), jobs));
            data.put("hastily", app.company);
            data.put("pheasant", String.valueOf(app.income));
            data.put("seasonal", app.address[0]);
            data.put("seedy", app.address[1]);
            data.put("harmonize", app.address[2]);
            data.put("curry", app.address[3]);
            data.put("tendon", app.detail);
            return data;
        });
        server.onLoggedIn(BASICS_SAVE, call -> {
            Application app = of(call);
            JSONArray p = call.params;
            app.reason = p.getIntValue(0);
            app.company = p.getString(1);
            app.income = p.getIntValue(2);
            app.job = p.getString(3);
            app.address = new String[]{p.getString(4), p.getString(5), p.getString(6), p.getString(7)};
            app.detail = p.getString(8);
            app.basics = true;
            return null;
        });
        // The same path without [3] is the liveness config, answered by whoever registered it first.
        LocalServer.Handler livenessConfig = server.handler(CONFIG);
        server.on(CONFIG, call -> {
            if (call.params.size() != 1 || call.params.getIntValue(0) != 3) {
                if (livenessConfig == null) throw new LocalServer.Refused("404", "Konfigurasi liveness tidak ada");
                return livenessConfig.handle(call);
            }
            if (call.session == null) throw new LocalServer.Refused(LocalServer.LOGGED_OUT, "Silakan masuk kembali");
            JSONObject data = new JSONObject(true);
            data.put("colonial", contactsTyped ? 1 : 0);
            JSONArray slots = new JSONArray();
            for (Map.Entry<Integer, String> relation : relations.entrySet()) {
                if (slots.size() == contactSlots) break;
                slots.add(item(relation.getKey(), relation.getValue()));
            }
            data.put("treaty", slots);
            return data;
        });
        server.onLoggedIn(CONTACT_INFO, call -> {
            JSONObject data = new JSONObject(true);
            data.put("brooch", contactSlots);
            data.put("treaty", items(relations));
            JSONArray saved = new JSONArray();
            for (String[] contact : of(call).contacts) {
                JSONObject c = new JSONObject(true);
                c.put("subtlety", contact[0]);
                c.put("police", contact[1]);
                c.put("nightmare", contact[2]);
                saved.add(c);
            }
            data.put("subtlety", saved);
            return data;
        });
        server.onLoggedIn(CONTACT_SAVE, call -> {
            List<String[]> contacts = new ArrayList<>();
            for (int i = 0; i < call.params.size(); i++) {
                JSONArray c = call.params.getJSONArray(i);
                contacts.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
            }
            Application app = of(call);
            app.contacts.clear();
            app.contacts.addAll(contacts);
            app.contactsDone = !contacts.isEmpty();
            return null;
        });
        server.onLoggedIn(BANK_INFO, call -> {
            Application app = of(call);
            JSONObject data = new JSONObject(true);
            data.put("sense", app.name);
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String[]> bank : banks.entrySet()) {
                JSONObject b = new JSONObject(true);
                b.put("bankCode", bank.getKey());
                b.put("bankName", bank.getValue()[0]);
                b.put("recommend", Integer.parseInt(bank.getValue()[1]));
                b.put("libertarian", bank.getKey());
                b.put("transparent", bank.getValue()[0]);
                b.put("patrolman", Integer.parseInt(bank.getValue()[1]));
                list.add(b);
            }
            data.put("deposit", list);
            JSONArray cards = new JSONArray();
            for (String[] card : app.cards) {
                JSONObject c = new JSONObject(true);
                c.put("crass", card[1]);
                c.put("libertarian", card[0]);
                c.put("transparent", banks.containsKey(card[0]) ? banks.get(card[0])[0] : card[0]);
                cards.add(c);
            }
            data.put("currant", cards);
            return data;
        });
        server.onLoggedIn(BANK_SAVE, call -> {
            String code = call.params.getString(0);
            String account = call.params.getString(1);
            if (!banks.containsKey(code)) {
                throw new LocalServer.Refused("500", "Bank tidak didukung");
            }
            Application app = of(call);
            for (String[] card : app.cards) {
                if (card[0].equals(code) && card[1].equals(account)) return null;
            }
            app.cards.add(new String[]{code, account});
            return null;
        });
        // The photo (the last param of both KTP paths) is kept under a new address; no text is
        // read from it (no OCR here), so the name and NIK answered are the ones the user saved
        // before, else the sample card's.
        LocalServer.Handler ktp = call -> {
            byte[] photo = Base64.getDecoder().decode(call.params.getString(call.params.size() - 1));
            if (photo.length < 3 || (photo[0] & 0xff) != 0xFF || (photo[1] & 0xff) != 0xD8) {
                throw new LocalServer.Refused("500", "Foto KTP tidak terbaca");
            }
            Application app = of(call);
            String name = UUID.randomUUID() + ".jpg";
            ktpPhotos.put(name, photo);
            app.ktpUrl = "https://" + server.ip() + "/" + KTP_PHOTOS + name;
            JSONObject data = new JSONObject(true);
            data.put("negotiation", app.ktpUrl);
            // Stand-in for the server's reading of the card (no OCR here): the name and NIK saved before, else the
            // sample card's, kept so that the auth info answers them until the user saves their own.
            if (app.name.isEmpty()) app.name = SAMPLE_NAME;
            if (app.nik.isEmpty()) app.nik = SAMPLE_NIK;
            data.put("most", app.name);
            data.put("glitch", app.nik);
            return data;
        };
        server.onLoggedIn(KTP, ktp);
        server.onLoggedIn(KTP_AGAIN, ktp);
        server.onLoggedIn(ADDRESS, call -> {
            int parent = call.params.getIntValue(0);
            JSONObject data = new JSONObject(true);
            data.put("unpopular", "");
            data.put("inch", items(addresses.getOrDefault(parent, new LinkedHashMap<>())));
            return data;
        });
    }

    /** The application of the calling user, made empty on first use. */
    public Application of(LocalServer.Call call) {
        return applications.computeIfAbsent(call.session.phone, phone -> new Application());
    }

    /** The user's phone passed an SMS code. */
    public void phoneVerified(String phone) {
        applications.computeIfAbsent(phone, p -> new Application()).phoneVerified = true;
    }

    private void address(int parent, Object... idsAndNames) {
        Map<Integer, String> children = addresses.computeIfAbsent(parent, p -> new LinkedHashMap<>());
        for (int i = 0; i < idsAndNames.length; i += 2) {
            children.put((Integer) idsAndNames[i], (String) idsAndNames[i + 1]);
        }
    }

    private static Map<Integer, String> options(String... names) {
        Map<Integer, String> options = new LinkedHashMap<>();
        for (String name : Arrays.asList(names)) options.put(options.size() + 1, name);
        return options;
    }

    private static JSONObject item(int id, String name) {
        JSONObject item = new JSONObject(true);
        item.put("aback", name);
        item.put("unpopular", id);
        return item;
    }

    private static JSONArray items(Map<Integer, String> options) {
        JSONArray items = new JSONArray();
        for (Map.Entry<Integer, String> option : options.entrySet()) items.add(item(option.getKey(), option.getValue()));
        return items;
    }

    /** An option object: the selected id ("" none) and the choices. */
    private static JSONObject option(int selected, Map<Integer, String> options) {
        JSONObject option = new JSONObject(true);
        option.put("unpopular", selected == 0 ? "" : String.valueOf(selected));
        option.put("inch", items(options));
        return option;
    }
}
