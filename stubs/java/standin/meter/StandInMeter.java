package standin.meter;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.VirtualPeripheral;
import com.clj.fastble.data.BleDevice;

import java.util.UUID;

/**
 * Stand-in for a Bluetooth meter (a device, not rebuilt): a VirtualPeripheral for the FastBle
 * stand-in that advertises a name, offers one GATT service (a notify and an optional write
 * characteristic) and answers with the byte frames of its protocol, from the values a run or a test
 * gives it. Plug it in with {@code BleManager.getInstance().addDevice(meter.device(), meter)}; the
 * platform's Bluetooth discovers {@link #service()} on the device with {@link #mac}.
 */
public abstract class StandInMeter implements VirtualPeripheral {
    public final String name;
    public final String mac;
    private final UUID mService, mNotify, mWrite;
    private Notifier mNotifier;

    protected StandInMeter(String name, String mac, String service, String notify, String write) {
        this.name = name;
        this.mac = mac;
        mService = uuid(service);
        mNotify = uuid(notify);
        mWrite = write == null ? null : uuid(write);
    }

    private static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805F9B34FB");
    }

    public BleDevice device() {
        return new BleDevice(name, mac, -55);
    }

    /** The GATT service the meter offers. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(mService, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(mNotify, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
        if (mWrite != null) {
            service.addCharacteristic(new BluetoothGattCharacteristic(mWrite, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        return service;
    }

    /** True once the app listens to the meter. */
    public boolean listened() {
        return mNotifier != null;
    }

    @Override
    public void onNotifyEnabled(String serviceUuid, String characteristicUuid, Notifier notifier) {
        if (mService.toString().equalsIgnoreCase(serviceUuid) && mNotify.toString().equalsIgnoreCase(characteristicUuid)) {
            mNotifier = notifier;
        }
    }

    @Override
    public void onWrite(String serviceUuid, String characteristicUuid, byte[] data, Notifier notifier) {
        if (mWrite != null && mService.toString().equalsIgnoreCase(serviceUuid) && mWrite.toString().equalsIgnoreCase(characteristicUuid)) {
            onCommand(data);
        }
    }

    /** A command the app wrote. */
    protected void onCommand(byte[] command) {
    }

    /** Sends one frame to the app, if it listens. */
    protected void send(byte[] frame) {
        if (mNotifier != null) {
            mNotifier.notify(mService.toString(), mNotify.toString(), frame);
        }
    }

    protected static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
