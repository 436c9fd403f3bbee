package com.telvarex.ltd.ieltsapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Waits on the main looper, and serves JSON from 127.0.0.1. */
public final class TestSupport {

    private TestSupport() {
    }

    /** AdsController keeps its state in statics: each test starts with no ad SDK started. */
    public static void resetAds() {
        AdsController.contextlocal = null;
        AdsController.intentlocal = null;
        AdsController.mInterstitialAd = null;
        AdsController.moPubInterstitial = null;
        AdsController.isMoPubInit = false;
    }

    /** Runs the main looper until the condition holds; other threads (Volley, AsyncTask) go on meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Serves the body as JSON for every path; returns the base address. Stop the server after use. */
    public static HttpServer serve(String json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static String address(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/list";
    }
}
