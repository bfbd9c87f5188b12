package unnamed

import com.daltafen.core.fault.FaultType

/**
 * One OBD fault code as read by modes 03/07/0A: the raw two bytes, the ECU that reported it and
 * the list it came from. Shown as SAE J2012 text, e.g. 0x0133 is "P0133".
 */
class TroubleCode(@JvmField val value: Int, @JvmField val ecuAddress: Int, @JvmField val type: FaultType) {

    val code: String get() = format(value)

    val category: FaultCategory get() = FaultCategory.entries[value shr 14 and 3]

    override fun equals(other: Any?): Boolean =
        other is TroubleCode && other.value == value && other.ecuAddress == ecuAddress && other.type == type

    override fun hashCode(): Int = (value * 31 + ecuAddress) * 31 + type.hashCode()

    override fun toString(): String = code

    companion object {
        /** Bits 15-14 pick P/C/B/U, bits 13-12 the first digit, then three hex digits. */
        @JvmStatic
        fun format(value: Int): String =
            "PCBU"[value shr 14 and 3] + "%X%03X".format(value shr 12 and 3, value and 0xFFF)
    }
}

/** The system a code belongs to, by its first letter. */
enum class FaultCategory { POWERTRAIN, CHASSIS, BODY, NETWORK }
