/*
 * Holds a single total user count as a String, with one getter and one setter.
 */
package com.telnovia.v2.dtos;

public class TotalCountsDashboardDTO {

    private String totalUserCount;

    public String getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(String totalUserCount) {
        this.totalUserCount = totalUserCount;
    }
}
