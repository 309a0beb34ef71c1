/*
 * A mutable holder for the form values of an add-service request, kept entirely as strings. Every
 * field starts as an empty string, so a getter returns "" rather than null until its setter is
 * called. AddServiceVehicleActivity keeps one static instance in requestProvider, so every screen
 * in the flow reads and writes the same object for the life of the process. Nothing here parses,
 * validates or resets values: costs, dates, ids and the odometer reading pass through exactly as
 * given.
 */
package com.telnovia.v2.resources.addservice.view;

/**
 * Each of the 26 fields has one plain getter and one plain setter.
 */
public class AddServiceRequestProvider {


    /**
     * The fields are package-private, so classes in this package can read or assign them directly
     * without going through the accessors. Both cost fields are stored as text, so a figure such
     * as "1200.50" stays a string here, and any numeric checks must happen where the value is
     * used.
     */
    String actualServiceCost = "";
    /**
     * The date fields have no fixed format here: whatever string a setter receives is returned
     * unchanged.
     */
    String startDate = "";
    String effectiveDate = "";
    String customerId = "";
    String reminderDate = "";
    String duedate = "";
    String serviceTypeCode = "";
    String policyNumber = "";
    String endDate = "";
    /**
     * The odometer value is text as well, so an empty string means no reading was entered, not
     * zero.
     */
    String serviceDueOdometer = "";
    String serviceCost = "";
    /**
     * The two document-name fields sit beside insuranceDoc and regsCertificateDoc at the end of
     * the list. Each name and its document are set separately, so nothing keeps them in step.
     */
    String insuranceDocName = "";
    String serviceTypeId = "";
    String serviceDescription = "";
    String serviceCriteriaId = "";
    String provider = "";
    String vehicleId = "";
    String certificateNumber = "";
    String actualRenewDate = "";
    String serviceStatusId = "";
    String regsCertificateDocName = "";
    String serviceCriteriaDuration = "";
    String receiptNumber = "";
    String lastServiceDate = "";
    String insuranceDoc = "";
    String regsCertificateDoc = "";

    /**
     * Returns the stored reference as it is. If a setter was given null, the getter returns null
     * rather than the empty default.
     */
    public String getInsuranceDoc() {
        return insuranceDoc;
    }

    /**
     * Accepts any value, including null, and overwrites the previous value without a check.
     */
    public void setInsuranceDoc(String insuranceDoc) {
        this.insuranceDoc = insuranceDoc;
    }

    public String getRegsCertificateDoc() {
        return regsCertificateDoc;
    }

    public void setRegsCertificateDoc(String regsCertificateDoc) {
        this.regsCertificateDoc = regsCertificateDoc;
    }

    public String getActualServiceCost() {
        return actualServiceCost;
    }

    public void setActualServiceCost(String actualServiceCost) {
        this.actualServiceCost = actualServiceCost;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public void setServiceTypeCode(String serviceTypeCode) {
        this.serviceTypeCode = serviceTypeCode;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getServiceDueOdometer() {
        return serviceDueOdometer;
    }

    public void setServiceDueOdometer(String serviceDueOdometer) {
        this.serviceDueOdometer = serviceDueOdometer;
    }

    public String getServiceCost() {
        return serviceCost;
    }

    public void setServiceCost(String serviceCost) {
        this.serviceCost = serviceCost;
    }

    public String getInsuranceDocName() {
        return insuranceDocName;
    }

    public void setInsuranceDocName(String insuranceDocName) {
        this.insuranceDocName = insuranceDocName;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getServiceCriteriaId() {
        return serviceCriteriaId;
    }

    public void setServiceCriteriaId(String serviceCriteriaId) {
        this.serviceCriteriaId = serviceCriteriaId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public String getActualRenewDate() {
        return actualRenewDate;
    }

    public void setActualRenewDate(String actualRenewDate) {
        this.actualRenewDate = actualRenewDate;
    }

    public String getServiceStatusId() {
        return serviceStatusId;
    }

    public void setServiceStatusId(String serviceStatusId) {
        this.serviceStatusId = serviceStatusId;
    }

    public String getRegsCertificateDocName() {
        return regsCertificateDocName;
    }

    public void setRegsCertificateDocName(String regsCertificateDocName) {
        this.regsCertificateDocName = regsCertificateDocName;
    }

    public String getServiceCriteriaDuration() {
        return serviceCriteriaDuration;
    }

    public void setServiceCriteriaDuration(String serviceCriteriaDuration) {
        this.serviceCriteriaDuration = serviceCriteriaDuration;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getLastServiceDate() {
        return lastServiceDate;
    }

    /**
     * The last setter in the class follows the same rule as the others: the value is stored
     * unchanged, with no format check.
     */
    public void setLastServiceDate(String lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }
}
