/*
 * Subclassing TypeToken keeps the ArrayList<PredefineAddressBean> type available at runtime, so
 * Gson can parse dispatch predefined addresses.
 */
package com.telnovia.v2.wirelessforms.view;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;

import java.util.ArrayList;

class DispatchPredefineAddressType extends TypeToken<ArrayList<PredefineAddressBean>> {
    final DispatchPredefineAddressCallback outer;

    DispatchPredefineAddressType(DispatchPredefineAddressCallback callback) {
        this.outer = callback;
    }
}
