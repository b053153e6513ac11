/*
 * Plays short order alert sounds from files in the app's base folder. init copies the two sounds
 * from assets to that folder on a background thread, and the copy must finish before play can find
 * them. play resets the single shared player, prepares the file asynchronously and starts it one
 * second after preparation. stop cancels that pending start and resets the player.
 */
package com.bratetra.horseman.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.bratetra.horseman.utils.L;
import com.bratetra.horseman.utils.ThreadUtils;
import com.bratetra.horseman.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Mp3Utils {

    private static Mp3Utils mp3Utils;
    public static final String newOrder = "newOrder.mp3";
    public static final String orderCancelTips = "order_cancel.mp3";

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /** The start scheduled after preparation; a reset cancels it. */
    private ScheduledFuture<?> pendingStart;

    public static Mp3Utils getInstance() {
        if (mp3Utils == null) mp3Utils = new Mp3Utils();
        return mp3Utils;
    }

    public void play(String path) {
        try {
            // Cancelling first keeps a start left over from an earlier call from firing after the
            // new file is loaded; the false argument lets a start that is already running finish.
            if (pendingStart != null) pendingStart.cancel(false);
            mediaPlayer.reset();
            File file = new File(Utils.getBasePath(), path);
            mediaPlayer.setDataSource(file.getPath());
            mediaPlayer.prepareAsync();
            // The 1000 ms delay is counted from the end of preparation, not from this call.
            mediaPlayer.setOnPreparedListener(mp -> pendingStart = ThreadUtils.scheduledExecutorService.schedule(mediaPlayer::start, 1000, TimeUnit.MILLISECONDS));
            L.d("播放音乐");
        } catch (Exception e) {
            L.d("出现异常");
            L.d(e);
            e.printStackTrace();
        }
    }

    public void stop() {
        L.d("停止播放音乐");
        if (pendingStart != null) pendingStart.cancel(false);
        mediaPlayer.reset();
    }

    public void init(Context context) {
        ThreadUtils.scheduledExecutorService.execute(() -> {
            try {
                copy(newOrder, context);
                copy(orderCancelTips, context);
                L.d("文件复制成功");
            } catch (IOException e) {
                L.d("复制文件时出错");
                L.e(e);
            }
        });
    }

    private void copy(String fileName, Context context) throws IOException {
        InputStream open = context.getAssets().open(fileName);
        File newFile = new File(Utils.getBasePath(), fileName);
        // FileOutputStream truncates an existing file, so each init overwrites the sound files
        // rather than appending to them.
        FileOutputStream fileOutputStream = new FileOutputStream(newFile);
        byte[] buffer = new byte[1024];
        int count;
        while ((count = open.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, count);
        }
        fileOutputStream.close();
        open.close();
    }

}
