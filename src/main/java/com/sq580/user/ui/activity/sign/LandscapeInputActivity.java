/*
 * Collects a handwritten signature on a drawing view and reports it back through an event. The
 * draw listener hides the writing hint and colours the commit button by whether anything is drawn.
 * Clear wipes the canvas and shows the hint again. Commit posts a SignBitmapEvent holding the
 * drawn bitmap and closes only when something is drawn; otherwise it shows a toast. The
 * orientation button posts an event with no bitmap and the flag set, then closes.
 */
package com.sq580.user.ui.activity.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sq580.user.R;
import com.sq580.user.databinding.ActLandscapeInputBinding;
import com.sq580.user.eventbus.SignBitmapEvent;
import com.sq580.user.ui.base.BaseActivity;

public class LandscapeInputActivity extends BaseActivity<ActLandscapeInputBinding> implements View.OnClickListener {
    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.clearTv.setOnClickListener(this);
        mBinding.commitTv.setOnClickListener(this);
        mBinding.orientationTv.setOnClickListener(this);
        mBinding.painterView.setOnDrawListener(hashDraw -> {
            mBinding.writeTipTv.setVisibility(View.GONE);
            // The colour is only a visual cue. The commit case checks isHasDraw again itself, so
            // tapping a greyed button still reaches the toast.
            if (hashDraw) {
                mBinding.commitTv.setTextColor(ContextCompat.getColor(this, R.color.default_user_tv_bottom_nor));
            } else {
                mBinding.commitTv.setTextColor(ContextCompat.getColor(this, R.color.default_user_tv_bottom_disable));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_tv:
                mBinding.painterView.clear();
                mBinding.writeTipTv.setVisibility(View.VISIBLE);
                break;
            case R.id.commit_tv:
                boolean hasDraw = mBinding.painterView.isHasDraw();
                if (hasDraw) {
                    postEvent(new SignBitmapEvent(mBinding.painterView.createBitmap(), false));
                    finish();
                } else {
                    Toast.makeText(this, "请手写签名", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.orientation_tv:
                // Receivers can tell this event from a commit by the true flag and the null
                // bitmap.
                postEvent(new SignBitmapEvent(null, true));
                finish();
                break;
        }
    }

    @Override
    public int getOrientation() {
        return 0;
    }
}
