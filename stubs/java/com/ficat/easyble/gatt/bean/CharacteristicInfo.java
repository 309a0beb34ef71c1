// Stand-in for EasyBle's CharacteristicInfo: a characteristic of a GATT service, by UUID.
package com.ficat.easyble.gatt.bean;

public class CharacteristicInfo {

    public String uuid;

    public CharacteristicInfo(String uuid) {
        this.uuid = uuid;
    }
}
