package com.sq580.user.listener;

import android.view.View;

public interface ItemClickListener {
    /**
     * Gives the clicked view together with a name for the chosen child.
     */
    void onItemClick(View view, String childName);
}
