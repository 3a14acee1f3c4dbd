/** Stand-in server paths of the account: phone check, SMS code, register, password login, password reset and logout, from the accounts it keeps. */
package localserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the accounts by phone (as the app sends it, without the leading 0) and the SMS code last
 * sent to each phone. A code is made at random, printed on the console and good for one reset.
 */
public final class AccountPaths {

    /** AccountControl.checkPhone: raw body = CheckPhoneHelper.submit's array, the phone third. */
    static final String CHECK_PHONE = "iv3/manufacturer/teddy/intestine";
    /** AccountControl.sendSms: P = [phone]. */
    static final String SEND_SMS = "iv3/accreditation/diagonal";
    /** AccountControl.register: P = [phone, password, password]. */
    static final String REGISTER = "iv3/contemporary/handgun";
    /** AccountControl.login: P = [phone, password]. */
    static final String LOGIN = "iv3/azalea/squirm";
    /** AccountControl.resetPassword: P = [phone, code, password, password]. */
    static final String RESET_PASSWORD = "iv3/blackness/driftwood/boy";
    /** AccountControl.logout: no params. */
    static final String LOGOUT = "iv3/confinement/siding";

    /** The resStatus of a refused account call (not SUCCESS, not 4000, none of the app's local codes). */
    public static final String REFUSED = "3001";

    /** One registered user. */
    public static final class Account {
        public final String phone;
        volatile String password;
        /** The page code a login lands on: "2" (apply guide) until the apply steps move it on. */
        public volatile String page = "2";

        Account(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The SMS code last sent to each phone, until it is used. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    AccountPaths(LocalServer server) {
        server.on(CHECK_PHONE, call -> {
            Account account = accounts.get(call.params.getString(2));
            JSONObject data = new JSONObject(true);
            // canon: "1" the password login page, "0" the register page; undisputed: face login.
            data.put("canon", account != null ? "1" : "0");
            data.put("undisputed", account != null ? "1" : "0");
            return data;
        });
        server.on(SEND_SMS, call -> {
            String phone = call.params.getString(0);
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return null;
        });
        server.on(REGISTER, call -> {
            String phone = call.params.getString(0);
            String password = checkedPassword(call.params.getString(1), call.params.getString(2));
            if (accounts.putIfAbsent(phone, new Account(phone, password)) != null) {
                throw new LocalServer.Refused(REFUSED, "Nomor ponsel ini sudah terdaftar");
            }
            LocalServer.Session session = server.newSession(phone);
            session.page = accounts.get(phone).page;
            JSONObject data = new JSONObject(true);
            data.put("botch", session.token);
            return data;
        });
        server.on(LOGIN, call -> {
            Account account = accounts.get(call.params.getString(0));
            if (account == null) {
                throw new LocalServer.Refused(REFUSED, "Nomor ponsel ini belum terdaftar");
            }
            if (!account.password.equals(call.params.getString(1))) {
                throw new LocalServer.Refused(REFUSED, "Kata sandi salah");
            }
            LocalServer.Session session = server.newSession(account.phone);
            session.page = account.page;
            JSONObject data = new JSONObject(true);
            data.put("junta", account.page);
            data.put("botch", session.token);
            return data;
        });
        server.on(RESET_PASSWORD, call -> {
            String phone = call.params.getString(0);
            Account account = accounts.get(phone);
            if (account == null) {
                throw new LocalServer.Refused(REFUSED, "Nomor ponsel ini belum terdaftar");
            }
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(call.params.getString(1))) {
                throw new LocalServer.Refused(REFUSED, "Kode verifikasi salah");
            }
            account.password = checkedPassword(call.params.getString(2), call.params.getString(3));
            smsCodes.remove(phone);
            return null;
        });
        server.onLoggedIn(LOGOUT, call -> {
            server.endSession(call.session.token);
            return null;
        });
    }

    private static String checkedPassword(String password, String again) {
        if (password == null || password.isEmpty() || !password.equals(again)) {
            throw new LocalServer.Refused(REFUSED, "Kata sandi tidak sama");
        }
        return password;
    }
}
