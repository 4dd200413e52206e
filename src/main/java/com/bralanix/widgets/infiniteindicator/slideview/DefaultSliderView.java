package com.bralanix.widgets.infiniteindicator.slideview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bralanix.widgets.databinding.RenderTypeDefaultBinding;

/**
 * A slide that is just an image with a loading spinner over it.
 */
public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        RenderTypeDefaultBinding binding = RenderTypeDefaultBinding.inflate(LayoutInflater.from(getContext()));
        bindEventAndShow(binding.getRoot(), binding.sliderImage);
        return binding.getRoot();
    }
}
