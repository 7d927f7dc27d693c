package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image URL into an ImageView: the image is fetched and decoded on a background thread
 * and set on the main thread. The URL is kept as the view's tag, so a recycled row only shows
 * the image it asked for last.
 */
public class GlideManager {

    private static final ExecutorService executor = Executors.newFixedThreadPool(3);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * An empty URL clears the view, so a recycled row does not keep the previous image.
     */
    public static void setGlideImage(Context context, String url, ImageView imageView) {
        imageView.setTag(url);
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(null);
            return;
        }
        load(url, imageView);
    }

    /**
     * An empty URL leaves the picture the layout shows.
     */
    public static void setGlideImageProfile(Context context, String url, ImageView imageView) {
        imageView.setTag(url);
        if (!TextUtils.isEmpty(url)) {
            load(url, imageView);
        }
    }

    private static void load(final String url, final ImageView imageView) {
        executor.execute(() -> {
            final Bitmap bitmap = download(url);
            mainHandler.post(() -> {
                if (bitmap != null && url.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
