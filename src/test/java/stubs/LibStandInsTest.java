package stubs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibStandInsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void faceLoginRejectsAnEmptyFaceIdAsAParameterError() {
        Bundle data = new Bundle();
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                "", "order1", "app", "1.0.0", "nonce", "user", "sign", FaceVerifyStatus.Mode.GRADE, "licence"));
        List<WbFaceError> errors = new ArrayList<>();
        WbCloudFaceVerifySdk.getInstance().initSdk(context, data, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                throw new AssertionError("logged in without a faceId");
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                errors.add(error);
            }
        });
        shadowOf(getMainLooper()).idle();
        assertEquals("WBFaceErrorDomainParams", errors.get(0).getDomain());
    }

    @Test
    public void matisseGivesAFileResultsPath() {
        Intent data = new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/a.jpg")));
        assertEquals(Collections.singletonList("/sdcard/DCIM/a.jpg"), Matisse.obtainPathResult(data));
    }

    @Test
    public void noMoreDataStopsLoadMoreUntilTheNextRefresh() {
        SmartRefreshLayout layout = new SmartRefreshLayout(context);
        int[] loads = new int[1];
        layout.setOnLoadMoreListener(refreshLayout -> loads[0]++);
        layout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh());

        assertTrue(layout.autoLoadMore());
        layout.finishLoadMoreWithNoMoreData();
        assertFalse(layout.autoLoadMore());
        assertTrue(layout.autoRefresh());
        assertTrue(layout.autoLoadMore());
        assertEquals(2, loads[0]);
    }

    @Test
    public void aClickedPushBecomesAClickedResult() {
        List<Object> results = new ArrayList<>();
        XGPushBaseReceiver receiver = new XGPushBaseReceiver() {
            @Override public void onRegisterResult(Context c, int e, XGPushRegisterResult m) { }
            @Override public void onUnregisterResult(Context c, int e) { }
            @Override public void onSetTagResult(Context c, int e, String s) { }
            @Override public void onDeleteTagResult(Context c, int e, String s) { }
            @Override public void onSetAccountResult(Context c, int e, String s) { }
            @Override public void onDeleteAccountResult(Context c, int e, String s) { }
            @Override public void onSetAttributeResult(Context c, int e, String s) { }
            @Override public void onDeleteAttributeResult(Context c, int e, String s) { }
            @Override public void onQueryTagsResult(Context c, int e, String s, String o) { }
            @Override public void onTextMessage(Context c, XGPushTextMessage m) { }
            @Override public void onNotificationClickedResult(Context c, XGPushClickedResult r) { results.add(r); }
            @Override public void onNotificationShowedResult(Context c, XGPushShowedResult r) { results.add(r); }
        };
        receiver.onReceive(context, new Intent(XGPushBaseReceiver.ACTION_PUSH)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"orderId\":7}")
                .putExtra(XGPushBaseReceiver.EXTRA_CLICKED, true));
        receiver.onReceive(context, new Intent(XGPushBaseReceiver.ACTION_PUSH)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"messageType\":\"1\"}"));

        XGPushClickedResult clicked = (XGPushClickedResult) results.get(0);
        assertEquals("{\"orderId\":7}", clicked.getCustomContent());
        assertEquals(com.tencent.android.tpush.NotificationAction.clicked.getType(), clicked.getActionType());
        assertEquals("{\"messageType\":\"1\"}", ((XGPushShowedResult) results.get(1)).getCustomContent());
    }
}
