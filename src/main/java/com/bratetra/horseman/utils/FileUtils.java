package com.bratetra.horseman.utils;

import android.content.Context;

public class FileUtils {

    /**
     * Authority of the app's FileProvider, which hands camera apps a file to write into.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
