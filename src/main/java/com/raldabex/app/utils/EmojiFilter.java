/*
 * Replaces each character outside the allowed text ranges with the placeholder [表情] and copies all
 * others unchanged.
 */
package com.raldabex.app.utils;

public class EmojiFilter {
	
	/**
	 * Returns true for chars outside the ordinary text ranges (e.g. surrogate halves of emoji).
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		// A char never exceeds 0xFFFF, so the last range cannot match and the surrogates 0xD800 to
		// 0xDFFF are flagged.
		return !((codePoint == 0x0) ||
		(codePoint == 0x9) ||
		(codePoint == 0xA) ||
		(codePoint == 0xD) ||
		((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
		((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
		((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
	}
	
	public static String filterEmoji(String source) {
		StringBuilder buf = new StringBuilder(source.length());
		char codePoint;
		int codePointCount;
		int index = 0, length = source.length();
		while (index < length) {
			codePoint = source.charAt(index);
			if (!isEmojiCharacter(codePoint)) {
				buf.append(codePoint);
				codePointCount = 1;
			} else {
				// A surrogate pair, as for U+1F600, gives a code point two chars long, so both are
				// skipped under one placeholder; a lone surrogate counts as one.
				int unicode = Character.codePointAt(source, index);
				codePointCount = Character.charCount(unicode);
				buf.append("[表情]");
			}
			index += codePointCount;
		}
		return buf.toString();
	}
	
}
