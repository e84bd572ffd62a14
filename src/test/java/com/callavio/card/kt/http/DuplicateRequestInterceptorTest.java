/*
 * Builds OkHttp clients that carry a DuplicateRequestInterceptor with a name and a window
 * argument, then sends form posts to one endpoint. Each call is asserted to either come back 200
 * or throw DuplicateRequestException. The in-flight test parks the first post inside a second
 * interceptor using latches, so the repeat is tried while the first is provably unfinished. The
 * window test sends posts back to back with a window argument of 60_000 and no holding
 * interceptor.
 */
package com.callavio.card.kt.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.callavio.card.kt.api.Api;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The duplicate-request rule (no client of RetrofitFac installs the interceptor, so it runs here in a client of its
 * own against the API stand-in): a repeat of a post is refused while the first is in flight or within the window;
 * another post, and a repeat once the first is done and the window over, go through.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateRequestInterceptorTest {
    /**
     * Runs once before both tests, so they share one running server.
     */
    @BeforeClass
    public static void server() {
        apistub.ApiStub.start();
    }

    /**
     * Takes alternating name and value arguments, so post("Id", "1", "Type", "2") gives the form
     * Id=1, Type=2. An odd count throws ArrayIndexOutOfBoundsException on the last name.
     */
    private static Request post(String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // Every post goes to the same URL, so posts differ only in their form fields.
        return new Request.Builder().url(Api.INSTANCE.getBASE_URL() + "Commodity/GetTigsV1").post(body.build()).build();
    }

    /**
     * Passes only if the call throws DuplicateRequestException. Any response, even an error
     * status, reaches fail, whose AssertionError is not caught and fails the test.
     */
    private static void refused(OkHttpClient client, Request request) throws Exception {
        try {
            client.newCall(request).execute().close();
            fail("a duplicate went through");
        } catch (DuplicateRequestException expected) {
        }
    }

    /**
     * try-with-resources closes the response, releasing its body and connection.
     */
    private static int code(OkHttpClient client, Request request) throws Exception {
        try (Response r = client.newCall(request).execute()) {
            return r.code();
        }
    }

    @Test
    public void aRepeatIsRefusedWhileTheFirstIsInFlight() throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean first = new AtomicBoolean(true);
        // Interceptor order matters here. The duplicate check runs first, so it has already seen
        // the first post when the second interceptor holds it. The hold lasts until release counts
        // down or 5 seconds pass.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DuplicateRequestInterceptor("test-in-flight", 0))
                .addInterceptor(chain -> { // holds the first request on its way to the server
                    // getAndSet(false) makes only the first call through this interceptor wait;
                    // every later call passes straight on.
                    if (first.getAndSet(false)) {
                        held.countDown();
                        try {
                            release.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            // Turns the interrupt into an IOException, the checked type an
                            // interceptor may throw.
                            throw new java.io.InterruptedIOException();
                        }
                    }
                    return chain.proceed(chain.request());
                })
                .build();
        AtomicInteger firstCode = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(1);
        // Enqueued rather than executed, so the test thread stays free to send the repeat while
        // this call waits on a dispatcher thread.
        client.newCall(post("Id", "1", "Type", "2")).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                done.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) {
                firstCode.set(response.code());
                response.close();
                done.countDown();
            }
        });
        // Once held counts down, the first post is parked past the duplicate check and still
        // unfinished.
        assertTrue(held.await(5, TimeUnit.SECONDS));

        // Refused even though the fields come in the other order, so a reordered form still counts
        // as the same post.
        refused(client, post("Type", "2", "Id", "1")); // the same form, fields in another order
        // A different Id is a different post and goes through while the first is still held.
        assertEquals(200, code(client, post("Id", "2", "Type", "2")));

        // Lets the first post finish; with a window of 0, the same form is accepted again right
        // after.
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(200, firstCode.get());
        assertEquals(200, code(client, post("Id", "1", "Type", "2")));
    }

    @Test
    public void aRepeatWithinTheWindowIsRefusedButNotARepeatedGet() throws Exception {
        // The first post completes before the repeat is sent, so the refusal on the next line
        // comes from the window, not from an in-flight call.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DuplicateRequestInterceptor("test-window", 60_000)).build();
        assertEquals(200, code(client, post("Id", "3")));
        refused(client, post("Id", "3"));
        Request get = new Request.Builder().url(Api.INSTANCE.getBASE_URL() + "Commodity/GetTigsV1?Id=3").build();
        // The same GET sent twice returns 200 both times, so repeated GETs are not refused.
        assertEquals(200, code(client, get));
        assertEquals(200, code(client, get));
    }
}
