/*
 * Contract for searching IoT data between two dates, with a nested callback for the chosen range.
 */
package com.telnovia.v2.iot.view;

import java.util.Date;

public interface IIOTSearch {

    public void searchIOTData(Date startDate, Date endDate,ISearchIOTData iSearchIOTData);


    public interface ISearchIOTData{
        void getSearchIOTData(Date startDate,Date endDate);
    }
}
