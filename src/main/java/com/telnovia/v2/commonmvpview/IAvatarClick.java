/*
 * Callback for taps on an avatar icon and a theme icon.
 */
package com.telnovia.v2.commonmvpview;

public interface IAvatarClick {
    void onAvtarIconClick();
    void onThemeIconClick();
}
