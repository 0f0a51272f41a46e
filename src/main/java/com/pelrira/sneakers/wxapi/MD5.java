package com.pelrira.sneakers.wxapi;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 of bytes as 32 lower-case hex digits (WeChat pay signs with it, upper-cased by the caller). */
public class MD5 {
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
