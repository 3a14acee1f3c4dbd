// Stand-in for Firebase Realtime Database's DatabaseReference (no served artifact): reads the location's JSON once in the background.
package com.google.firebase.database;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LegacyTrustManager;

public final class DatabaseReference {

    private final String url;

    DatabaseReference(String url) {
        this.url = url;
    }

    /** Fetches <url>/.json; the task fails on an HTTP error or an unreadable answer. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                LegacyTrustManager trust = new LegacyTrustManager();
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{trust}, null);
                OkHttpClient client = new OkHttpClient.Builder()
                        .sslSocketFactory(ssl.getSocketFactory(), trust)
                        .hostnameVerifier((host, session) -> true)
                        .build();
                try (Response response = client.newCall(new Request.Builder().url(url + "/.json").build()).execute()) {
                    if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                    // Unlike the real SDK, whose getValue gives Long or Double for numbers and
                    // Maps for objects, this value is whatever fastjson's JSON.parse makes of the
                    // body, such as a JSONObject, Integer or BigDecimal.
                    source.setResult(new DataSnapshot(null, JSON.parse(response.body().string())));
                }
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
