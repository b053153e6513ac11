package com.bratetra.horseman.utils.my;

import android.app.Activity;
import android.net.Uri;

import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MyUtils {

    /**
     * Copies the picture behind a content Uri (e.g. one picked from the gallery) into a file of
     * the app's own. null if it cannot be read or is empty.
     */
    public static File getFile2(Uri uri, Activity activity) {
        File file = new File(Utils.getBasePath(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (Exception e) {
            L.e(e);
            file.delete();
            return null;
        }
        if (file.length() == 0) {
            file.delete();
            return null;
        }
        return file;
    }
}
