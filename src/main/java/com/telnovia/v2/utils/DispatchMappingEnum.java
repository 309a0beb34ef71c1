/*
 * Dispatch stages in order, each carrying a status number from 1 to 4.
 */
package com.telnovia.v2.utils;

public enum DispatchMappingEnum {
    START(1), INTRANSIT(2), DELIVERED(3), COMPLETE(4);
    private int statusVal;

    DispatchMappingEnum(int value) {statusVal = value;}

    public int getDispatchStatusVal() {return statusVal;}

}
