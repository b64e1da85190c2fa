/*
 * Shows a picture message sent by the user and drives the spinner and resend icon inherited from
 * BaseSendHolder. Each bind sizes the view from the stored dimensions, clears the previous Glide
 * target and loads the image url. The ForegroundImageView shows progress 0 for status 0 and 100
 * for any other status. A finished load sets the status only when it is already 3, 4 or 5. For
 * other statuses loadSendStatus redraws the sending state and writes back the same status.
 */
package com.sq580.user.ui.activity.im.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.GlideApp;
import com.sq580.user.R;
import com.sq580.user.utils.BitMapUtil;
import com.sq580.user.widgets.ForegroundImageView;

public class SendPicHolder<T> extends BaseSendHolder<T>
{
    public ForegroundImageView mPictureIv;

    /**
     * Current Glide target, cleared on the next bind so an earlier message's image cannot land in
     * this reused view.
     */
    private SimpleTarget<Drawable> mLoadTarget;

    public SendPicHolder(View itemView, ItemClickListener clickListener)
    {
        super(itemView, clickListener);
        mPictureIv = itemView.findViewById(R.id.iv_picture);
        mPictureIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter baseImAdapter, int position)
    {
        String imgUrl = baseImAdapter.getIcoUrl(bean);
        int status = baseImAdapter.getMesStatus(bean);
        if (status == 0)
        {
            mPictureIv.setProgress(0);
        }
        else
        {
            mPictureIv.setProgress(100);
        }
        int width = baseImAdapter.getPicWidth(bean);
        int height = baseImAdapter.getPicHeight(bean);
        if (width > 0 && height > 0)
        {
            // Sizes the view in advance by resizing a blank bitmap of the stored dimensions with
            // the same rule used for the loaded image.
            Bitmap bitmap = BitMapUtil.resizeMessageImageSize(Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPictureIv.getLayoutParams();
            layoutParams.width = bitmap.getWidth();
            layoutParams.height = bitmap.getHeight();
            mPictureIv.setLayoutParams(layoutParams);
        }
        else
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mPictureIv.setLayoutParams(params);
        }
        if (mLoadTarget != null)
        {
            GlideApp.with(mPictureIv.getContext()).clear(mLoadTarget);
            mLoadTarget = null;
        }
        // Status 5 skips the request and goes straight to the failure handling.
        if (status == 5)
        {
            loadDownError(baseImAdapter, bean);

        }
        else
        {
            // The spinner and resend icon are set here because the request callbacks replace this
            // state later.
            mProgressBar.setVisibility(View.VISIBLE);
            mFailResendIv.setVisibility(View.GONE);

            mLoadTarget = GlideApp.with(mPictureIv.getContext()).load(imgUrl).placeholder(R.drawable.ic_default_chat_img).error(R.drawable.ic_pic_down_failed).into(new SimpleTarget<Drawable>()
            {
                @Override
                public void onLoadStarted(Drawable placeholder)
                {
                    mPictureIv.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
                {
                    // Any Drawable that is not a BitmapDrawable is shown unchanged, without the
                    // resize.
                    if (!(resource instanceof BitmapDrawable))
                    {
                        mPictureIv.setImageDrawable(resource);
                        loadSuccess(baseImAdapter, bean);
                        return;
                    }
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // A null result from the resize falls back to the default chat image, and the
                    // load still counts as a success.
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
                    loadDownError(baseImAdapter, bean);
                }
            });
        }
        if (status == 0)
        {
            mPictureIv.setProgress(0);
        }
        else
        {
            mPictureIv.setProgress(100);
        }

    }

    /**
     * Example: status 3 or 5 becomes 4 with both indicators hidden. Status 0 instead goes to
     * loadSendStatus, which keeps 0 and the spinner.
     */
    public final void loadSuccess(BaseImAdapter baseImAdapter, Object bean)
    {
        int status = baseImAdapter.getMesStatus(bean);
        // Statuses 3, 4 and 5 are final; anything else is still in the sending flow
        if (status == 3 || status == 5 || status == 4)
        {
            mProgressBar.setVisibility(View.INVISIBLE);
            mFailResendIv.setVisibility(View.GONE);
            baseImAdapter.setMesStatus(bean, 4);
        }
        else
        {
            loadSendStatus(baseImAdapter, bean);
        }
    }

    /**
     * The failure image and progress 100 are always applied. The resend icon and status 5 follow
     * only for statuses 3, 4 or 5. For example, status 1 goes to loadSendStatus, which hides both
     * indicators and keeps 1.
     */
    public final void loadDownError(BaseImAdapter baseImAdapter, Object bean)
    {
        mPictureIv.setProgress(100);
        mPictureIv.setImageResource(R.drawable.ic_pic_down_failed);
        int status = baseImAdapter.getMesStatus(bean);
        if (status == 3 || status == 5 || status == 4)
        {
            mProgressBar.setVisibility(View.INVISIBLE);
            mFailResendIv.setVisibility(View.VISIBLE);
            baseImAdapter.setMesStatus(bean, 5);
        }
        else
        {
            loadSendStatus(baseImAdapter, bean);
        }
    }

    /**
     * Maps the status to the view state: 0 gives progress 0 and the spinner; 2 gives progress 100
     * and the resend icon; 1 gives progress 100 and no indicator. Any other value changes nothing,
     * and each branch writes back the status it read.
     */
    public final void loadSendStatus(BaseImAdapter baseImAdapter, Object bean)
    {
        int status = baseImAdapter.getMesStatus(bean);
        if (status == 0)
        {
            mPictureIv.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
            mFailResendIv.setVisibility(View.GONE);
            baseImAdapter.setMesStatus(bean, 0);
        }
        else if (status == 2)
        {
            mPictureIv.setProgress(100);
            mProgressBar.setVisibility(View.GONE);
            mFailResendIv.setVisibility(View.VISIBLE);
            baseImAdapter.setMesStatus(bean, 2);
        }
        else if (status == 1)
        {
            mPictureIv.setProgress(100);
            mProgressBar.setVisibility(View.GONE);
            mFailResendIv.setVisibility(View.GONE);
            baseImAdapter.setMesStatus(bean, 1);
        }
    }
}
