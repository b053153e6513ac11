// Backend stand-in: the rider backend's in-memory data, loaded from seed.json, and the JSON views the app reads.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

class State {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("today(?:([+-]\\d+))?(?: (\\d\\d:\\d\\d:\\d\\d))?");

    static class Rider {
        long riderId;
        Long invitedBy;
        String phone, password, payPassword, nickName, avatar, deposit, isRealNameAuth, realName, idCard, approveMsg,
                frontPhoto, reversePhoto, workingStatus, riderLevel, invitationCode, createTime, pushToken;
        BigDecimal balance;
        Double latitude, longitude;
        Health health;
        Card card;
        Set<Long> uninterested = new HashSet<>();
    }

    static class Health {
        String healthCertificateNumber, issuingUnit, startTime, endTime, healthCertificateImage, approveStatus, approveFailReason;
    }

    static class Card {
        long bankCardId;
        String bankName, cardId, cardType, colour, logo, phone;
    }

    static class Shop {
        long shopId;
        Long invitedBy;
        String shopName, shopLogo, shopAddress, phone, createTime;
        /** null for a shop that has not placed itself on the map. */
        Double latitude, longitude;
    }

    /** deliveryType 3 = takeout (shopOrder paths), 1 = mall "Zs" (order paths). Status 0 waiting, 1 taken, 2 at the shop,
     *  3 picked up, 4 delivered, 5 cancelled, 6 cancelled after pick-up (goods go back to the shop). */
    static class Order {
        long orderId, shopId;
        int deliveryType;
        Long riderId;
        String orderSn, orderStatus, address, userPhone, subsidyPrice, remark, createTime, estimatedDeliveryTime,
                takeTime, pickUpTime, finishTime;
        double addressLatitude, addressLongitude;
        BigDecimal freightPrice;
        Integer riderScore;
        JsonArray goodsList, zsOrderGoods, appealList;
    }

    /** A change of a rider's balance: iedType 1 = delivery income (orderId), 2 = withdrawal (iedId). */
    static class Flow {
        long riderId;
        String iedType, remark, createTime;
        Long orderId, iedId;
        BigDecimal amount;
    }

    /** status 0 in review, 1 approved, 2 refused. */
    static class Withdrawal {
        long id, riderId, bankCardId, withdrawalId;
        String status, remark, bankCard, createTime, handTime, arrivalTime;
        BigDecimal withdrawalAmount;
    }

    JsonObject rules, config, version;
    List<Rider> riders;
    List<Shop> shops;
    List<Order> orders;
    List<Flow> flows;
    List<Withdrawal> withdrawals;
    JsonArray articles, banners, banks;

    transient String base;
    transient PrivateKey key;
    transient long nextId = 100;
    transient final Map<String, Long> tokens = new HashMap<>();
    transient final Map<String, String> smsCodes = new HashMap<>();
    transient final Map<String, byte[]> files = new HashMap<>();
    transient final Map<String, String> virtualNumbers = new HashMap<>();
    transient final List<JsonObject> feedback = new ArrayList<>();

