/*
 * Builds the app's shared HTTP stack. The constructor sets up an OkHttp client with two-minute
 * timeouts, a cookie jar, a response-rewriting interceptor and body logging, and on its first run
 * wraps that client in the static Retrofit with Gson and RxJava2 adapters. The static instance
 * field creates the first ApiClient when the class loads, so that construction is the one whose
 * client Retrofit keeps. createApi validates ApiService and returns a Retrofit proxy for it. The
 * interceptor also records each response in lastResponse, and on a login_required error body it
 * opens the logout dialog on currentActivity, which callers must set beforehand.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dd.free.all.video.downloader.videodownloader.R;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.google.gson.Gson;

import app.video.downloader.core.data.AppConstants;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.media.DialogUtils;
import app.util.LoginClickListener;

public class ApiClient {

    /**
     * Latest response seen by the interceptor on any thread; each call overwrites it, so it is not
     * tied to any particular request.
     */
    public Response lastResponse;

    public ApiClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of both requests and responses.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        // All three timeouts are two minutes, so a stalled connect, read or write can block for
        // that long before it fails with an IOException.
        TimeUnit unit = TimeUnit.MINUTES;
        okBuilder.readTimeout(2L, unit);
        okBuilder.connectTimeout(2L, unit);
        okBuilder.writeTimeout(2L, unit);
        // Requests carry the session cookie the sign-in page left in the WebView's cookie store.
        okBuilder.cookieJar(new SessionCookieJar());

        Interceptor interceptor = new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                // Requests run on several threads at once, so each call works on its own response;
                // the field only records the latest one.
                Response lastResponse = null;
                try {
                    Request request = chain.request();
                    lastResponse = chain.proceed(request);
                    ApiClient.this.lastResponse = lastResponse;
                    // Only 200 responses are rewritten; every other code goes to the
                    // login_required check below. Either way the original response is returned at
                    // the end unless the rewrite succeeds.
                    if (lastResponse.code() == 200) {
                        // Rebuilds the response around a re-serialized copy of its JSON body
                        try {
                            Response rsp = lastResponse;
                            Request request2 = rsp.request();
                            Protocol protocol = rsp.protocol();
                            int code = rsp.code();
                            String message = rsp.message();
                            Handshake handshake = rsp.handshake();
                            Headers.Builder headersBuilder = rsp.headers().newBuilder();
                            Response networkResponse = rsp.networkResponse();
                            Response cacheResponse = rsp.cacheResponse();
                            Response priorResponse = rsp.priorResponse();
                            long sentRequestAtMillis = rsp.sentRequestAtMillis();
                            long receivedResponseAtMillis = rsp.receivedResponseAtMillis();
                            Exchange exchange = rsp.exchange();
                            // peekBody reads a copy without consuming the original, so if anything
                            // here fails the untouched response can still be returned. new
                            // JSONObject throws unless the body is a JSON object, so an array or
                            // plain text lands in the catch.
                            ResponseBody body = ResponseBody.create(lastResponse.body().contentType(), new JSONObject(lastResponse.peekBody(Long.MAX_VALUE).string()).toString());
                            // These checks repeat the ones Response.Builder makes: a negative code
                            // or a null request, protocol or message throws, the catch prints it,
                            // and the unmodified response is returned.
                            boolean codeValid = 0 <= code;
                            String codeError = "code < 0: " + code;
                            boolean codeInvalid = !codeValid;
                            if (!codeInvalid) {
                                if (request2 == null) {
                                    throw new IllegalStateException("request == null");
                                } else if (protocol == null) {
                                    throw new IllegalStateException("protocol == null");
                                } else if (message != null) {
                                    Headers headers = headersBuilder.build();
                                    // Everything except the body is carried over, including the
                                    // headers exactly as received.
                                    Response rebuilt = new Response(request2, protocol, message, code, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
                                    // The rebuilt response replaces it, so the original body is closed.
                                    lastResponse.body().close();
                                    return rebuilt;
                                } else {
                                    throw new IllegalStateException("message == null");
                                }
                            } else {
                                throw new IllegalStateException(codeError.toString());
                            }
                        } catch (Exception e) {
                            // Any failure while rewriting falls through to the return at the end
                            // with the original response.
                            e.printStackTrace();
                        }
                    }
                    else {

                        // Shows the logout dialog once the server asks for a new login
                        try {
                            // The error body must be a JSON object with a string message;
                            // otherwise getString throws and the catch only prints it.
                            JSONObject jsonObject = new JSONObject(lastResponse.peekBody(Long.MAX_VALUE).string());
                            String errorString = jsonObject.getString("message");
                            if (errorString.equals("login_required")) {
                                // Interceptors run on OkHttp's worker threads, but dialogs must be
                                // built and shown on the main thread.
                                currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = currentActivity;
                                        Dialog dialog = DialogUtils.logoutDialog;
                                        // A new dialog is built only when none is showing, so a
                                        // burst of login_required responses opens one dialog
                                        // rather than one per response.
                                        if (dialog == null || !dialog.isShowing()) {
                                            DialogUtils.logoutDialog = new Dialog(activity, R.style.SheetDialog);
                                            DialogUtils.logoutDialog.requestWindowFeature(1);
                                            DialogUtils.logoutDialog.setContentView(R.layout.dialog_logout);
                                            // Neither the back key nor a touch outside dismisses
                                            // it; the user can only leave through the login
                                            // button.
                                            DialogUtils.logoutDialog.setCancelable(false);
                                            DialogUtils.logoutDialog.setCanceledOnTouchOutside(false);
                                            DialogUtils.logoutDialog.show();
                                            TextView tvDLogin = (TextView) DialogUtils.logoutDialog.findViewById(R.id.tvDLogin);
                                            tvDLogin.setOnClickListener(new LoginClickListener());
                                        }
                                    }
                                });
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A failed call (timeout, no connection) reaches its caller as that error.
                    throw e;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Past the 200 branch's early return, this is the original response from
                // chain.proceed.
                return lastResponse;
            }
        };

        // The rewriting interceptor is added first, so it wraps the logging one. The log therefore
        // shows each response as received, before its body is re-serialized.
        okBuilder.addInterceptor(interceptor);

        okBuilder.addInterceptor(logging);

        OkHttpClient client = okBuilder.build();

        // Retrofit is built only once. Later ApiClient objects build their own client, but
        // createApi keeps using the first one's.
        if (retrofit == null) {
            HttpUrl baseUrl = HttpUrl.get(AppConstants.BASE_URL);
            List<String> pathSegments = baseUrl.pathSegments();
            // Retrofit resolves relative paths against the base URL, so the URL must end in a
            // slash. A base path /api/ gives segments [api, ""] and passes, while /api gives [api]
            // and throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
    }

    /**
     * Created at class load; its constructor is what first builds retrofit.
     */
    public static final ApiClient instance = new ApiClient();
    /**
     * Activity the logout dialog is shown on. The interceptor reads it from worker threads, so
     * screens must keep it set to a live activity.
     */
    public static Activity currentActivity;




    public ApiService createApi() {

        Retrofit retrofitInstance = retrofit;
        // Fails fast with NullPointerException if retrofit is null.
        Objects.requireNonNull(retrofitInstance);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            // Walks ApiService and every interface it extends, breadth first, rejecting any
            // generic one before Retrofit builds the proxy.
            ArrayDeque<Class<?>> arrayDeque = new ArrayDeque<>(1);
            arrayDeque.add(ApiService.class);
            StringBuilder sb;
            while (!arrayDeque.isEmpty()) {
                Class<?> type = (Class) arrayDeque.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    sb = new StringBuilder();
                    sb.append("Type parameters are unsupported on ");
                    sb.append(type.getName());
                    if (type != ApiService.class) {
                        sb.append(" which is an interface of ");
                        sb.append(ApiService.class.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                } else {
                    Collections.addAll(arrayDeque, type.getInterfaces());
                }
            }
            // Retrofit returns a dynamic proxy whose methods become HTTP calls through the shared
            // client.
            return retrofitInstance.create(ApiService.class);
        }
        }
    /**
     * Declared after instance but without an initializer, so static initialization does not
     * overwrite the value set while instance was constructed.
     */
    public static Retrofit retrofit;

}
