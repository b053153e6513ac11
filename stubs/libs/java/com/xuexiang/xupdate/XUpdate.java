// Stands in for XUpdate: fetches the update address, parses the answer and offers the update in a dialog.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the update address off the main thread and offers a found update in a plain dialog.
 */
public class XUpdate {

    private static final String TAG = "XUpdate";

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** GETs the update address on a background thread; an update found is offered on the main thread. */
        public void update() {
            new Thread(() -> {
                try {
                    // Always calls the synchronous parseJson and never checks isAsyncParser,
                    // unlike XUpdate, which uses the callback form for an asynchronous parser.
                    UpdateEntity entity = parser.parseJson(get(updateUrl));
                    main.post(() -> offer(entity));
                } catch (Exception e) {
                    Log.w(TAG, "update check failed: " + updateUrl, e);
                }
            }, TAG).start();
        }

        private static String get(String url) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            } finally {
                connection.disconnect();
            }
        }

        /** Shows version, content and size; the button opens the download address. Only an ignorable update can be closed. */
        private void offer(UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) {
                return;
            }
            String message = entity.getUpdateContent() + "\n\n大小：" + Formatter.formatFileSize(context, entity.getSize() * 1024);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(message)
                    .setCancelable(entity.isIgnorable())
                    .setPositiveButton("立即更新", null);
            if (entity.isIgnorable()) {
                builder.setNegativeButton("取消", null);
            }
            AlertDialog dialog = builder.show();
            // Set after show, so the button does not dismiss a dialog that cannot be closed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                // Hands the download address to an ACTION_VIEW intent instead of XUpdate's own
                // in-app download and install.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownloadUrl())));
                if (entity.isIgnorable()) {
                    dialog.dismiss();
                }
            });
        }
    }
}
