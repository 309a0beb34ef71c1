/*
 * View contract that receives the list of stops for display.
 */
package com.telnovia.v2.dispatch.detail.view;

import com.telnovia.v2.realmdbmodels.StopsDTORealm;

import java.util.List;

public interface IStopListView {
    void setStopList(List<StopsDTORealm> stopsDTORealmList);
}
