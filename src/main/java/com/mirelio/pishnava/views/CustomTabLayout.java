/*
 * Tab strip whose tabs created through newTab each get a custom view inflated from a layout
 * resource. The layout comes from a styleable attribute, or tab_text_view when none is given.
 * Layout direction is forced to left-to-right. The addTab overrides delegate unchanged.
 */
package com.mirelio.pishnava.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;

import com.mirelio.pishnava.R;

public class CustomTabLayout extends TabLayout {

    /**
     * Layout resource for each tab's custom view, set once in init.
     */
    private int layoutResource;

    public CustomTabLayout(Context context) {
        super(context);
        init(null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public void addTab(@NonNull Tab tab) {
        super.addTab(tab);
    }

    /**
     * Each tab made here gets the configured layout as its custom view before it is returned.
     */
    @Override
    public @NonNull Tab newTab() {
        @LayoutRes int resId = layoutResource;
        Tab tab = super.newTab();
        tab.setCustomView(resId);
        return tab;
    }

    @Override
    public void addTab(@NonNull Tab tab, int position) {
        super.addTab(tab, position);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomTabLayout,
                    0,
                    0);
            // Falls back to tab_text_view when the attribute is absent.
            layoutResource = ta.getResourceId(R.styleable.CustomTabLayout_tabLayout, R.layout.tab_text_view);
            ta.recycle();
        } else {
            layoutResource = R.layout.tab_text_view;
        }
        // Forces left-to-right, so tabs keep their left-to-right order even under a right-to-left
        // locale.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }

}
