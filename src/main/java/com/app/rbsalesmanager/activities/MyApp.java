/*
 * Application class that starts Firebase and builds one socket.io client for the process. onCreate
 * runs before any activity, so screens can fetch the socket through getmSocket. The socket is
 * built here but not connected, so callers decide when to connect.
 */
package com.app.rbsalesmanager.activities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.app.rbsalesmanager.custom_views.WebSocketClient;
import com.app.rbsalesmanager.retrofit.RetrofitClient;
import com.google.firebase.FirebaseApp;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URI;
import java.net.URISyntaxException;

public class MyApp extends Application {

    public MyApp() {
    }

    Socket mSocket;
    WebSocketClient webSocketClient;

    /**
     * Built once when the class loads, from the address that RetrofitClient.serverUrl returns for
     * these two arguments.
     */
    private static final String URL = RetrofitClient.serverUrl("https://chat.company.example:3001/", 1);

    Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // A malformed address fails here as a RuntimeException, which stops app start-up.
        try {
            mSocket = IO.socket(URL);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        URI uri = URI.create(URL);
        IO.Options options = new IO.Options();
        // The query goes out with the connection handshake to identify this client. The timeout is
        // in milliseconds, so 20000 allows 20 seconds to connect.
        options.query = "username=Sales Manager&user_type=sales_manager";
        options.timeout = 20000;
        // This second socket, built with the options, replaces the one made above and is the one
        // getmSocket returns.
        mSocket = IO.socket(uri, options);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public Socket getmSocket() {
        return mSocket;
    }

    public WebSocketClient getWebSocketClient() {
        return webSocketClient;
    }

}
