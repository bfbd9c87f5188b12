package unnamed;

public abstract class ObdPatterns {
    /**
     * (?s) lets .* span line breaks, so a multi-line reply ending at the '>' prompt still matches.
     */
    public static final CompiledRegex ELM_PROMPT_PATTERN = new CompiledRegex("(?s).*(ELM327|OBDII).*>");
    /**
     * The version group is optional. "ELM327 v1.5" captures "1.5"; a bare "ELM327" captures
     * nothing.
     */
    public static final CompiledRegex ELM_VERSION_PATTERN = new CompiledRegex("(ELM327|OBDII)\\s+v(\\d.\\d\\w?)?");
}
