package com.lanritra.basicprj.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Stand-in for the aggregation framework's file helper: reads the channel config in the app's assets. */
public class FileUtil {
    public static String getStrConfigFassets(Context context, String key) {
        try (InputStream in = context.getAssets().open("config.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty(key);
        } catch (IOException e) {
            return null;
        }
    }
}
