/*
 * Callbacks ProductViewModel uses to drive the product screen, adding fragment navigation to
 * BaseNavigator.
 */
package com.mirelio.pishnava.product;

import com.mirelio.pishnava.BaseNavigator;
import com.mirelio.pishnava.data.entity.ProductDetails;

public interface ProductNavigator extends BaseNavigator {
    void navigateFragment(ProductDetails productDetails);
}
