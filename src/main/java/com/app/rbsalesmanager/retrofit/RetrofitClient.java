/*
 * Builds and caches the Retrofit instances for the app's backends: each getter creates its
 * instance on first use and keeps it in a static field for the life of the process. Every instance
 * pairs an OkHttp client, with 60-second connect and read timeouts, with a base URL passed through
 * serverUrl and a converter. Only getRetrofit adds the RxJava2 call adapter, and only
 * getTwilioCallRetrofit uses the scalars converter, so a service method's return type decides
 * which instance can run it.
 */
package com.app.rbsalesmanager.retrofit;

import android.content.Context;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    /**
     * Six cache slots, one per getter. Each stays null until its getter first runs and is never
     * reset afterwards, so later calls return the same instance and configuration.
     */
    private static Retrofit retrofit, retrofitIVR, retrofitAuth, retrofitCheckUser, retrofitSoftBreaks, retrofitTwilioCall;

    public static Retrofit getRetrofit() {

        // Built once on the first call. Only read and connect timeouts are set, so the write
        // timeout keeps OkHttp's default.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // The base URL ends in '/', as Retrofit requires, and serverUrl keeps the path so the
            // slash survives a redirect. The RxJava2 adapter is what allows Observable return
            // types.
            retrofit = new Retrofit.Builder().baseUrl(serverUrl("https://www.salesapp.example/wp-json/salesmanagerapp/", 0))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();

        }
        return retrofit;
    }

    public static Retrofit getIVRRetrofit() {

        if (retrofitIVR == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // Unlike getRetrofit there is no RxJava2 adapter, so only Call return types work here.
            // This base URL carries its own port, which serverUrl replaces along with scheme and
            // host when the property is set.
            retrofitIVR = new Retrofit.Builder().baseUrl(serverUrl("https://way2voice.in:444/FileApi/", 0))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitIVR;
    }

    public static Retrofit getRetrofitWithAuth(final Context context) {

        if (retrofitAuth == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {

                        Request originalRequest = chain.request();

                        return chain.proceed(originalRequest.newBuilder()
                                .build());
                    }).build();

            // Same base URL as getRetrofit, but a separate instance and client without the RxJava2
            // adapter.
            retrofitAuth = new Retrofit.Builder().baseUrl(serverUrl("https://www.salesapp.example/wp-json/salesmanagerapp/", 0))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitAuth;
    }

    public static Retrofit getPhoneBookRetrofit() {

        if (retrofitCheckUser == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // getTwilioCallRetrofit uses this same base URL. This instance decodes JSON with Gson,
            // while that one returns raw text.
            retrofitCheckUser = new Retrofit.Builder().baseUrl(serverUrl("https://phonebook.salesapp.example/api/", 0))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitCheckUser;
    }

    public static Retrofit getCandidateDetailsRetrofit() {

        if (retrofitSoftBreaks == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // The cache field's name differs from the getter's; the field is read and written only
            // here.
            retrofitSoftBreaks = new Retrofit.Builder().baseUrl(serverUrl("https://jobposts-api.example/api/JobPosts/", 0))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitSoftBreaks;
    }

    public static Retrofit getTwilioCallRetrofit() {

        new GsonBuilder()
                .setLenient()
                .create();

        if (retrofitTwilioCall == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();

            // Scalars converter: the token endpoint answers with a plain string
            retrofitTwilioCall = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://phonebook.salesapp.example/api/", 0))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitTwilioCall;
    }

    /**
     * With the system property rbsalesmanager.server (e.g. http://127.0.0.1:8080) every backend
     * is reached at that origin, path kept, and the chat server one port above it; unset, the
     * given URL stands.
     */
    public static String serverUrl(String url, int portOffset) {
        // Read on every call and never cached. Setting the property therefore affects only
        // instances built afterwards; instances already cached keep their old base URL.
        String server = System.getProperty("rbsalesmanager.server");
        if (server == null) return url;
        // URI.create throws IllegalArgumentException if the property is not a valid URI.
        java.net.URI uri = java.net.URI.create(server);
        // Uses the URI's own port, or 443 for https and 80 otherwise, so the result always has an
        // explicit port. For example, an https value with no port and an offset of 1 gives 444.
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
        // The regex matches only the scheme and host at the start, so the path and trailing slash
        // stay. An http value on port 8080 turns the main URL into that origin followed by
        // /wp-json/salesmanagerapp/. Every call in this class passes offset 0, so the port is used
        // unchanged.
        return url.replaceFirst("^https?://[^/]+", uri.getScheme() + "://" + uri.getHost() + ":" + (port + portOffset));
    }

}
