// Stand-in for a car's engine control unit (CAN id 7E0/7E8), for runs and tests: it answers the OBD-II
// services 01, 02, 03, 04, 07, 09, 0A and the UDS services 14 and 19 from a simulated engine whose values
// change over time (a repeating drive cycle), with settable fault codes, VIN and readiness monitors.
// AdapterEmulator (the ELM327-style adapter stand-in) carries its requests and replies over CAN.
package emulator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Answers OBD-II and UDS requests as a car's engine unit would, with values from a 60 s drive
 * cycle that advance() recomputes from elapsed time on each answer() call. Fault codes are kept as
 * 16-bit integers whose top two bits index "PCBU". The first stored code captures a freeze frame.
 * Clearing, by 04 or 14 FF FF FF, empties stored and pending codes but keeps permanent ones.
 */
public class SimulatedCar {
    /** Mode 01 PIDs with values; the pages 00, 20, 40 ... are derived from this list. */
    private static final int[] PIDS = {0x01, 0x03, 0x04, 0x05, 0x06, 0x07, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10,
        0x11, 0x13, 0x14, 0x15, 0x1C, 0x1F, 0x21, 0x2F, 0x30, 0x31, 0x33, 0x3C, 0x41, 0x42, 0x43, 0x44, 0x45,
        0x46, 0x47, 0x49, 0x4A, 0x4C, 0x4D, 0x4E, 0x4F, 0x50, 0x51, 0x5C, 0x5E, 0x61, 0x62, 0x63, 0xA6};
    /** PIDs a freeze frame holds (02 02 00 is the code that stored it). */
    private static final int[] FREEZE_PIDS = {0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F,
        0x10, 0x11};
    private static final double[] GEAR_RATIO = {0, 120, 72, 48, 37, 30};
    private static final Pattern CODE = Pattern.compile("[PCBU][0-3][0-9A-F]{3}");

    private final long start = System.nanoTime();
    private String vin = "1EMULATR5S0000042";
    private final List<Integer> stored = new ArrayList<>();
    private final List<Integer> pending = new ArrayList<>();
    private final List<Integer> permanent = new ArrayList<>();
    private boolean compressionIgnition;
    // bits 0-2: misfire, fuel system, components (byte B); bits 8-15: byte C/D bits 0-7
    private int monitorsSupported = 0x07 | 0xE5 << 8;
    private int monitorsIncomplete = 0x04 << 8;
    private Map<Integer, int[]> freezeFrame;

    private double lastT, odometerKm = 84213.4, fuelPercent = 62, clearedKm = 83950, clearedT = -3 * 3600;
    private double milOnKm, milOnT;
    /**
     * A real engine unit counts warm-ups since codes were cleared; here the count starts at 14, is
     * reset to 0 by clear() and is never counted up.
     */
    private int warmUps = 14;
    private double rpm, speed, pedal, load, coolant, intake, oil, timing, maf, lambda, o2Volts, o2Trim, volts;

    public synchronized void setVin(String vin) {
        if (vin.length() != 17) throw new IllegalArgumentException("A VIN has 17 characters: " + vin);
        this.vin = vin;
    }

    /** Stored (confirmed) codes, e.g. "P0133"; the first code also stores a freeze frame. */
    public synchronized void setStoredCodes(String... codes) {
        boolean milWasOn = !stored.isEmpty();
        set(stored, codes);
        if (stored.isEmpty()) {
            freezeFrame = null;
        } else if (!milWasOn) {
            advance();
            milOnKm = odometerKm;
            milOnT = lastT;
            freezeFrame = new LinkedHashMap<>();
            for (int pid : FREEZE_PIDS) {
                freezeFrame.put(pid, pid == 2 ? new int[] {stored.get(0) >> 8, stored.get(0) & 0xFF} : pid01(pid));
            }
        }
    }

    public synchronized void setPendingCodes(String... codes) {
        set(pending, codes);
    }

    /** Permanent codes: reported by 0A, not cleared by 04 or 14. */
    public synchronized void setPermanentCodes(String... codes) {
        set(permanent, codes);
    }

    public synchronized List<String> getStoredCodes() {
        return names(stored);
    }

    public synchronized List<String> getPendingCodes() {
        return names(pending);
    }

