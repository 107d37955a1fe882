package com.mirelio.pishnava.data.entity;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The SKU and SKU type of an in-app purchase.
 */
@Parcel
public class CreditItem {
    String sku;
    String skuType;

    @ParcelConstructor
    public CreditItem(String sku, String skuType) {
        this.sku = sku;
        this.skuType = skuType;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuType() {
        return skuType;
    }
}
