/*
 * Contract for a device protocol: a start hook, its GATT UUIDs, and handling of incoming data.
 */
package com.sq580.user.ui.activity.toolkit.base;

import java.util.UUID;

public interface IBtDeviceAction {
    void start();

    UUID getServiceUuid();

    UUID getWriteUuid();

    UUID getReadUuid();

    void handle(byte[] data);
}
