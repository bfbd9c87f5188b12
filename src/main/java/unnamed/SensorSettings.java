/*
 * Maps Sensor enum constants to string resources for names and mounting locations, and manages
 * which sensors are enabled. Location labels for the oxygen-sensor families depend on a per-unit
 * layout read from the current vehicle profile held in profile. Enabled state is written under
 * each sensor's enum name in SharedPreferences and kept in prefs.enabledSensors, a list sorted in
 * enum order. enable, disable and keepOnly each replace that list and then publish it through
 * prefs.enabledSensorsFlow.
 */
package unnamed;

import android.content.SharedPreferences;

import com.daltafen.core.sensor.Sensor;
import com.daltafen.piston.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.enums.EnumEntries;

public final class SensorSettings {
  /**
   * Source of the current vehicle profile. current() may return null, and its result is cast to
   * DtcSummary to read unit layouts and supported sensors.
   */
  public final ResultHolder profile;

  /**
   * Holds the preference stores, the enabled-sensor list and the flow that republishes it; the
   * methods below read and replace its fields directly.
   */
  public final SensorPrefs prefs;

  /**
   * Enum entries captured once at construction.
   */
  public final EnumEntries<Sensor> allSensors;

  public SensorSettings(ResultHolder resultHolder, SensorPrefs sensorPrefs) {
    this.profile = resultHolder;
    this.prefs = sensorPrefs;

    this.allSensors = Sensor.getEntries();
  }

