/*
 * Contract for fetching completed POD orders from the server and storing them.
 */
package com.telnovia.v2.pod.model;

public interface ICapturePodModel {
    void insertPoddataInDB();
    void getPODOrderList(String shipdate, String dipatchId);

}
