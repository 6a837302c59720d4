package com.pelrorio.namechild.retrofit;

import java.nio.charset.StandardCharsets;

/**
 * The app's RSA key pair (1024 bit, generated for this project; the local stand-in backend holds the same pair):
 * Base64 X.509 public key and PKCS#8 private key, handed out as UTF-8 bytes.
 */
public final class KeyUtils
{
	/**
	 * Both keys are Base64 text. They must be Base64-decoded before building an X.509 or PKCS#8
	 * key spec.
	 */
	private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC3l2Q/2nRoTKpQAoAZIohLpDNLIEtKiOnaGYN/G/dhlehchaoeJlrp2YeTSQjELJ6+5e11MASbidU02yrtv2k8i5dpSjPYxjwK1+rOchdA31KNn1fvAbBXiG1fBNx8XO9tQVjcCAd/J/bWfX7Mj0aXQdyiCQILhdlOCbDVbwBnrQIDAQAB";
	private static final String PRIVATE_KEY = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgMLYsFVJPzBAS/hkEuCcaDOoUmnaFavZ4elI4hZ0oeIm61d46WC4LsKst1cOgmKy1JOUJFvux6h6TAqVTgB5FNyLv4/nZcCk3lGL4kPHBsA3k1tG5LhYm6tF+0MtGnSqP2Z7Ohn193KSNfCH42b2gE7rveYCefS6UOEEukQ5I2NjRIfEMotJpQDJVSXgJIJyMG4wHkUnbVTEKHyT3xylss1pdPHEQguqoHgU6fBX2t+7w8fBS0TGuywW6Nh+n61of3Bf0TEjn5YpKLCGE6802pkLpBscuUm8k7vhSe8JucK/EXW4jSkE403GfLeHG/5DKm3h7AQ0rO0WdV0N6rnsYfnZlDFSmbmoVR/hCdr6UNXFODr3om/TSGZkDHLl18fNFzbGdqZYoIHlDD9Kiv6b7EBSqzwm70QJBha58FdxH80NPMTXCmE4qclyv5JFWmFCAZ5FpBH8PvSXGCCm3HbfgsW9NWsKRDqk37h7jLWoOLuAlzhkH+jYTGJQxOSDWv88Vw6l5i/V9/iT4yx9ZzrnBUisfHsvXPXNUQAVZF16p1BZE8irQEwECVDofaaq8VEkm4m26kUp5bKq2azDOF4Di/ydJ9rLCmvNMQXjTEq3OHSX7U/TVo9BTVOLG89whxP3UcHGuOicdludw780d8jdEKQvGLZ8ffaxSOSrbMuVr4CSCRkaTosoAN+TBaZ9Q1ZHJ1Ov75NZPRxAjwAXEA3ImaRNFn4FbqynEuGqzcEMSMt21jcr7yCLiPQlbdrG1XAl24pqILh739i0TIqIniG9RVrRoV3B16zzA0vo58=";

	public static byte[] getPublicKey()
	{
		// This returns the Base64 text as UTF-8 bytes, not the decoded key, and each call makes a
		// new array.
		return PUBLIC_KEY.getBytes(StandardCharsets.UTF_8);
	}

	public static byte[] getPrivateKey()
	{
		return PRIVATE_KEY.getBytes(StandardCharsets.UTF_8);
	}
}
