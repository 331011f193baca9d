/*
 * Drives BaseViewModel.launchRequest directly with request objects against the test server. Each
 * test hands it hooks that append to the data, success and errors lists, waits until success or
 * errors holds a value, then checks those lists, the latest toast and the view model's
 * errorMessage.
 */
package com.obvario.nnzwyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.account2.AgreementRequest;
import app.account2.MyThreadsRequest;
import app.account2.SendPhoneCodeRequest;
import app.net.ApiException;

import com.obvario.nnzwyh.entity.AgreementResponse;
import com.obvario.nnzwyh.viewmodel.BaseViewModel;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The view models' request runner: data handed on, a refused request and a failed network. */
public class RequestTest extends AppTest {
    private final BaseViewModel viewModel = new BaseViewModel();
    /**
     * JUnit builds a fresh instance for each test method, so these lists start empty in every
     * test.
     */
    private final List<Object> data = new ArrayList<>();
    private final List<Object> success = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();

    /**
     * Adapts a list to a Kotlin callback that appends each value it gets and returns
     * Unit.INSTANCE, which a Kotlin function returning Unit must give back.
     */
    private Function1<Object, Unit> into(List<Object> list) {
        return value -> {
            list.add(value);
            return Unit.INSTANCE;
        };
    }

    private void run(Function1<?, ?> request, int flags) {
        BaseViewModel.launchRequest(viewModel, request, into(data), into(success), into(errors), flags);
        // The wait does not look at data, because data is filled before success.
        waitFor("the request", () -> !success.isEmpty() || !errors.isEmpty());
    }

    @Test
    public void theDataGoesToTheHookThenToSuccess() {
        run((Function1<?, ?>) (Object) new AgreementRequest(), 16);
        assertTrue(data.get(0) instanceof AgreementResponse);
        // The same values reach the data hook and then success, in the same order.
        assertEquals(data, success);
        assertTrue(((AgreementResponse) success.get(0)).getUserAgreementUrl().endsWith("agreement/user.html"));
    }

    @Test
    public void aRefusedRequestToastsTheServersMessage() {
        run((Function1<?, ?>) (Object) new SendPhoneCodeRequest("12"), 16);
        assertTrue(success.isEmpty());
        ApiException error = (ApiException) errors.get(0);
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
        // A non-empty message keeps the equality above from passing on two empty strings.
        assertTrue(error.getMessage().length() > 0);
    }

    @Test
    public void anExpiredLoginIsReportedOnlyWhenTheRequestNeedsOne() {
        // This test logs no one in, and the server answers with LOGIN_EXPIRED.
        run((Function1<?, ?>) (Object) new MyThreadsRequest(), 16);
        assertEquals(ApiException.LOGIN_EXPIRED, ((ApiException) errors.get(0)).getCode());
        // With flags 16 the expired login reaches only the errors hook, and errorMessage stays
        // unset.
        assertNull(viewModel.errorMessage.getValue());

        // Without clearing, the wait in run would return at once on the earlier error.
        errors.clear();
        run((Function1<?, ?>) (Object) new MyThreadsRequest(), 48);
        assertEquals(ApiException.LOGIN_EXPIRED, viewModel.errorMessage.getValue());
    }

    @Test
    public void aFailedConnectionToastsTheNetworkMessage() throws Exception {
        int closed;
        // Port 0 lets the system pick a free port. Closing the socket leaves nothing listening
        // there, so the connection is refused with a ConnectException.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closed + "/");
        try {
            run((Function1<?, ?>) (Object) new AgreementRequest(), 16);
        } finally {
            // This is restored in finally so that later requests go to the test server again even
            // if the run fails.
            System.setProperty("api.base.url", server.baseUrl());
        }
        assertEquals("网络不给力，请稍候重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(errors.get(0) instanceof ConnectException);
    }
}
