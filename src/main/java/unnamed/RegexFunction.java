/*
 * Two-argument function object whose behavior is chosen by kind, which each shared instance fixes.
 * Kinds 0 to 4 are identical recomposition guards on a ScreenState. Kind 5 converts a packed color
 * to ARGB, kind 6 returns the first regex match, and kind 7 (or any other kind) returns every
 * match as a list. The regex kinds return ErrorResult instead of throwing for a pattern that fails
 * to compile or has more than one capture group. They yield the capture group when there is
 * exactly one and the whole match when there is none.
 */
package unnamed;

public final class RegexFunction implements CoroutineFunction {
    public static final RegexFunction NO_OP_FIRST = new RegexFunction(0);
    public static final RegexFunction NO_OP_SECOND = new RegexFunction(1);
    public static final RegexFunction NO_OP_THIRD = new RegexFunction(2);
    public static final RegexFunction NO_OP_FOURTH = new RegexFunction(3);
    public static final RegexFunction NO_OP_FIFTH = new RegexFunction(4);
    public static final RegexFunction COLOR_TO_ARGB = new RegexFunction(5);
    public static final RegexFunction FIRST_MATCH = new RegexFunction(6);
    public static final RegexFunction ALL_MATCHES = new RegexFunction(7);
    /**
     * Selects the branch in invoke; values above 7 fall through to the list-of-matches default.
     */
    public final int kind;

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        CompiledPattern pattern;

        switch (this.kind) {
            case 0: {
                ScreenState state = (ScreenState) first;
                int changed = ((Number) second).intValue();
                // Passes bit 0 of changed, plus whether bits 0 to 1 differ from 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true). When shouldRecompose
                // returns false, the rest is skipped.
                if (!state.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    state.skipRemaining();
                }

                return unit;
            }

            case 1: {
                ScreenState state = (ScreenState) first;
                int changed = ((Number) second).intValue();
                if (!state.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    state.skipRemaining();
                }

                return unit;
            }

            case 2: {
                ScreenState state = (ScreenState) first;
                int changed = ((Number) second).intValue();
                if (!state.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    state.skipRemaining();
                }

                return unit;
            }

            case 3: {
                ScreenState state = (ScreenState) first;
                int changed = ((Number) second).intValue();
                if (!state.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    state.skipRemaining();
                }

                return unit;
            }

            case 4: {
                ScreenState state = (ScreenState) first;
                int changed = ((Number) second).intValue();
                if (!state.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    state.skipRemaining();
                }

                return unit;
            }

            // The result type is mixed: Boolean FALSE for the sentinel, otherwise whatever toArgb
            // returns.
            case 5: {
                StyleScope scope = (StyleScope) first;
                long color = ((ColorValue) second).packed;
                // 16 marks an unspecified color
                return color == 16L ? Boolean.FALSE : EchoChecker.toArgb(color);
            }

            case 6: {
                String input = (String) first;
                String regex = (String) second;
                // A null input or pattern throws NullPointerException before any compile attempt.
                input.getClass();
                regex.getClass();

                // Any compile failure is absorbed and later reported as ErrorResult.
                try {
                    pattern = CompiledPattern.compile(regex);
                } catch (Exception e) {
                    pattern = null;
                }

                Object besResult;
                if (pattern == null) {
                    besResult = ErrorResult.INSTANCE;
                } else {
                    PatternMatcher matcher = new PatternMatcher(pattern, input);
                    // Searches from offset 0; on success the matcher is marked matched with fresh
                    // group state, so group() reads this match.
                    if (pattern.engine.match(matcher.input, 0, matcher.inputLength, 0, matcher.groups, 1)) {
                        matcher.matched = true;
                        matcher.groupsComputed = false;
                        matcher.appendPosition = 0;

                        try {
                            ResultWrapper defaultResult = EvalResult.DEFAULT;
                            // Two or more groups throw here, and the catch below turns that into
                            // ErrorResult.
                            if (matcher.groupCount > 1) {
                                throw new IllegalArgumentException("At most one capture group is supported");
                            }

                            Value value;
                            // With no group, the whole match is used (regex \d+ on "a12" gives
                            // "12"); with one group, that group is used, or ValueOps.NULL if the
                            // group did not take part.
                            if (matcher.groupCount == 0) {
                                String group = matcher.group(0);
                                group.getClass();
                                value = ValueOps.fromString(group);
                            } else if (matcher.group(1) != null) {
                                String group = matcher.group(1);
                                group.getClass();
                                value = ValueOps.fromString(group);
                            } else {
                                value = ValueOps.NULL;
                            }

                            value.getClass();
                            besResult = new ResultWrapper(value);
                        } catch (IllegalArgumentException e) {
                            besResult = ErrorResult.INSTANCE;
                        }
                    } else {
                        // A failed search gives NO_MATCH, which is kept distinct from ErrorResult.
                        besResult = EvalResult.NO_MATCH;
                    }
                }

                return besResult;
            }

            default: {
                String input = (String) first;
                String regex = (String) second;
                input.getClass();
                regex.getClass();

                try {
                    pattern = CompiledPattern.compile(regex);
                } catch (Exception e) {
                    pattern = null;
                }

                Object besResult;
                if (pattern == null) {
                    besResult = ErrorResult.INSTANCE;
                } else {
                    ValueListBuilder builder = ValueLists.builder();
                    PatternMatcher matcher = new PatternMatcher(pattern, input);

                    try {
                        Value value;
                        // Each pass resumes the search at the end of the previous match, starting
                        // from 0 on the first pass.
                        while (true) {
                            int[] groups = matcher.groups;
                            int start = 0;
                            // For example, after an empty match at 3..3 the next search starts at
                            // 4, while after a match at 1..3 it resumes at 3.
                            if (matcher.matched) {
                                start = groups[1];
                                // Step past an empty match so the search advances
                                start = groups[0] == start ? start + 1 : start;
                            }

                            int found;
                            if (!matcher.pattern.engine.match(matcher.input, start, matcher.inputLength, 0, matcher.groups, 1)) {
                                found = 0;
                            } else {
                                matcher.matched = true;
                                matcher.groupsComputed = false;
                                matcher.appendPosition = 0;
                                found = 1;
                            }

                            if (found == 0) {
                                break;
                            }

                            // Checked only after a match is found, so a multi-group pattern that
                            // never matches returns an empty list instead of ErrorResult.
                            if (matcher.groupCount > 1) {
                                throw new IllegalArgumentException("At most one capture group is supported");
                            }

                            if (matcher.groupCount == 0) {
                                String group = matcher.group(0);
                                group.getClass();
                                value = ValueOps.fromString(group);
                            } else if (matcher.group(1) != null) {
                                String group = matcher.group(1);
                                group.getClass();
                                value = ValueOps.fromString(group);
                            } else {
                                value = ValueOps.NULL;
                            }

                            // A group that did not take part still adds ValueOps.NULL, so the list
                            // has one entry per match.
                            builder.add(value);
                        }

                        ResultWrapper defaultResult = EvalResult.DEFAULT;
                        ValueList values = builder.build();
                        values.getClass();
                        return ListResult.of(values);
                    } catch (IllegalArgumentException e) {
                        besResult = ErrorResult.INSTANCE;
                    }
                }

                return besResult;
            }
        }
    }

    public RegexFunction(int kind) {
        this.kind = kind;
    }
}
