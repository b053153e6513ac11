package com.bratetra.horseman.ui.my;

import android.app.Activity;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.helper.DataHelper;
import com.bratetra.horseman.net.HttpHelper;
import com.bratetra.horseman.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Money screens: a seed rider logged in with the rider info the My tab stores before they open. */
abstract class MoneyTestCase extends BackendTestCase {

    protected void signIn(String phone) throws Exception {
        login(phone, "abc12345");
        DataHelper.saveRiderInfo(HttpHelper.create().riderInfo().execute().body().getData());
    }

    /** A JSON body of name, value pairs. */
    protected static RequestBody json(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return RequestBody.create(MediaType.parse("application/json"), GsonUtils.getInstance().toJson(map));
    }

    protected static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }
}
