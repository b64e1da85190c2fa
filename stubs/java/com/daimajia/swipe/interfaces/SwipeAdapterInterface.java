package com.daimajia.swipe.interfaces;

/** Stand-in for daimajia AndroidSwipeLayout's SwipeAdapterInterface (not served): the SwipeLayout's id in a row. */
public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
