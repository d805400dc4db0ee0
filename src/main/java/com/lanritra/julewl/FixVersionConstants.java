/*
 * Holds the SDK version string as a compile-time constant.
 */
package com.lanritra.julewl;

public class FixVersionConstants {
    public final static String SDK_VERSION = "1.1";

}
