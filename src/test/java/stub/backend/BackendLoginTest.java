package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class BackendLoginTest {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDF/bERj1WGSjjYEGdJ/uxY1wdZpWBRZw+YlwxTz1X9BSg4uIsPWurp+QKFalX+ebmJg+ZlWF9aYwy39PZa6acFzdP+ougcxmjGO/3nwMcuAmbWxUsAch/hKWUC4syB1yl8Ubdzel+AhIWGTcXjJxaFB2Mb8KAQEQc4ZWMWNrLm5QIDAQAB";

    private final HttpClient http = HttpClient.newHttpClient();
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void seedRiderLogsInAndReadsOwnInfo() throws Exception {
        JsonObject login = login("13800000001", "abc12345");
        assertEquals(200, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").get("access_app_token").getAsString();

        HttpRequest info = HttpRequest.newBuilder(URI.create(backend.url() + "rider/api/rider/info"))
                .header("Authorizationr", token).build();
        JsonObject rider = JsonParser.parseString(http.send(info, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        assertEquals(200, rider.get("code").getAsInt());
        assertEquals("13800000001", rider.getAsJsonObject("data").get("phone").getAsString());
        assertEquals(login.getAsJsonObject("data").get("rider").getAsLong(), rider.getAsJsonObject("data").get("riderId").getAsLong());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JsonObject login = login("13800000001", "not-the-password");
        assertNotEquals(200, login.get("code").getAsInt());
        assertEquals("账号或密码错误", login.get("msg").getAsString());
    }

    private JsonObject login(String phone, String password) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY))));
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", Base64.getEncoder().encodeToString(rsa.doFinal(password.getBytes())));
        body.addProperty("androidPushToken", "");
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.url() + "rider/api/rider/go/passwordLogin"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body.toString())).build();
        return JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
