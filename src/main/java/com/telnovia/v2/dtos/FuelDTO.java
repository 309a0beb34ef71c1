/*
 * Holds one fuel entry as uppercase, underscore-named String fields: form and data ids, the
 * vehicle, fuel rate, type, quantity and amount. It also holds current and last odometer readings,
 * net distance, fixed and actual averages, a difference and the driver signature. Each accessor
 * repeats its field's exact name and only reads or stores the value.
 */
package com.telnovia.v2.dtos;

public class FuelDTO {
    private String FORM_ID;
    private String ATTRIBS_DATA_ID;
    private String SELECT_VEHICLE;
    private String FUEL_RATE;
    private String CURRENT_ODOMETER;
    private String FUEL_TYPE;
    /**
     * Quantity, amount and rate are text, so no arithmetic check ties AMOUNT to QUANTITY and
     * FUEL_RATE in this class.
     */
    private String QUANTITY;
    private String AMOUNT;
    /**
     * FIX_AVERAGE, AVERAGE and DIFFERENCE are plain stored text; nothing here compares the
     * averages or computes the difference.
     */
    private String FIX_AVERAGE;
    /**
     * NET_KM_RUN is stored as given, not computed from CURRENT_ODOMETER and LAST_ODOMETER, so
     * changing either reading leaves it unchanged.
     */
    private String LAST_ODOMETER;
    private String NET_KM_RUN;
    private String AVERAGE;
    private String DIFFERENCE;
    /**
     * The signature is kept as a String whose encoding is set by whoever calls
     * setDRIVER_SIGNATURE.
     */
    private String DRIVER_SIGNATURE;

    public String getFORM_ID ()
    {
        return FORM_ID;
    }

    public void setFORM_ID (String FORM_ID)
    {
        this.FORM_ID = FORM_ID;
    }

    public String getATTRIBS_DATA_ID ()
    {
        return ATTRIBS_DATA_ID;
    }

    public void setATTRIBS_DATA_ID (String ATTRIBS_DATA_ID)
    {
        this.ATTRIBS_DATA_ID = ATTRIBS_DATA_ID;
    }

    public String getSELECT_VEHICLE ()
    {
        return SELECT_VEHICLE;
    }

    public void setSELECT_VEHICLE (String SELECT_VEHICLE)
    {
        this.SELECT_VEHICLE = SELECT_VEHICLE;
    }

    public String getFUEL_RATE ()
    {
        return FUEL_RATE;
    }

    public void setFUEL_RATE (String FUEL_RATE)
    {
        this.FUEL_RATE = FUEL_RATE;
    }

    public String getCURRENT_ODOMETER ()
    {
        return CURRENT_ODOMETER;
    }

    public void setCURRENT_ODOMETER (String CURRENT_ODOMETER)
    {
        this.CURRENT_ODOMETER = CURRENT_ODOMETER;
    }

    public String getFUEL_TYPE ()
    {
        return FUEL_TYPE;
    }

    public void setFUEL_TYPE (String FUEL_TYPE)
    {
        this.FUEL_TYPE = FUEL_TYPE;
    }

    public String getQUANTITY ()
    {
        return QUANTITY;
    }

    public void setQUANTITY (String QUANTITY)
    {
        this.QUANTITY = QUANTITY;
    }

    public String getAMOUNT ()
    {
        return AMOUNT;
    }

    public void setAMOUNT (String AMOUNT)
    {
        this.AMOUNT = AMOUNT;
    }

    public String getFIX_AVERAGE ()
    {
        return FIX_AVERAGE;
    }

    public void setFIX_AVERAGE (String FIX_AVERAGE)
    {
        this.FIX_AVERAGE = FIX_AVERAGE;
    }

    public String getLAST_ODOMETER ()
    {
        return LAST_ODOMETER;
    }

    public void setLAST_ODOMETER (String LAST_ODOMETER)
    {
        this.LAST_ODOMETER = LAST_ODOMETER;
    }

    public String getNET_KM_RUN ()
    {
        return NET_KM_RUN;
    }

    public void setNET_KM_RUN (String NET_KM_RUN)
    {
        this.NET_KM_RUN = NET_KM_RUN;
    }

    public String getAVERAGE ()
    {
        return AVERAGE;
    }

    public void setAVERAGE (String AVERAGE)
    {
        this.AVERAGE = AVERAGE;
    }

    public String getDIFFERENCE ()
    {
        return DIFFERENCE;
    }

    public void setDIFFERENCE (String DIFFERENCE)
    {
        this.DIFFERENCE = DIFFERENCE;
    }

    public String getDRIVER_SIGNATURE ()
    {
        return DRIVER_SIGNATURE;
    }

    public void setDRIVER_SIGNATURE (String DRIVER_SIGNATURE)
    {
        this.DRIVER_SIGNATURE = DRIVER_SIGNATURE;
    }

}
