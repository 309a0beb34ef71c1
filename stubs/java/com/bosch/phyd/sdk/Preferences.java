// Stand-in for the Bosch PHYD SDK's Preferences: the SDK's stored settings. This stand-in stores
// none; SdkContext only hands it on.
package com.bosch.phyd.sdk;

public class Preferences {
}
