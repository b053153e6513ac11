/*
 * Checks what the web screen loads for each cateId extra. Ids 30 and 33 load fixed URLs; other
 * numeric ids such as 32 and 29 load the article body from the backend, and a missing article
 * gives a toast. gz100 and gz101 load fixed pages, and HTML can also be passed in through the url
 * extra. open passes only a cateId and settles so fetched content arrives; no login is done.
 */
package com.bratetra.horseman.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetra.horseman.BackendTestCase;
import com.bratetra.horseman.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends BackendTestCase {

    private WebActivity open(String cateId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("cateId", cateId);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String title(WebActivity activity) {
        return activity.<TextView>findViewById(R.id.tv_title).getText().toString();
    }

    private static ShadowWebView page(WebActivity activity) {
        return shadowOf(activity.<WebView>findViewById(R.id.web_view));
    }

    @Test
    public void agreementsShowTheirFixedPagesAndOtherIdsTheirArticle() throws Exception {
        WebActivity terms = open("30");
        // Only the end of the title is checked, so any prefix passes.
        assertTrue(title(terms).endsWith("骑手服务协议"));
        assertEquals("https://web.rider-platform.example/rider-user/", page(terms).getLastLoadedUrl());
        WebActivity privacy = open("33");
        assertTrue(title(privacy).endsWith("骑手隐私政策"));
        assertEquals("https://web.rider-platform.example/rider-privacy/", page(privacy).getLastLoadedUrl());

        WebActivity article = open("32");
        assertEquals("骑手注册协议", title(article));
        // Articles are loaded as data with a base URL, so the shadow's last loadDataWithBaseURL
        // call holds the body.
        assertEquals("<p>注册即表示您同意遵守平台配送规范，如实提供身份信息，妥善保管账号与密码。</p>", page(article).getLastLoadDataWithBaseURL().data);
        // Id 99 has no article; the screen only toasts.
        open("99");
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promotionDepositGivenHtmlAndAboutPages() throws Exception {
        String[][] fixed = {{"gz100", "推广说明", "promotion_description"}, {"gz101", "押金说明", "income_description"}};
        for (String[] p : fixed) {
            WebActivity web = open(p[0]);
            assertEquals(p[1], title(web));
            // Only the ending of each fixed page's URL is checked.
            assertTrue(page(web).getLastLoadedUrl().endsWith(p[2]));
        }
        // With cateId 34 and HTML in the url extra, the screen shows that HTML wrapped in a body
        // element, with the event-details title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("cateId", "34").putExtra("url", "<p>雨天补贴</p>");
        WebActivity html = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("活动详情", title(html));
        assertTrue(page(html).getLastLoadDataWithBaseURL().data.contains("<body><p>雨天补贴</p></body>"));
        WebActivity about = open("29");
        assertEquals("关于我们", title(about));
        assertEquals("<p>骑手版 1.0</p><p>客服电话：4008006600</p>", page(about).getLastLoadDataWithBaseURL().data);
    }
}