    /**
     * Readiness monitors of 01 01 / 01 41. Masks: bits 0-2 = misfire, fuel system, comprehensive components
     * (byte B); bits 8-15 = the engine-type monitors of bytes C (supported) and D (incomplete).
     */
    public synchronized void setReadiness(boolean compressionIgnition, int supported, int incomplete) {
        this.compressionIgnition = compressionIgnition;
        this.monitorsSupported = supported;
        this.monitorsIncomplete = incomplete & supported;
    }

    /** Answers one request (service byte first); null when the ECU stays silent. */
    public synchronized int[] answer(int[] req) {
        advance();
        int sid = req[0];
        switch (sid) {
            case 0x01: {
                if (req.length < 2 || req.length > 7) return null;
                List<Integer> out = start(sid);
                for (int i = 1; i < req.length; i++) {
                    int[] data = pid01(req[i]);
                    if (data == null) continue;
                    out.add(req[i]);
                    for (int b : data) out.add(b);
                }
                return out.size() > 1 ? toArray(out) : null;
            }
            case 0x02: {
                if (req.length < 3 || req.length % 2 == 0 || freezeFrame == null) return null;
                List<Integer> out = start(sid);
                for (int i = 1; i + 1 < req.length; i += 2) {
                    int pid = req[i];
                    int[] data = req[i + 1] != 0 ? null
                        : pid % 0x20 == 0 ? page(pid, freezeFrame.keySet().stream().mapToInt(x -> x).toArray())
                        : freezeFrame.get(pid);
                    if (data != null) {
                        out.add(pid);
                        out.add(0x00);
                        for (int b : data) out.add(b);
                    }
                }
                return out.size() > 1 ? toArray(out) : null;
            }
            case 0x03:
                return req.length == 1 ? codes(sid, stored) : null;
            case 0x07:
                return req.length == 1 ? codes(sid, pending) : null;
            case 0x0A:
                return req.length == 1 ? codes(sid, permanent) : null;
            case 0x04:
                if (req.length != 1) return null;
                clear();
                return new int[] {0x44};
            case 0x09:
                if (req.length != 2) return null;
                // Mode 09 offers only PID 02, the VIN, in this stub's support mask; other PIDs get
                // no reply.
                if (req[1] == 0x00) return new int[] {0x49, 0x00, 0x40, 0x00, 0x00, 0x00};
                if (req[1] != 0x02) return null;
                List<Integer> out = start(sid);
                out.add(0x02);
                out.add(0x01);
                for (char c : vin.toCharArray()) out.add((int) c);
                return toArray(out);
            case 0x14:
                if (req.length != 4) return negative(sid, 0x13);
                if (req[1] != 0xFF || req[2] != 0xFF || req[3] != 0xFF) return negative(sid, 0x31);
                clear();
                return new int[] {0x54};
            case 0x19:
                if (req.length < 2 || req[1] != 0x02) return negative(sid, 0x12);
                if (req.length != 3) return negative(sid, 0x13);
                return dtcsByStatus(req[2]);
            default:
                return sid < 0x10 ? null : negative(sid, 0x11);
        }
    }

    // --- the simulated engine -------------------------------------------------------------------

    /** Moves the engine along a 60 s drive cycle: idle, accelerate, cruise at 90 km/h, slow down. */
    private void advance() {
        double t = (System.nanoTime() - start) / 1e9;
        double dt = t - lastT;
        lastT = t;
        double phase = t % 60;
        boolean accelerating = phase >= 10 && phase < 25, slowing = phase >= 45;
        speed = phase < 10 ? 0 : accelerating ? 90 * (phase - 10) / 15 : slowing ? 90 * (60 - phase) / 15
            : 90 + 3 * Math.sin(t);
        int gear = speed < 1 ? 0 : Math.min(5, 1 + (int) (speed / 20));
        rpm = gear == 0 ? 780 + 15 * Math.sin(3 * t) : Math.max(850, speed * GEAR_RATIO[gear]);
        pedal = accelerating ? 40 + 5 * Math.sin(t) : slowing || gear == 0 ? 0 : 12 + Math.sin(t);
        load = gear == 0 ? 24 + Math.sin(2 * t) : slowing ? 12 : 18 + 1.1 * pedal;
        coolant = 90 - 70 * Math.exp(-t / 240);
        oil = 92 - 72 * Math.exp(-t / 420);
        intake = 22 + 8 * (1 - Math.exp(-t / 600)) - speed / 30;
        timing = gear == 0 ? 12 : slowing ? 20 : 30 - load / 3;
        maf = rpm * load / 100 * 0.0185;
        boolean closedLoop = coolant > 70;
        lambda = closedLoop || slowing ? 1.0 : 0.92;
        o2Volts = closedLoop ? 0.45 + 0.4 * Math.sin(2 * Math.PI * 1.2 * t) : 0.1;
        o2Trim = closedLoop ? 2.5 * Math.sin(2 * Math.PI * 1.2 * t + 1) : 0;
        volts = 14.1 + 0.1 * Math.sin(t / 9);
        odometerKm += speed * dt / 3600;
        fuelPercent = Math.max(3, fuelPercent - maf / 14.7 / 740 * dt / 50 * 100);
    }

