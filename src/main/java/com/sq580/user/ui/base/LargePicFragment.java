/*
 * Shows one image from a list of URLs or file paths as a pager page, in a PinchImageView that also
 * serves as the host activity's shared element. newFragment packs the position and list into
 * arguments and onCreate unpacks them. onResume downloads the image on an IO thread and reads its
 * pixel size. Back on the main thread, very large images are drawn through a tiled TileDrawable
 * and the rest are loaded by Glide. Tapping the image finishes the host with its return
 * transition, and onDestroy recycles any tile drawable.
 */
package com.sq580.user.ui.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;
import com.sq580.library.bigimagebrower.PinchImageView;
import com.sq580.library.bigimagebrower.huge.HugeImageRegionLoader;
import com.sq580.library.bigimagebrower.huge.TileDrawable;
import com.sq580.user.GlideApp;
import com.sq580.user.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class LargePicFragment extends Fragment {

    /**
     * Position of this page in mImgList; it must be within the list's range, or the get in
     * onResume throws.
     */
    public int index;

    public PinchImageView pinchImageView;

    /**
     * The full list of image strings that every page receives; only the entry at index is shown
     * here.
     */
    public ArrayList mImgList;

    /**
     * Host activity, set in onAttach and used for Glide requests, lifecycle binding and finishing.
     */
    public SharedElementImgActivity activity;

    /**
     * The list is stored as a String ArrayList, so its elements must be Strings to be read back in
     * onCreate.
     */
    public static Fragment newFragment(final int index, final ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putStringArrayList("imgList", list);
        Fragment fragment = new LargePicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, the fragment can only be attached to a SharedElementImgActivity;
        // any other host throws ClassCastException.
        activity = (SharedElementImgActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        index = getArguments().getInt("index");
        mImgList = getArguments().getStringArrayList("imgList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pinchImageView = (PinchImageView) inflater.inflate(R.layout.fra_large_pic, container, false);
        pinchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Goes through the activity's override, which also puts the current page in the
                // result before the return transition runs.
                activity.supportFinishAfterTransition();
            }
        });
        pinchImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes it run only once, so the postponed enter
                // transition starts on the first frame that draws this view; returning true lets
                // that frame draw.
                pinchImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                getActivity().supportStartPostponedEnterTransition();
                return true;
            }
        });
        return pinchImageView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page repeats the download and load.
        String imgUrl = (String) mImgList.get(index);
        if (!TextUtils.isEmpty(imgUrl)) {
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("file://") && !imgUrl.startsWith("https://")) {
                imgUrl = "file://" + imgUrl;
            }
        } else {
            imgUrl = "";
        }

        final String finalImgUrl = imgUrl;
        // The flatMap body blocks, so subscribeOn moves it to an IO thread and observeOn brings
        // the result back to the main thread for view work; any exception thrown there, such as a
        // failed download, goes to onError.
        Observable.just(imgUrl)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<WrapperImageFile>>() {
                    @Override
                    public ObservableSource<WrapperImageFile> apply(@NonNull String s) throws Throwable {
                        // Integer.MIN_VALUE is Glide's original-size value, so the whole file is
                        // fetched into Glide's cache, and get() waits until it is there.
                        File file = GlideApp.with(activity).load(finalImgUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();

                        int w = 0;
                        int h = 0;
                        // Decodes only the bounds to read the size, without loading pixels. If decoding
                        // fails, width and height stay 0 and the normal Glide path is used.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            w = options.outWidth;
                            h = options.outHeight;
                        }
                        return Observable.just(new WrapperImageFile(file, w, h));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WrapperImageFile>() {
                    @Override
                    public void onNext(@NonNull WrapperImageFile file) {
                        // The result can arrive after the activity is gone, and then no view is
                        // touched.
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // For example, 5000x3000 takes the tile path, while 4000x4000 and an
                        // undecodable file left at 0x0 take the Glide path.
                        if (file.getWidth() >= 4096 || file.getHeight() >= 4096) {  // 宽或高不小于4096像素的图片认为是超大图
                            // Posting runs the setup from the view's message queue; the view's
                            // width and height at that moment are passed as the viewport size, and
                            // the drawable is set on the view only when its init callback fires.
                            pinchImageView.post(() -> {
                                mTileDrawable = new TileDrawable();
                                mTileDrawable.setInitCallback(() -> pinchImageView.setImageDrawable(mTileDrawable));
                                mTileDrawable.init(new HugeImageRegionLoader(activity, Uri.parse("file://" + file.getFile().getAbsolutePath())),
                                        new Point(pinchImageView.getWidth(), pinchImageView.getHeight()));
                            });
                        } else {
                            // The smaller-image path loads from finalImgUrl again, not from the
                            // downloaded file, with all disk caching on, and shows the failure
                            // drawable if loading fails.
                            RequestOptions options = new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.background_failure_chat_img);
                            GlideApp.with(activity).load(finalImgUrl).apply(options)
                                    .listener(new RequestListener<Drawable>() {
                                        // Both callbacks return false, so Glide still updates the
                                        // target itself: the error drawable on failure, the image
                                        // on success.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                                       boolean isFirstResource) {
                                            return false;
                                        }
                                    })
                                    .into(pinchImageView);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Any failure in the download or the size read ends here and puts the
                        // failure drawable in place of the image.
                        pinchImageView.setImageResource(R.drawable.background_failure_chat_img);
                    }

                    @Override
                    public void onComplete() {
                        Logger.i("onComplete");
                    }
                });
    }

    /**
     * Tile drawable for the latest oversized image; each tiled load replaces it, and onDestroy
     * recycles the current one.
     */
    public TileDrawable mTileDrawable;

    @Override
    public void onDestroy() {
        if (mTileDrawable != null) {
            mTileDrawable.recycle();
        }
        super.onDestroy();
    }

    /**
     * The activity's shared-element callback uses this view as the element for the page on screen.
     */
    public View getSharedElement() {
        return pinchImageView;
    }

    /**
     * Holds the downloaded file with its decoded size; width and height stay 0 when the bounds
     * could not be read.
     */
    public class WrapperImageFile {

        public File mFile;

        public int mWidth;

        public int mHeight;

        private WrapperImageFile(final File file, final int w, final int h) {
            mFile = file;
            mWidth = w;
            mHeight = h;
        }

        public File getFile() {
            return mFile;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("WrapperImageFile{");
            sb.append("mFile=").append(mFile);
            sb.append(", mWidth=").append(mWidth);
            sb.append(", mHeight=").append(mHeight);
            sb.append('}');
            return sb.toString();
        }

    }

}
