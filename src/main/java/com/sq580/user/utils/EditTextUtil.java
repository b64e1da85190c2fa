/*
 * Supplies an EditText filter array that caps length the way LengthFilter does, and also rejects
 * any insertion that is exactly one space.
 */
package com.sq580.user.utils;

import android.text.InputFilter;
import android.text.Spanned;

public abstract class EditTextUtil {

    public static InputFilter[] spaceInputFilter(int maxLength) {
        return new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only input equal to a single " " is dropped; pasted text containing spaces, such
                // as "a b", still passes.
                if (source.toString().equals(" ")) {
                    return "";
                }
                // Room left once the replaced range is removed: with a maximum of 10, 8 characters
                // present and 2 being replaced, keep is 4.
                int keep = maxLength - (dest.length() - (dend - dstart));
                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null;//字符没有改动
                } else {
                    keep += start;
                    // The cut must not split a surrogate pair; if stepping back leaves nothing,
                    // the input is dropped.
                    if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                        --keep;
                        if (keep == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, keep);
                }
            }
        }};
    }
}
