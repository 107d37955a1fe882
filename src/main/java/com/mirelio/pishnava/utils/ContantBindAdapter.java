package com.mirelio.pishnava.utils;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.home.ListToneAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Static adapters the binding classes call: image loading and the related-tones list.
 */
public class ContantBindAdapter {

    /**
     * Loads the image at url into the view, showing placeholder until it arrives, and in its place
     * when the url is null or fails to load.
     */
    public static void onLoad(ImageView view, String url, Drawable placeholder) {
        Glide.with(view.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(view);
    }

    public static void setItems(RecyclerView recyclerView, List<Tone> items) {
        ListToneAdapter adapter = (ListToneAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }
}
