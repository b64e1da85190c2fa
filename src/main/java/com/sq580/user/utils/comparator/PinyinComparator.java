/*
 * Sorts index tags with "@" always first and "#" always last, and compares all other tags with
 * String.compareTo. The explicit rules are needed because both symbols sort before letters by
 * character code.
 */
package com.sq580.user.utils.comparator;

import com.sq580.user.widgets.decoration.ItemDecorationTag;

import java.util.Comparator;

public class PinyinComparator implements Comparator<ItemDecorationTag> {
    @Override
    public int compare(ItemDecorationTag lhs, ItemDecorationTag rhs) {
        if (lhs.getTag().equals(rhs.getTag())) {
            return 0;
        } else if (lhs.getTag().equals("@") || rhs.getTag().equals("#")) {
            return -1;
        } else if (lhs.getTag().equals("#") || rhs.getTag().equals("@")) {
            return 1;
        } else {
            return lhs.getTag().compareTo(rhs.getTag());
        }
    }
}
