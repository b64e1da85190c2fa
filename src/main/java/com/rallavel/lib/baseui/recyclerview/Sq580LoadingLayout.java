/*
 * Loading placeholder built on LoadingLayout that finds its image and tip text after inflation and
 * sets the tip text. The overrides a and b start and stop the frame animation held by the image.
 */
package com.rallavel.lib.baseui.recyclerview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallavel.lib.baseui.R;
import com.rallavel.rvhelper.loading.LoadingLayout;

public class Sq580LoadingLayout extends LoadingLayout {


    public ImageView loadingImage;
    public TextView loadingTipText;

    public Sq580LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children are looked up in onFinishInflate rather than in the constructor because
        // only then has the XML content inside this layout been added.
        loadingImage = (ImageView) findViewById(R.id.loading_iv);
        loadingTipText = (TextView) findViewById(R.id.loading_tip_tv);
        loadingTipText.setText("加载中…");
    }

    @Override
    public void a() {
        // The image's drawable must be an AnimationDrawable, or the cast throws
        // ClassCastException.
        AnimationDrawable loadAnimationDrawable = (AnimationDrawable) this.loadingImage.getDrawable();
        loadAnimationDrawable.start();
    }

    @Override
    public void b() {
        AnimationDrawable loadAnimationDrawable = (AnimationDrawable) this.loadingImage.getDrawable();
        loadAnimationDrawable.stop();
    }
}
