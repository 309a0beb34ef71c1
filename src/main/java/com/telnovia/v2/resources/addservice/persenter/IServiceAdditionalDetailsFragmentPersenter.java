/*
 * Declares an empty public class with no fields or methods.
 */
package com.telnovia.v2.resources.addservice.persenter;

public class IServiceAdditionalDetailsFragmentPersenter {
}
