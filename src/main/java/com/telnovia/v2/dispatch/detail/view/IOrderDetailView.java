/*
 * View contract that receives order details together with their list of items.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.realmdbmodels.ItemListRealm;
import com.telnovia.v2.realmdbmodels.OrderDetailRealm;

import java.util.List;

public interface IOrderDetailView {
    void setOrderDetails( List<OrderDetailRealm> orderDetailsList , List<ItemListRealm> itemList);
}
