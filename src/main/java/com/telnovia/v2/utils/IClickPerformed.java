/*
 * Single no-argument callback run through onClick.
 */
package com.telnovia.v2.utils;

public interface IClickPerformed {

    void onClick();

}
