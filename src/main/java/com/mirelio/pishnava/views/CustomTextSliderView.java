package com.mirelio.pishnava.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * A slide of the home collection slider: the image, with the title its bundle carries under the
 * key "extra" shown over it.
 */
public class CustomTextSliderView extends BaseSliderView {

    public CustomTextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(com.daimajia.slider.library.R.layout.render_type_text, null);
        ImageView target = v.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_image);
        TextView description = v.findViewById(com.daimajia.slider.library.R.id.description);
        description.setText(getBundle() != null ? getBundle().getString("extra") : getDescription());
        bindEventAndShow(v, target);
        return v;
    }
}
