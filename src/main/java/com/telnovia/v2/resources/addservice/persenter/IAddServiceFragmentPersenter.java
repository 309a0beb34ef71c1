/*
 * Declares the two requests the add-service view can ask its presenter for.
 */
package com.telnovia.v2.resources.addservice.persenter;

public interface IAddServiceFragmentPersenter {
    void getServiceList(String url, String tag);

    void updateAddService(String json);
}
