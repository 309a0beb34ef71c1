package com.telnovia.v2.wirelessforms.view;

import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.profileBean.PredefineAddressBean;

import java.util.ArrayList;

// Gson type token for a list of predefined addresses
class YLogFormsActivity$23$1 extends TypeToken<ArrayList<PredefineAddressBean>> {

    /**
     * As an anonymous subclass, it keeps the generic list type past erasure, so getType() can give
     * Gson the ArrayList element type.
     */
    YLogFormsActivity$23$1(YLogFormsActivity$23 anonymousclass23) {
        parentCallback = anonymousclass23;
    }

    final YLogFormsActivity$23 parentCallback;
}
