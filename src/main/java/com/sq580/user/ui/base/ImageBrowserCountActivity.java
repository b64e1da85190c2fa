/*
 * Starts the counting browser through ImageBrowserActivity's shared Intent, adding one boolean
 * extra that it reads back on start.
 */
package com.sq580.user.ui.base;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The image browser with the "n/m" counter, opened by URL list and position. canDelete is passed
 * on as the extra "canDelete"; every caller passes false.
 */
public class ImageBrowserCountActivity extends SharedElementImgActivity {

    public boolean canDelete;

    public static void startImageBrowser(Context context, int index, ArrayList<String> imgList, boolean canDelete) {
        context.startActivity(ImageBrowserActivity.newIntent(context, ImageBrowserCountActivity.class, index, imgList)
                .putExtra("canDelete", canDelete));
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // The parent's extras are handled first, then the extra this subclass adds.
        super.getBundleExtras(extras);
        // getBoolean returns false when the extra is absent.
        canDelete = extras.getBoolean("canDelete");
    }
}
