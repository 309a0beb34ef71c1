package com.telnovia.v2.logs.gpstrails.view;

import java.util.Date;

/**
 * Interface method for search gps event
 * and call back of search gps data
 */

public interface IGpsSearch {
    /**
     * Receives the chosen start and end, plus a callback for results.
     */
    void searchGpsData(Date startDate, Date endDate, ISearchGpsData gpsSearchCallback);
    interface ISearchGpsData{
        void getSearchGpsData(Date date, Date date1);
    }
}
