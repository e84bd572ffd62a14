/*
 * Keeps the connection state in volatile fields that OkHttp's threads and the main thread share:
 * webSocket is the current socket, connecting is raised while a negotiation or a socket opening is
 * under way, and connected is set from onOpen until the socket closes or fails. Each listener
 * event first checks that its socket is still the current one, so events from a replaced socket
 * are dropped. Every callback is posted to the main thread through dispatch. A socket failure
 * schedules one retry, through a fresh negotiation, after five seconds.
 */
package com.callavio.card.util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.callavio.card.bean.NegotiateBean;
import com.callavio.card.main.MainActivity;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Holds the app's one SignalR-style WebSocket (JSON protocol, frames ended by 0x1E). getSigalRToken
 * posts to the hub's negotiate URL (MainActivity.USER_SOCKET_TOKEN_URL), keeps the connectionToken
 * and opens wss://host/hubs?id=token; on open it sends the JSON handshake. Screens send their own
 * join ("connect"), leave ("close") and ping (type 6) frames through send, and get every text frame
 * from the server, unchanged, in the one registered WebSocketCallback, on the main thread.
 * MainActivity binds it as a Service; getInstance also gives the same object to screens that run
 * before the binding.
 */
public class WebSocketService extends Service {
    /**
     * Sent in onOpen before the screens hear of the open, so the frames they send come after it.
     */
    private static final String HANDSHAKE = "{\"protocol\":\"json\",\"version\":1}\u001e";
    private static final long RECONNECT_DELAY_MS = 5000;
    private static WebSocketService instance;

    /**
     * A read timeout of 0 means no read timeout, so an idle socket is not dropped; OkHttp sends a
     * ping frame every 30 seconds instead.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder();
    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean connecting;
    private volatile WebSocketCallback webSocketCallback;
    /**
     * The token negotiated in this run; connect prefers it to the one stored through Util.
     */
    private NegotiateBean negotiateBean;

    public static synchronized WebSocketService getInstance() {
        if (instance == null) {
            instance = new WebSocketService();
        }
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The system-created service becomes the shared instance only when no screen has already
        // created one through getInstance; otherwise the earlier object stays shared, and it is
        // that object that gets connected below.
        synchronized (WebSocketService.class) {
            if (instance == null) {
                instance = this;
            }
        }
        // Bound right after MainActivity stored a fresh token: connect with it.
        WebSocketService service = getInstance();
        // Skips connecting when the shared object already has a socket open or one being set up.
        if (!service.connected && !service.connecting) {
            service.connect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (WebSocketService.class) {
            // Only the shared instance closes the socket and clears itself, so destroying an
            // unshared service object leaves the shared connection running.
            if (instance == this) {
                close();
                instance = null;
            }
        }
    }

    public class LocalBinder extends Binder {
        public WebSocketService getService() {
            // A binding always hands out the shared instance, which may be a different object from
            // the bound service.
            return getInstance();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setWebSocketCallback(WebSocketCallback callback) {
        this.webSocketCallback = callback;
    }

    public void clearWebSocketCallback(WebSocketCallback callback) {
        // The callback is cleared only if it is still the registered one, so a screen that leaves
        // after another has registered does not remove the newer callback.
        if (webSocketCallback == callback) {
            webSocketCallback = null;
        }
    }

    /**
     * Sends one text frame as given; false while no socket is open.
     */
    public boolean send(String text) {
        WebSocket socket = webSocket;
        // OkHttp's send returns false when the frame cannot be queued, for example while the
        // socket is closing.
        return socket != null && !TextUtils.isEmpty(text) && socket.send(text);
    }

    /**
     * Negotiates a new connection token and reconnects with it. Calls made while a negotiation or
     * connection is under way are ignored.
     */
    public void getSigalRToken() {
        // The flag is also raised while connect is opening a socket, so a call made then is
        // ignored too.
        if (connecting) {
            return;
        }
        connecting = true;
        Request request = new Request.Builder().post(new FormBody.Builder().build())
                .url(MainActivity.USER_SOCKET_TOKEN_URL).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                connecting = false;
                Log.e("websocket", "negotiate failed: " + e.getMessage());
                dispatch(WebSocketCallback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                // An unsuccessful reply, or one without a connectionToken, counts as a failure
                // without being parsed.
                NegotiateBean bean = response.isSuccessful() && body.contains("connectionToken")
                        ? new Gson().fromJson(body, NegotiateBean.class) : null;
                connecting = false;
                if (bean == null) {
                    dispatch(WebSocketCallback::onFailure);
                    return;
                }
                negotiateBean = bean;
                try {
                    // A failure to store the token is only logged; this connection still uses it
                    // through negotiateBean.
                    Util.setSignalrCardToken(bean);
                } catch (Exception e) {
                    Log.e("websocket", "token not saved: " + e.getMessage());
                }
                connect();
            }
        });
    }

    private synchronized void connect() {
        NegotiateBean bean = negotiateBean;
        if (bean == null) {
            try {
                // Falls back to a token stored earlier, such as the one MainActivity stores before
                // it binds.
                bean = Util.getSignalrCardToken();
            } catch (Exception e) {
                bean = null;
            }
        }
        if (bean == null || TextUtils.isEmpty(bean.getConnectionToken())) {
            // With no usable token it negotiates one, and a successful negotiation comes back here
            // through connect.
            getSigalRToken();
            return;
        }
        // Closing any older socket first keeps at most one socket current; the old socket's later
        // events then fail the current-socket checks in Listener.
        close();
        connecting = true;
        String url = MainActivity.USER_SOCKET_TOKEN_URL.replaceFirst("^http", "ws")
                .replaceFirst("/negotiate.*$", "") + "?id=" + bean.getConnectionToken();
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new Listener());
    }

