/*
 * Wraps a compiled java.util.regex Pattern for searching, whole-string matching and printing. The
 * one-argument constructor compiles with no flags, so it is case-sensitive, unlike the
 * two-argument one. find hands the search to RegexUtils.findFrom, findEntire returns a RegexMatch
 * or null, and matches2 answers with a boolean.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CompiledRegex implements Serializable {
    public final Pattern pattern;

    public CompiledRegex(final String str, final int n) {
        Pattern compile;
        // Each getClass() call on an argument or result throws NullPointerException when it is
        // null, so a null pattern or input fails at once.
        str.getClass();

        // 66 = CASE_INSENSITIVE | UNICODE_CASE; the int argument is not used.
        final Pattern pattern = Pattern.compile(str, 66);
        compile = pattern;

        compile.getClass();
        this.pattern = compile;
    }

    public static RegexMatch find(CompiledRegex regex, String str) {
        regex.getClass();
        str.getClass();
        Matcher matcher = regex.pattern.matcher(str);
        matcher.getClass();
        // The search starts at offset 0 of str.
        return RegexUtils.findFrom(matcher, 0, str);
    }

    public final RegexMatch findEntire(String str) {
        RegexMatch ER;
        str.getClass();

        final Matcher matcher = pattern.matcher(str);
        matcher.getClass();
        // matches() needs the whole string to match, so the input "ab" against the pattern "a"
        // gives null.
        if (matcher.matches()) {
            ER = new RegexMatch(matcher, str);
        } else {
            ER = null;
        }

        return ER;
    }

    /**
     * Takes any CharSequence and, unlike findEntire, reports only whether the whole input matched.
     */
    public final boolean matches2(final CharSequence charSequence) {
        charSequence.getClass();

        final Pattern pattern = this.pattern;

        final Matcher matches = pattern.matcher(charSequence);
        return matches.matches();
    }

    @Override
    public final String toString() {
        // Returns the source text the pattern was compiled from.
        final String pattern = this.pattern.toString();
        pattern.getClass();

        return pattern;
    }

    public CompiledRegex(final String str) {
        str.getClass();
        final Pattern pattern = Pattern.compile(str);
        pattern.getClass();
        this.pattern = pattern;
    }
}
