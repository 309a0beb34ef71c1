/*
 * Carries one order line's item id, case pack, count per case and ordered quantity as Strings, and
 * parcels them for passing between Android components. writeToParcel and the Parcel constructor
 * handle the five fields in the same order, and CREATOR connects that constructor to Android's
 * unparcelling.
 */
package com.telnovia.v2.dtos.orderBean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListBean implements Parcelable {

    private String lineId;
    private String itemId;
    private String casePack;
    private String noPerCase;
    private String orderQuantity;

    /**
     * Reads casePack first and lineId last; this differs from the declaration order but matches
     * writeToParcel, and the parcel order is what must stay aligned.
     */
    public ItemListBean(Parcel in) {
        casePack = in.readString();
        itemId = in.readString();
        noPerCase = in.readString();
        orderQuantity = in.readString();
        lineId = in.readString();
    }

    public ItemListBean() {
    }
    public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
        @Override
        public ItemListBean createFromParcel(Parcel in) {
            return new ItemListBean(in);
        }

        @Override
        public ItemListBean[] newArray(int size) {
            return new ItemListBean[size];
        }
    };
    /**
     * The flags argument i is unused; quantities stay text, so any arithmetic on them needs
     * parsing by the caller.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(casePack);
        parcel.writeString(itemId);
        parcel.writeString(noPerCase);
        parcel.writeString(orderQuantity);
        parcel.writeString(lineId);
    }

    public String getCasePack() {
        return casePack;
    }

    public void setCasePack(String casePack) {
        this.casePack = casePack;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getNoPerCase() {
        return noPerCase;
    }

    public void setNoPerCase(String noPerCase) {
        this.noPerCase = noPerCase;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }


    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
