package com.talritor.lockphone;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import server.StubServer;

/** Shared by the tests: the server replacement on a free loopback port, and waiting for answers that come back
 *  on OkHttp's threads and reach the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server replacement with fresh data and points the app's client at it. */
    public static int startServer() throws Exception {
        StubServer.reset();
        int port = StubServer.start(0);
        ApiClient.setBaseUrl("http://127.0.0.1:" + port + "/");
        return port;
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
