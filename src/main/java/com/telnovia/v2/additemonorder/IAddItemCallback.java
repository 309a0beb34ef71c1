/*
 * Callback through which the item adapter hands back a server-confirmed item.
 */
package com.telnovia.v2.additemonorder;

import com.telnovia.v2.dtos.ItemBean;

public interface IAddItemCallback {

    void onAddItem(ItemBean item);
}
