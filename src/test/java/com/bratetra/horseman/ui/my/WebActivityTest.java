package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebActivityTest extends MyTestCase {

    private WebActivity open(Intent intent) throws Exception {
        WebActivity a = Robolectric.buildActivity(WebActivity.class, intent.setClassName("com.bratetra.horseman", WebActivity.class.getName())).setup().get();
        settle();
        return a;
    }

    private WebActivity open(String cateId) throws Exception {
        return open(new Intent().putExtra("cateId", cateId));
    }

    private static WebView web(WebActivity a) {
        return a.findViewById(R.id.web_view);
    }

    @Test
    public void eachCateIdShowsItsPage() throws Exception {
        String[][] fixed = {{"gz100", "推广说明", "promotion_description"}, {"gz101", "押金说明", "income_description"},
                {"30", "星途骑手服务协议", "rider-user/"}, {"33", "星途骑手隐私政策", "rider-privacy/"}};
        for (String[] page : fixed) {
            WebActivity a = open(page[0]);
            assertEquals(page[1], text(a, R.id.tv_title));
            assertTrue(shadowOf(web(a)).getLastLoadedUrl().endsWith(page[2]));
        }
        WebActivity html = open(new Intent().putExtra("cateId", "34").putExtra("url", "<p>雨天补贴</p>"));
        assertEquals("活动详情", text(html, R.id.tv_title));
        assertTrue(shadowOf(web(html)).getLastLoadDataWithBaseURL().data.contains("<body><p>雨天补贴</p></body>"));
        WebActivity article = open("29");
        assertEquals("关于我们", text(article, R.id.tv_title));
        assertEquals("<p>星途骑手 1.0</p><p>客服电话：4008006600</p>", shadowOf(web(article)).getLastLoadDataWithBaseURL().data);
        open("99");
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }
}
