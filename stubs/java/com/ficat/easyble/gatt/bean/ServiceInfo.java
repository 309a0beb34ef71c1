// Stand-in for EasyBle's ServiceInfo: a GATT service of a connected device, by UUID.
package com.ficat.easyble.gatt.bean;

public class ServiceInfo {

    public String uuid;

    public ServiceInfo(String uuid) {
        this.uuid = uuid;
    }
}
