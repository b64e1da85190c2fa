/*
 * Full-screen photo viewer. The parent's onCreate calls getBundleExtras before initViews, so
 * photoImgUrl is known when initViews builds the display options, wraps the ImageView in a
 * PhotoAttacher, adds a file scheme to bare paths and starts ImageLoader with a
 * PhotoLoadingListener bound to this activity.
 */
package com.sq580.library.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sq580.library.R;

import unnamed.PhotoAttacher;
import unnamed.PhotoLoadingListener;

public class PhotoActivity extends BaseHeadAppCompatActivity {
    private ImageView imageView;
    private String imageUrl = "";
    private PhotoAttacher photoAttacher;
    private DisplayImageOptions displayOptions;
    public ProgressBar progressBar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initViews() {
        // Caches in memory and on disk, applies EXIF orientation, scales exactly, decodes as
        // ARGB_8888 and fades in over 100 ms.
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(true).displayer(new FadeInBitmapDisplayer(100)).build();
        imageView = (ImageView) findViewById(R.id.iv_photo);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        photoAttacher = new PhotoAttacher(imageView);
        if (!(imageUrl.contains("http://") || imageUrl.contains("https://") || imageUrl.contains("file://"))) {
            imageUrl = "file://" + imageUrl;
        }
        ImageLoader.getInstance().displayImage(imageUrl, imageView, displayOptions, new PhotoLoadingListener(this));
    }

    /**
     * Static accessor that returns the attacher created in initViews, or null before initViews
     * runs.
     */
    public static PhotoAttacher getPhotoAttacher(PhotoActivity activity) {
        return activity.photoAttacher;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        imageUrl = extras.getString("photoImgUrl");
    }
}