    /** Reads seed.json and the RSA private key from the class path; base is the server URL ending in "/". */
    static State load(String base) throws Exception {
        JsonElement tree;
        try (InputStream in = resource("seed.json")) {
            tree = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        resolve(tree, base);
        State s = GSON.fromJson(tree, State.class);
        s.base = base;
        try (InputStream in = resource("rsa_private_key.txt")) {
            byte[] der = Base64.getMimeDecoder().decode(new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim());
            s.key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
        for (JsonElement b : s.banks) {
            JsonObject bank = b.getAsJsonObject();
            s.files.put(bank.get("bankLogo").getAsString().substring(base.length() + "files/".length()), logo(bank.get("colour").getAsString()));
        }
        // the seed appeals' photos: grey stand-in pictures
        for (Order o : s.orders) {
            if (o.appealList == null) continue;
            for (JsonElement a : o.appealList) {
                for (String pic : a.getAsJsonObject().get("appealPics").getAsString().split(",")) {
                    if (pic.startsWith(base)) s.files.put(pic.substring(base.length() + "files/".length()), logo("#9E9E9E"));
                }
            }
        }
        return s;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = State.class.getClassLoader().getResourceAsStream(name);
        if (in == null) throw new IOException("missing class path resource " + name);
        return in;
    }

    /** Turns "today[+-N][ HH:mm:ss]" into dates and "files/NAME" into this server's URLs, throughout the seed. */
    private static JsonElement resolve(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            Matcher m = RELATIVE.matcher(v);
            if (m.matches()) {
                LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return new JsonPrimitive(m.group(2) == null ? d.toString() : d + " " + m.group(2));
            }
            if (v.startsWith("files/")) return new JsonPrimitive(base + v);
        }
        return e;
    }

    private static byte[] logo(String colour) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(colour));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The plain text of an RSA/ECB/PKCS1Padding, base64 cipher text made with the app's public key; null when it isn't one. */
    String decrypt(String cipherText) {
        if (cipherText == null || cipherText.isEmpty()) return null;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String rule(String name) {
        return rules.get(name).getAsString();
    }

    Rider rider(long id) {
        for (Rider r : riders) if (r.riderId == id) return r;
        return null;
    }

    Rider riderByPhone(String phone) {
        for (Rider r : riders) if (r.phone.equals(phone)) return r;
        return null;
    }

    Shop shop(long id) {
        for (Shop s : shops) if (s.shopId == id) return s;
        return null;
    }

    Order order(long id, int deliveryType) {
        for (Order o : orders) if (o.orderId == id && o.deliveryType == deliveryType) return o;
        return null;
    }

    /** The bank whose card-number prefix starts cardNo, or null. */
    JsonObject bank(String cardNo) {
        for (JsonElement b : banks) if (cardNo.startsWith(b.getAsJsonObject().get("prefix").getAsString())) return b.getAsJsonObject();
        return null;
    }

    /** True while an appeal on one of the rider's orders waits for review ("0") or its refund runs ("4"). */
    boolean appealInProgress(Rider r) {
        for (Order o : orders) {
            if (o.appealList == null || o.riderId == null || o.riderId != r.riderId) continue;
            for (JsonElement a : o.appealList) {
                String st = a.getAsJsonObject().get("approveStatus").getAsString();
                if (st.equals("0") || st.equals("4")) return true;
            }
        }
        return false;
    }

    /** Great-circle distance in km, 2 decimals. */
    static BigDecimal km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return BigDecimal.valueOf(2 * 6371.0088 * Math.asin(Math.sqrt(a))).setScale(2, RoundingMode.HALF_UP);
    }

    /** "0" none, "1" approved, "2" in review, "3" rejected, "4" approved but expiring, "5" expired (the app's MyFragment codes). */
    String healthStatus(Health h) {
        if (h == null) return "0";
        if ("2".equals(h.approveStatus)) return "3";
        if (!"1".equals(h.approveStatus)) return "2";
        String exp = expireStatus(h);
        return exp.equals("2") ? "5" : exp.equals("1") ? "4" : "1";
    }

    String expireStatus(Health h) {
        LocalDate end = LocalDate.parse(h.endTime.substring(0, 10)), today = LocalDate.now();
        if (end.isBefore(today)) return "2";
        return end.isAfter(today.plusDays(rules.get("expiringDays").getAsInt())) ? "0" : "1";
    }

    // ---- views in the shapes of the app's DTOs ----

    JsonObject riderInfo(Rider r) {
        JsonObject j = new JsonObject();
        j.addProperty("riderId", r.riderId);
        j.addProperty("phone", r.phone);
        j.addProperty("nickName", r.nickName);
        j.addProperty("avatar", r.avatar);
        j.addProperty("balance", r.balance);
        j.addProperty("deposit", r.deposit);
        j.addProperty("isRealNameAuth", r.isRealNameAuth);
        j.addProperty("workingStatus", r.workingStatus);
        j.addProperty("riderLevel", r.riderLevel);
        j.addProperty("payPassword", r.payPassword == null ? "2" : "1");
        j.addProperty("healthCertificateStatus", healthStatus(r.health));
        j.addProperty("invitationCode", r.invitationCode);
        return j;
    }

