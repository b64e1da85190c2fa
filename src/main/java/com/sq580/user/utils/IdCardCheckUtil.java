/*
 * Validation runs the cheapest checks first: length, then digits in the first 17 characters, then
 * the birth date in characters 6 to 13, then the weighted checksum, stopping at the first failure
 * with its message. checkSex and checkBirthday only index into the string, so on input that has
 * not passed they throw or return meaningless text.
 */
package com.sq580.user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland Chinese resident ID number (18 characters, GB 11643): digits, birth date and
 * the ISO 7064 MOD 11-2 check character. IDCardValidate returns "" for a valid number and a message
 * otherwise. checkSex and checkBirthday read a number that has passed IDCardValidate.
 */
public class IdCardCheckUtil {

    /**
     * Per-position weights for the first 17 digits.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11 to give the expected 18th character.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static String IDCardValidate(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码长度应该为18位";
        }
        String body = idCard.substring(0, 17);
        for (int i = 0; i < body.length(); i++) {
            if (!Character.isDigit(body.charAt(i))) {
                return "身份证号码前17位应该都为数字";
            }
        }
        // Characters 6 to 13 hold the birth date as yyyyMMdd.
        if (parseBirthday(body.substring(6, 14)) == null) {
            return "身份证生日无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the 18th character must be 'X';
        // the comparison is exact, so a lower-case x does not match.
        if (CHECK_CODES[sum % 11] != idCard.charAt(17)) {
            return "身份证无效，不是合法的身份证号码";
        }
        return "";
    }

    /** "男" when the 17th character is odd, else "女". */
    public static String checkSex(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /** The birth date as yyyy-MM-dd. */
    public static String checkBirthday(String idCard) {
        // Example: characters 6 to 13 reading 19900101 give 1990-01-01.
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }

    /**
     * Returns null for any birth date the validator must reject.
     */
    private static Date parseBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates such as 19900230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // Dates after now and years before 1900 also count as invalid.
            return date.after(new Date()) || Integer.parseInt(yyyyMMdd.substring(0, 4)) < 1900 ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }
}
