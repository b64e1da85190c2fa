package com.sq580.user.utils;

import android.text.TextUtils;

public abstract class CheckBankCardUtil {
	/**
	 * 方法名：isBankCard。 功能：验证是否为银行卡。
	 *
	 * @param cardId [String] 要验证的字符串
	 * @return boolean [是否为银行卡 true：是 false：不是]
	 */
	public static boolean isBankCard(String cardId) {
		return checkBankCard(cardId);
	}

	/**
	 * 方法名：checkBankCard。 功能：校验银行卡卡号。
	 *
	 * @param cardId [String] 要验证的字符串
	 * @return boolean [是否为银行卡 true：是 false：不是]
	 */
	public static boolean checkBankCard(String cardId) {
		// The last character is the check digit. The rest must be 16 to 19 digits, so valid
		// numbers have 17 to 20 digits.
		if (cardId.length() > 0) {
			char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
			if (bit == 'N') {
				return false;
			}
			return cardId.charAt(cardId.length() - 1) == bit;
		}
		return false;
	}

	/**
	 * 方法名：getBankCardCheckCode。 功能： 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位。
	 *
	 * @param nonCheckCodeCardId 银行卡卡号
	 * @return char [校验位，卡号无效时返回 'N']
	 */
	public static char getBankCardCheckCode(String nonCheckCodeCardId) {
		if (TextUtils.isEmpty(nonCheckCodeCardId) || !nonCheckCodeCardId.matches("\\d+") || nonCheckCodeCardId.length() < 16 || nonCheckCodeCardId.length() > 19) {
			return 'N';
		}

		char[] chs = nonCheckCodeCardId.trim().toCharArray();
		int luhmSum = 0;
		// From the rightmost payload digit, every other digit is doubled and its digits summed,
		// e.g. 7 gives 14, then 1+4 = 5. A sum of 67 gives check digit 3.
		for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
			int k = chs[i] - '0';
			if (j % 2 == 0) {
				k *= 2;
				k = k / 10 + k % 10;
			}

			luhmSum += k;
		}

		return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
	}
}