    /** OrderDto: the order joined with its shop and rider; distances from (lat, lng) when the app sent a position. */
    JsonObject order(Order o, Double lat, Double lng) {
        Shop s = shop(o.shopId);
        JsonObject j = GSON.toJsonTree(o).getAsJsonObject();
        j.addProperty("shopName", s.shopName);
        j.addProperty("shopAddress", s.shopAddress);
        j.addProperty("shopLogo", s.shopLogo);
        j.addProperty("businessPhone", s.phone);
        j.addProperty("xpoint", s.latitude);
        j.addProperty("ypoint", s.longitude);
        if (s.latitude != null) j.addProperty("distance", km(s.latitude, s.longitude, o.addressLatitude, o.addressLongitude));
        j.addProperty("appealFlag", o.appealList != null && o.appealList.size() > 0);
        Rider r = o.riderId == null ? null : rider(o.riderId);
        if (r != null) {
            j.addProperty("riderName", r.nickName);
            if (lat == null) {
                lat = r.latitude;
                lng = r.longitude;
            }
        }
        if (lat != null && lng != null && s.latitude != null) {
            BigDecimal my = km(lat, lng, s.latitude, s.longitude);
            j.addProperty("myDistance", my);
            j.addProperty("distanceForDisplay", my.toPlainString());
            // metres to the rider's next stop: the customer once the goods are picked up, else the shop
            BigDecimal next = "3".equals(o.orderStatus) ? km(lat, lng, o.addressLatitude, o.addressLongitude) : my;
            j.addProperty("riderDistance", next.multiply(BigDecimal.valueOf(1000)).setScale(0, RoundingMode.HALF_UP).toPlainString());
        }
        return j;
    }

    /** WithdrawalDto. */
    JsonObject withdrawal(Withdrawal w) {
        JsonObject j = new JsonObject();
        j.addProperty("iedId", w.id);
        j.addProperty("serialNumber", String.valueOf(w.withdrawalId));
        j.addProperty("amount", w.withdrawalAmount);
        j.addProperty("bankCard", w.bankCard);
        j.addProperty("status", w.status);
        j.addProperty("withdrawalTime", w.createTime);
        j.addProperty("handTime", w.handTime);
        j.addProperty("arrivalTime", w.arrivalTime);
        return j;
    }

    /** VerifiedDto: what the face SDK is started with, for this rider's identity. */
    JsonObject faceTicket(Rider r) throws Exception {
        String orderNo = "FO" + System.currentTimeMillis() + r.riderId, nonce = UUID.randomUUID().toString().replace("-", "");
        String userId = "rider" + r.riderId, appId = config.get("wbappid").getAsString();
        List<String> parts = new ArrayList<>(List.of(appId, orderNo, userId, nonce, "1.0.0"));
        parts.sort(null);
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        JsonObject result = new JsonObject();
        result.addProperty("faceId", "face" + nonce.substring(0, 16));
        result.addProperty("orderNo", orderNo);
        result.addProperty("bizSeqNo", "biz" + orderNo);
        result.addProperty("transactionTime", now());
        JsonObject j = new JsonObject();
        j.add("result", result);
        j.addProperty("bizSeqNo", "biz" + orderNo);
        j.addProperty("transactionTime", now());
        j.addProperty("wbappid", appId);
        j.addProperty("userId", userId);
        j.addProperty("nonce", nonce);
        j.addProperty("sign", sign.toString());
        j.addProperty("clientSign", sign.toString());
        j.addProperty("faceLicense", config.get("faceLicense").getAsString());
        return j;
    }
}
