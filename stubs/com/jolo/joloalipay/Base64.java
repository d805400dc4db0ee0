package com.jolo.joloalipay;

/** Stand-in for the JuLe channel SDK's Base64, handing on to java.util.Base64. */
public class Base64 {
    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String data) {
        return java.util.Base64.getDecoder().decode(data);
    }
}
