/*
 * Declares an empty interface with no methods or constants.
 */
package com.telnovia.v2.utils;

public interface SoapWebServiceAsyncTask1 {
}
