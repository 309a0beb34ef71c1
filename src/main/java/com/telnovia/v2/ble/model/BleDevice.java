/*
 * Wraps an Android BluetoothDevice together with its address, a display name and two connection
 * flags, so the wrapper can be passed between components as a Parcelable. A BleDevice is either
 * built from a BluetoothDevice or rebuilt from a Parcel through CREATOR. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.telnovia.v2.ble.model;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BleDevice implements Parcelable {
    /**
     * 是否已连接
     */
    public volatile boolean connected;
    /**
     * 是否正在连接
     */
    public volatile boolean connecting;
    /**
     * 设备地址
     */
    public String address;
    /**
     * 设备名称
     */
    public String name;
    /**
     * bluetooth original device object
     */
    private BluetoothDevice device;

    /**
     * Package-private, so only code in this package can wrap a BluetoothDevice. device must not be
     * null, because its address is read at once.
     */
    BleDevice(BluetoothDevice device) {
        this.device = device;
        this.address = device.getAddress();
        this.name = device.getName();
        // TextUtils.isEmpty is true for null as well as for an empty string, so a device that
        // reports no name is shown as unknown.
        if (TextUtils.isEmpty(name)) name = "unknown";
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    @Override
    public String toString() {
        return "BleDevice{" +
                "connected=" + connected +
                ", connecting=" + connecting +
                ", address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", device=" + device +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 for true and 0 for false, and the Parcel constructor
        // reads any non-zero byte back as true.
        dest.writeByte(this.connected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.connecting ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeParcelable(this.device, flags);
    }

    protected BleDevice(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them: connected,
        // connecting, address, name, device. A change to either side must be made to the other as
        // well.
        this.connected = in.readByte() != 0;
        this.connecting = in.readByte() != 0;
        this.address = in.readString();
        this.name = in.readString();
        this.device = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel source) {
            return new BleDevice(source);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };
}
