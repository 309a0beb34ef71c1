package com.telnovia.v2.utils;

/**
 * Hands back one object of any type, or null when there is nothing to hand back.
 */
public interface IObjectCallback {

    <T> void inObjectCallback(T arrayData);
}
