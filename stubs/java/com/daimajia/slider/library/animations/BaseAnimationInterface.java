package com.daimajia.slider.library.animations;

import android.view.View;

/** Stand-in for AndroidImageSlider's BaseAnimationInterface (not served in the package the code names): hooks around a page change. */
public interface BaseAnimationInterface {
    void onPrepareCurrentItemLeaveScreen(View current);

    void onNextItemAppear(View view);
}
