package standin.meter;

/**
 * Stand-in for the Sinocare (SanNuo) glucometer (device id 2001): service FFE0, notify FFE1, no
 * write; it only talks. Frames start 'S' 'N', a count, 00, 04 and the command: 0A measuring, 04
 * result (mmol/L × 10 in bytes 11-12, big-endian), 02 error (code = byte6 × 10 + byte7), 0B power off.
 */
public class SanNuoMeter extends StandInMeter {

    public SanNuoMeter(String name, String mac) {
        super(name, mac, "FFE0", "FFE1", null);
    }

    /** A strip with blood: measuring, then the reading. */
    public void measure(float mmol) {
        send(frame(0x0A, 0, 0));
        int v = Math.round(mmol * 10);
        byte[] result = frame(0x04, 0, 0);
        result[11] = (byte) (v >> 8);
        result[12] = (byte) v;
        send(result);
    }

    /** An error code (1 battery, 2 temperature, 3 misuse, 11 below 1.1, 12 above 33.3). */
    public void error(int code) {
        send(frame(0x02, code / 10, code % 10));
    }

    public void powerOff() {
        send(frame(0x0B, 0, 0));
    }

    private static byte[] frame(int command, int b6, int b7) {
        return bytes(0x53, 0x4E, 0x0E, 0x00, 0x04, command, b6, b7, 0, 0, 0, 0, 0, 0);
    }
}
