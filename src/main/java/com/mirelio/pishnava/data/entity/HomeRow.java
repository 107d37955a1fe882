/*
 * Describes one row of the home screen: a title, numeric row and show types, a priority, and
 * content that is a collection, a product, or a custom product. Gson fills the annotated fields,
 * while categories and template are set through setters. The RowType and ShowType enums turn the
 * numeric codes into constants, and they return null for unknown codes.
 */
package com.mirelio.pishnava.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeRow {
    @SerializedName("collection")
    @Expose
    private Collection collection;
    @SerializedName("product")
    @Expose
    private Product product;
    /**
     * Read from the "custom" key as a Product; getProduct falls back to it when "product" is
     * absent.
     */
    @SerializedName("custom")
    @Expose
    private Product custom;
    @SerializedName("show_type")
    @Expose
    private int showType;
    @SerializedName("row_type")
    @Expose
    private int rowType;
    @SerializedName("title")
    @Expose
    private String title;
    @Expose
    private int priority;
    private List<Category> categories;

    /**
     * Likewise not exposed; it is set through setTemplate.
     */
    private TemplateResponse template;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRowType() {
        return rowType;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Returns the "product" value when present and otherwise the "custom" one, so rows of either
     * kind read the same way; it is null only if both are null.
     */
    public Product getProduct() {
        if (product != null) {
            return product;
        }
        return custom;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Collection getCollection() {
        return collection;
    }

    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    public void setCustom(Product custom) {
        this.custom = custom;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Decodes showType on each call; an unmapped code such as 9 or 0 gives null.
     */
    public ShowType getShowTypeRow() {
        return ShowType.getTypeById(showType);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public TemplateResponse getTemplate() {
        return template;
    }

    public void setTemplate(TemplateResponse template) {
        this.template = template;
    }

    @Override
    public String toString() {
        return "HomeRow{" +
                "title='" + title + '\'' +
                ", rowType=" + rowType +
                ", showType=" + showType +
                ", product=" + product +
                ", collection=" + collection +
                ", custom=" + custom +
                ", priority=" + priority +
                ", categories=" + categories +
                '}';
    }

    /**
     * Codes 1, 2 and 3 map to PRODUCT, COLLECTION and CUSTOM, as listed in the constructor
     * arguments; getId returns the code passed in.
     */
    public enum RowType {
        COLLECTION(2), PRODUCT(1), CUSTOM(3);

        private int _id;

        RowType(int id) {
            this._id = id;
        }

        /**
         * Returns null for any id other than 1, 2 or 3.
         */
        public static RowType getTypeById(int id) {
            switch (id) {
                case 1:
                    return PRODUCT;
                case 2:
                    return COLLECTION;
                case 3:
                    return CUSTOM;
                default:
                    return null;
            }
        }

        public int getId() {
            return _id;
        }


    }

    /**
     * Codes run from 1 to 8 and then 10 and 11; 9 has no constant.
     */
    public enum ShowType {
        COLLECTION_SLIDER(1),
        PRODUCT_SINGLE(2),
        PRODUCT_LIST(3),
        COLLECTION_LIST(4),
        ALBUM_LIST(5),
        SINGER_LIST(6),
        SINGER_SINGLE(7),
        SINGER_SINGLE_THUMB(8),
        CATEGORY(10),
        TEMPLATE(11);

        private int _id;

        ShowType(int id) {
            this._id = id;
        }

        /**
         * A switch over the same codes the constants are built with; 9 and any code outside them
         * fall to default and return null.
         */
        public static ShowType getTypeById(int id) {
            switch (id) {
                case 1:
                    return COLLECTION_SLIDER;
                case 2:
                    return PRODUCT_SINGLE;
                case 3:
                    return PRODUCT_LIST;
                case 4:
                    return COLLECTION_LIST;
                case 5:
                    return ALBUM_LIST;
                case 6:
                    return SINGER_LIST;
                case 7:
                    return SINGER_SINGLE;
                case 8:
                    return SINGER_SINGLE_THUMB;
                case 10:
                    return CATEGORY;
                case 11:
                    return TEMPLATE;
                default:
                    return null;
            }
        }

        public int getId() {
            return _id;
        }
    }
}
