package com.daimajia.slider.library.animations;

import android.view.View;

/** Stand-in for AndroidImageSlider's DescriptionAnimation (not served in the package the code names): the new page fades in. */
public class DescriptionAnimation implements BaseAnimationInterface {
    @Override
    public void onPrepareCurrentItemLeaveScreen(View current) {
    }

    @Override
    public void onNextItemAppear(View view) {
        // This fades the whole page in, while the library animates only the page's description
        // bar.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(400).start();
    }
}
