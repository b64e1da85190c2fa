package standin.meter;

/**
 * Stand-in for the WenHe glucometer (device id 2002): service FC00, notify FCA1, no write; it only
 * talks. Frames start FE 6A 75 5A, the command in byte 6: BB measuring (byte 5 not BB), 88 result
 * (mg/dL in bytes 4-5, big-endian). It sends no error frames.
 */
public class WenHeMeter extends StandInMeter {

    public WenHeMeter(String name, String mac) {
        super(name, mac, "FC00", "FCA1", null);
    }

    /** A strip with blood: measuring, then the reading (given in mmol/L, sent in mg/dL). */
    public void measure(float mmol) {
        send(bytes(0xFE, 0x6A, 0x75, 0x5A, 0x00, 0x01, 0xBB, 0x00));
        int mg = Math.round(mmol * 18);
        send(bytes(0xFE, 0x6A, 0x75, 0x5A, mg >> 8, mg & 0xFF, 0x88, 0x00));
    }
}
