package com.bratetra.horseman.utils;

import static org.junit.Assert.assertEquals;

import com.bratetra.horseman.constant.Config;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtilTest {

    @Test
    public void whatConfigKeyEncryptsThePrivateKeyDecrypts() throws Exception {
        String encrypted = RSAUtil.publicEncrypt("pass密码123", Config.key);

        String pem = new String(Files.readAllBytes(Paths.get("stubs/backend/resources/rsa_private_key.txt")), StandardCharsets.US_ASCII);
        PrivateKey privateKey = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem.trim())));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(encrypted));

        assertEquals("pass密码123", new String(plain, StandardCharsets.UTF_8));
    }
}
