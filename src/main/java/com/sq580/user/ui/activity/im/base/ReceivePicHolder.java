/*
 * Displays a received picture message. Each bind sizes the image view from the picture's stored
 * width and height, clears the Glide request left from the previous bind, then loads the url into
 * a target that resizes bitmaps before showing them. The result is written back through the
 * adapter's setMesStatus: 4 after a load succeeds and 5 after it fails. A later bind that reads 5
 * goes straight to the failure state without loading again. Both the picture and the fail icon use
 * the holder as their click listener.
 */
package com.sq580.user.ui.activity.im.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.GlideApp;
import com.sq580.user.R;
import com.sq580.user.utils.BitMapUtil;
import com.wang.avi.AVLoadingIndicatorView;

public class ReceivePicHolder<T> extends BaseAvatarHolder<T>
{
    public ImageView mPictureIv;
    public AVLoadingIndicatorView mProgressBar;
    public ImageView mFailReceiveIv;
    /**
     * Current Glide target of this holder, kept so the next bind can clear it; otherwise a slow
     * request for an earlier message could still draw into this recycled row.
     */
    private SimpleTarget<Drawable> mPicTarget;

    public ReceivePicHolder(View itemView, ItemClickListener itemClickListener)
    {
        super(itemView, itemClickListener);
        mPictureIv = itemView.findViewById(R.id.iv_picture);
        mProgressBar = itemView.findViewById(R.id.progress_load);
        mFailReceiveIv = itemView.findViewById(R.id.iv_fail_receive);
        mPictureIv.setOnClickListener(this);
        mFailReceiveIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter baseImAdapter, int position)
    {
        String imgUrl = baseImAdapter.getIcoUrl(bean);
        int status = baseImAdapter.getMesStatus(bean);

        int width = baseImAdapter.getPicWidth(bean);
        int height = baseImAdapter.getPicHeight(bean);
        if (width > 0 && height > 0)
        {
            // A blank ALPHA_8 bitmap of the stored size goes through the same resize that is later
            // applied to the loaded image. This gives the view its final size before the download
            // finishes.
            Bitmap bitmap = BitMapUtil.resizeMessageImageSize(Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
            // The cast requires the picture view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPictureIv.getLayoutParams();
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = bitmap.getHeight();
            mPictureIv.setLayoutParams(layoutParams);
        }
        else
        {
            // Without known dimensions, new WRAP_CONTENT params replace any fixed size left from
            // an earlier message.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mPictureIv.setLayoutParams(params);
        }
        if (mPicTarget != null)
        {
            GlideApp.with(mPictureIv.getContext()).clear(mPicTarget);
            mPicTarget = null;
        }
        // Status 5 marks a picture whose download has failed
        if (status == 5)
        {
            loadError(baseImAdapter, bean);
        }
        else
        {
            // Shows the spinner and hides the fail icon while the request runs.
            loadStart(status);

            mPicTarget = GlideApp.with(mPictureIv.getContext()).load(imgUrl).placeholder(R.drawable.ic_default_chat_img).error(R.drawable.ic_pic_down_failed).into(new SimpleTarget<Drawable>()
            {
                @Override
                public void onLoadStarted(Drawable placeholder)
                {
                    // The placeholder ic_default_chat_img fills the view until the image arrives.
                    mPictureIv.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
                {
                    // Only a BitmapDrawable is resized; any other Drawable type, such as an
                    // animated GIF, is shown as it comes.
                    if (!(resource instanceof BitmapDrawable))
                    {
                        mPictureIv.setImageDrawable(resource);
                        loadSuccess(baseImAdapter, bean);
                        return;
                    }
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // The resize can return null; the default chat image is then shown, and the
                    // load still counts as a success with status 4.
                    bitmap = BitMapUtil.resizeMessageImageSize(bitmap);
                    if (bitmap != null)
                    {
                        mPictureIv.setImageBitmap(bitmap);
                    }
                    else
                    {
                        mPictureIv.setImageResource(R.drawable.ic_default_chat_img);
                    }
                    loadSuccess(baseImAdapter, bean);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable)
                {
                    // Failure goes through loadError, which shows ic_pic_down_failed and stores
                    // status 5, so later binds skip the request.
                    loadError(baseImAdapter, bean);
                }
            });
        }
    }

    public final void loadStart(int status)
    {
        mProgressBar.setVisibility(View.VISIBLE);
        mFailReceiveIv.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout.
     */
    private void loadSuccess(BaseImAdapter baseImAdapter, Object bean)
    {
        mProgressBar.setVisibility(View.INVISIBLE);
        mFailReceiveIv.setVisibility(View.GONE);
        baseImAdapter.setMesStatus(bean, 4);
    }

    /**
     * Sets the failed-download image itself, because a SimpleTarget draws nothing on failure
     * unless the callback does.
     */
    public final void loadError(BaseImAdapter baseImAdapter, Object bean)
    {
        mProgressBar.setVisibility(View.INVISIBLE);
        mFailReceiveIv.setVisibility(View.VISIBLE);
        mPictureIv.setImageResource(R.drawable.ic_pic_down_failed);
        baseImAdapter.setMesStatus(bean, 5);
    }
}
