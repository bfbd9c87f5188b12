/*
 * Indexes every Sensor constant by its Pid and turns parsed data for one Pid into readings. The
 * constructor fills sensorsByPid once; collectReadings looks up the Pid's sensors, asks readerFor
 * for each sensor's reader and calls read on it, dropping failed and empty results. readerFor maps
 * sensor ordinals to shared reader constants or builds new ResultReader and ChannelReader objects;
 * the ResultReader cases capture the payload held by source at that moment, so readings depend on
 * when collectReadings runs.
 */
package unnamed;

import com.daltafen.core.sensor.Sensor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import obd.Pid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Groups sensors by their PID and reads their values from parsed data.
 */
public final class SensorRegistry {
    /**
     * Supplies the current held result whose payload the ResultReader cases read; when it holds
     * nothing, those readers get null.
     */
    public final ResultHolder source;

    /**
     * Maps each Pid to a list of its sensors in Sensor.getEntries order; a Pid with no sensor has
     * no key.
     */
    public final EnumMap sensorsByPid;

    public SensorRegistry(ResultHolder source) {
        this.source = source;
        this.sensorsByPid = new EnumMap<>(Pid.class);
        for (Object next : Sensor.getEntries()) {
            Sensor sensor = (Sensor) next;
            // Sensors without a Pid are never indexed, so collectReadings never reaches them.
            if (sensor.getPid() == null) {
                continue;
            }
            List list = (List) this.sensorsByPid.get(sensor.getPid());
            if (list != null) {
                // plus returns a new list, so the list is rebuilt and put back for every added
                // sensor.
                list = CollectionsKt.plus(list, sensor);
            } else {
                list = CollectionsKt.listOf(sensor);
            }
            this.sensorsByPid.put(sensor.getPid(), list);
        }
    }

