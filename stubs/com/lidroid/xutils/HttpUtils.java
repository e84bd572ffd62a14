// Stand-in for xUtils 2's HttpUtils: sends the request with HttpURLConnection on a background thread and calls
// the RequestCallBack on the main thread. Responses are not cached.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int TIMEOUT_MS = 15000;

    /** Kept for the callers; this stand-in caches no responses. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiryMs) {
        return this;
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(TIMEOUT_MS);
                c.setReadTimeout(TIMEOUT_MS);
                c.setRequestMethod(method.name());
                if (params != null) params.writeTo(c, method != HttpRequest.HttpMethod.GET);
                int code = c.getResponseCode();
                String body = read(code >= 400 ? c.getErrorStream() : c.getInputStream());
                c.disconnect();
                if (code >= 300) {
                    // Failures here carry the response body as both the exception message and msg,
                    // where xUtils 2 uses the status line's reason phrase.
                    MAIN.post(() -> callBack.onFailure(new HttpException(code, body, null), body));
                } else {
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>((T) body, code)));
                }
            } catch (Exception e) {
                MAIN.post(() -> callBack.onFailure(new HttpException(0, e.getMessage(), e), e.getMessage()));
            }
        });
    }

    private static String read(InputStream in) throws Exception {
        if (in == null) return "";
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        }
    }
}
