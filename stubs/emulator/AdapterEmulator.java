// Stand-in for an ELM327-style OBD-II adapter and a car, for runs and tests: it speaks the adapter's
// text protocol (AT commands, hex requests, "\r\r>" prompt) over a localhost TCP port or over any pair of
// streams (e.g. a Robolectric Bluetooth socket's), and carries the requests on CAN 11-bit 500 kbit/s
// (protocol 6, ISO-TP framing) to a SimulatedCar. unplug() ends the links it serves, as a pulled adapter does.
// Run: java -cp target/classes emulator.AdapterEmulator 35000 [P0133 ...]   (listens on 127.0.0.1 only)
package emulator;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterEmulator {
    static final String IDENTITY = "ELM327 v1.5";
    /** The protocol the simulated car's bus runs: ISO 15765-4 CAN 11-bit 500 kbit/s. */
    static final int CAR_PROTOCOL = 6;
    private static final String[] PROTOCOL_NAMES = {"AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2",
        "ISO 14230-4 (KWP 5BAUD)", "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)", "ISO 15765-4 (CAN 29/500)",
        "ISO 15765-4 (CAN 11/250)", "ISO 15765-4 (CAN 29/250)", "SAE J1939 (CAN 29/250)", "USER1 (CAN 11/125)",
        "USER2 (CAN 11/50)"};
    private static final Pattern SWITCH = Pattern.compile("(E|H|S|L|M|D|R|CAF|CFC|AT)([0-2])");
    private static final Pattern PROTOCOL = Pattern.compile("(SP|TP)(A?)([0-9A-C])");
    private static final Pattern HEX = Pattern.compile("[0-9A-F]+");

    private final SimulatedCar car;
    /** The protocol ATSP stores (kept over ATZ); ATTP only changes the current one. */
    private volatile int savedProtocol;
    private volatile boolean savedAuto = true;
    private volatile int storedByte;
    /** The links being served: each one's thread and its two streams, until it ends. */
    private final Map<Thread, Closeable[]> links = new ConcurrentHashMap<>();

    public AdapterEmulator() {
        this(new SimulatedCar());
    }

    public AdapterEmulator(SimulatedCar car) {
        this.car = car;
    }

    /** The car behind the adapter, to set its codes, VIN and readiness. */
    public SimulatedCar getCar() {
        return car;
    }

    /** Answers commands read from in on out, on a daemon thread, until in ends. */
    public Thread serve(InputStream in, OutputStream out) {
        Thread thread = new Thread(() -> {
            talk(in, out);
            links.remove(Thread.currentThread());
        }, "adapter-emulator");
        thread.setDaemon(true);
        links.put(thread, new Closeable[] {in, out});
        thread.start();
        return thread;
    }

    /**
     * Ends every link being served, as an adapter that is pulled out does: their streams are closed (a
     * socket's close the socket) and their threads stop. A port that listen() opened still takes new connections.
     */
    public void unplug() {
        for (Map.Entry<Thread, Closeable[]> link : links.entrySet()) {
            for (Closeable stream : link.getValue()) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
            // A thread waiting on a pipe that the other side keeps open stops when interrupted.
            link.getKey().interrupt();
            links.remove(link.getKey());
        }
    }

    /**
     * Answers every connection to a port of 127.0.0.1 (0: a free one), each on a daemon thread, until the
     * returned server is closed.
     */
    public ServerSocket listen(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    serve(socket.getInputStream(), socket.getOutputStream());
                }
            } catch (IOException closed) {
                // the server was closed
            }
        }, "adapter-emulator-accept");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: java emulator.AdapterEmulator <port> [stored fault codes, e.g. P0133]");
            System.exit(2);
        }
        AdapterEmulator emulator = new AdapterEmulator();
        emulator.car.setStoredCodes(Arrays.copyOfRange(args, 1, args.length));
        ServerSocket server = emulator.listen(Integer.parseInt(args[0]));
        System.out.println("OBD adapter emulator on " + server.getLocalSocketAddress());
        // The connections are served on daemon threads: this one keeps the process running.
        Thread.currentThread().join();
    }

    private void talk(InputStream in, OutputStream out) {
        Session session = new Session(out);
        StringBuilder line = new StringBuilder();
        try {
            for (int c; (c = in.read()) != -1; ) {
                if (c == '\r') {
                    session.command(line.toString());
                    line.setLength(0);
                } else if (c >= ' ' && c < 0x7F) {
                    line.append((char) c);
                }
            }
        } catch (IOException ignored) {
            // the other side went away
        }
    }

    /** One connection's adapter settings. */
    private final class Session {
        private final OutputStream out;
        private boolean echo, headers, spaces, linefeeds, autoFormat, showDlc, auto, busOpen;
        private int protocol, header;
        private String last = "";

        Session(OutputStream out) {
            this.out = out;
            defaults();
        }

        private void defaults() {
            echo = true;
            headers = false;
            spaces = true;
            linefeeds = false;
            autoFormat = true;
            showDlc = false;
            header = 0x7DF;
            protocol = savedProtocol;
            auto = savedAuto;
            busOpen = false;
        }

        void command(String raw) throws IOException {
            // The adapter echoes what it receives before it acts; an empty line repeats the last command.
            StringBuilder text = new StringBuilder(echo ? raw + "\r" : "");
            String cmd = raw.replace(" ", "").toUpperCase();
            if (cmd.isEmpty()) cmd = last;
            else last = cmd;
            List<String> lines = cmd.isEmpty() ? List.of() : cmd.startsWith("AT") ? at(cmd.substring(2)) : request(cmd);
            for (String line : lines) text.append(line).append('\r');
            text.append(lines.isEmpty() ? ">" : "\r>");
            String reply = linefeeds ? text.toString().replace("\r", "\r\n") : text.toString();
            out.write(reply.getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }

        private List<String> at(String c) {
            Matcher m;
            switch (c) {
                case "Z":
                case "WS":
                    defaults();
                    return List.of("", "", IDENTITY);
                case "D":
                    defaults();
                    return List.of("OK");
                case "I":
                    return List.of(IDENTITY);
                case "@1":
                    return List.of("OBDII to RS232 Interpreter");
                case "RV":
                    return List.of(String.format(Locale.ROOT, "%.1fV", volts()));
                case "RD":
                    return List.of(String.format("%02X", storedByte));
                case "DP":
                    int shown = currentProtocol();
                    return List.of(shown == 0 ? "AUTO" : (auto ? "AUTO, " : "") + PROTOCOL_NAMES[shown]);
                case "DPN":
                    return List.of((auto ? "A" : "") + Integer.toHexString(currentProtocol()).toUpperCase());
                case "PC":
                    busOpen = false;
                    return List.of("OK");
                case "AL":
                case "NL":
                    return List.of("OK");
                default:
                    break;
            }
            if ((m = SWITCH.matcher(c)).matches()) {
                boolean on = !m.group(2).equals("0");
                if (!m.group(1).equals("AT") && m.group(2).equals("2")) return List.of("?");
                switch (m.group(1)) {
                    case "E": echo = on; break;
                    case "H": headers = on; break;
                    case "S": spaces = on; break;
                    case "L": linefeeds = on; break;
                    case "CAF": autoFormat = on; break;
                    case "D": showDlc = on; break;
                    default: break; // M, R, CFC, AT: accepted, no effect on the emulator
                }
                return List.of("OK");
            }
            if ((m = PROTOCOL.matcher(c)).matches()) {
                protocol = Integer.parseInt(m.group(3), 16);
                auto = protocol == 0 || !m.group(2).isEmpty();
                busOpen = false;
                if (m.group(1).equals("SP")) {
                    savedProtocol = protocol;
                    savedAuto = auto;
                }
                return List.of("OK");
            }
            if (c.matches("(ST|SD)[0-9A-F]{2}")) {
                if (c.startsWith("SD")) storedByte = Integer.parseInt(c.substring(2), 16);
                return List.of("OK");
            }
            if (c.matches("SH([0-9A-F]{3}|[0-9A-F]{6}|[0-9A-F]{8})")) {
                header = c.length() == 5 ? Integer.parseInt(c.substring(2), 16) : -1;
                return List.of("OK");
            }
            return List.of("?");
        }

        private int currentProtocol() {
            return busOpen ? CAR_PROTOCOL : protocol;
        }

        private double volts() {
            int[] reply = car.answer(new int[] {0x01, 0x42});
            return reply == null ? 12.4 : (reply[2] * 256 + reply[3]) / 1000.0 - 0.2;
        }

        /** An OBD/UDS request: hex digits, an odd last digit being the number of replies to wait for. */
        private List<String> request(String cmd) {
            if (!HEX.matcher(cmd).matches() || cmd.length() < 2) return List.of("?");
            if (cmd.length() % 2 == 1) cmd = cmd.substring(0, cmd.length() - 1);
            int[] req = new int[cmd.length() / 2];
            if (req.length > 7) return List.of("?");
            for (int i = 0; i < req.length; i++) req[i] = Integer.parseInt(cmd.substring(2 * i, 2 * i + 2), 16);

            if (!busOpen && !auto && protocol != CAR_PROTOCOL) {
                // A fixed protocol the car does not speak: nothing answers on that bus.
                return List.of(protocol >= 3 && protocol <= 5 ? "BUS INIT: ...ERROR"
                    : protocol <= 2 || protocol == 7 ? "NO DATA" : "CAN ERROR");
            }
            List<String> lines = new ArrayList<>();
            if (!busOpen && auto) lines.add("SEARCHING...");
            // The car's engine unit listens on the functional id 7DF and on its own 7E0.
            int[] reply = header == 0x7DF || header == 0x7E0 ? car.answer(req) : null;
            if (reply == null) {
                // A search that got no answer on any protocol leaves the bus closed.
                lines.add(!busOpen && auto ? "UNABLE TO CONNECT" : "NO DATA");
                busOpen |= !auto;
                return lines;
            }
            busOpen = true;
            lines.addAll(frames(reply));
            return lines;
        }

        /** The reply as the adapter shows it: ISO-TP frames from 7E8, per the H/S/D/CAF settings. */
        private List<String> frames(int[] data) {
            List<int[]> frames = new ArrayList<>();
            if (data.length <= 7) {
                frames.add(frame(0x00 | data.length, -1, data, 0));
            } else {
                frames.add(frame(0x10 | data.length >> 8, data.length & 0xFF, data, 0));
                for (int pos = 6, seq = 1; pos < data.length; pos += 7, seq++) {
                    frames.add(frame(0x20 | seq & 0x0F, -1, data, pos));
                }
            }
            List<String> lines = new ArrayList<>();
            if (autoFormat && !headers && frames.size() > 1) lines.add(String.format("%03X", data.length));
            for (int i = 0; i < frames.size(); i++) {
                int[] f = frames.get(i);
                List<String> tokens = new ArrayList<>();
                if (headers) tokens.add("7E8");
                if (headers && showDlc) tokens.add("8");
                int from = 0, to = f.length;
                if (autoFormat && !headers) {
                    // The adapter strips the PCI bytes and, for a single frame, the padding.
                    from = frames.size() == 1 ? 1 : i == 0 ? 2 : 1;
                    if (frames.size() == 1) to = 1 + f[0];
                    if (frames.size() > 1) tokens.add(Integer.toHexString(i & 0xF).toUpperCase() + ":");
                }
                for (int b = from; b < to; b++) tokens.add(String.format("%02X", f[b]));
                lines.add(String.join(spaces ? " " : "", tokens));
            }
            return lines;
        }

        /** An 8-byte CAN frame: PCI byte(s), then data from pos, padded with zeros. */
        private int[] frame(int pci, int length, int[] data, int pos) {
            int[] f = new int[8];
            int i = 0;
            f[i++] = pci;
            if (length >= 0) f[i++] = length;
            while (i < 8 && pos < data.length) f[i++] = data[pos++];
            return f;
        }
    }
}
