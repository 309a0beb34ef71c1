package com.telnovia.v2.wirelessforms.view;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;

import java.util.ArrayList;

// Gson type token for a list of predefined addresses
class WirelessForm$23$1 extends TypeToken<ArrayList<PredefineAddressBean>> {

    /**
     * As an anonymous subclass, it keeps the generic list type past erasure, so getType() can give
     * Gson the element type.
     */
    WirelessForm$23$1(WirelessForm$23 anonymousclass23) {
        parentCallback = anonymousclass23;
    }

    final WirelessForm$23 parentCallback;
}
