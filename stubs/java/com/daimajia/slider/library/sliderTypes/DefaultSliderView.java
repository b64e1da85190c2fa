package com.daimajia.slider.library.sliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for AndroidImageSlider's DefaultSliderView (not served in the package the code names): a slide that is just the picture. */
public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // A bare ImageView, while the library inflates a layout that also holds a loading spinner.
        ImageView imageView = new ImageView(getContext());
        bindEventAndShow(imageView, imageView);
        return imageView;
    }
}
