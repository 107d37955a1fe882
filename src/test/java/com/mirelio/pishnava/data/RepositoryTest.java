/*
 * Calls Repository and SmartRepository against a freshly started Backend per test. Each result is
 * captured in a Result that records which callback fired. Rx schedulers are swapped for
 * trampolines, so a request and its callback finish before the call returns and the test can
 * assert at once. Statuses the Backend never sends come from a small HttpServer. That server
 * re-points the base URL, so repositories built after it starts reach it.
 */
package com.mirelio.pishnava.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mirelio.pishnava.data.entity.ActiveSub;
import com.mirelio.pishnava.data.entity.CheckSkuResponse;
import com.mirelio.pishnava.data.entity.HomeRow;
import com.mirelio.pishnava.data.entity.PaginateResponse;
import com.mirelio.pishnava.data.entity.Pishvaz;
import com.mirelio.pishnava.data.entity.Token;
import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.data.entity.User;
import com.mirelio.pishnava.smart.di.module.NetworkModule;
import com.mirelio.pishnava.utils.Validation;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Repository and SmartRepository against the backend stand-in on a loopback port: status codes to
 * the callbacks, the token header, paging and the phone on register.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryTest {

    private Backend backend;
    private Repository repository;
    private SmartRepository smartRepository;

    /** What one call delivered. */
    static class Result<T> implements ApiCallback<T> {
        /**
         * Set only by onSuccess; stays null when the call ended in an error or unauthorized
         * callback.
         */
        T data;
        /**
         * Stays null unless onError ran, so a null code together with unauthorized set shows a
         * status went only to unAuthtorized.
         */
        Integer code;
        String message;
        boolean unauthorized;

        @Override
        public void onSuccess(T t) {
            data = t;
        }

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void unAuthtorized(String message) {
            unauthorized = true;
        }
    }

    @Before
    public void setUp() {
        // Requests and callbacks run on the calling thread, so each call has finished on return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The main-thread scheduler is replaced too, so callbacks observed on the Android main
        // thread also run inline.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        backend = Backend.start(0);
        // The property must be set before service() runs, because NetworkModule takes its address
        // from it.
        System.setProperty("pishnava.baseUrl", backend.url());
        ApiService service = service();
        repository = new Repository(RuntimeEnvironment.getApplication(), service);
        smartRepository = new SmartRepository(RuntimeEnvironment.getApplication(), service);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clearing the property and resetting both plugins keeps later test classes in the same
        // JVM off this stopped server and off the trampolines.
        System.clearProperty("pishnava.baseUrl");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The app's service, built by NetworkModule against the address in pishnava.baseUrl. */
    private static ApiService service() {
        NetworkModule module = new NetworkModule();
        return module.provideService(module.provideRetrofit(module.provideOkHttpClient(), module.provideGson()));
    }

    @Test
    public void registerSendsTheNormalisedPhoneEncryptedAndTheCodeBuysAToken() {
        Result<ResponseBody> register = new Result<>();
        // The spaced, prefixed number is normalised before sending; the Backend then holds a code
        // under 989121234567.
        repository.register(Validation.INSTANCE.getNormalPhone("+98 912 123 4567"), register);
        assertNotNull(register.data);
        String code = backend.code("989121234567");
        assertNotNull(code);

        Result<Token> wrong = new Result<>();
        // Picks a code certain to be wrong: "22222" if the real code is "11111", otherwise
        // "11111".
        repository.getToken("9121234567", code.equals("11111") ? "22222" : "11111", "push", "push", wrong);
        assertEquals(Integer.valueOf(400), wrong.code);
        // The status and the server's message both reach onError unchanged.
        assertEquals("کد فعال‌سازی اشتباه است", wrong.message);

        Result<Token> right = new Result<>();
        // The ten-digit form 9121234567 still matches, and the account then exists under
        // 989121234567.
        repository.getToken("9121234567", code, "push", "push", right);
        assertTrue(right.data.getToken().length() > 0);
        assertNotNull(backend.account("989121234567"));

        Result<ResponseBody> badPhone = new Result<>();
        repository.register("12345", badPhone);
        assertEquals(Integer.valueOf(400), badPhone.code);
        assertEquals("شماره موبایل معتبر نیست", badPhone.message);
    }

    @Test
    public void tokenHeaderDecidesBetweenUnauthorizedAndTheUsersData() {
        Result<List<Pishvaz>> anonymous = new Result<>();
        // An empty token is not accepted, and the result arrives through unAuthtorized rather than
        // onError.
        repository.listPishvaz("", anonymous);
        assertTrue(anonymous.unauthorized);

        String auth = "JWT " + backend.login("9121234567");
        Result<ResponseBody> purchase = new Result<>();
        repository.purchase(auth, 1, purchase);
        assertNotNull(purchase.data);
        Result<ResponseBody> again = new Result<>();
        repository.purchase(auth, 1, again);
        // Buying the same tone a second time is refused with 400.
        assertEquals(Integer.valueOf(400), again.code);

        Result<List<Pishvaz>> mine = new Result<>();
        repository.listPishvaz(auth, mine);
        assertEquals(1, mine.data.size());
        assertEquals(1, mine.data.get(0).getTone().getId());

        Result<User> profile = new Result<>();
        smartRepository.getProfile(auth, profile);
        // Before subscribing, the profile reports no subscription; after subscribe, the first
        // active subscription is valid.
        assertEquals(Boolean.FALSE, profile.data.getSubscription());
        Result<ResponseBody> subscribe = new Result<>();
        smartRepository.subscribe(auth, subscribe);
        Result<List<ActiveSub>> subs = new Result<>();
        smartRepository.getActiveSubs(auth, subs);
        assertEquals(Boolean.TRUE, subs.data.get(0).getValid());
    }

    @Test
    public void notFoundAndForbiddenReachTheirCallbacks() throws Exception {
        Result<Tone> missing = new Result<>();
        // getToneDetails takes a full URL, not a path, so the Backend address is prefixed here.
        repository.getToneDetails("", backend.url() + "api/tones/999/", missing);
        assertEquals(Integer.valueOf(404), missing.code);
        assertNull(missing.data);

        // An unknown number has no subscription: 404, and the app goes on to the purchase.
        Result<CheckSkuResponse> sku = new Result<>();
        smartRepository.checkSku("", "9350000000", "smart_monthly", sku);
        assertEquals(Integer.valueOf(404), sku.code);

        // The stand-in never forbids, so a one-route server answers 403 here.
        HttpServer forbidding = answering(403, "", "");
        try {
            Result<List<Pishvaz>> forbidden = new Result<>();
            // A new Repository is needed because service() reads the base URL again; the one built
            // in setUp still points at the Backend.
            new Repository(RuntimeEnvironment.getApplication(), service()).listPishvaz("JWT x", forbidden);
            assertTrue(forbidden.unauthorized);
            // With 403 only unAuthtorized fires, so code remains null.
            assertNull(forbidden.code);
            // the home pages joined with the categories or the template, too
            Result<PaginateResponse<HomeRow>> home = new Result<>();
            // The joined calls route a 403 from their first request to unAuthtorized as well.
            new Repository(RuntimeEnvironment.getApplication(), service()).getHomeDataWithCategories("JWT x", home);
            assertTrue(home.unauthorized);
            Result<PaginateResponse<HomeRow>> smartHome = new Result<>();
            new SmartRepository(RuntimeEnvironment.getApplication(), service()).getSmartHomeDataWithTemplate("JWT x", "9121234567", smartHome);
            assertTrue(smartHome.unauthorized);
        } finally {
            forbidding.stop(0);
        }
    }

    /** A one-route server on a loopback port, the app pointed at it: this status on every path, this body on the home pages, the other body elsewhere. */
    private static HttpServer answering(int status, String homeBody, String otherBody) throws IOException {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Any path containing "home" gets homeBody; every other path gets otherBody.
            String body = exchange.getRequestURI().getPath().contains("home") ? homeBody : otherBody;
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked
            // body of unknown length.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The trailing slash is required because Retrofit base URLs must end in "/".
        System.setProperty("pishnava.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    @Test
    public void homePagesFollowNextAndTheFirstGetsTheCategoryRow() throws Exception {
        Result<PaginateResponse<HomeRow>> first = new Result<>();
        repository.getHomeDataWithCategories("", first);
        List<HomeRow> rows = first.data.getResults();
        // Index 1: the category row is placed second on the first page.
        assertEquals(HomeRow.ShowType.CATEGORY.getId(), rows.get(1).getShowType());
        assertTrue(rows.get(1).getCategories().size() > 0);
        assertNotNull(first.data.getNext());

        Result<PaginateResponse<HomeRow>> second = new Result<>();
        repository.getHomeData("", first.data.getNext(), second);
        // The second page has exactly one row fewer than the first, because only
        // getHomeDataWithCategories adds the category row.
        assertEquals(rows.size() - 1, second.data.getResults().size());
        assertNull(second.data.getNext());

        // an empty first page gets the category row alone (categories here are an empty list too)
        HttpServer empty = answering(200, "{\"results\":[]}", "[]");
        try {
            Result<PaginateResponse<HomeRow>> none = new Result<>();
            new Repository(RuntimeEnvironment.getApplication(), service()).getHomeDataWithCategories("", none);
            // With no rows from the server, the page holds only the added category row.
            assertEquals(1, none.data.getResults().size());
            assertEquals(HomeRow.ShowType.CATEGORY.getId(), none.data.getResults().get(0).getShowType());
        } finally {
            empty.stop(0);
        }
    }
}
