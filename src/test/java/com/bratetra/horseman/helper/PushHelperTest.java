/*
 * Sends the push receiver broadcasts that carry the push SDK's action and extras, then checks two
 * outcomes. A push that was shown sets the shared sound player's source according to its message
 * type. A clicked push opens its order's detail screen.
 */
package com.bratetra.horseman.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.ui.order.OrderDetailActivity;
import com.bratetra.horseman.utils.Utils;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

public class PushHelperTest extends BackendTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The main looper is idled after the broadcast so the receiver has run before the test
     * asserts.
     */
    private void push(String customContent, boolean clicked) {
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "push")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent).putExtra(XGPushBaseReceiver.EXTRA_CLICKED, clicked));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The shadow player rejects a data source with no registered media info, so each sound file
     * path is registered with a 1000 ms duration and no preparation delay, and the source is
     * returned for comparison.
     */
    private static DataSource sound(String name) {
        DataSource source = DataSource.toDataSource(new File(Utils.getBasePath(), name).getPath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        return source;
    }

    @Test
    public void aShownPushPlaysTheNewOrderOrTheCancelSound() throws Exception {
        DataSource newOrder = sound(Mp3Utils.newOrder), cancel = sound(Mp3Utils.orderCancelTips);
        // Reflection reaches the private player inside the Mp3Utils singleton, because its shadow
        // records the last data source set.
        Field player = Mp3Utils.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        ShadowMediaPlayer shadow = shadowOf((MediaPlayer) player.get(Mp3Utils.getInstance()));
        // Message type 1 should select the new-order sound, and type 4 the cancel tip, on the same
        // player.
        push("{\"messageType\":\"1\"}", false);
        assertEquals(newOrder, shadow.getDataSource());
        push("{\"messageType\":\"4\"}", false);
        assertEquals(cancel, shadow.getDataSource());
    }

    @Test
    public void aClickedPushOpensItsOrder() {
        // A clicked push with orderId 1002 should open OrderDetailActivity with a long orderId of
        // 1002 and the type "my".
        push("{\"orderId\":1002}", true);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1002L, detail.getLongExtra("orderId", 0));
        assertEquals("my", detail.getStringExtra("type"));
    }
}
