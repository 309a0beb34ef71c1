/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.telnovia.v2.resources.addservice.model;

public class ServiceAdditionalDetailsFragmentModel {
}
