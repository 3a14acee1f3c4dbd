package localserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telsanex.kta.pintar.loan.model.ApplyOptionModel;
import com.telsanex.kta.pintar.loan.model.ApplyOptionModelKt;
import com.telsanex.kta.pintar.loan.model.BankModel;
import com.telsanex.kta.pintar.loan.model.MyBankModel;

import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.EditTextReader;
import unnamed.LegacyTrustManager;
import unnamed.RequestBodies;

@RunWith(RobolectricTestRunner.class)
public class ApplyPathsTest {

    private LocalServer server;
    private LocalServer.Session session;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start(0);
        session = server.newSession("81234567890");
        LegacyTrustManager trust = new LegacyTrustManager();
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[]{trust}, null);
        client = new OkHttpClient.Builder().sslSocketFactory(ssl.getSocketFactory(), trust).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Posts the params as the app encodes them and gives resData as the controls parse it. */
    private JSONObject ask(String path, String params) throws Exception {
        Request request = new Request.Builder()
                .url("https://" + server.ip() + "/" + path)
                .header("Cookie", "userid=" + session.token)
                .post(RequestBodies.createRequestBody(path, params, false))
                .build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            assertEquals(envelope.getString("resMessage"), "200", envelope.getString("resStatus"));
            return envelope.getJSONObject("resData");
        }
    }

    private String page() throws Exception {
        return ask(ApplyPaths.GUIDE, "").getString("junta");
    }

    @Test
    public void theGuideSendsTheUserToEachMissingStepInTurn() throws Exception {
        assertEquals("4", page());
        ask(ApplyPaths.AUTH_SAVE, "[1,2,\"Budi Santoso\",\"3171014508900001\",1,5,2]");
        assertEquals("5", page());
        ask(ApplyPaths.BASICS_SAVE, "[1,\"PT Maju\",2500000,\"3\",\"DKI Jakarta\",\"Jakarta Selatan\",\"Kebayoran Baru\",\"Senayan\",\"Jl. Asia Afrika 8\"]");
        assertEquals("6", page());
        ask(ApplyPaths.CONTACT_SAVE, "[[\"Siti\",1,\"81211112222\"],[\"Andi\",4,\"81233334444\"]]");
        assertEquals("12", page());
        assertEquals("0", ask(ApplyPaths.MISSING, "").getString("adult"));
        ask(ApplyPaths.BANK_SAVE, "[\"BCA\",\"1234567890\"]");
        assertEquals("8", page());
        assertEquals("1", ask(ApplyPaths.MISSING, "").getString("adult"));

        server.apply.smsVerify = true;
        assertEquals("13", ask(ApplyPaths.SMS_VERIFY, "").getString("junta"));
        server.apply.phoneVerified(session.phone);
        assertEquals("8", ask(ApplyPaths.SMS_VERIFY, "").getString("junta"));
    }

    @Test
    public void savedBasicsComeBackWithTheirOptionsSelected() throws Exception {
        ask(ApplyPaths.BASICS_SAVE, "[2,\"PT Maju\",2500000,\"3\",\"DKI Jakarta\",\"Jakarta Selatan\",\"Kebayoran Baru\",\"Senayan\",\"Jl. Asia Afrika 8\"]");
        JSONObject basics = ask(ApplyPaths.BASICS_INFO, "");
        ApplyOptionModel reason = ApplyOptionModelKt.jsonToApplyOption(basics.getJSONObject("internally"));
        ApplyOptionModel job = ApplyOptionModelKt.jsonToApplyOption(basics.getJSONObject("styling"));
        assertEquals("Pendidikan", reason.getSelectModel().getName());
        assertEquals(2, job.getSelectIndex());
        assertEquals("PT Maju", basics.getString("hastily"));
        assertEquals("2500000", basics.getString("pheasant"));
        assertEquals("Senayan", basics.getString("curry"));
        assertEquals("Jl. Asia Afrika 8", basics.getString("tendon"));
    }

    @Test
    public void savedContactsComeBackInTheirSlots() throws Exception {
        ask(ApplyPaths.CONTACT_SAVE, "[[\"Siti\",1,\"81211112222\"],[\"Andi\",4,\"81233334444\"]]");
        JSONObject info = ask(ApplyPaths.CONTACT_INFO, "");
        assertEquals(2, info.getIntValue("brooch"));
        assertEquals("Andi", info.getJSONArray("subtlety").getJSONObject(1).getString("subtlety"));
        assertEquals("4", info.getJSONArray("subtlety").getJSONObject(1).getString("police"));
        assertEquals("81211112222", info.getJSONArray("subtlety").getJSONObject(0).getString("nightmare"));
        assertEquals(2, ask(ApplyPaths.CONFIG, "[3]").getJSONArray("treaty").size());
        // without [3] the same path is still the liveness config
        assertEquals("liveness", ask(ApplyPaths.CONFIG, "").getString("progression"));
    }

    @Test
    public void aSavedCardComesBackWithTheBankList() throws Exception {
        ask(ApplyPaths.AUTH_SAVE, "[1,2,\"Budi Santoso\",\"3171014508900001\",1,5,2]");
        ask(ApplyPaths.BANK_SAVE, "[\"BRI\",\"001201000123567\"]");
        ask(ApplyPaths.BANK_SAVE, "[\"BRI\",\"001201000123567\"]");
        JSONObject bank = ask(ApplyPaths.BANK_INFO, "");
        assertEquals("Budi Santoso", bank.getString("sense"));
        List<MyBankModel> cards = EditTextReader.parseArray(bank.getJSONArray("currant"), MyBankModel.class);
        assertEquals(List.of(new MyBankModel("001201000123567", "BRI", "Bank Rakyat Indonesia")), cards);
        List<BankModel> banks = EditTextReader.parseArray(bank.getJSONArray("deposit"), BankModel.class);
        assertEquals(new BankModel("BCA", "Bank Central Asia", 1), banks.get(0));
    }

    @Test
    public void theAddressTreeAnswersEachLevelByParent() throws Exception {
        ApplyOptionModel provinces = ApplyOptionModelKt.jsonToApplyOption(ask(ApplyPaths.ADDRESS, "[0]"));
        assertEquals("DKI Jakarta", provinces.getOptList().get(0).getName());
        int jakarta = provinces.getOptList().get(0).getId();
        ApplyOptionModel cities = ApplyOptionModelKt.jsonToApplyOption(ask(ApplyPaths.ADDRESS, "[" + jakarta + "]"));
        assertArrayEquals(new Object[]{"Jakarta Selatan", "Jakarta Pusat"},
                cities.getOptList().stream().map(o -> o.getName()).toArray());
    }
}
