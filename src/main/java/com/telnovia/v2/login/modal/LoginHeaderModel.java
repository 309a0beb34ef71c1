package com.telnovia.v2.login.modal;

import com.google.gson.annotations.SerializedName;

public class LoginHeaderModel {
    /**
     * Not annotated, so Gson reads and writes it under the key "authToken". Renaming the field
     * changes the JSON key.
     */
    private String authToken;
    @SerializedName("Content-Type")
    private String ContentType;

    /**
     * Date and Server match their header names exactly, including the capital letter, so they need
     * no annotation. Lower-casing them would stop Gson from filling them.
     */
    private String Date;
    private String Server;
    @SerializedName("Set-Cookie")
    private String SetCookie;
    @SerializedName("Transfer-Encoding")
    private String TransferEncoding;
    /**
     * The millisecond timestamps are kept as String exactly as received. Numeric comparison needs
     * an explicit parse.
     */
    @SerializedName("X-Android-Received-Millis")
    private String XAndroidReceivedMillis;
    @SerializedName("X-Android-Response-Source")
    private String XAndroidResponseSource;
    @SerializedName("X-Android-Selected-Protocol")
    private String XAndroidSelectedProtocol;
    @SerializedName("X-Android-Sent-Millis")
    private String XAndroidSentMillis;

    /**
     * @return The token
     */
    public String getAuthToken() {
        return authToken;
    }

    /**
     * @param authToken The token
     */
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * @return The ContentType
     */
    public String getContentType() {
        return ContentType;
    }

    /**
     * @param ContentType The Content-Type
     */
    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    /**
     * @return The Date
     */
    public String getDate() {
        return Date;
    }

    /**
     * @param Date The Date
     */
    public void setDate(String Date) {
        this.Date = Date;
    }

    /**
     * @return The Server
     */
    public String getServer() {
        return Server;
    }

    /**
     * @param Server The Server
     */
    public void setServer(String Server) {
        this.Server = Server;
    }

    /**
     * @return The SetCookie
     */
    public String getSetCookie() {
        return SetCookie;
    }

    /**
     * @param SetCookie The Set-Cookie
     */
    public void setSetCookie(String SetCookie) {
        this.SetCookie = SetCookie;
    }

    /**
     * @return The TransferEncoding
     */
    public String getTransferEncoding() {
        return TransferEncoding;
    }

    /**
     * @param TransferEncoding The Transfer-Encoding
     */
    public void setTransferEncoding(String TransferEncoding) {
        this.TransferEncoding = TransferEncoding;
    }

    /**
     * @return The XAndroidReceivedMillis
     */
    public String getXAndroidReceivedMillis() {
        return XAndroidReceivedMillis;
    }

    /**
     * @param XAndroidReceivedMillis The X-Android-Received-Millis
     */
    public void setXAndroidReceivedMillis(String XAndroidReceivedMillis) {
        this.XAndroidReceivedMillis = XAndroidReceivedMillis;
    }

    /**
     * @return The XAndroidResponseSource
     */
    public String getXAndroidResponseSource() {
        return XAndroidResponseSource;
    }

    /**
     * @param XAndroidResponseSource The X-Android-Response-Source
     */
    public void setXAndroidResponseSource(String XAndroidResponseSource) {
        this.XAndroidResponseSource = XAndroidResponseSource;
    }

    /**
     * @return The XAndroidSelectedProtocol
     */
    public String getXAndroidSelectedProtocol() {
        return XAndroidSelectedProtocol;
    }

    /**
     * @param XAndroidSelectedProtocol The X-Android-Selected-Protocol
     */
    public void setXAndroidSelectedProtocol(String XAndroidSelectedProtocol) {
        this.XAndroidSelectedProtocol = XAndroidSelectedProtocol;
    }

    /**
     * @return The XAndroidSentMillis
     */
    public String getXAndroidSentMillis() {
        return XAndroidSentMillis;
    }

    /**
     * @param XAndroidSentMillis The X-Android-Sent-Millis
     */
    public void setXAndroidSentMillis(String XAndroidSentMillis) {
        this.XAndroidSentMillis = XAndroidSentMillis;
    }

}
