/*
 * Declares a class with no fields or methods of its own.
 */
package com.telnovia.v2.dtos;

public class LatList {
}