    private int[] pid01(int pid) {
        if (pid % 0x20 == 0) return page(pid, PIDS);
        boolean known = false;
        for (int p : PIDS) known |= p == pid;
        if (!known) return null;
        double minutesSinceClear = (lastT - clearedT) / 60;
        switch (pid) {
            case 0x01: return readiness(Math.min(stored.size(), 0x7F) | (stored.isEmpty() ? 0 : 0x80));
            case 0x41: return readiness(0);
            case 0x03: return new int[] {coolant > 70 ? 0x02 : 0x01, 0x00};
            case 0x04: return one(load * 2.55);
            case 0x05: return one(coolant + 40);
            case 0x06: return one(o2Trim * 1.28 + 128);
            case 0x07: return one(3.1 * 1.28 + 128);
            case 0x0B: return one(25 + 0.75 * load);
            case 0x0C: return two(rpm * 4);
            case 0x0D: return one(speed);
            case 0x0E: return one(timing * 2 + 128);
            case 0x0F: return one(intake + 40);
            case 0x10: return two(maf * 100);
            case 0x11: return one((14 + 0.8 * pedal) * 2.55);
            case 0x13: return new int[] {0x03};
            case 0x14: return new int[] {clamp(o2Volts * 200, 255), clamp(o2Trim * 1.28 + 128, 255)};
            case 0x15: return new int[] {clamp((0.68 + 0.03 * Math.sin(lastT / 5)) * 200, 255), 0xFF};
            case 0x1C: return new int[] {0x01};
            // PID 1F is run time since engine start; here it is the seconds since this
            // SimulatedCar was created, with no engine start or stop.
            case 0x1F: return two(lastT);
            case 0x21: return two(stored.isEmpty() ? 0 : odometerKm - milOnKm);
            case 0x2F: return one(fuelPercent * 2.55);
            case 0x30: return one(warmUps);
            case 0x31: return two(odometerKm - clearedKm);
            // Barometric pressure is fixed at 101 kPa rather than measured.
            case 0x33: return one(101);
            case 0x3C: return two((coolant > 70 ? 350 + 4 * load : coolant * 3 + 40) * 10);
            case 0x42: return two(volts * 1000);
            case 0x43: return two(load * 1.1 * 2.55);
            case 0x44: return two(lambda * 32768);
            case 0x45: return one(pedal * 0.8 * 2.55);
            // Ambient air temperature is fixed at 20 °C, sent with the 40 offset.
            case 0x46: return one(20 + 40);
            case 0x47: return one((15 + 0.8 * pedal) * 2.55);
            case 0x49: return one((15 + 0.7 * pedal) * 2.55);
            case 0x4A: return one((7.5 + 0.35 * pedal) * 2.55);
            case 0x4C: return one(pedal * 0.8 * 2.55);
            case 0x4D: return two(stored.isEmpty() ? 0 : (lastT - milOnT) / 60);
            case 0x4E: return two(minutesSinceClear);
            case 0x4F: return new int[] {2, 8, 128, 26}; // max lambda, O2 volts, O2 mA, MAP / 10 kPa
            case 0x50: return new int[] {66, 0, 0, 0};   // max MAF / 10 g/s
            // Fuel type is fixed at gasoline, even when setReadiness chose compression ignition.
            case 0x51: return new int[] {0x01};          // gasoline
            case 0x5C: return one(oil + 40);
            case 0x5E: return two(maf / 14.7 / 740 * 3600 * 20);
            case 0x61: return one(pedal * 0.9 + 125);
            case 0x62: return one(load * 0.9 + 125);
            // Engine reference torque is fixed at 250 Nm.
            case 0x63: return two(250);
            case 0xA6: {
                long tenths = (long) (odometerKm * 10);
                return new int[] {(int) (tenths >> 24) & 0xFF, (int) (tenths >> 16) & 0xFF,
                    (int) (tenths >> 8) & 0xFF, (int) tenths & 0xFF};
            }
            default: return null;
        }
    }

