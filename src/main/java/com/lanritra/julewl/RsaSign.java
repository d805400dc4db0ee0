/*
 * Signs and verifies strings with SHA1withRSA, with keys and signatures Base64-encoded by the Jolo
 * Base64 helper. sign builds a private key from PKCS#8 bytes, while doCheck builds a public key
 * from X.509 bytes, and both hash the content's UTF-8 bytes. Errors are printed and swallowed:
 * sign returns null and doCheck returns false, so a bad key or malformed input looks the same as a
 * failed check.
 */
package com.lanritra.julewl;

import com.jolo.joloalipay.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class RsaSign {

	public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

	/**
	 * RSA签名
	 * 
	 * @param content
	 *            待签名数据
	 * @param privateKey
	 *            商户私钥
	 * @return 签名值
	 */
	public static String sign(String content, String privateKey) {
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			Signature signature = Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initSign(priKey);
			// The signer and the verifier must hash the same UTF-8 bytes; the same text in another
			// encoding yields a different signature.
			signature.update(content.getBytes("utf-8"));

			byte[] signed = signature.sign();

			return Base64.encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * RSA验签名检查
	 * 
	 * @param content
	 *            待签名数据
	 * @param sign
	 *            签名值
	 * @param publicKey
	 *            分配给开发商公钥
	 * @return 布尔值
	 */
	public static boolean doCheck(String content, String sign, String publicKey) {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			byte[] encodedKey = Base64.decode(publicKey);
			PublicKey pubKey = keyFactory
					.generatePublic(new X509EncodedKeySpec(encodedKey));

			Signature signature = Signature
					.getInstance(SIGN_ALGORITHMS);

			signature.initVerify(pubKey);
			signature.update(content.getBytes("utf-8"));

			// The signature is decoded from Base64 before verifying. Malformed Base64 or null
			// content throws, is caught, and results in false.
			return signature.verify(Base64.decode(sign));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

}
