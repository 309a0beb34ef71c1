/*
 * Declares the paired realmGet$/realmSet$ accessors through which Realm reads and writes each
 * persisted field of OrderDetailRealm. The model class implements them over plain fields while an
 * instance is unmanaged. Realm's proxy subclass overrides the same methods to read and write the
 * stored row, so callers use one API either way. Writes through a managed instance must run inside
 * an open write transaction. Renaming or retyping a field means changing its pair here in step.
 */
package io.realm;

/**
 * Only isChecked and orderLocalId are primitives; every other accessor carries a String, so those
 * fields can hold null while the two primitives cannot.
 */
public interface OrderDetailRealmRealmProxyInterface {
    /**
     * A primitive boolean reads false until it is set, so "unchecked" and "never set" look the
     * same.
     */
    public boolean realmGet$isChecked();
    public void realmSet$isChecked(boolean value);
    public String realmGet$contactId();
    public void realmSet$contactId(String value);
    public String realmGet$contactName();
    public void realmSet$contactName(String value);
    public String realmGet$contactNumber();
    public void realmSet$contactNumber(String value);
    public String realmGet$customerFullName();
    public void realmSet$customerFullName(String value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$mobileNumber();
    public void realmSet$mobileNumber(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * The date is kept as text, so Realm does no date parsing, and sorting on this field compares
     * characters; for example, "9" sorts after "10".
     */
    public String realmGet$orderDate();
    public void realmSet$orderDate(String value);
    public String realmGet$orderHeaderId();
    public void realmSet$orderHeaderId(String value);
    public String realmGet$orderNumber();
    public void realmSet$orderNumber(String value);
    /**
     * A primitive int defaults to 0, so a stored 0 cannot be told apart from an id that was never
     * assigned.
     */
    public int realmGet$orderLocalId();
    public void realmSet$orderLocalId(int value);
    public String realmGet$orderStatus();
    public void realmSet$orderStatus(String value);
    public String realmGet$orderType();
    public void realmSet$orderType(String value);
    public String realmGet$poNumber();
    public void realmSet$poNumber(String value);
    public String realmGet$paymentTerm();
    public void realmSet$paymentTerm(String value);
    /**
     * This column stands apart from shipToFullAddress and the shipTo parts below; setting one
     * updates none of the others.
     */
    public String realmGet$shipAddress();
    public void realmSet$shipAddress(String value);
    public String realmGet$shipToZipCode();
    public void realmSet$shipToZipCode(String value);
    public String realmGet$scheduleShipDate();
    public void realmSet$scheduleShipDate(String value);
    public String realmGet$stopId();
    public void realmSet$stopId(String value);
    public String realmGet$salesRepId();
    public void realmSet$salesRepId(String value);
    public String realmGet$salesRepName();
    public void realmSet$salesRepName(String value);
    public String realmGet$orderTypeId();
    public void realmSet$orderTypeId(String value);
    public String realmGet$customerNumber();
    public void realmSet$customerNumber(String value);
    /**
     * The first, last and middle name columns are independent of customerFullName, and nothing
     * here rebuilds one from the others.
     */
    public String realmGet$customerFirstName();
    public void realmSet$customerFirstName(String value);
    public String realmGet$customerLastName();
    public void realmSet$customerLastName(String value);
    public String realmGet$customerMiddleName();
    public void realmSet$customerMiddleName(String value);
    public String realmGet$ordersId();
    public void realmSet$ordersId(String value);
    public String realmGet$shipFromAddressId();
    public void realmSet$shipFromAddressId(String value);
    /**
     * Each ship-from address part is its own nullable column, with no check that the parts agree
     * with shipFromFullAddress.
     */
    public String realmGet$shipFromAddress1();
    public void realmSet$shipFromAddress1(String value);
    public String realmGet$shipFromAddress2();
    public void realmSet$shipFromAddress2(String value);
    public String realmGet$shipFromAddress3();
    public void realmSet$shipFromAddress3(String value);
    public String realmGet$shipFromCity();
    public void realmSet$shipFromCity(String value);
    public String realmGet$shipFromState();
    public void realmSet$shipFromState(String value);
    public String realmGet$shipFromCountry();
    public void realmSet$shipFromCountry(String value);
    public String realmGet$shipFromZipCode();
    public void realmSet$shipFromZipCode(String value);
    public String realmGet$shipToAddressId();
    public void realmSet$shipToAddressId(String value);
    public String realmGet$shipToAddress1();
    public void realmSet$shipToAddress1(String value);
    public String realmGet$shipToAddress2();
    public void realmSet$shipToAddress2(String value);
    public String realmGet$shipToAddress3();
    public void realmSet$shipToAddress3(String value);
    public String realmGet$shipToCity();
    public void realmSet$shipToCity(String value);
    public String realmGet$shipToState();
    public void realmSet$shipToState(String value);
    public String realmGet$shipToCountry();
    public void realmSet$shipToCountry(String value);
    public String realmGet$shipToGeofence();
    public void realmSet$shipToGeofence(String value);
    /**
     * The links are stored as plain strings, with no format check on write.
     */
    public String realmGet$pdfUrl();
    public void realmSet$pdfUrl(String value);
    public String realmGet$excelUrl();
    public void realmSet$excelUrl(String value);
    public String realmGet$packingIns();
    public void realmSet$packingIns(String value);
    public String realmGet$shippingIns();
    public void realmSet$shippingIns(String value);
    public String realmGet$shipFromFullAddress();
    public void realmSet$shipFromFullAddress(String value);
    public String realmGet$shipToFullAddress();
    public void realmSet$shipToFullAddress(String value);
    public String realmGet$orderImage();
    public void realmSet$orderImage(String value);
    public String realmGet$orderImageThumbnail();
    public void realmSet$orderImageThumbnail(String value);
    public String realmGet$orderLabel();
    public void realmSet$orderLabel(String value);
    public String realmGet$actualOrderNumber();
    public void realmSet$actualOrderNumber(String value);
    /**
     * This value is stored as given and is not derived from contactName or contactNumber.
     */
    public String realmGet$formattedContact();
    public void realmSet$formattedContact(String value);
    public String realmGet$podflag();
    public void realmSet$podflag(String value);
}
