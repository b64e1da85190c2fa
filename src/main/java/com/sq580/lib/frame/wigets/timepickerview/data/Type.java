/*
 * Two constants choosing a picker's wheel layout; declaration order fixes their ordinals.
 */
package com.sq580.lib.frame.wigets.timepickerview.data;

/**
 * Which wheels a TimePickerDialog shows.
 */
public enum Type {
    ALL,
    YEAR_MONTH_DAY
}
