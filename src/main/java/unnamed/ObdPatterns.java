/*
 * Holds regexes that match an ELM327 or OBDII reply ending in a '>' prompt, and that adapter's
 * version text.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class ObdPatterns {
    public static final Regex ELM_PROMPT_PATTERN = new Regex("(?s).*(ELM327|OBDII).*>");
    public static final Regex ELM_VERSION_PATTERN = new Regex("(ELM327|OBDII)\\s+v(\\d.\\d\\w?)?");
}