    /** 4-byte mask of the PIDs page+1 .. page+0x20 found in pids; bit 0 marks the next page. */
    private static int[] page(int page, int[] pids) {
        long mask = 0;
        boolean any = page == 0;
        for (int pid : pids) {
            if (pid > page) any = true;
            if (pid > page && pid <= page + 0x20) mask |= 1L << (0x20 - (pid - page));
            if (pid > page + 0x20) mask |= 1;
        }
        if (!any) return null;
        return new int[] {(int) (mask >> 24) & 0xFF, (int) (mask >> 16) & 0xFF, (int) (mask >> 8) & 0xFF,
            (int) mask & 0xFF};
    }

    private int[] readiness(int a) {
        return new int[] {a,
            (monitorsSupported & 7) | (compressionIgnition ? 0x08 : 0) | (monitorsIncomplete & 7) << 4,
            monitorsSupported >> 8 & 0xFF, monitorsIncomplete >> 8 & 0xFF};
    }

    /** Clear diagnostic information: codes, freeze frame, counters; the monitors start over. */
    private void clear() {
        stored.clear();
        pending.clear();
        freezeFrame = null;
        monitorsIncomplete = monitorsSupported & ~7;
        clearedKm = odometerKm;
        clearedT = lastT;
        warmUps = 0;
    }

    private int[] codes(int sid, List<Integer> list) {
        List<Integer> out = start(sid);
        out.add(list.size());
        for (int code : list) {
            out.add(code >> 8);
            out.add(code & 0xFF);
        }
        return toArray(out);
    }

    /** UDS ReadDTCInformation, reportDTCByStatusMask: 59 02 availability, then DTC(3) + status per code. */
    private int[] dtcsByStatus(int mask) {
        List<Integer> out = new ArrayList<>(List.of(0x59, 0x02, 0xFF));
        List<Integer> all = new ArrayList<>(stored);
        for (int code : pending) if (!all.contains(code)) all.add(code);
        for (int code : all) {
            // testFailed | testFailedThisOperationCycle | testFailedSinceLastClear, then confirmed + MIL, pending
            int status = 0x23 | (stored.contains(code) ? 0x88 : 0) | (pending.contains(code) ? 0x04 : 0);
            if ((status & mask) == 0) continue;
            // The third DTC byte, the failure type, is always 00 in this stub.
            out.addAll(List.of(code >> 8, code & 0xFF, 0x00, status));
        }
        return toArray(out);
    }

    private static int[] negative(int sid, int nrc) {
        return new int[] {0x7F, sid, nrc};
    }

    private static void set(List<Integer> list, String... codes) {
        list.clear();
        for (String code : codes) {
            String c = code.trim().toUpperCase();
            if (!CODE.matcher(c).matches()) throw new IllegalArgumentException("Not a fault code: " + code);
            list.add("PCBU".indexOf(c.charAt(0)) << 14 | (c.charAt(1) - '0') << 12 | Integer.parseInt(c.substring(2), 16));
        }
    }

    private static List<String> names(List<Integer> list) {
        List<String> out = new ArrayList<>();
        for (int code : list) out.add(String.format("%c%d%03X", "PCBU".charAt(code >> 14), code >> 12 & 3, code & 0xFFF));
        return out;
    }

    private static List<Integer> start(int sid) {
        List<Integer> out = new ArrayList<>();
        out.add(sid + 0x40);
        return out;
    }

    private static int[] one(double value) {
        return new int[] {clamp(value, 0xFF)};
    }

    private static int[] two(double value) {
        int v = clamp(value, 0xFFFF);
        return new int[] {v >> 8, v & 0xFF};
    }

    private static int clamp(double value, int max) {
        return (int) Math.max(0, Math.min(max, Math.round(value)));
    }

    private static int[] toArray(List<Integer> list) {
        return list.stream().mapToInt(Integer::intValue).toArray();
    }
}
