/*
 * Edit text that reads four compound icons from its own styleable attributes and offers three
 * visual states (error, done, normal). Each state swaps in one right-hand icon and tints the
 * background underline through setLineColor.
 */
package com.mirelio.pishnava.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.mirelio.pishnava.R;

public class CEditText extends AppCompatEditText {

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    /**
     * Does nothing when there are no XML attributes, so the icons set by the AppCompatEditText
     * constructor stay as they are.
     */
    void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CEditText);
            Drawable iconLeft, iconRight, iconBottom, iconTop;
            iconLeft = iconTop = iconRight = iconBottom = null;
            // On Lollipop and later the TypedArray resolves the drawables directly. Older releases
            // read the resource id and load it through AppCompatResources, which can inflate
            // vector drawables there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                iconLeft = a.getDrawable(R.styleable.CEditText_drawableLeft);
                iconTop = a.getDrawable(R.styleable.CEditText_drawableTop);
                iconRight = a.getDrawable(R.styleable.CEditText_drawableRight);
                iconBottom = a.getDrawable(R.styleable.CEditText_drawableBottom);
            } else {

                // -1 is the fallback for an unset attribute, so that side keeps a null drawable
                // and shows no icon.
                int iconLeftId = a.getResourceId(R.styleable.CEditText_drawableLeft, -1);
                int iconTopId = a.getResourceId(R.styleable.CEditText_drawableTop, -1);
                int iconRightId = a.getResourceId(R.styleable.CEditText_drawableRight, -1);
                int iconBottomId = a.getResourceId(R.styleable.CEditText_drawableBottom, -1);
                if (iconLeftId != -1)
                    iconLeft = AppCompatResources.getDrawable(context, iconLeftId);
                if (iconTopId != -1)
                    iconTop = AppCompatResources.getDrawable(context, iconTopId);
                if (iconRightId != -1)
                    iconRight = AppCompatResources.getDrawable(context, iconRightId);
                if (iconBottomId != -1)
                    iconBottom = AppCompatResources.getDrawable(context, iconBottomId);
            }
            // Replaces all four compound drawables, each sized to its intrinsic width and height;
            // null sides are left empty.
            setCompoundDrawablesWithIntrinsicBounds(iconLeft, iconTop, iconRight, iconBottom);

            // The TypedArray goes back to the pool here and must not be read after this line.
            a.recycle();
        }
    }

    /**
     * Replaces every compound drawable with a single right-hand error icon, which drops any left,
     * top or bottom icon from initAttrs, and tints the line with the error color.
     */
    public void setCustomError(CharSequence t) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.drawable.ic_phone_error), null);
        setLineColor(getResources().getColor(R.color.error));
    }


    /**
     * Same pattern as setCustomError, with the accent icon and the accent color.
     */
    public void setDone(CharSequence t) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.drawable.ic_phone_accent), null);
        setLineColor(getResources().getColor(R.color.colorAccent));
    }


    /**
     * Same pattern again, with the gray icon and gray color, for the neutral state.
     */
    public void setNormal(CharSequence t) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R.drawable.ic_phone_gray), null);
        setLineColor(getResources().getColor(R.color.gray));
    }

    /**
     * SRC_ATOP paints the color only where the background drawable already has pixels, so the
     * underline's shape and alpha are kept and only its color changes.
     */
    public void setLineColor(int color) {
        Drawable drawable = getBackground();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // Puts the tinted drawable back as the background, using setBackground above API 16 and
        // the older setBackgroundDrawable otherwise.
        if (Build.VERSION.SDK_INT > 16) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }


}
