/*
 * Callback contract that receives a Location together with its separate address parts and a full
 * formatted address string.
 */
package com.telnovia.v2.utils;

import android.location.Location;

public interface AddressInterface {
     void getAddress(Location location, String FeatureName, String locality, String state, String Country, String cityName, String zipCode,
                     String street, String formattedAddress);
}
