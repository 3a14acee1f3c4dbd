/*
 * Checks VipControl's VIP info and monthly limit records against a LocalServer whose VIP state the
 * tests change directly through signed, credit and repaid. Set-up trusts the server, stores its ip
 * before setting the base URL from PortHelper, and commits a session token for the phone. Every
 * call goes through await, which hands the request an AtomicReference for its callback to fill and
 * polls the main looper until the reference is set. Kotlin objects are reached through INSTANCE,
 * and vipInfo and limitRecord throw on a no-net answer.
 */
package com.telsanex.kta.pintar.loan.control;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.library.base.app.BaseApp;
import com.library.common.dp.SP;
import com.telsanex.kta.pintar.loan.control.callback.OnLimitRecordCallback;
import com.telsanex.kta.pintar.loan.control.callback.OnVipInfoCallback;
import com.telsanex.kta.pintar.loan.helper.PortHelper;
import com.telsanex.kta.pintar.loan.model.LimitRecordModel;
import com.telsanex.kta.pintar.loan.model.OptionModel;
import com.telsanex.kta.pintar.loan.model.VipInfoModel;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.telsanex.kta.pintar.loan.AppRun;
import localserver.LocalServer;
import unnamed.ApiRequest;

/** The VIP page's and the limit records' figures come from the replacement server through VipControl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VipControlTest.TestApp.class)
public class VipControlTest {

    /** BaseApp without the app's start-up tasks. */
    public static class TestApp extends BaseApp {
        @Override
        public void initApp() {
        }
    }

    private LocalServer server;
    private String phone = "81234567890";

    @Before
    public void setUp() throws Exception {
        server = new LocalServer().start(0);
        AppRun.INSTANCE.trust(server);
        SP.INSTANCE.putString("ip", server.ip());
        ApiRequest.setBaseUrl(PortHelper.INSTANCE.getNormalIp());
        SP.INSTANCE.getPreferences("user_info").edit().putString("user_token", server.newSession(phone).token).commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The request gets the reference to fill from its callback. The loop runs the main looper
     * every 10 ms for up to 10 seconds, and a value still null after that fails assertNotNull. A
     * callback must therefore set a non-null value, which is why the no-net test stores true.
     */
    private static <T> T await(Consumer<AtomicReference<T>> request) throws InterruptedException {
        AtomicReference<T> answer = new AtomicReference<>();
        request.accept(answer);
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(answer.get());
        return answer.get();
    }

    private VipInfoModel vipInfo() throws InterruptedException {
        return await(answer -> VipControl.INSTANCE.getVipInfo(new OnVipInfoCallback() {
            @Override
            public void onVipInfo(VipInfoModel model) {
                answer.set(model);
            }

            @Override
            public void onNoNet() {
                throw new AssertionError("no net");
            }
        }));
    }

    private LimitRecordModel limitRecord(int time) throws InterruptedException {
        return await(answer -> VipControl.INSTANCE.getLimitRecord(time, new OnLimitRecordCallback() {
            @Override
            public void onLimitRecord(LimitRecordModel model) {
                answer.set(model);
            }

            @Override
            public void onNoNet() {
                throw new AssertionError("no net");
            }
        }));
    }

    @Test
    public void vipInfoFollowsTheLimitTheRepaymentsMake() throws Exception {
        // A new user is at level 1 with 1 000 000. The guide price of 2 000 000 is the first
        // allAmt entry above the current price.
        VipInfoModel start = vipInfo();
        assertEquals(1, start.getCurrentLevel());
        assertEquals(1_000_000, start.getCurrentPrice());
        assertEquals(List.of(0, 2_000_000, 4_000_000, 8_000_000, 15_000_000), start.getAllAmt());
        assertEquals(2_000_000, start.getGuidePrice());
        assertTrue(start.isGuideApply());

        // Signing and two on-time repayments raise the user to level 2 at 2 000 000, and the guide
        // price moves to the next allAmt entry, 4 000 000.
        long now = System.currentTimeMillis() / 1000;
        server.vip.signed(phone);
        server.vip.repaid(phone, now, true);
        server.vip.repaid(phone, now, true);
        VipInfoModel raised = vipInfo();
        assertEquals(2, raised.getCurrentLevel());
        assertEquals(2_000_000, raised.getCurrentPrice());
        assertEquals(5 + 20, raised.getTotalScore());
        assertEquals(4_000_000, raised.getGuidePrice());

        // One late repayment brings the level back to 1.
        server.vip.repaid(phone, now, false);
        assertEquals(1, vipInfo().getCurrentLevel());
    }

    @Test
    public void limitRecordsAreListedByMonth() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        // The 1st of this month minus one day, in the server's zone and at the current time of
        // day, always falls in the previous month, whatever today's date is.
        long lastMonth = ZonedDateTime.now(server.vip.zone).withDayOfMonth(1).minusDays(1).toEpochSecond();
        server.vip.credit(phone);
        server.vip.repaid(phone, lastMonth, true);
        server.vip.repaid(phone, now, true);

        // Time 0 gives the current month, with two records of 1 000 000 and 2 000 000. The second
        // record's "500.000" equals 2 000 000 − 1 500 000, the figure recorded in the earlier
        // month, written with dots.
        LimitRecordModel current = limitRecord(0);
        assertEquals(2, current.endanger.size());
        assertEquals(1_000_000, current.endanger.get(0).getPriceBChart());
        assertEquals(2_000_000, current.endanger.get(1).getPriceBChart());
        assertEquals("500.000", current.endanger.get(1).getPriceByList());
        // The month list starts with the current month. The id of its second entry is what
        // limitRecord takes to open that month.
        List<OptionModel> months = current.getTimeList();
        assertEquals(2, months.size());
        assertEquals(current.getCurrentTime(), months.get(0).getName());

        LimitRecordModel earlier = limitRecord(months.get(1).getId());
        assertEquals(1, earlier.endanger.size());
        assertEquals(1_500_000, earlier.endanger.get(0).getPriceBChart());
        assertEquals(months.get(1).getName(), earlier.getCurrentTime());
    }

    @Test
    public void anEmptyVipAnswerTellsTheCallerNoNet() throws Exception {
        // The VIP path is answered with null, which getVipInfo must report through onNoNet; if
        // onVipInfo is called instead, it fails the test.
        server.on("iv3/stare/constitutional/ultra", call -> null);
        Boolean noNet = await(answer -> VipControl.INSTANCE.getVipInfo(new OnVipInfoCallback() {
            @Override
            public void onVipInfo(VipInfoModel model) {
                throw new AssertionError("no info");
            }

            @Override
            public void onNoNet() {
                answer.set(true);
            }
        }));
        assertTrue(noNet);
    }
}
