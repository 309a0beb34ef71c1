/*
 * Holds one order record for the Realm object database: order identifiers, customer and contact
 * details, ship-to and ship-from addresses, instructions, document links, status and a selection
 * flag. Every public getter and setter hands off to a matching realmGet$ or realmSet$ method, and
 * only those methods touch the fields. On a plain unmanaged instance the fields are the storage.
 * Once Realm manages an instance, its proxy subclass overrides the realmGet$ and realmSet$
 * methods, so the same public calls read and write the stored row. Nothing here derives, validates
 * or formats a value; each value is stored and returned as given.
 */
package com.telnovia.v2.realmdbmodels;

import io.realm.OrderDetailRealmRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The proxy interface declares a realmGet$ and realmSet$ pair for each persisted field. A new
 * field therefore needs its pair implemented below, plus a public accessor that goes through that
 * pair, or the class will not compile or will bypass the managed storage.
 */
public class OrderDetailRealm extends RealmObject implements OrderDetailRealmRealmProxyInterface {

    /**
     * Realm persists each of these non-static fields as a column. Every String column here is
     * nullable, and a newly built instance holds null in all of them until a setter runs.
     */
    private String email;
    private String orderDate;
    private String orderNumber;
    private String customerNumber;
    private String poNumber;
    private String contactNumber;
    private String shipAddress;
    /**
     * Realm rejects a second object with the same key on a plain insert, and it replaces the
     * existing row on an insert-or-update. Because this is a primitive int, an instance whose id
     * is never set keeps 0, so two such instances collide on key 0.
     */
    @PrimaryKey
    private int orderLocalId;
    /**
     * The label and the actual order number are kept in columns separate from orderNumber, and no
     * code here copies one into another.
     */
    private String orderLabel;
    private String actualOrderNumber;
    /**
     * Both image fields are plain strings. The class never loads, checks or links the image and
     * the thumbnail, so they can disagree or be null independently.
     */
    private String orderImage;
    private String orderImageThumbnail;
    /**
     * ordersId is a String and is separate from the int key orderLocalId. Setting one never
     * changes the other.
     */
    private String ordersId;

    /**
     * The name parts sit beside customerFullName further down, and nothing here builds the full
     * name from the parts. Whoever writes the parts must also write the full name for the two to
     * match.
     */
    private String customerId;
    private String customerFirstName;
    private String customerMiddleName;
    private String customerLastName;

    /**
     * The full-address strings are stored, not composed. Changing a line, city or zip below leaves
     * these strings as they were, so both must be written together to stay consistent.
     */
    private String shipToFullAddress;
    private String shipFromFullAddress;

    /**
     * Each ship-to address part is its own nullable column, and empty parts are not collapsed or
     * trimmed.
     */
    private String shipToAddress1;
    private String shipToAddress2;
    private String shipToAddress3;
    private String shipToCity;
    private String shipToZipCode;
    private String shipToState;
    private String shipToCountry;

    /**
     * The ship-from parts mirror the ship-to group field for field and follow the same rules.
     * Neither group is copied into the other.
     */
    private String shipFromAddress1;
    private String shipFromAddress2;
    private String shipFromAddress3;
    private String shipFromCity;
    private String shipFromZipCode;
    private String shipFromState;
    private String shipFromCountry;

    private String orderType;

    /**
     * formattedContact is stored text. It is not recomputed from contactNumber or mobileNumber, so
     * callers set it alongside them.
     */
    private String formattedContact;

    private String orderTypeId;
    private String paymentTerm;
    private String packingIns;
    private String shippingIns;
    private String salesRepId;
    private String contactId;
    private String customerFullName;
    private String mobileNumber;
    private String contactName;
    private String salesRepName;
    private String orderHeaderId;
    /**
     * The schedule date, like orderDate, is held as raw text with no parsing. Any sort or
     * comparison done on it by Realm is a string comparison, not a date comparison.
     */
    private String scheduleShipDate;
    /**
     * The spreadsheet and PDF links are stored as given, with no URL checking here.
     */
    private String excelUrl;
    private String pdfUrl;

