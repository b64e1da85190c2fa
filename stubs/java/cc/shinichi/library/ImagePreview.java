package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BigImageViewPager's ImagePreview (cc.shinichi, not served): a builder that opens
 * ImagePreviewActivity on the given pictures (page indicator and close button when asked; no
 * download button).
 */
public class ImagePreview {

    static final String EXTRA_IMAGES = "cc.shinichi.library.images";
    static final String EXTRA_INDEX = "cc.shinichi.library.index";
    static final String EXTRA_INDICATOR = "cc.shinichi.library.indicator";
    static final String EXTRA_CLOSE = "cc.shinichi.library.close";

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private List<String> mImages = new ArrayList<>();
    private int mIndex;
    private boolean mShowIndicator = true;
    private boolean mShowCloseButton;
    private boolean mShowDownButton = true;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        mImages = images == null ? new ArrayList<>() : images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        mShowIndicator = show;
        return this;
    }

    /**
     * The flag is stored but start never reads it, whereas the library shows a download button
     * when it is true.
     */
    public ImagePreview setShowDownButton(boolean show) {
        mShowDownButton = show;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        mShowCloseButton = show;
        return this;
    }

    public void start() {
        if (mContext == null || mImages.isEmpty()) {
            return;
        }
        Intent intent = new Intent(mContext, ImagePreviewActivity.class)
                .putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(mImages))
                .putExtra(EXTRA_INDEX, mIndex)
                .putExtra(EXTRA_INDICATOR, mShowIndicator)
                .putExtra(EXTRA_CLOSE, mShowCloseButton);
        mContext.startActivity(intent);
        mContext = null;
    }
}
