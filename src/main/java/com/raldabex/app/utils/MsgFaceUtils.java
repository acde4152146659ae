/*
 * Converts chat emoji among four forms: bracket codes like "[1fa14]", index codes like "[em_14]",
 * HTML img tags, and "[e]1fa14[/e]" markup. The conversions rest on two parallel 60-entry arrays:
 * entry i of each belongs to index code "[em_(i+1)]". Each method scans with a regex and swaps
 * each match with String.replace, so every copy of that text changes at once. The matcher keeps
 * scanning the unchanged input.
 */
package com.raldabex.app.utils;

import com.raldabex.android.calculate.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgFaceUtils {
	/**
	 * Drawable for each emoji, in the same order as emojiImgNames; the two arrays must stay the
	 * same length and order.
	 */
	public static int[] emojiImgs = new int[]{R.drawable.em_1fa1,
			R.drawable.em_1fa2,
			R.drawable.em_1fa3,
			R.drawable.em_1fa4,
			R.drawable.em_1fa5,
			R.drawable.em_1fa6,
			R.drawable.em_1fa7,
			R.drawable.em_1fa8,
			R.drawable.em_1fa9,
			R.drawable.em_1fa10,
			R.drawable.em_1fa11,
			R.drawable.em_1fa12,
			R.drawable.em_1fa13,
			R.drawable.em_1fa14,
			R.drawable.em_1fa15,
			R.drawable.em_1fa16,
			R.drawable.em_1fa17,
			R.drawable.em_1fa18,
			R.drawable.em_1fa19,
			R.drawable.em_1fa20,
			R.drawable.em_1fa21,
			R.drawable.em_1fa22,
			R.drawable.em_1fa23,
			R.drawable.em_1fa24,
			R.drawable.em_1fa25,
			R.drawable.em_1fa26,
			R.drawable.em_1fa27,
			R.drawable.em_1fa28,
			R.drawable.em_1fa29,
			R.drawable.em_1fa30,
			R.drawable.em_1fa31,
			R.drawable.em_1fa32,
			R.drawable.em_1fa33,
			R.drawable.em_1fa34,
			R.drawable.em_1fa35,
			R.drawable.em_1fa36,
			R.drawable.em_1fa37,
			R.drawable.em_1fa38,
			R.drawable.em_1fa39,
			R.drawable.em_1fa40,
			R.drawable.em_1fa41,
			R.drawable.em_1fa42,
			R.drawable.em_1fa43,
			R.drawable.em_1fa44,
			R.drawable.em_1fa45,
			R.drawable.em_1fa46,
			R.drawable.em_1fa47,
			R.drawable.em_1fa48,
			R.drawable.em_1fa49,
			R.drawable.em_1fa50,
			R.drawable.em_1fa51,
			R.drawable.em_1fa52,
			R.drawable.em_1fa53,
			R.drawable.em_1fa54,
			R.drawable.em_1fa55,
			R.drawable.em_1fa56,
			R.drawable.em_1fa57,
			R.drawable.em_1fa58,
			R.drawable.em_1fa59,
			R.drawable.em_1fa60 };

	/**
	 * Bracket codes; the position plus one gives the em_ number used by the other methods.
	 */
	public static String[] emojiImgNames = new String[] { "[1fa1]",
			"[1fa2]",
			"[1fa3]",
			"[1fa4]",
			"[1fa5]",
			"[1fa6]",
			"[1fa7]",
			"[1fa8]",
			"[1fa9]",
			"[1fa10]",
			"[1fa11]",
			"[1fa12]",
			"[1fa13]",
			"[1fa14]",
			"[1fa15]",
			"[1fa16]",
			"[1fa17]",
			"[1fa18]",
			"[1fa19]",
			"[1fa20]",
			"[1fa21]",
			"[1fa22]",
			"[1fa23]",
			"[1fa24]",
			"[1fa25]",
			"[1fa26]",
			"[1fa27]",
			"[1fa28]",
			"[1fa29]",
			"[1fa30]",
			"[1fa31]",
			"[1fa32]",
			"[1fa33]",
			"[1fa34]",
			"[1fa35]",
			"[1fa36]",
			"[1fa37]",
			"[1fa38]",
			"[1fa39]",
			"[1fa40]",
			"[1fa41]",
			"[1fa42]",
			"[1fa43]",
			"[1fa44]",
			"[1fa45]",
			"[1fa46]",
			"[1fa47]",
			"[1fa48]",
			"[1fa49]",
			"[1fa50]",
			"[1fa51]",
			"[1fa52]",
			"[1fa53]",
			"[1fa54]",
			"[1fa55]",
			"[1fa56]",
			"[1fa57]",
			"[1fa58]",
			"[1fa59]",
			"[1fa60]" };

	/**
	 * 获取 对应的 图片name
	 */
	public static String faceImgIndex(String pattern) {
		// Linear search that counts from 1, so "[1fa14]" is found at count 14 and returns
		// "[em_14]"; an unknown code returns null.
		String val = null;
		int index = 1;
		for (String pa : emojiImgNames) {
			if (pattern.equals(pa)) {
				val = "[em_" + index + "]";
				break;
			}
			++index;
		}
		return val;
	}

	/**
	 * 替换 表情符 内容
	 */
	public static String faceImgReplaceAll(String content) {
		// Non-greedy, so "[1fa2][x]" yields two matches, "[1fa2]" and "[x]", rather than one
		// spanning both.
		Pattern pattern = Pattern.compile("\\[(.*?)\\]");
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			String val = faceImgIndex(matcher.group());
			// Unknown brackets are left as they are, so "hi[1fa2][x]" becomes "hi[em_2][x]".
			if (val != null) {
				content = content.replace(matcher.group(), val);
			}
		}
		return content;
	}

	/**
	 * 去掉方括号，只保留其中的内容
	 */
	public static String faceImgValue(String content) {
		Pattern pattern = Pattern.compile("\\[(.*?)\\]");
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			// Keeps only the text between each pair of brackets, so "[a]b[c]" becomes "abc".
			content = content.replace(matcher.group(), matcher.group(1));
		}
		return content;
	}

	/**
	 * 通过正则解析聊天中的表情
	 */
	public static String faceParse(String content) {
		// The digits may be empty, so "[em_]" also matches and is handled by the fallback below.
		Pattern pattern = Pattern.compile("\\[em_([0-9]*)\\]");
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			String emIndex = matcher.group().replaceAll("\\[em_", "").replaceAll("\\]","");
			String key = "1";
			int num;
			// An empty digit string or a number too large for an int fails to parse and becomes 0,
			// which takes the fallback.
			try {
				num = Integer.parseInt(emIndex);
			} catch (NumberFormatException e) {
				num = 0;
			}
			// Any index outside 1 to 60 falls back to the first emoji, so "[em_99]" becomes
			// "[e]1fa1[/e]".
			if (num > 60 || num < 1) {
				emIndex = key;
			} else {
				key = emIndex;
			}
				// Inside the range, e.g. "[em_14]": key "14" picks entry 13, "[1fa14]", and the
				// output is "[e]1fa14[/e]".
				String iName = emojiImgNames[Integer.parseInt(key)-1];
				content = content.replace(matcher.group(), "[e]" + iName.replace("[","").replace("]","") + "[/e]");
		}
		return content;
	}

	public static String faceReplaceText(String content) {
		Pattern pattern = Pattern.compile("\\[em_([0-9]*)\\]");
		Matcher matcher = pattern.matcher(content);
		while (matcher.find()) {
			// Each index code, in range or not, becomes the fixed text "[表情]".
			content = content.replace(matcher.group(),"[表情]");
		}
		return content;
	}

	/**
	 * 图片标签替换成 文本
	 *  <img src="1fa14.gif" name="em_14"/>
     */
	public static String imgReplaceTxt(String content) {
		// Matches from "<img" to the first following ">", so each tag is handled separately.
		Pattern ppp = Pattern.compile("<img.*?(?:>|\\/>)");
		Pattern name = Pattern.compile("name=['\"]?([^'\"]*)['\"]?");
		Matcher pm = ppp.matcher(content);
		while(pm.find()) {
			Matcher nameM = name.matcher(pm.group());
			String iName = null;
			while(nameM.find()){
				// name="em_14", name='em_14' and name=em_14 all give em_14, so the tag becomes "[em_14]".
				iName = nameM.group(1);
			}

			// A tag with no name attribute stays in the text as it is.
			if (iName != null)
				content = content.replace(pm.group(), "[" + iName + "]");

		}
		return content;
	}

	/**
	 * 将html字符转化成表情字符
     */
	public static String faceHtmlParse(String content) {
		Pattern ppp = Pattern.compile("<img.*?(?:>|\\/>)");
		Pattern name = Pattern.compile("name=['\"]?([^'\"]*)['\"]?");
		Matcher pm = ppp.matcher(content);
		while(pm.find()) {
			Matcher nameM = name.matcher(pm.group());
			String iName = null;
			while(nameM.find()){
				String emIndex = nameM.group(1);

				// Expects a value such as "em_14" and parses the part after the first underscore;
				// a value without an underscore, or with non-digits there, throws instead of being
				// skipped.
				int index = Integer.parseInt(emIndex.split("_")[1]);
				index--;
				// "em_14" gives index 13, "[1fa14]", and the tag becomes "[e]1fa14[/e]"; an index
				// outside the array leaves the tag unchanged.
				if (index >= 0 && index < emojiImgNames.length) {
					iName = emojiImgNames[index];
				}
			}

			if (iName != null)
				content = content.replace(pm.group(), "[e]" + iName.replace("[", "").replace("]", "") + "[/e]");

		}
		return content;
	}
}
