/*
 * Stores the given view and builds its own AddServiceFragmentModel in the constructor; the class
 * declares no other members, so nothing here calls either.
 */
package com.telnovia.v2.resources.addservice.persenter;

import com.telnovia.v2.resources.addservice.model.AddServiceFragmentModel;
import com.telnovia.v2.resources.addservice.view.AddServiceFragmentView;

public class ServiceAdditionalDetailsFragmentPersenter {

    AddServiceFragmentModel fragmentModel;
    AddServiceFragmentView fragmentView;

    public ServiceAdditionalDetailsFragmentPersenter(AddServiceFragmentView fragmentView) {
        this.fragmentView = fragmentView;
        this.fragmentModel = new AddServiceFragmentModel();
    }
}
