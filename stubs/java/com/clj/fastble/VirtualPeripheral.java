package com.clj.fastble;

/**
 * Part of the FastBle stand-in (no such type in FastBle): a BLE device living in this process,
 * added with BleManager.addDevice. It sees the app's notify subscriptions and writes, and answers
 * through the Notifier, which delivers to the app's BleNotifyCallback on the main thread.
 */
public interface VirtualPeripheral {

    interface Notifier {
        void notify(String serviceUuid, String characteristicUuid, byte[] data);
    }

    void onNotifyEnabled(String serviceUuid, String characteristicUuid, Notifier notifier);

    void onWrite(String serviceUuid, String characteristicUuid, byte[] data, Notifier notifier);
}