    /**
     * The address ids and the geofence value are strings stored as given. Nothing here ties an id
     * to the address text fields above.
     */
    private String shipToAddressId;
    private String shipFromAddressId;
    private String shipToGeofence;

    private String stopId;
    private String orderStatus;
    /**
     * A primitive boolean cannot be null and so always has a value. The constructor starts it at
     * true rather than the Java default of false.
     */
    private boolean isChecked;
    private String podflag;

    /**
     * Each public accessor calls the realmGet$ or realmSet$ method instead of the field. For a
     * managed object the proxy answers these calls from the database, and reading the field
     * directly would return a stale or default value.
     */
    public String getActualOrderNumber() {
        return realmGet$actualOrderNumber();
    }

    public void setActualOrderNumber(String actualOrderNumber) {
        realmSet$actualOrderNumber(actualOrderNumber);
    }

    public String getOrderLabel() {
        return realmGet$orderLabel();
    }

    public void setOrderLabel(String orderLabel) {
        realmSet$orderLabel(orderLabel);
    }

    /**
     * This returns the primary key, or 0 if it was never set.
     */
    public int getOrderLocalId() {
        return realmGet$orderLocalId();
    }

    /**
     * Set the key before the object is first inserted. Realm refuses to change the primary key of
     * an object it already manages.
     */
    public void setOrderLocalId(int orderLocalId) {
        realmSet$orderLocalId(orderLocalId);
    }

    /**
     * The three name-part accessors return exactly what was stored, null included, and never fall
     * back to customerFullName.
     */
    public String getCustomerFirstName() {
        return realmGet$customerFirstName();
    }

    public void setCustomerFirstName(String customerFirstName) {
        realmSet$customerFirstName(customerFirstName);
    }

    public String getCustomerMiddleName() {
        return realmGet$customerMiddleName();
    }

    public void setCustomerMiddleName(String customerMiddleName) {
        realmSet$customerMiddleName(customerMiddleName);
    }

    public String getCustomerLastName() {
        return realmGet$customerLastName();
    }

    public void setCustomerLastName(String customerLastName) {
        realmSet$customerLastName(customerLastName);
    }

    /**
     * This returns the stored ship-to text, not a join of shipToAddress1..3, city, state, zip and
     * country.
     */
    public String getShipToFullAddress() {
        return realmGet$shipToFullAddress();
    }

    public void setShipToFullAddress(String shipToFullAddress) {
        realmSet$shipToFullAddress(shipToFullAddress);
    }

    /**
     * The same holds for ship-from: the stored string is returned unchanged, even if the part
     * fields were edited later.
     */
    public String getShipFromFullAddress() {
        return realmGet$shipFromFullAddress();
    }

    public void setShipFromFullAddress(String shipFromFullAddress) {
        realmSet$shipFromFullAddress(shipFromFullAddress);
    }

    /**
     * For each address part, a null set here stays null on read. Callers that join the parts for
     * display must handle the missing ones.
     */
    public String getShipToAddress1() {
        return realmGet$shipToAddress1();
    }

    public void setShipToAddress1(String shipToAddress1) {
        realmSet$shipToAddress1(shipToAddress1);
    }

    public String getShipToAddress2() {
        return realmGet$shipToAddress2();
    }

    public void setShipToAddress2(String shipToAddress2) {
        realmSet$shipToAddress2(shipToAddress2);
    }

    public String getShipToAddress3() {
        return realmGet$shipToAddress3();
    }

    public void setShipToAddress3(String shipToAddress3) {
        realmSet$shipToAddress3(shipToAddress3);
    }

    public String getShipToCity() {
        return realmGet$shipToCity();
    }

    public void setShipToCity(String shipToCity) {
        realmSet$shipToCity(shipToCity);
    }

    public String getShipToState() {
        return realmGet$shipToState();
    }

    public void setShipToState(String shipToState) {
        realmSet$shipToState(shipToState);
    }

    public String getShipToCountry() {
        return realmGet$shipToCountry();
    }

    public void setShipToCountry(String shipToCountry) {
        realmSet$shipToCountry(shipToCountry);
    }

    public String getShipToZipCode() {
        return realmGet$shipToZipCode();
    }

