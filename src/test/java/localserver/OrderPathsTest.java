package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telsanex.kta.pintar.loan.model.OrderDelayRecordModel;
import com.telsanex.kta.pintar.loan.model.OrderDetailModel;
import com.telsanex.kta.pintar.loan.model.OrderModel;
import com.telsanex.kta.pintar.loan.model.RepaymentOrDelayModel;
import com.telsanex.kta.pintar.loan.model.VACodeModel;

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
public class OrderPathsTest {

    private static final long DAY = 86_400;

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

    /** Posts the params as the app encodes them and gives the envelope. */
    private JSONObject post(String path, Object... params) throws Exception {
        Request request = new Request.Builder()
                .url("https://" + server.ip() + "/" + path)
                .header("Cookie", "userid=" + session.token)
                .post(RequestBodies.createRequestBody(path, JSON.toJSONString(params), false))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    /** resData read as ApiResultFunc reads it into a model. */
    private <T> T ask(Class<T> type, String path, Object... params) throws Exception {
        JSONObject envelope = post(path, params);
        assertEquals(envelope.getString("resMessage"), "200", envelope.getString("resStatus"));
        return new Gson().fromJson(envelope.getString("resData"), type);
    }

    private OrderPaths.Order disbursed(int amount, int days, long loanTime) {
        OrderPaths.Order order = server.orders.create(session.phone, 1, "Pinjaman", amount, days, "BCA", "1234567890");
        server.orders.disburse(order, loanTime);
        return order;
    }

    @Test
    public void ordersAreListedByTabAndPage() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 11; i++) disbursed(1_000_000, 7, now);
        server.orders.create(session.phone, 1, "Pinjaman", 500_000, 7, "BCA", "1234567890");
        server.orders.create(session.phone, 1, "Pinjaman", 500_000, 7, "BCA", "1234567890").status = OrderPaths.REJECTED;
        server.orders.create("89999999999", 1, "Pinjaman", 500_000, 7, "BCA", "1234567890");

        OrderModel first = ask(OrderModel.class, OrderPaths.LIST, 2, 1);
        assertEquals(11, first.divergence);
        assertEquals(10, first.endanger.size());
        assertEquals(OrderPaths.REPAYING, first.endanger.get(0).colonial);
        OrderModel second = ask(OrderModel.class, OrderPaths.LIST, 2, 2);
        assertEquals(1, second.endanger.size());
        assertEquals(0, ask(OrderModel.class, OrderPaths.LIST, 2, 3).endanger.size());