  /**
   * Maps each sensor to its display-name string. Sensors that differ only by bank or position
   * share one name and are told apart by getLocationResId. A new Sensor constant needs a case
   * here, or it reaches the default and throws NoWhenBranchMatchedException.
   */
  public static int getNameResId(Sensor sensor) {
    // The switch map turns an ordinal into a case label, so the numbers below are labels, not
    // ordinals, and getLocationResId uses the same labels. For example, labels 4 and 5 both return
    // the short term fuel trim name, and getLocationResId resolves them to bank 1 and bank 2.
    switch (SensorSwitchMap2.$SwitchMap$com$daltafen$core$sensor$Sensor[sensor.ordinal()]) {
      case 1:
        return R.string.sensor_battery_voltage;
      case 2:
        return R.string.sensor_calculated_engine_load;
      case 3:
        return R.string.sensor_engine_coolant_temperature;
      case 4:
      case 5:
        return R.string.sensor_short_term_fuel_trim;
      case 6:
      case 7:
        return R.string.sensor_long_term_fuel_trim;
      case 8:
        return R.string.sensor_fuel_pressure;
      case 9:
        return R.string.sensor_intake_manifold_absolute_pressure;
      case 10:
        return R.string.sensor_rpm;
      case 11:
        return R.string.sensor_speed;
      case 12:
        return R.string.sensor_ignition_timing_advance;
      case 13:
      // Labels 109 to 114 share this name; getLocationResId gives them bank 1 or bank 2, sensors 1
      // to 3.
      case 109:
      case 110:
      case 111:
      case 112:
      case 113:
      case 114:
        return R.string.sensor_intake_air_temperature;
      case 14:
        return R.string.sensor_maf_air_flow_rate;
      case 15:
        return R.string.sensor_absolute_throttle_position;
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
        return R.string.sensor_o2_sensor_voltage;
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
        return R.string.sensor_o2_sensor_short_term_fuel_trim;
      case 32:
        return R.string.sensor_run_time_since_engine_start;
      case 33:
        return R.string.sensor_distance_traveled_since_mil_activated;
      case 34:
        return R.string.sensor_fuel_rail_pressure_relative;
      case 35:
      case 100:
        return R.string.sensor_fuel_rail_pressure;
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      // Labels 60 to 67 share the lambda name with 36 to 43; both groups take their position from
      // the unit layout in getLocationResId.
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
        return R.string.sensor_o2_wide_range_sensor_lambda;
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
        return R.string.sensor_o2_wide_range_sensor_voltage;
      case 52:
        return R.string.sensor_commanded_egr;
      case 53:
        return R.string.sensor_egr_error;
      case 54:
        return R.string.sensor_commanded_evaporative_purge;
      case 55:
        return R.string.sensor_fuel_level_input;
      case 56:
        return R.string.sensor_number_of_warm_ups_since_dtcs_cleared;
      case 57:
        return R.string.sensor_distance_travelled_since_codes_cleared;
      case 58:
      case 95:
        return R.string.sensor_evap_system_vapor_pressure;
      case 59:
        return R.string.sensor_barometric_pressure;
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
        return R.string.sensor_o2_sensor_current;
      case 76:
      case 77:
      case 78:
      case 79:
        return R.string.sensor_catalyst_temperature;
      case 80:
        return R.string.sensor_control_module_voltage;
      case 81:
        return R.string.sensor_absolute_load_value;
      case 82:
        return R.string.sensor_fuel_air_commanded_equivalence_ratio;
      case 83:
        return R.string.sensor_relative_throttle_position;
      case 84:
        return R.string.sensor_ambient_air_temperature;
      case 85:
        return R.string.sensor_absolute_throttle_position_b;
      case 86:
        return R.string.sensor_absolute_throttle_position_c;
      case 87:
        return R.string.sensor_accelerator_pedal_position_d;
      case 88:
        return R.string.sensor_accelerator_pedal_position_e;
      case 89:
        return R.string.sensor_accelerator_pedal_position_f;
      case 90:
        return R.string.sensor_commanded_throttle_actuator_control;
      case 91:
        return R.string.sensor_engine_run_time_while_mil_is_activated;
      case 92:
        return R.string.sensor_engine_run_time_since_dtcs_cleared;
      case 93:
        return R.string.sensor_alcohol_fuel_percentage;
      case 94:
        return R.string.sensor_absolute_evap_system_vapor_pressure;
      case 96:
      case 97:
        return R.string.sensor_short_term_fuel_trim_secondary_sensor;
      case 98:
      case 99:
        return R.string.sensor_long_term_fuel_trim_secondary_sensor;
      case 101:
        return R.string.sensor_relative_accelerator_pedal_position;
      case 102:
        return R.string.sensor_hybrid_ev_battery_pack_remaining_charge;
      case 103:
        return R.string.sensor_engine_oil_temperature;
      case 104:
        return R.string.sensor_fuel_injection_timing;
      case 105:
        return R.string.sensor_engine_fuel_rate;
      case 106:
        return R.string.sensor_drivers_demand_engine_percent_torque;
      case 107:
        return R.string.sensor_actual_engine_percent_torque;
      case 108:
        return R.string.sensor_engine_reference_torque;
      case 115:
        return R.string.sensor_commanded_egr_a_duty_cycle_position;
      case 116:
        return R.string.sensor_actual_egr_a_duty_cycle_position;
      case 117:
        return R.string.sensor_egr_a_error;
      case 118:
        return R.string.sensor_commanded_egr_b_duty_cycle_position;
      case 119:
        return R.string.sensor_actual_egr_b_duty_cycle_position;
      case 120:
        return R.string.sensor_egr_b_error;
      // Labels 121 to 123 and 124 to 126 share the three DPF names; getLocationResId resolves the
      // first three to bank 1 and the last three to bank 2.
      case 121:
      case 124:
        return R.string.sensor_dpf_delta_pressure;
      case 122:
      case 125:
        return R.string.sensor_dpf_inlet_pressure;
      case 123:
      case 126:
        return R.string.sensor_dpf_outlet_pressure;
      // Labels 127 to 130 resolve to bank 1, sensors 1 to 4, and 131 to 134 to bank 2, sensors 1
      // to 4.
      case 127:
      case 128:
      case 129:
      case 130:
      case 131:
      case 132:
      case 133:
      case 134:
        return R.string.sensor_exhaust_gas_temperature;
      case 135:
        return R.string.sensor_vehicle_odometer;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Builds a label from the name resource alone, passing null as the second UnitLabel argument; an
   * unmapped sensor throws as in getNameResId.
   */
  public static UnitLabel createLabel(Sensor sensor) {
    return new UnitLabel(getNameResId(sensor), null);
  }

  /**
   * Returns the location string resource for a sensor, or null when it has none. Fixed positions
   * return straight from the first switch. The 48 oxygen labels 16–31, 36–51 and 60–75 break out
   * of it and are resolved from the unit layout stored under unitKey.
   */
  public final Integer getLocationResId(Sensor sensor, int unitKey) {
    int[] switchMap = SensorSwitchMap2.$SwitchMap$com$daltafen$core$sensor$Sensor;
    int index = switchMap[sensor.ordinal()];
    switch (index) {
      case 4:
      case 6:
        return Integer.valueOf(R.string.sensor_location_bank_1);
      case 5:
      case 7:
        return Integer.valueOf(R.string.sensor_location_bank_2);
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 60:
      case 61:
      case 62:
      case 63:
      case 64:
      case 65:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
        // Only these labels reach the layout lookup below; every other label has already returned.
        break;
      case 76:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_1);
      case 77:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_1);
      case 78:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_2);
      case 79:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_2);
      case 96:
      case 98:
        return Integer.valueOf(R.string.sensor_location_bank_1);
      case 97:
      case 99:
        return Integer.valueOf(R.string.sensor_location_bank_2);
      case 109:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_1);
      case 110:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_2);
      case 111:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_3);
      case 112:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_1);
      case 113:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_2);
      case 114:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_3);
      case 121:
      case 122:
      case 123:
        return Integer.valueOf(R.string.sensor_location_bank_1);
      case 124:
      case 125:
      case 126:
        return Integer.valueOf(R.string.sensor_location_bank_2);
      case 127:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_1);
      case 128:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_2);
      case 129:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_3);
      case 130:
        return Integer.valueOf(R.string.sensor_location_bank_1_sensor_4);
      case 131:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_1);
      case 132:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_2);
      case 133:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_3);
      case 134:
        return Integer.valueOf(R.string.sensor_location_bank_2_sensor_4);
      // Labels without a location, such as 1 for battery voltage, return null, so
      // createLocationLabel returns null as well.
      default:
        return null;
    }

    // Oxygen sensor positions depend on the sensor layout the vehicle reports
    DtcSummary vehicleProfile = (DtcSummary) this.profile.current();
    Map units;
    UnitMode mode;
    // A missing profile, a null units map or no entry for unitKey all fall back to
    // UnitMode.UNKNOWN. Which branch that takes below depends on UNKNOWN's position in the enum.
    if (vehicleProfile == null || (units = vehicleProfile.units) == null
        || (mode = (UnitMode) units.get(unitKey)) == null) {
      mode = UnitMode.UNKNOWN;
    }
    // Only ordinals 0 and 1 pick bank layouts; any other ordinal gives a numbered generic
    // position.
    int ordinal = mode.ordinal();
    // Each group holds one label from each of the six oxygen families at the same position, so
    // label 18 and label 70 resolve alike. Ordinal 0 walks positions 1–8 through four banks of two
    // sensors, and ordinal 1 through two banks of four. Example: label 18 gives bank 2 sensor 1
    // with ordinal 0, bank 1 sensor 3 with ordinal 1, and generic sensor 3 otherwise.
    switch (index) {
      case 16:
      case 24:
      case 36:
      case 44:
      case 60:
      case 68:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_1);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_1);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_1_generic);
        }
      case 17:
      case 25:
      case 37:
      case 45:
      case 61:
      case 69:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_2);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_2);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_2_generic);
        }
      case 18:
      case 26:
      case 38:
      case 46:
      case 62:
      case 70:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_1);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_3);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_3_generic);
        }
      case 19:
      case 27:
      case 39:
      case 47:
      case 63:
      case 71:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_2);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_1_sensor_4);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_4_generic);
        }
      case 20:
      case 28:
      case 40:
      case 48:
      case 64:
      case 72:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_3_sensor_1);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_1);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_5_generic);
        }
      case 21:
      case 29:
      case 41:
      case 49:
      case 65:
      case 73:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_3_sensor_2);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_2);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_6_generic);
        }
      case 22:
      case 30:
      case 42:
      case 50:
      case 66:
      case 74:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_4_sensor_1);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_3);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_7_generic);
        }
      case 23:
      case 31:
      case 43:
      case 51:
      case 67:
      case 75:
        switch (ordinal) {
          case 0:
            return Integer.valueOf(R.string.sensor_location_bank_4_sensor_2);
          case 1:
            return Integer.valueOf(R.string.sensor_location_bank_2_sensor_4);
          default:
            return Integer.valueOf(R.string.sensor_location_sensor_8_generic);
        }
      // Every label that breaks out of the first switch has a case here, so this branch is reached
      // only if the two lists diverge.
      default:
        return null;
    }
  }

  /**
   * Wraps getLocationResId in a UnitLabel and returns null when there is no location; unitKey
   * selects the layout in the same way.
   */
  public final UnitLabel createLocationLabel(Sensor sensor, int unitKey) {
    Integer resId = getLocationResId(sensor, unitKey);
    if (resId != null) {
      return new UnitLabel(resId.intValue(), null);
    }
    return null;
  }

  /**
   * True only when the sensor has a PID whose number is 96 or more; a sensor without a PID is
   * never secondary.
   */
  public static boolean isSecondary(Sensor sensor) {
    return sensor.getPid() != null && sensor.getPid().number >= 96;
  }

  /**
   * Reads the flag stored under the enum name in prefs.flagPrefs, giving false for a sensor that
   * was never written.
   */
  public final boolean isEnabled(Sensor sensor) {
    return ((SharedPreferences) this.prefs.flagPrefs).getBoolean(sensor.name(), false);
  }

  /**
   * Does nothing if the sensor is already in the enabled list. Otherwise it writes true under the
   * enum name with apply, which updates memory at once and saves to disk in the background. It
   * then swaps in a new list with the sensor added and sorted in enum declaration order, and
   * publishes that same list to enabledSensorsFlow.
   */
  public final void enable(Sensor sensor) {
    if (((List) this.prefs.enabledSensors).contains(sensor)) {
      return;
    }
    SharedPreferences.Editor editor = ((SharedPreferences) this.prefs.sharedPrefs).edit();
    editor.putBoolean(sensor.name(), true);
    editor.apply();
    // The field is replaced before the flow is set, so a collector that reads prefs.enabledSensors
    // gets the list it was sent.
    List sorted = (List) (this.prefs.enabledSensors = CollectionsKt.sortedWith(
        CollectionsKt.plus((Collection) this.prefs.enabledSensors, (Object) sensor), ComparisonsKt.naturalOrder()));
    this.prefs.enabledSensorsFlow.setValue(sorted);
  }

  /**
   * Mirror of enable: does nothing unless the sensor is in the list. Otherwise it writes false,
   * rebuilds the list without the sensor, re-sorts it and publishes it.
   */
  public final void disable(Sensor sensor) {
    if (!((List) this.prefs.enabledSensors).contains(sensor)) {
      return;
    }
    SharedPreferences.Editor editor = ((SharedPreferences) this.prefs.sharedPrefs).edit();
    editor.putBoolean(sensor.name(), false);
    editor.apply();
    List sorted = (List) (this.prefs.enabledSensors = CollectionsKt.sortedWith(
        CollectionsKt.minus((Iterable) this.prefs.enabledSensors, (Object) sensor), ComparisonsKt.naturalOrder()));
    this.prefs.enabledSensorsFlow.setValue(sorted);
  }

  /**
   * Disables enabled sensors that are both missing from the current profile's supported set and
   * present in set. Example: with enabled [A, B, C], supported {A} and set {B}, B and C are
   * unsupported, the intersection is {B}, B is written false, and [A, C] is published. With no
   * profile or no supported set nothing is collected, and the list is republished unchanged.
   */
  public final void keepOnly(HashSet<Sensor> set) {
    ArrayList<Sensor> unsupported = new ArrayList<>();
    for (Object item : (List) this.prefs.enabledSensors) {
      Sensor sensor = (Sensor) item;
      // The profile is fetched again for each sensor, so a profile change during the loop affects
      // only the sensors after it.
      DtcSummary vehicleProfile = (DtcSummary) this.profile.current();
      if (vehicleProfile != null) {
        Set supported = vehicleProfile.supportedSensors;
        if (supported != null && !supported.contains(sensor)) {
          unsupported.add(sensor);
        }
      }
    }
    // intersect returns a set, so duplicates collapse, and the order follows the unsupported list.
    ArrayList<Sensor> availableSensors = new ArrayList<>(CollectionsKt.intersect(unsupported, set));
    for (Sensor sensor : availableSensors) {
      // Each sensor gets its own editor and apply; the writes are not grouped into one edit.
      SharedPreferences.Editor editor = ((SharedPreferences) this.prefs.sharedPrefs).edit();
      editor.putBoolean(sensor.name(), false);
      editor.apply();
    }
    Iterable current = (List) this.prefs.enabledSensors;
    Collection removed = CollectionsKt.toSet(availableSensors);
    List remaining;
    // With nothing to remove, the current list is copied as is before re-sorting.
    if (removed.isEmpty()) {
      remaining = CollectionsKt.toList(current);
    } else {
      ArrayList filtered = new ArrayList<>();
      for (Object item : current) {
        if (!removed.contains(item)) {
          filtered.add(item);
        }
      }
      remaining = filtered;
    }
    // Replaced before publishing, as in enable.
    List sorted = (List) (this.prefs.enabledSensors = CollectionsKt.sortedWith(remaining, ComparisonsKt.naturalOrder()));
    this.prefs.enabledSensorsFlow.setValue(sorted);
  }
}
