package com.telnovia.v2.coDriver.presenter;

/**
 * The dialog uses this to start loading co-drivers; results return through the view.
 */
public interface ICoDriverPresenter {

    /**
     * Get co drivers list from the api service.
     */
    void getCoDriverList();
}