        OrderModel waiting = ask(OrderModel.class, OrderPaths.LIST, 1, 1);
        assertEquals(1, waiting.divergence);
        assertEquals(OrderPaths.VERIFYING, waiting.endanger.get(0).colonial);
        // tab 3 sends 3 for only the repaid orders, 4 for the closed ones too
        assertEquals(0, ask(OrderModel.class, OrderPaths.LIST, 3, 1).divergence);
        assertEquals(1, ask(OrderModel.class, OrderPaths.LIST, 4, 1).divergence);
    }

    @Test
    public void detailComputesTheFiguresFromAmountTermAndDates() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // A minute short of nine days, so a second ticking during the test doesn't start a third late day.
        OrderPaths.Order order = disbursed(1_000_000, 7, now - 9 * DAY + 60);

        OrderDetailModel detail = ask(OrderDetailModel.class, OrderPaths.DETAIL, order.id);
        assertEquals(Long.parseLong(order.id), detail.crook);
        assertEquals(OrderPaths.OVERDUE, detail.colonial);
        assertEquals(2, detail.marshal);
        assertEquals(900_000, detail.dissection);
        assertEquals(100_000, detail.union);
        assertEquals(10_000, detail.disciple);
        assertEquals(1_000_000 + 7_000 + 10_000, detail.formulation);
        assertEquals(1, detail.talker);
        assertEquals(now - 2 * DAY + 60, detail.individuality);

        RepaymentOrDelayModel delay = ask(RepaymentOrDelayModel.class, OrderPaths.REPAY_INFO, order.id, 2);
        assertEquals(7_000 + 100_000 + 10_000, delay.recyclable);
        assertEquals(now + 7 * DAY, delay.lying.individuality, 2);
        assertEquals(5, delay.flounder.size());
    }

    @Test
    public void aVACodeRepaysTheOrderOnceItIsPaid() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        OrderPaths.Order order = disbursed(1_000_000, 7, now - DAY);

        VACodeModel code = ask(VACodeModel.class, OrderPaths.VA_CODE, order.id, 1, "BNI");
        assertEquals(1_007_000, code.recyclable);
        assertEquals(order.id, code.crook);
        assertEquals(code.inaccessible, ask(VACodeModel.class, OrderPaths.VA_CODE, order.id, 1, "BNI").inaccessible);
        assertNotEquals(code.inaccessible, ask(VACodeModel.class, OrderPaths.VA_CODE, order.id, 1, "BRI").inaccessible);
        JSONObject tip = JSON.parseObject(post(OrderPaths.PAYMENT_TIP, order.id).getString("resData"));
        assertEquals(0, tip.getIntValue("adult"));

        server.orders.pay(order.vaCodes.get(1), now);
        tip = JSON.parseObject(post(OrderPaths.PAYMENT_TIP, order.id).getString("resData"));
        assertEquals(1, tip.getIntValue("adult"));
        assertEquals(OrderPaths.REPAID, ask(OrderDetailModel.class, OrderPaths.DETAIL, order.id).colonial);
        assertEquals(1, ask(OrderModel.class, OrderPaths.LIST, 3, 1).divergence);
        assertEquals(1_500_000, server.vip.credit(session.phone).limit());
        assertEquals("500", post(OrderPaths.VA_CODE, order.id, 1, "BNI").getString("resStatus"));
    }

    @Test
    public void aPaidDelayVACodeMovesTheDueDateAndIsRecorded() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        OrderPaths.Order order = disbursed(1_000_000, 7, now - DAY);

        VACodeModel code = ask(VACodeModel.class, OrderPaths.VA_CODE, order.id, 2, "BCA");
        assertEquals(7_000 + 100_000, code.recyclable);
        server.orders.pay(order.vaCodes.get(0), now);

        OrderDelayRecordModel records = ask(OrderDelayRecordModel.class, OrderPaths.DELAY_RECORD, order.id);
        assertEquals(1, records.endanger.size());
        assertEquals(107_000, records.endanger.get(0).union);
        assertEquals(now + 13 * DAY, records.endanger.get(0).individuality);
        OrderDetailModel detail = ask(OrderDetailModel.class, OrderPaths.DETAIL, order.id);
        assertEquals(now + 13 * DAY, detail.individuality);
        assertEquals(OrderPaths.REPAYING, detail.colonial);
    }

    @Test
    public void theBankResetSendsAFailedPayoutAgain() throws Exception {
        OrderPaths.Order order = server.orders.create(session.phone, 1, "Pinjaman", 1_000_000, 7, "BCA", "1234567890");
        order.status = OrderPaths.PAYOUT_FAILED;

        JSONObject banks = JSON.parseObject(post(OrderPaths.SUPPORT_BANK, order.id).getString("resData"));
        assertEquals(5, banks.getJSONObject("flounder").getJSONArray("inch").size());
        assertEquals("500", post(OrderPaths.RESET_BANK, order.id, "BRI", "12ab").getString("resStatus"));
        assertEquals("500", post(OrderPaths.RESET_BANK, order.id, "XYZ", "9876543210").getString("resStatus"));
        assertEquals(OrderPaths.PAYOUT_FAILED, order.status);

        assertEquals("200", post(OrderPaths.RESET_BANK, order.id, "BRI", "9876543210").getString("resStatus"));
        OrderDetailModel detail = ask(OrderDetailModel.class, OrderPaths.DETAIL, order.id);
        assertEquals(OrderPaths.APPROVED, detail.colonial);
        assertEquals("Bank Rakyat Indonesia", detail.transparent);
        assertEquals("9876543210", detail.crass);
        assertTrue(ask(OrderModel.class, OrderPaths.LIST, 1, 1).divergence == 1);
    }
}