    /**
     * Chooses a reader by sensor ordinal, so reordering the Sensor constants silently changes the
     * mapping. Ordinals outside 0 to 134 throw NoWhenBranchMatchedException. Several ordinals share
     * one reader instance.
     */
    public final SensorReader readerFor(Sensor sensor) {
        // These locals alias reader constants returned by more than one case; each such case
        // returns the shared instance.
        BasicReader primary = BasicReader.READER_3;
        ColorSpaceConverter flux = ColorSpaceConverter.VARIANT_1;
        BasicReader truck = BasicReader.READER_29;
        BasicReader van = BasicReader.READER_2;
        BasicReader bus = BasicReader.READER_17;
        BasicReader motorcycle = BasicReader.READER_13;
        BasicReader boat = BasicReader.READER_14;
        BasicReader train = BasicReader.READER_15;
        ColorSpaceConverter rpm = ColorSpaceConverter.VARIANT_8;
        int ordinal = sensor.ordinal();

        SensorChannel power = SensorChannel.SENSOR_5;
        SensorChannel traction = SensorChannel.SENSOR_6;
        SensorChannel brake = SensorChannel.SENSOR_1;
        SensorChannel cruise = SensorChannel.SENSOR_2;
        SensorChannel tilt = SensorChannel.SENSOR_3;
        SensorChannel electric = SensorChannel.SENSOR_4;
        ResultHolder source = this.source;

        // Adding a Sensor constant needs a new case here, or readerFor throws for it.
        switch (ordinal) {
            case 0:
                return FixedReader.INSTANCE;

            case 1:
                return BasicReader.READER_19;

            // Ordinals 2 and 102 share one reader, as do 34 and 99, 12 and 83, and 86, 87, 88 with
            // 100.
            case 2:
            case 102:
                return bus;

            // Ordinals 3 to 6 and 95 to 98 all return the same VARIANT_1 converter.
            case 3:
            case 4:
            case 5:
            case 6:
            case 95:
            case 96:
            case 97:
            case 98:
                return flux;

            case 7:
                return BasicReader.READER_28;

            case 8:
                {
                    // A fresh ResultReader is built per call with the payload source holds now, or
                    // null when it holds nothing; the second argument ranges over 0, 1, 2, 3 and 4
                    // across the cases.
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 0);
                }

            case 9:
                return ColorSpaceConverter.VARIANT_6;

            case 10:
                return ColorSpaceConverter.VARIANT_7;

            case 11:
                return ColorSpaceConverter.VARIANT_9;

            case 12:
            case 83:
                return primary;

            case 13:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 1);
                }

            // 14, 82, 84 and 85 share VARIANT_8, while 83 between them goes to READER_3.
            case 14:
            case 82:
            case 84:
            case 85:
                return rpm;

            // Odd ordinals 15 to 29 share VARIANT_5 and even ordinals 16 to 30 share VARIANT_4.
            case 15:
            case 17:
            case 19:
            case 21:
            case 23:
            case 25:
            case 27:
            case 29:
                return ColorSpaceConverter.VARIANT_5;

            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
                return ColorSpaceConverter.VARIANT_4;

            case 31:
                return BasicReader.READER_21;

            case 32:
                return BasicReader.READER_12;

            case 33:
                return ColorSpaceConverter.VARIANT_0;

            case 34:
            case 99:
                return truck;

            // Odd ordinals 35 to 49 use ResultReader argument 3, even ordinals 36 to 50 use 4.
            case 35:
            case 37:
            case 39:
            case 41:
            case 43:
            case 45:
            case 47:
            case 49:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 3);
                }

            case 36:
            case 38:
            case 40:
            case 42:
            case 44:
            case 46:
            case 48:
            case 50:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 4);
                }

            case 51:
                return BasicReader.READER_7;

            case 52:
                return BasicReader.READER_16;

            case 53:
                return BasicReader.READER_8;

            case 54:
                return BasicReader.READER_27;

            case 55:
                return ColorSpaceConverter.VARIANT_3;

            case 56:
                return BasicReader.READER_11;

            case 57:
                return BasicReader.READER_24;

            case 58:
                return BasicReader.READER_5;

            // Odd ordinals 59 to 73 also use argument 3, while even 60 to 74 use 2, unlike the 4
            // of the earlier even run.
            case 59:
            case 61:
            case 63:
            case 65:
            case 67:
            case 69:
            case 71:
            case 73:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 3);
                }

            case 60:
            case 62:
            case 64:
            case 66:
            case 68:
            case 70:
            case 72:
            case 74:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 2);
                }

            case 75:
            case 76:
            case 77:
            case 78:
                return BasicReader.READER_6;

            case 79:
                return BasicReader.READER_10;

            case 80:
                return BasicReader.READER_1;

            // Ordinal 81 alone also takes argument 3.
            case 81:
                {
                    HeldResult held = source.current();
                    return new ResultReader(held != null ? held.payload : null, 3);
                }

            case 86:
            case 87:
            case 88:
            case 100:
                return van;

            case 89:
                return BasicReader.READER_9;

            case 90:
            case 91:
                return BasicReader.READER_22;

            case 92:
                return BasicReader.READER_4;

            case 93:
                return BasicReader.READER_0;

            case 94:
                return BasicReader.READER_25;

            case 101:
                return ColorSpaceConverter.VARIANT_2;

            case 103:
                return BasicReader.READER_26;

            case 104:
                return BasicReader.READER_18;

            case 105:
            case 106:
                return BasicReader.READER_23;

            case 107:
                return BasicReader.READER_20;

            // Ordinals 108 to 113 pair mode 3 with each of the six SensorChannel values.
            case 108:
                return new ChannelReader(3, brake);

            case 109:
                return new ChannelReader(3, cruise);

            case 110:
                return new ChannelReader(3, tilt);

            case 111:
                return new ChannelReader(3, electric);

            case 112:
                return new ChannelReader(3, power);

            case 113:
                return new ChannelReader(3, traction);

            // Ordinals 114 to 119 use mode 0 except 116 and 119, which use mode 1.
            case 114:
                return new ChannelReader(0, brake);

            case 115:
                return new ChannelReader(0, cruise);

            case 116:
                return new ChannelReader(1, tilt);

            case 117:
                return new ChannelReader(0, electric);

            case 118:
                return new ChannelReader(0, power);

            case 119:
                return new ChannelReader(1, traction);

            // 128 and 131, 129 and 132, 130 and 133 each share one reader.
            case 128:
            case 131:
                return motorcycle;

            case 129:
            case 132:
                return boat;

            case 130:
            case 133:
                return train;

            // Ordinals 120 to 123 pair mode 2 with four channels, and 124 to 127 build exactly the
            // same four pairs.
            case 120:
                return new ChannelReader(2, brake);

            case 121:
                return new ChannelReader(2, cruise);

            case 122:
                return new ChannelReader(2, tilt);

            case 123:
                return new ChannelReader(2, electric);

            case 124:
                return new ChannelReader(2, brake);

            case 125:
                return new ChannelReader(2, cruise);

            case 126:
                return new ChannelReader(2, tilt);

            case 127:
                return new ChannelReader(2, electric);

            case 134:
                return ColorSpaceConverter.VARIANT_10;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns an empty map for a PID with no registered sensors. Otherwise it returns only
     * the sensors whose reader succeeded and produced a non-empty list.
     */
    public final Map collectReadings(Pid activePid, ParseResult data) {
        // getClass dereferences both arguments, so a null Pid or data throws NullPointerException
        // before any lookup.
        activePid.getClass();
        data.getClass();
        Iterable sensors = (List) this.sensorsByPid.get(activePid);
        if (sensors != null) {
            Iterable<Sensor> iterable = sensors;
            // Capacity is the sensor count, since each sensor adds exactly one slot, null or not.
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Sensor sensor : iterable) {
                Pair reading = null;
                // Any Exception from choosing the reader or from read leaves reading null for this
                // sensor, so one failing sensor does not stop the rest.
                try {
                    List list = this.readerFor(sensor).read(sensor, data);
                    reading = new Pair(sensor, list);
                } catch (Exception ex) {
                }
                // Null readings are added too and only removed by filterNotNull below.
                results.add(reading);
            }
            List list = CollectionsKt.filterNotNull(results);
            ArrayList<Object> nonEmpty = new ArrayList<>();
            for (Object pair : list) {
                if (!((Collection) ((Pair) pair).getSecond()).isEmpty()) {
                    nonEmpty.add(pair);
                }
            }
            // toMap keys by sensor; each sensor appears once per Pid list, so no reading is
            // overwritten, and iteration follows the list's order.
            return MapsKt.toMap((List) nonEmpty);
        }
        return MapsKt.emptyMap();
    }
}
