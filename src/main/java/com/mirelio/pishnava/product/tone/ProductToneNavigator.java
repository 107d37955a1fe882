package com.mirelio.pishnava.product.tone;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.ProductDetails;
import com.mirelio.pishnava.data.entity.Tone;

public interface ProductToneNavigator extends BaseNavigator {
    void shareProduct(ProductDetails productDetails);

    /**
     * pos is the tone's index in the view model's list and is used directly as the adapter
     * position.
     */
    void notifyItemChanged(int pos, Tone tone);

    void onDataLoaded();
}
