/*
 * Checks ValidateUtil's rule-number overload, where 0 selects the mobile-number rule and 1 the
 * Chinese-name rule. It also checks the single-argument Object overload, which rejects null and
 * empty values.
 */
package com.sq580.lib.frame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sq580.lib.frame.utils.ValidateUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class ValidateUtilTest {

    @Test
    public void mobileRuleZeroWantsElevenDigitsStartingWithOne() {
        assertTrue(ValidateUtil.isValidate(0, "13800138000"));
        assertFalse(ValidateUtil.isValidate(0, "1380013800"));
        assertFalse(ValidateUtil.isValidate(0, "23800138000"));
        // Ten digits, a leading 2, or a letter each fail rule 0; null returns false rather than
        // throwing.
        assertFalse(ValidateUtil.isValidate(0, "1380013800a"));
        assertFalse(ValidateUtil.isValidate(0, null));
    }

    @Test
    public void nameRuleOneWantsChineseCharacters() {
        assertTrue(ValidateUtil.isValidate(1, "张三"));
        assertTrue(ValidateUtil.isValidate(1, "阿依·买买提"));
        assertFalse(ValidateUtil.isValidate(1, "Tom"));
        assertFalse(ValidateUtil.isValidate(1, "张3"));
        // A middle dot may join name parts but may not lead the name; any Latin letter or digit
        // fails the rule.
        assertFalse(ValidateUtil.isValidate(1, "·张三"));
    }

    @Test
    public void objectCheckRejectsNullAndEmpty() {
        // The cast selects the Object overload; an empty string and an empty list both count as
        // empty.
        assertFalse(ValidateUtil.isValidate((Object) null));
        assertFalse(ValidateUtil.isValidate(""));
        assertFalse(ValidateUtil.isValidate(new ArrayList<>()));
        assertTrue(ValidateUtil.isValidate(Collections.singletonList(1)));
    }
}
