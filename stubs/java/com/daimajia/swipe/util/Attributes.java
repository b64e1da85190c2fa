package com.daimajia.swipe.util;

/** Stand-in for daimajia AndroidSwipeLayout's Attributes (not served): one open row at a time, or many. */
public class Attributes {
    public enum Mode { Single, Multiple }
}
