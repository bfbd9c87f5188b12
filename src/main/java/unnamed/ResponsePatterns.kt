package unnamed

/** A setup reply that ends in OK before the prompt, e.g. "AT H1\rOK\r\r>". */
val OkResponses = Regex("(?s).*\\bOK\\s*>")

/** A reply to the first 01 00 carrying the 41 00 answer, after any SEARCHING... or BUS INIT line. */
val SupportedPidsResponses = Regex("(?s).*\\b41 ?00\\b.*>")

/** A genuine adapter answers AT RD with the stored data byte, e.g. "AT RD\r00\r\r>". */
val StoredDataResponses = Regex("\\r[0-9A-F]{2}\\r")

object ProtocolPatterns {
    /** The AT DPN reply: the protocol number, after A when the adapter found it by search ("A6"). */
    val PROTOCOL_PATTERN = Regex("(?s)(?:AT ?DPN\\s+)?A?(\\d)\\s*>")
}