    public void setShipToZipCode(String shipToZipCode) {
        realmSet$shipToZipCode(shipToZipCode);
    }

    /**
     * The ship-from part accessors match the ship-to ones. They share no state, so setting one
     * side never fills the other.
     */
    public String getShipFromAddress1() {
        return realmGet$shipFromAddress1();
    }

    public void setShipFromAddress1(String shipFromAddress1) {
        realmSet$shipFromAddress1(shipFromAddress1);
    }

    public String getShipFromAddress2() {
        return realmGet$shipFromAddress2();
    }

    public void setShipFromAddress2(String shipFromAddress2) {
        realmSet$shipFromAddress2(shipFromAddress2);
    }

    public String getShipFromAddress3() {
        return realmGet$shipFromAddress3();
    }

    public void setShipFromAddress3(String shipFromAddress3) {
        realmSet$shipFromAddress3(shipFromAddress3);
    }

    public String getShipFromCity() {
        return realmGet$shipFromCity();
    }

    public void setShipFromCity(String shipFromCity) {
        realmSet$shipFromCity(shipFromCity);
    }

    public String getShipFromState() {
        return realmGet$shipFromState();
    }

    public void setShipFromState(String shipFromState) {
        realmSet$shipFromState(shipFromState);
    }

    public String getShipFromCountry() {
        return realmGet$shipFromCountry();
    }

    public void setShipFromCountry(String shipFromCountry) {
        realmSet$shipFromCountry(shipFromCountry);
    }

    public String getShipFromZipCode() {
        return realmGet$shipFromZipCode();
    }

    public void setShipFromZipCode(String shipFromZipCode) {
        realmSet$shipFromZipCode(shipFromZipCode);
    }

    /**
     * orderType and orderTypeId (below) are independent columns. Setting one does not look up or
     * update the other.
     */
    public String getOrderType() {
        return realmGet$orderType();
    }

