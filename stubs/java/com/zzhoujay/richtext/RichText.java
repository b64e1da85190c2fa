package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RichText (com.zzhoujay, not served): shows HTML in a TextView; its pictures are
 * loaded with Glide (scaled to the text's width) and a tap on one hands all picture URLs and its
 * index to the OnImageClickListener.
 */
public class RichText {

    private final String mSource;
    private OnImageClickListener mImageClick;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText imageClick(OnImageClickListener listener) {
        mImageClick = listener;
        return this;
    }

    public void into(TextView textView) {
        List<String> urls = new ArrayList<>();
        Html.ImageGetter getter = source -> {
            urls.add(source);
            LevelListDrawable holder = new LevelListDrawable();
            Drawable empty = new ColorDrawable(0xFFEEEEEE);
            holder.addLevel(0, 0, empty);
            holder.setBounds(0, 0, 1, 1);
            Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    if (width > 0 && w > 0) {
                        h = h * width / w;
                        w = width;
                    }
                    holder.addLevel(1, 1, resource);
                    holder.setBounds(0, 0, Math.max(w, 1), Math.max(h, 1));
                    resource.setBounds(0, 0, Math.max(w, 1), Math.max(h, 1));
                    holder.setLevel(1);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return holder;
        };
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY, getter, null));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        for (int i = 0; i < images.length; i++) {
            final int index = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mImageClick != null) {
                        mImageClick.imageClicked(urls, index);
                    }
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }
}
