/*
 * Checks two rules the wallet relies on: that RSAUtil turns hex text into bytes and opens an
 * amount sealed with an RSA private key when given the Base64 text of the matching public key, and
 * that Activity_card_add.check_number accepts only sixteen to nineteen digits, returning a message
 * for bad input and null for good input.
 */
package com.raldabex.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.raldabex.android.activity.Activity_card_add;
import com.raldabex.android.utils.RSAUtil;

/** The rules the wallet screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

	@Test
	public void anAmountEncryptedWithThePrivateKeyOpensWithThePublicKeyFromHex() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A 1024-bit key gives a 128-byte ciphertext, so the hex string handed to hexToBytes is
		// 256 characters long.
		generator.initialize(1024);
		KeyPair pair = generator.generateKeyPair();
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, pair.getPrivate());
		StringBuilder hex = new StringBuilder();
		// Each byte becomes two uppercase hex digits, so hexToBytes must read uppercase letters.
		for (byte b : cipher.doFinal("3500.50".getBytes(StandardCharsets.UTF_8)))
			hex.append(String.format("%02X", b));

		// The mixed case in "fF" checks that either case parses, and 0x0a shows a leading zero
		// nibble is kept.
		assertArrayEquals(new byte[] { 0x0a, (byte) 0xfF, 0x10 }, RSAUtil.hexToBytes("0afF10"));
		// NO_WRAP keeps the key on one line, with no line breaks inside the Base64 text.
		String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
		assertEquals("3500.50", new String(RSAUtil.decryptByPublicKey(RSAUtil.hexToBytes(hex.toString()), key),
				StandardCharsets.UTF_8));
	}

	@Test
	public void aCardNumberIsSixteenToNineteenDigits() {
		assertEquals("请输入银行卡号", Activity_card_add.check_number(""));
		// Fifteen digits are one too few, and the next case has twenty, one too many.
		assertEquals("请输入正确的银行卡号", Activity_card_add.check_number("621700001111222"));
		assertEquals("请输入正确的银行卡号", Activity_card_add.check_number("62170000111122223334"));
		// Sixteen characters with a letter fail, so length alone is not enough.
		assertEquals("请输入正确的银行卡号", Activity_card_add.check_number("621700001111222X"));
		assertEquals(null, Activity_card_add.check_number("6217000011112222"));
		assertEquals(null, Activity_card_add.check_number("6217000011112222333"));
	}
}
