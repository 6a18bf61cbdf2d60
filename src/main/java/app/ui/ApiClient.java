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

import app.media.DialogUtils;
import app.util.LoginClickListener;

/**
 * Builds the shared HTTP client and its service factory. One instance is created when the class
 * loads.
 */
public class ApiClient {

    /**
     * Holds the most recent response across calls. It is shared by all requests that pass through
     * the interceptor.
     */
    public t.j0 lastResponse;

    public ApiClient() {
        t.p0.a logging = new t.p0.a();
        logging.b_3 = t.p0.a.a_2.BODY;

        t.d0.a okBuilder = new t.d0.a();

        // All timeouts are two minutes.
        TimeUnit unit = TimeUnit.MINUTES;
        okBuilder.e(2L, unit);
        okBuilder.b(2L, unit);
        okBuilder.z = t.o0.c_2.b("timeout", 2L, unit);

        t.z_2 interceptor = new t.z_2() {
            @Override
            public final t.j0 a(t.z_2.a chain) throws IOException {
                try {
                    t.f0 request = ((t.o0.h.g) chain).f;
                    lastResponse = ((t.o0.h.g) chain).c(request);
                    // Only status 200 is rebuilt. Any other status goes to the login check, and
                    // both paths fall back to returning lastResponse.
                    if (lastResponse.d_3 == 200) {
                        // Rebuilds the response around a re-serialized copy of its JSON body
                        try {
                            t.j0 rsp = lastResponse;
                            t.f0 request2 = rsp.a_4;
                            t.e0 protocol = rsp.b;
                            int code = rsp.d_3;
                            String message = rsp.c_4;
                            t.w_2 handshake = rsp.e;
                            t.x_2.a headersBuilder = rsp.f.f();
                            t.j0 networkResponse = rsp.h;
                            t.j0 cacheResponse = rsp.i;
                            t.j0 priorResponse = rsp.j;
                            long sentRequestAtMillis = rsp.k;
                            long receivedResponseAtMillis = rsp.l;
                            t.o0.g.c_2 exchange = rsp.m;
                            // The body is parsed as JSON and written back out, so a body that is
                            // not JSON throws here. The original response is then returned.
                            t.k0 body = t.k0.G(lastResponse.g.s(), new JSONObject(lastResponse.g.V()).toString());
                            // These checks come before construction, so a negative code or a null
                            // request, protocol or message ends in a logged exception instead of a
                            // rebuilt response.
                            boolean codeValid = 0 <= code;
                            String codeError = "code < 0: " + code;
                            boolean codeInvalid = !codeValid;
                            if (!codeInvalid) {
                                if (request2 == null) {
                                    throw new IllegalStateException("request == null");
                                } else if (protocol == null) {
                                    throw new IllegalStateException("protocol == null");
                                } else if (message != null) {
                                    t.x_2 headers = headersBuilder.c();
                                    t.j0 rebuilt = new t.j0(request2, protocol, message, code, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
                                    return rebuilt;
                                } else {
                                    throw new IllegalStateException("message == null");
                                }
                            } else {
                                throw new IllegalStateException(codeError.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {

                        // Shows the logout dialog once the server asks for a new login
                        try {
                            // Error bodies must be JSON with a "message" field. Otherwise the
                            // exception is logged and the response is returned unchanged.
                            JSONObject jsonObject = new JSONObject(lastResponse.g.V());
                            String errorString = jsonObject.getString("message");
                            if (errorString.equals("login_required")) {
                                // currentActivity must be set before any request. The dialog is
                                // built on the UI thread because this interceptor runs on a
                                // network thread.
                                currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = currentActivity;
                                        Dialog dialog = DialogUtils.logoutDialog;
                                        // A logout dialog that is already showing is reused, so
                                        // repeated failures do not stack dialogs.
                                        if (dialog == null || !dialog.isShowing()) {
                                            DialogUtils.logoutDialog = new Dialog(activity, R.style.SheetDialog);
                                            DialogUtils.logoutDialog.requestWindowFeature(1);
                                            DialogUtils.logoutDialog.setContentView(R.layout.dialog_logout);
                                            // The dialog cannot be dismissed by back or by tapping
                                            // outside, so the login button is the only way out.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return lastResponse;
            }
        };

        // This interceptor is registered before the logging one, so the logger sees what it
        // returns.
        okBuilder.c.add(interceptor);

        okBuilder.c.add(logging);

        t.d0 client = new t.d0(okBuilder);

        // The service factory is static and built only once, even though each constructor call
        // builds a new client.
        if (retrofit == null) {
            x.z_2 platform = x.z_2.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            t.y_2.a urlBuilder = new t.y_2.a();
            urlBuilder.e(null, "https://www.instagram.com/");
            t.y_2 baseUrl = urlBuilder.b();
            List<String> pathSegments = baseUrl.g;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            c.g.e.i gson = new c.g.e.i();
            converterFactories.add(new x.k0.a.a(gson));
            callAdapterFactories.add(new x.j0.a.g(null, false));
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            x.k defaultAdapterFactory = new x.k(executor);
            adapterFactories.addAll(platform.a ? Arrays.asList(new x.e.a[]{x.h.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
            ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            converters.add(new x.c_2());
            converters.addAll(converterFactories);
            converters.addAll(platform.a ? Collections.singletonList(x.v_2.a) : Collections.emptyList());
            retrofit = new x.e0(client, baseUrl, Collections.unmodifiableList(converters),
                    Collections.unmodifiableList(adapterFactories), executor, false);
        }
    }

    /**
     * Built when the class loads, so the static retrofit field is set by the time createApi is
     * called.
     */
    public static final ApiClient instance = new ApiClient();
    public static Activity currentActivity;




    /**
     * Returns a proxy that implements ApiService by calling into retrofit. Throws if ApiService or
     * any interface it extends is generic.
     */
    public ApiService createApi() {

        x.e0 retrofitInstance = retrofit;
        Objects.requireNonNull(retrofitInstance);
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        } else {
            ArrayDeque<Class<?>> arrayDeque = new ArrayDeque<>(1);
            arrayDeque.add(ApiService.class);
            StringBuilder sb;
            // Walks ApiService and all of its superinterfaces breadth-first, rejecting any that
            // declares type parameters.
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
            // When this flag is set, every non-static method is passed to retrofit up front.
            // Default methods are skipped only when the platform flag is set.
            if (retrofitInstance.g) {
                x.z_2 platform = x.z_2.c;
                Method[] declaredMethods = ApiService.class.getDeclaredMethods();
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    if (!((platform.a && method.isDefault())
                            || Modifier.isStatic(method.getModifiers()))) {
                        retrofitInstance.b(method);
                    }
                }
            }
            return (ApiService) Proxy.newProxyInstance(
                    ApiService.class.getClassLoader(),
                    new Class[]{ApiService.class},
                    new x.d0(retrofitInstance, ApiService.class));
        }
        }
    public static x.e0 retrofit;

}
