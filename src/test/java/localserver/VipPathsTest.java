package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telsanex.kta.pintar.loan.model.LimitRecordModel;
import com.telsanex.kta.pintar.loan.model.OptionModel;
import com.telsanex.kta.pintar.loan.model.VipInfoModel;

import java.time.ZonedDateTime;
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
import unnamed.LegacyTrustManager;
import unnamed.RequestBodies;

@RunWith(RobolectricTestRunner.class)
public class VipPathsTest {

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

    /** Posts the params as the app encodes them and gives resData read as ApiResultFunc reads it. */
    private <T> T ask(String path, String params, Class<T> type) throws Exception {
        Request request = new Request.Builder()
                .url("https://" + server.ip() + "/" + path)
                .header("Cookie", "userid=" + session.token)
                .post(RequestBodies.createRequestBody(path, params, false))
                .build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            assertEquals(envelope.getString("resMessage"), "200", envelope.getString("resStatus"));
            return new Gson().fromJson(envelope.getString("resData"), type);
        }
    }

    @Test
    public void vipInfoFollowsTheLimitTheRepaymentsMake() throws Exception {
        VipInfoModel start = ask(VipPaths.VIP_INFO, "", VipInfoModel.class);
        assertEquals(1, start.getCurrentLevel());
        assertEquals(1_000_000, start.getCurrentPrice());
        assertEquals(List.of(0, 2_000_000, 4_000_000, 8_000_000, 15_000_000), start.getAllAmt());
        assertEquals(2_000_000, start.getGuidePrice());
        assertTrue(start.isGuideApply());

        long now = System.currentTimeMillis() / 1000;
        server.vip.signed(session.phone);
        server.vip.repaid(session.phone, now, true);
        server.vip.repaid(session.phone, now, true);
        VipInfoModel raised = ask(VipPaths.VIP_INFO, "", VipInfoModel.class);
        assertEquals(2, raised.getCurrentLevel());
        assertEquals(2_000_000, raised.getCurrentPrice());
        assertEquals(5 + 20, raised.getTotalScore());
        assertEquals(4_000_000, raised.getGuidePrice());

        server.vip.repaid(session.phone, now, false);
        assertEquals(1, ask(VipPaths.VIP_INFO, "", VipInfoModel.class).getCurrentLevel());
    }

    @Test
    public void limitRecordsAreListedByMonth() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        long lastMonth = ZonedDateTime.now(server.vip.zone).withDayOfMonth(1).minusDays(1).toEpochSecond();
        server.vip.credit(session.phone);
        server.vip.repaid(session.phone, lastMonth, true);
        server.vip.repaid(session.phone, now, true);

        LimitRecordModel current = ask(VipPaths.LIMIT_RECORD, "[0]", LimitRecordModel.class);
        assertEquals(2, current.endanger.size());
        assertEquals(1_000_000, current.endanger.get(0).getPriceBChart());
        assertEquals(2_000_000, current.endanger.get(1).getPriceBChart());
        assertEquals("500.000", current.endanger.get(1).getPriceByList());
        List<OptionModel> months = current.getTimeList();
        assertEquals(2, months.size());
        assertEquals(current.getCurrentTime(), months.get(0).getName());

        LimitRecordModel earlier = ask(VipPaths.LIMIT_RECORD, "[" + months.get(1).getId() + "]", LimitRecordModel.class);
        assertEquals(1, earlier.endanger.size());
        assertEquals(1_500_000, earlier.endanger.get(0).getPriceBChart());
        assertEquals(months.get(1).getName(), earlier.getCurrentTime());
    }
}