    private void close() {
        WebSocket socket = webSocket;
        // The field is cleared before the socket is closed, so the onClosed that follows no longer
        // matches and sends no onClosed callback.
        webSocket = null;
        connected = false;
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    private void dispatch(CallbackAction action) {
        mainHandler.post(() -> {
            // The callback is read when the post runs, not when it was queued, so a screen that
            // has cleared it in between receives nothing.
            WebSocketCallback callback = webSocketCallback;
            if (callback != null) {
                action.run(callback);
            }
        });
    }

    private interface CallbackAction {
        void run(WebSocketCallback callback);
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (socket != webSocket) {
                return;
            }
            connecting = false;
            connected = true;
            socket.send(HANDSHAKE);
            dispatch(WebSocketCallback::onOpen);
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (socket == webSocket) {
                dispatch(callback -> callback.onMessage(text));
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            // Answers the server's close with a normal close, so that onClosed follows.
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (socket == webSocket) {
                webSocket = null;
                connected = false;
                dispatch(WebSocketCallback::onClosed);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (socket != webSocket) {
                return;
            }
            webSocket = null;
            connected = false;
            connecting = false;
            Log.e("websocket", "socket failed: " + t.getMessage());
            dispatch(WebSocketCallback::onFailure);
            // Tries again later with a fresh token unless a screen has reconnected meanwhile.
            mainHandler.postDelayed(() -> {
                // This check runs on the main thread after RECONNECT_DELAY_MS; onReconnect is
                // reported before the negotiation starts.
                if (!connected && !connecting) {
                    dispatch(WebSocketCallback::onReconnect);
                    getSigalRToken();
                }
            }, RECONNECT_DELAY_MS);
        }
    }

    /**
     * Every method runs on the main thread; onFailure reports both negotiation failures and socket
     * failures.
     */
    public interface WebSocketCallback {
        void onOpen();

        void onMessage(String text);

        void onReconnect();

        void onClosed();

        void onFailure();
    }
}
