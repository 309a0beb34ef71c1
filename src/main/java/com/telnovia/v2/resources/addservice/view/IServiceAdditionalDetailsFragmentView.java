/*
 * A marker contract for the additional-details screen that declares no methods.
 */
package com.telnovia.v2.resources.addservice.view;

public interface IServiceAdditionalDetailsFragmentView {
}
