package com.mirelio.pishnava.utils;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.mirelio.pishnava.data.entity.Tone;
import com.mirelio.pishnava.home.ListToneAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Static adapters the binding classes call: image loading and the related-tones list.
 */
public class ContantBindAdapter {

    /**
     * Loads the image at url into the view, showing placeholder (when given) until it arrives or
     * when the url is null.
     */
    public static void onLoad(ImageView view, String url, Drawable placeholder) {
        RequestCreator request = Picasso.with(view.getContext()).load(url);
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder);
        }
        request.into(view);
    }

    public static void setItems(RecyclerView recyclerView, List<Tone> items) {
        ListToneAdapter adapter = (ListToneAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateData(items);
        }
    }
}
