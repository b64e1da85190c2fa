/*
 * Starts the image browser with a list of image URLs and a start position. It builds the shared
 * Intent that the counting browser also uses.
 */
package com.sq580.user.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The image browser that screens open by URL list and position; the pager, pages and counter are
 * SharedElementImgActivity's.
 */
public class ImageBrowserActivity extends SharedElementImgActivity {

    public static void startImageBrowser(Context context, int index, ArrayList<String> imgList) {
        context.startActivity(newIntent(context, ImageBrowserActivity.class, index, imgList));
    }

    /**
     * This method is package-private so ImageBrowserCountActivity can reuse it with its own class.
     * The extras are keyed "index" and "imgList".
     */
    static Intent newIntent(Context context, Class<?> clazz, int index, ArrayList<String> imgList) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putStringArrayList("imgList", imgList);
        Intent intent = new Intent(context, clazz);
        intent.putExtras(bundle);
        // A non-Activity context such as the application has no task to start into. Without
        // FLAG_ACTIVITY_NEW_TASK, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
