/*
 * Holds the partner RSA private key, as Base64 PKCS#8, that RsaSign.sign uses for orders.
 */
package com.lanritra.julewl;

public class PartnerConfig {
	public static final String CP_PRIVATE_KEY_PKCS8 =
			"YOUR_CP_PRIVATE_KEY_PKCS8";

}