    public void setOrderType(String orderType) {
        realmSet$orderType(orderType);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     * This returns the date text exactly as stored. Callers that need a date must parse it
     * themselves.
     */
    public String getOrderDate() {
        return realmGet$orderDate();
    }

    public void setOrderDate(String orderDate) {
        realmSet$orderDate(orderDate);
    }

    public String getOrderNumber() {
        return realmGet$orderNumber();
    }

    public void setOrderNumber(String orderNumber) {
        realmSet$orderNumber(orderNumber);
    }

    public String getCustomerNumber() {
        return realmGet$customerNumber();
    }

    public void setCustomerNumber(String customerNumber) {
        realmSet$customerNumber(customerNumber);
    }

    public String getPoNumber() {
        return realmGet$poNumber();
    }

    public void setPoNumber(String poNumber) {
        realmSet$poNumber(poNumber);
    }

    public String getContactNumber() {
        return realmGet$contactNumber();
    }

    public void setContactNumber(String contactNumber) {
        realmSet$contactNumber(contactNumber);
    }

    /**
     * shipAddress is a column of its own, separate from both full-address strings and the part
     * fields.
     */
    public String getShipAddress() {
        return realmGet$shipAddress();
    }

    public void setShipAddress(String shipAddress) {
        realmSet$shipAddress(shipAddress);
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    public void setCustomerId(String customerId) {
        realmSet$customerId(customerId);
    }

    public String getOrderTypeId() {
        return realmGet$orderTypeId();
    }

    public void setOrderTypeId(String orderTypeId) {
        realmSet$orderTypeId(orderTypeId);
    }

    public String getPaymentTerm() {
        return realmGet$paymentTerm();
    }

    public void setPaymentTerm(String paymentTerm) {
        realmSet$paymentTerm(paymentTerm);
    }

    /**
     * The packingIns and shippingIns accessors store and return free text unchanged.
     */
    public String getPackingIns() {
        return realmGet$packingIns();
    }

    public void setPackingIns(String packingIns) {
        realmSet$packingIns(packingIns);
    }

    public String getShippingIns() {
        return realmGet$shippingIns();
    }

    public void setShippingIns(String shippingIns) {
        realmSet$shippingIns(shippingIns);
    }

    public String getSalesRepId() {
        return realmGet$salesRepId();
    }

    public void setSalesRepId(String salesRepId) {
        realmSet$salesRepId(salesRepId);
    }

    public String getContactId() {
        return realmGet$contactId();
    }

    public void setContactId(String contactId) {
        realmSet$contactId(contactId);
    }

    /**
     * customerFullName is stored, not derived. Reading it after setting only the name parts gives
     * whatever value was last written here, or null.
     */
    public String getCustomerFullName() {
        return realmGet$customerFullName();
    }

    public void setCustomerFullName(String customerFullName) {
        realmSet$customerFullName(customerFullName);
    }

    public String getMobileNumber() {
        return realmGet$mobileNumber();
    }

    public void setMobileNumber(String mobileNumber) {
        realmSet$mobileNumber(mobileNumber);
    }

    public String getContactName() {
        return realmGet$contactName();
    }

    public void setContactName(String contactName) {
        realmSet$contactName(contactName);
    }

    public String getSalesRepName() {
        return realmGet$salesRepName();
    }

    public void setSalesRepName(String salesRepName) {
        realmSet$salesRepName(salesRepName);
    }

    public String getOrderHeaderId() {
        return realmGet$orderHeaderId();
    }

    public void setOrderHeaderId(String orderHeaderId) {
        realmSet$orderHeaderId(orderHeaderId);
    }

    /**
     * This returns the schedule date as stored text, with the same raw-text behaviour as
     * getOrderDate.
     */
    public String getScheduleShipDate() {
        return realmGet$scheduleShipDate();
    }

    public void setScheduleShipDate(String scheduleShipDate) {
        realmSet$scheduleShipDate(scheduleShipDate);
    }

    /**
     * The link accessors return the stored text. An empty or malformed value comes back as it went
     * in.
     */
    public String getExcelUrl() {
        return realmGet$excelUrl();
    }

    public void setExcelUrl(String excelUrl) {
        realmSet$excelUrl(excelUrl);
    }

    public String getPdfUrl() {
        return realmGet$pdfUrl();
    }

    public void setPdfUrl(String pdfUrl) {
        realmSet$pdfUrl(pdfUrl);
    }

    /**
     * The formatted contact text is returned as stored and is never rebuilt from the contact or
     * mobile numbers.
     */
    public String getFormattedContact() {
        return realmGet$formattedContact();
    }

    public void setFormattedContact(String formattedContact) {
        realmSet$formattedContact(formattedContact);
    }

    public String getShipToAddressId() {
        return realmGet$shipToAddressId();
    }

    public void setShipToAddressId(String shipToAddressId) {
        realmSet$shipToAddressId(shipToAddressId);
    }

    public String getShipFromAddressId() {
        return realmGet$shipFromAddressId();
    }

    public void setShipFromAddressId(String shipFromAddressId) {
        realmSet$shipFromAddressId(shipFromAddressId);
    }

    /**
     * The geofence value is an opaque string here and is not parsed into coordinates or a radius.
     */
    public String getShipToGeofence() {
        return realmGet$shipToGeofence();
    }

    public void setShipToGeofence(String shipToGeofence) {
        realmSet$shipToGeofence(shipToGeofence);
    }

    public String getStopId() {
        return realmGet$stopId();
    }

    public void setStopId(String stopId) {
        realmSet$stopId(stopId);
    }

    /**
     * Order status is free text with no fixed set of allowed values enforced by this class.
     */
    public String getOrderStatus() {
        return realmGet$orderStatus();
    }

    public void setOrderStatus(String orderStatus) {
        realmSet$orderStatus(orderStatus);
    }

    /**
     * This getter and setChecked form the bean pair for the isChecked column. The setter's
     * argument is named checked, but it writes the same column this method reads.
     */
    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    /**
     * podflag is stored as a String, not a boolean. Callers compare its text themselves.
     */
    public String getPodflag() {
        return realmGet$podflag();
    }

    public void setPodflag(String podflag) {
        realmSet$podflag(podflag);
    }

    /**
     * Only isChecked gets a start value. Every other field keeps null, or 0 for orderLocalId, so a
     * new instance counts as checked until setChecked(false) is called.
     */
    public OrderDetailRealm() {
        realmSet$isChecked(true);
    }

    /**
     * The image accessors return the stored strings unchanged. A missing thumbnail is not filled
     * from orderImage.
     */
    public String getOrderImage() {
        return realmGet$orderImage();
    }

    public void setOrderImage(String orderImage) {
        realmSet$orderImage(orderImage);
    }

    public String getOrderImageThumbnail() {
        return realmGet$orderImageThumbnail();
    }

    public void setOrderImageThumbnail(String orderImageThumbnail) {
        realmSet$orderImageThumbnail(orderImageThumbnail);
    }

    /**
     * This returns the text id kept separately from the int primary key returned by
     * getOrderLocalId.
     */
    public String getOrdersId() {
        return realmGet$ordersId();
    }

    public void setOrdersId(String ordersId) {
        realmSet$ordersId(ordersId);
    }

    /**
     * Each realmGet$ method returns its field directly. For an unmanaged object this is the real
     * value, and a managed proxy overrides it to read the database instead. The methods are in
     * alphabetical order, which has no effect on behaviour.
     */
    @Override
    public String realmGet$actualOrderNumber() {
        return actualOrderNumber;
    }

    @Override
    public String realmGet$contactId() {
        return contactId;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public String realmGet$contactNumber() {
        return contactNumber;
    }

    @Override
    public String realmGet$customerFirstName() {
        return customerFirstName;
    }

    @Override
    public String realmGet$customerFullName() {
        return customerFullName;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$customerLastName() {
        return customerLastName;
    }

    @Override
    public String realmGet$customerMiddleName() {
        return customerMiddleName;
    }

    @Override
    public String realmGet$customerNumber() {
        return customerNumber;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$excelUrl() {
        return excelUrl;
    }

    @Override
    public String realmGet$formattedContact() {
        return formattedContact;
    }

    /**
     * This returns the primitive flag, which is true after construction unless something set it
     * otherwise.
     */
    @Override
    public boolean realmGet$isChecked() {
        return isChecked;
    }

    @Override
    public String realmGet$mobileNumber() {
        return mobileNumber;
    }

    @Override
    public String realmGet$orderDate() {
        return orderDate;
    }

    @Override
    public String realmGet$orderHeaderId() {
        return orderHeaderId;
    }

    @Override
    public String realmGet$orderImage() {
        return orderImage;
    }

    @Override
    public String realmGet$orderImageThumbnail() {
        return orderImageThumbnail;
    }

    @Override
    public String realmGet$orderLabel() {
        return orderLabel;
    }

    /**
     * This returns 0 until realmSet$orderLocalId runs.
     */
    @Override
    public int realmGet$orderLocalId() {
        return orderLocalId;
    }

    @Override
    public String realmGet$orderNumber() {
        return orderNumber;
    }

    @Override
    public String realmGet$orderStatus() {
        return orderStatus;
    }

    @Override
    public String realmGet$orderType() {
        return orderType;
    }

    @Override
    public String realmGet$orderTypeId() {
        return orderTypeId;
    }

    @Override
    public String realmGet$ordersId() {
        // This returns the text id, independent of the int key read by realmGet$orderLocalId.
        return ordersId;
    }

    @Override
    public String realmGet$packingIns() {
        return packingIns;
    }

    @Override
    public String realmGet$paymentTerm() {
        return paymentTerm;
    }

    @Override
    public String realmGet$pdfUrl() {
        return pdfUrl;
    }

    @Override
    public String realmGet$poNumber() {
        return poNumber;
    }

    @Override
    public String realmGet$podflag() {
        // The podflag text is returned without any conversion to a boolean.
        return podflag;
    }

    @Override
    public String realmGet$salesRepId() {
        return salesRepId;
    }

    @Override
    public String realmGet$salesRepName() {
        return salesRepName;
    }

    @Override
    public String realmGet$scheduleShipDate() {
        return scheduleShipDate;
    }

    @Override
    public String realmGet$shipAddress() {
        return shipAddress;
    }

    @Override
    public String realmGet$shipFromAddress1() {
        return shipFromAddress1;
    }

    @Override
    public String realmGet$shipFromAddress2() {
        return shipFromAddress2;
    }

    @Override
    public String realmGet$shipFromAddress3() {
        return shipFromAddress3;
    }

    @Override
    public String realmGet$shipFromAddressId() {
        return shipFromAddressId;
    }

    @Override
    public String realmGet$shipFromCity() {
        return shipFromCity;
    }

    @Override
    public String realmGet$shipFromCountry() {
        return shipFromCountry;
    }

    @Override
    public String realmGet$shipFromFullAddress() {
        // The ship-from full text is returned as stored, with no connection to the ship-from part
        // getters.
        return shipFromFullAddress;
    }

    @Override
    public String realmGet$shipFromState() {
        return shipFromState;
    }

    @Override
    public String realmGet$shipFromZipCode() {
        return shipFromZipCode;
    }

    @Override
    public String realmGet$shipToAddress1() {
        return shipToAddress1;
    }

    @Override
    public String realmGet$shipToAddress2() {
        return shipToAddress2;
    }

    @Override
    public String realmGet$shipToAddress3() {
        return shipToAddress3;
    }

    @Override
    public String realmGet$shipToAddressId() {
        return shipToAddressId;
    }

    @Override
    public String realmGet$shipToCity() {
        return shipToCity;
    }

    @Override
    public String realmGet$shipToCountry() {
        return shipToCountry;
    }

    @Override
    public String realmGet$shipToFullAddress() {
        // The ship-to full text is returned the same way, without rebuilding it from
        // shipToAddress1..3 and the rest.
        return shipToFullAddress;
    }

    @Override
    public String realmGet$shipToGeofence() {
        return shipToGeofence;
    }

    @Override
    public String realmGet$shipToState() {
        return shipToState;
    }

    @Override
    public String realmGet$shipToZipCode() {
        return shipToZipCode;
    }

    @Override
    public String realmGet$shippingIns() {
        return shippingIns;
    }

    @Override
    public String realmGet$stopId() {
        return stopId;
    }

    /**
     * Each realmSet$ method is a bare assignment: null is accepted for every String and there is
     * no trimming or checking. On a managed object the proxy's override writes the database
     * instead, and Realm requires that write to happen inside a write transaction.
     */
    @Override
    public void realmSet$actualOrderNumber(String actualOrderNumber) {
        this.actualOrderNumber = actualOrderNumber;
    }

    @Override
    public void realmSet$contactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public void realmSet$contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    @Override
    public void realmSet$customerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    @Override
    public void realmSet$customerFullName(String customerFullName) {
        // Setting the full name leaves the first, middle and last name columns as they were.
        this.customerFullName = customerFullName;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$customerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    @Override
    public void realmSet$customerMiddleName(String customerMiddleName) {
        this.customerMiddleName = customerMiddleName;
    }

    @Override
    public void realmSet$customerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$excelUrl(String excelUrl) {
        this.excelUrl = excelUrl;
    }

    @Override
    public void realmSet$formattedContact(String formattedContact) {
        this.formattedContact = formattedContact;
    }

    /**
     * The constructor calls this to start the flag at true. Later calls simply overwrite it.
     */
    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void realmSet$mobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void realmSet$orderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    @Override
    public void realmSet$orderHeaderId(String orderHeaderId) {
        this.orderHeaderId = orderHeaderId;
    }

    @Override
    public void realmSet$orderImage(String orderImage) {
        this.orderImage = orderImage;
    }

    @Override
    public void realmSet$orderImageThumbnail(String orderImageThumbnail) {
        this.orderImageThumbnail = orderImageThumbnail;
    }

    @Override
    public void realmSet$orderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    /**
     * Assigning here on an unmanaged object has no effect on uniqueness. Key collisions only show
     * up when the object is inserted.
     */
    @Override
    public void realmSet$orderLocalId(int orderLocalId) {
        this.orderLocalId = orderLocalId;
    }

    @Override
    public void realmSet$orderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void realmSet$orderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void realmSet$orderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public void realmSet$orderTypeId(String orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    @Override
    public void realmSet$ordersId(String ordersId) {
        // This changes only the text id. The primary key orderLocalId is untouched.
        this.ordersId = ordersId;
    }

    @Override
    public void realmSet$packingIns(String packingIns) {
        this.packingIns = packingIns;
    }

    @Override
    public void realmSet$paymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    @Override
    public void realmSet$pdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    @Override
    public void realmSet$poNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    @Override
    public void realmSet$podflag(String podflag) {
        // podflag is stored exactly as given, in any format.
        this.podflag = podflag;
    }

    @Override
    public void realmSet$salesRepId(String salesRepId) {
        this.salesRepId = salesRepId;
    }

    @Override
    public void realmSet$salesRepName(String salesRepName) {
        this.salesRepName = salesRepName;
    }

    @Override
    public void realmSet$scheduleShipDate(String scheduleShipDate) {
        this.scheduleShipDate = scheduleShipDate;
    }

    @Override
    public void realmSet$shipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    @Override
    public void realmSet$shipFromAddress1(String shipFromAddress1) {
        this.shipFromAddress1 = shipFromAddress1;
    }

    @Override
    public void realmSet$shipFromAddress2(String shipFromAddress2) {
        this.shipFromAddress2 = shipFromAddress2;
    }

    @Override
    public void realmSet$shipFromAddress3(String shipFromAddress3) {
        this.shipFromAddress3 = shipFromAddress3;
    }

    @Override
    public void realmSet$shipFromAddressId(String shipFromAddressId) {
        this.shipFromAddressId = shipFromAddressId;
    }

    @Override
    public void realmSet$shipFromCity(String shipFromCity) {
        this.shipFromCity = shipFromCity;
    }

    @Override
    public void realmSet$shipFromCountry(String shipFromCountry) {
        this.shipFromCountry = shipFromCountry;
    }

    /**
     * Only the ship-from full text changes. The shipFromAddress1..3, city, state, zip and country
     * fields are not updated to match.
     */
    @Override
    public void realmSet$shipFromFullAddress(String shipFromFullAddress) {
        this.shipFromFullAddress = shipFromFullAddress;
    }

    @Override
    public void realmSet$shipFromState(String shipFromState) {
        this.shipFromState = shipFromState;
    }

    @Override
    public void realmSet$shipFromZipCode(String shipFromZipCode) {
        this.shipFromZipCode = shipFromZipCode;
    }

    @Override
    public void realmSet$shipToAddress1(String shipToAddress1) {
        this.shipToAddress1 = shipToAddress1;
    }

    @Override
    public void realmSet$shipToAddress2(String shipToAddress2) {
        this.shipToAddress2 = shipToAddress2;
    }

    @Override
    public void realmSet$shipToAddress3(String shipToAddress3) {
        this.shipToAddress3 = shipToAddress3;
    }

    @Override
    public void realmSet$shipToAddressId(String shipToAddressId) {
        this.shipToAddressId = shipToAddressId;
    }

    @Override
    public void realmSet$shipToCity(String shipToCity) {
        this.shipToCity = shipToCity;
    }

    @Override
    public void realmSet$shipToCountry(String shipToCountry) {
        this.shipToCountry = shipToCountry;
    }

    /**
     * Only the ship-to full text changes, and the shipToAddress1..3 and other part fields keep
     * their old values.
     */
    @Override
    public void realmSet$shipToFullAddress(String shipToFullAddress) {
        this.shipToFullAddress = shipToFullAddress;
    }

    /**
     * The geofence text is stored unparsed, so a malformed value is kept as is.
     */
    @Override
    public void realmSet$shipToGeofence(String shipToGeofence) {
        this.shipToGeofence = shipToGeofence;
    }

    @Override
    public void realmSet$shipToState(String shipToState) {
        this.shipToState = shipToState;
    }

    @Override
    public void realmSet$shipToZipCode(String shipToZipCode) {
        this.shipToZipCode = shipToZipCode;
    }

    @Override
    public void realmSet$shippingIns(String shippingIns) {
        this.shippingIns = shippingIns;
    }

    /**
     * stopId is a plain string column with no link to another object, and clearing it to null is
     * allowed.
     */
    @Override
    public void realmSet$stopId(String stopId) {
        this.stopId = stopId;
    }
}
