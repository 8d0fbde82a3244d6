/*
 * Calls ApiClient endpoints through App.answer, which blocks until the callback fires, and checks
 * both outcomes: a typed ResponseBean on success and an exception passed to onError on failure.
 */
package c.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import b.i.b.ApiClient;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import testing.App;
import testing.FreshInstall;

/** The HTTP layer against the stub server: answers typed by path, failures to onError. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends FreshInstall {

    @Test
    public void anEndpointReachesTheStubServerAndAnswersItsDataType() {
        Object answer = App.answer(ApiClient::queryAssets);
        TransCommonPropertyReponseBean data = (TransCommonPropertyReponseBean) ((ResponseBean) answer).getData();
        assertEquals(200, ((ResponseBean) answer).getCode());
        assertNotNull(data.getAssetList().get(0).getSymbol());
    }

    @Test
    public void aPathTheServerDoesNotServeAndAClosedPortBothReachOnError() throws Exception {
        assertTrue(App.answer(cb -> ApiClient.post("/no/such/path", null, cb)) instanceof Exception);
        int closed;
        // Port 0 gets a free port; closing the socket leaves it with no listener, so a connection
        // there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Sends later requests to that port, since the test relies on the HTTP layer taking its
        // origin from this property; queryBalance then fails with an IOException.
        System.setProperty("broker.origin", "http://127.0.0.1:" + closed);
        assertTrue(App.answer(ApiClient::queryBalance) instanceof java.io.IOException);
        testing.Broker.server();
    }
}
