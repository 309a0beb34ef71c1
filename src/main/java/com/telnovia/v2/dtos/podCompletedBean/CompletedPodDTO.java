package com.telnovia.v2.dtos.podCompletedBean;

import java.util.List;

/**
 * The proofs of delivery already captured for one order at one stop, with the item lines they cover.
 */
public class CompletedPodDTO {

    private String companyId;
    private String dispatchId;
    private String dispatchStopId;
    private String stopAddressId;
    private String headerId;
    private List<ItemListBean> lineBean;
    private List<PODBean> podBean;

    public String getCompanyId() {
        return companyId;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getDispatchStopId() {
        return dispatchStopId;
    }

    public String getStopAddressId() {
        return stopAddressId;
    }

    public String getHeaderId() {
        return headerId;
    }

    public List<ItemListBean> getLineBean() {
        return lineBean;
    }

    public List<PODBean> getPodBean() {
        return podBean;
    }
}
