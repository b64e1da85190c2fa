/*
 * A loading placeholder that takes its image and tip text from child views declared in XML. It
 * starts or stops the image's frame animation through the two overridden methods, whose cast
 * requires the image's drawable to be an AnimationDrawable.
 */
package com.sq580.library.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallavel.rvhelper.loading.LoadingLayout;
import com.sq580.library.R;

public class Sq580LoadingLayout extends LoadingLayout {
    private ImageView loadingIv;
    private TextView loadingTipTv;

    public Sq580LoadingLayout(Context context) {
        this(context, null);
    }

    public Sq580LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Sq580LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups wait for onFinishInflate because XML children are attached only then. If
        // either id is absent, the lookup returns null and the setText below fails.
        loadingIv = (ImageView) findViewById(R.id.loading_iv);
        loadingTipTv = (TextView) findViewById(R.id.loading_tip_tv);
        loadingTipTv.setText("加载中…");
    }

    // starts the loading frame animation
    @Override
    public void a() {
        ((AnimationDrawable) loadingIv.getDrawable()).start();
    }

    // stops the loading frame animation
    @Override
    public void b() {
        ((AnimationDrawable) loadingIv.getDrawable()).stop();
    }
}
