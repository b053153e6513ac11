package com.bratetra.horseman.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bratetra.horseman.utils.FileUtils;
import com.bratetra.horseman.utils.Utils;

import java.io.File;

/**
 * Takes a photo with the camera app, which writes it into a file of this app's (shared through
 * the FileProvider). The activity's result for REQUEST_CODE comes back through getFile.
 */
public class PhotographHelper {

    public static final int REQUEST_CODE = 10086;
    private final Activity activity;
    private File file;

    public PhotographHelper(Activity activity) {
        this.activity = activity;
    }

    public void startCamera() {
        file = new File(Utils.getBasePath(), "photo_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, FileUtils.getFileProviderName(activity), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The photo just taken, or null if none was written. The camera app writes the file named in
     * the request, so data carries nothing needed here.
     */
    public File getFile(Intent data) {
        if (file != null && file.exists() && file.length() > 0) return file;
        return null;
    }
}
