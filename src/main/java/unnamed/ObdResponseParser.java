/*
 * Turns the text an adapter sends back for one command into a result: a no-data marker when the
 * reply contains NO DATA, otherwise a list of frames whose payload bytes are gathered per key.
 * parseResponse splits the reply into lines, requires the first line to echo the trimmed command,
 * parses every later line as a frame and groups the frames by a key. It then checks each frame
 * against a prefix built from the command bytes and keeps the bytes that follow it. The variant
 * field, fixed at construction, picks which frame type and key are used, and the protocol is
 * passed into each result. Any failure leaves parseResponse as the original exception, checked
 * ones included, through sneakyThrow.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import androidx.collection.SparseArrayCompat;

import com.daltafen.core.obd.Protocol;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses raw response strings into structured {@link ParseResult} instances.
 */
public final class ObdResponseParser implements ProtocolHandler {

    /**
     * Picks the branch in parseResponse: 0 reads lines as HexResponse grouped by responseCode, and
     * any other value reads them as ResponseFrame grouped by counter.
     */
    public final int variant;
    /**
     * Handed unchanged to every NoDataResult and ResponseFrame2 this parser builds.
     */
    public final Protocol protocol;
    /**
     * Single-byte commands whose byte is in this set take the frame-by-frame path in
     * parseResponse, which skips line-number ordering even when a key has several frames.
     */
    public final Set<Integer> frameIds;

    /**
     * Both branches store the same protocol and the same set {3, 7, 10}, so the variant only
     * changes which branch parseResponse runs later.
     */
    public ObdResponseParser(Protocol protocol, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.protocol = protocol;
                this.frameIds = SetsKt.setOf(3, 7, 10);
                break;
            default:
                this.protocol = protocol;
                this.frameIds = SetsKt.setOf(3, 7, 10);
                break;
        }
    }

    /**
     * The checks run in this order: NO DATA, echo, frame validity, prefix match, and for
     * multi-frame keys the line sequence. For variant 0, command "01 0C" and reply "01 0C\r41 0C
     * 1A F8\r\r>" give the lines "01 0C" and "41 0C 1A F8", the prefix [0x41, 0x0C], and one frame
     * keyed by its response code holding [0x1A, 0xF8].
     */
    @Override
    public final ParseResult parseResponse(RequestInfo request, String response) {
        try {
            switch (this.variant) {
                case 0: {
                    String command = request.command;
                    // Case-sensitive substring test anywhere in the raw reply, done before the
                    // echo check, so a reply containing NO DATA never needs a matching echo.
                    boolean noData = StringsKt.contains(response, "NO DATA", false);
                    if (noData) {
                        return new NoDataResult(protocol);
                    }

                    // Group frames by response code
                    SparseArrayCompat<LinkedList<HexResponse>> framesByCode = new SparseArrayCompat<>(0);
                    // Splits on each CR, swallowing a following CR and prompt '>' with it, and
                    // drops trailing empty parts so the final prompt leaves no blank line.
                    Collection<String> trimmed = splitDroppingTrailingEmpty("\r(\r>)?", response);
                    String[] dataLines = trimmed.toArray(new String[0]);

                    // Check echo
                    String echo = trimWhitespace(command);
                    // The first line is compared exactly, without trimming, against the trimmed
                    // command; an empty reply or any difference ends the parse with
                    // ResponseException.
                    if (dataLines.length == 0 || !echo.equals(dataLines[0])) {
                        throw new ResponseException(request, new RawResponse(response));
                    }

                    // Parse echo bytes
                    List<String> echoParts = StringsKt.split(StringsKt.trim((CharSequence) command).toString(), new String[]{" "}, false, 0);
                    List<Integer> echoBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echoParts, 10));
                    for (String hex : echoParts) {
                        CharsKt.checkRadix(16);
                        echoBytes.add(Integer.parseInt(hex, 16));
                    }

                    // Parse hex response lines
                    for (int i = 1; i < dataLines.length; i++) {
                        HexResponse hexResponse = new HexResponse(dataLines[i], command);
                        if (!hexResponse.valid) {
                            throw new FrameMismatchException(hexResponse, null);
                        } else {
                            // Frames sharing a response code are collected in arrival order into
                            // one list per code.
                            LinkedList<HexResponse> group = framesByCode.get(hexResponse.responseCode);
                            if (group == null) {
                                group = new LinkedList<>();
                                framesByCode.put(hexResponse.responseCode, group);
                            }
                            group.add(hexResponse);
                        }
                    }

                    // Reached when the reply held only the echo line.
                    if (framesByCode.size() == 0) {
                        throw new ResponseException(request, new RawResponse(response));
                    }

                    // Split command bytes (after stripping whitespace)
                    String trimmedCmd = trimWhitespace(command);
                    // Unlike the echo parse above, this split drops trailing empty parts, and a
                    // bad hex byte is turned into ResponseException.
                    Collection<String> commandParts = splitDroppingTrailingEmpty(" ", trimmedCmd);
                    String[] cmdParts = commandParts.toArray(new String[0]);

                    // Expected response prefix: command bytes, the first one offset by 0x40
                    Integer[] expectedPrefix = new Integer[cmdParts.length];
                    for (int i = 0; i < cmdParts.length; i++) {
                        try {
                            int val = Integer.parseInt(cmdParts[i], 16);
                            // Only the first byte gets 0x40 added, so command 01 0C expects
                            // responses starting 41 0C.
                            if (i == 0) val += 64;
                            expectedPrefix[i] = val;
                        } catch (NumberFormatException e) {
                            throw new ResponseException(request, new RawResponse(response));
                        }
                    }

                    // True only when the command is a single byte whose value is 3, 7 or 10; a
                    // command such as "03" sends every key through the frame-by-frame branch.
                    boolean isCanResponse = echoBytes.size() == 1 && frameIds.contains(CollectionsKt.last(echoBytes));

                    SparseArrayCompat<List<Integer>> resultGroups = new SparseArrayCompat<>(0);
                    // SparseArrayCompat keeps keys sorted, so groups are visited, and later
                    // emitted, in ascending key order.
                    for (int idx = 0; idx < framesByCode.size(); idx++) {
                        int itemId = framesByCode.keyAt(idx);
                        LinkedList<HexResponse> group = framesByCode.get(itemId);
                        if (group == null || group.size() == 0) {
                            throw new ResponseException(request, new RawResponse(response));
                        }
                        LinkedList<Integer> mergedValues = new LinkedList<>();
                        // Frames here are taken one by one with no line numbers checked. A frame
                        // whose first byte is 0x7F is skipped entirely. Only the bytes after the
                        // prefix are kept.
                        if (group.size() <= 1 || isCanResponse) {
                            for (HexResponse hr : group) {
                                // hr.values must hold at least as many bytes as the prefix; a
                                // shorter frame raises IndexOutOfBoundsException, which escapes as
                                // is, and an empty values list makes first throw.
                                boolean isNegative = CollectionsKt.first(hr.values).intValue() == 127;
                                if (!isNegative) {
                                    for (int j = 0; j < expectedPrefix.length; j++) {
                                        Integer expected = expectedPrefix[j];
                                        int actual = hr.values.get(j).intValue();
                                        if (expected == null || expected.intValue() != actual) {
                                            throw new FrameMismatchException(hr, null);
                                        }
                                    }
                                    // Bytes of several frames under one key are appended in group
                                    // order; for command 03, frames 43 01 02 and 43 03 give [01,
                                    // 02, 03].
                                    mergedValues.addAll(hr.values.subList(expectedPrefix.length, hr.values.size()));
                                }
                            }
                        } else {
                            CollectionsKt.sort(group);
                            int expectedLine = 0;
                            for (HexResponse hr : group) {
                                int lineNum = expectedLine + 1;
                                if (hr.lineNumber != lineNum) {
                                    throw new FrameMismatchException(hr, null);
                                }
                                expectedLine = lineNum;
                                // In this branch a 0x7F frame is not skipped; it must match the
                                // prefix like any other frame or the parse fails.
                                for (int j = 0; j < expectedPrefix.length; j++) {
                                    Integer expected = expectedPrefix[j];
                                    int actual = hr.values.get(j).intValue();
                                    if (expected == null || expected.intValue() != actual) {
                                        throw new FrameMismatchException(hr, null);
                                    }
                                }
                                // The slice starts one past the prefix, so the byte right after
                                // the prefix in each frame is also left out of the merged values.
                                mergedValues.addAll(hr.values.subList(expectedPrefix.length + 1, hr.values.size()));
                            }
                        }
                        // A key whose frames were all 0x7F, or carried nothing past the prefix,
                        // yields no output frame.
                        if (mergedValues.size() > 0) {
                            resultGroups.put(itemId, mergedValues);
                        }
                    }

                    // One ResponseFrame2 per remaining key, carrying the key, the parser's
                    // protocol and the merged bytes.
                    LinkedList<ResponseFrame2> frames = new LinkedList<>();
                    for (int i = 0; i < resultGroups.size(); i++) {
                        int idKey = resultGroups.keyAt(i);
                        List<Integer> values = resultGroups.valueAt(i);
                        frames.add(new ResponseFrame2(idKey, protocol, values));
                    }
                    return new FrameListResult(frames);
                }
                default: {
                    // Same steps as variant 0, but lines become ResponseFrame objects grouped by
                    // counter, and their bytes are read from data.
                    String command2 = request.command;
                    boolean noData2 = StringsKt.contains(response, "NO DATA", false);
                    if (noData2) {
                        return new NoDataResult(protocol);
                    }

                    // Group frames by counter
                    SparseArrayCompat<LinkedList<ResponseFrame>> framesByCode2 = new SparseArrayCompat<>(0);
                    Collection<String> trimmed2 = splitDroppingTrailingEmpty("\r(\r>)?", response);
                    String[] dataLines2 = trimmed2.toArray(new String[0]);

                    // Check echo
                    String echo2 = trimWhitespace(command2);
                    if (dataLines2.length == 0 || !echo2.equals(dataLines2[0])) {
                        throw new ResponseException(request, new RawResponse(response));
                    }

                    // Parse echo bytes
                    List<String> echoParts2 = StringsKt.split(StringsKt.trim((CharSequence) command2).toString(), new String[]{" "}, false, 0);
                    List<Integer> echoBytes2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(echoParts2, 10));
                    for (String hex2 : echoParts2) {
                        CharsKt.checkRadix(16);
                        echoBytes2.add(Integer.parseInt(hex2, 16));
                    }

                    // Parse hex response lines
                    for (int i = 1; i < dataLines2.length; i++) {
                        // A line that ResponseFrame marks invalid stops the parse with
                        // FrameMismatchException.
                        ResponseFrame hexResponse2 = new ResponseFrame(dataLines2[i], command2);
                        if (!hexResponse2.valid) {
                            throw new FrameMismatchException(hexResponse2, null);
                        } else {
                            LinkedList<ResponseFrame> group2 = framesByCode2.get(hexResponse2.counter);
                            if (group2 == null) {
                                group2 = new LinkedList<>();
                                framesByCode2.put(hexResponse2.counter, group2);
                            }
                            group2.add(hexResponse2);
                        }
                    }

                    if (framesByCode2.size() == 0) {
                        throw new ResponseException(request, new RawResponse(response));
                    }

                    // Split command bytes (after stripping whitespace)
                    String trimmedCmd2 = trimWhitespace(command2);
                    Collection<String> commandParts2 = splitDroppingTrailingEmpty(" ", trimmedCmd2);
                    String[] cmdParts2 = commandParts2.toArray(new String[0]);

                    // Expected response prefix: command bytes, the first one offset by 0x40
                    Integer[] expectedPrefix2 = new Integer[cmdParts2.length];
                    for (int i = 0; i < cmdParts2.length; i++) {
                        try {
                            int val = Integer.parseInt(cmdParts2[i], 16);
                            if (i == 0) val += 64;
                            expectedPrefix2[i] = val;
                        } catch (NumberFormatException e) {
                            throw new ResponseException(request, new RawResponse(response));
                        }
                    }

                    // Same single-byte test against frameIds as in variant 0.
                    boolean isCanResponse2 = echoBytes2.size() == 1 && frameIds.contains(CollectionsKt.last(echoBytes2));

                    SparseArrayCompat<List<Integer>> resultGroups2 = new SparseArrayCompat<>(0);
                    for (int idx = 0; idx < framesByCode2.size(); idx++) {
                        int itemId = framesByCode2.keyAt(idx);
                        LinkedList<ResponseFrame> group = framesByCode2.get(itemId);
                        if (group == null || group.size() == 0) {
                            throw new ResponseException(request, new RawResponse(response));
                        }
                        LinkedList<Integer> mergedValues = new LinkedList<>();
                        if (group.size() <= 1 || isCanResponse2) {
                            for (ResponseFrame hr : group) {
                                // As in variant 0, a frame whose first data byte is 0x7F
                                // contributes nothing but does not fail the parse.
                                boolean isNegative = CollectionsKt.first(hr.data).intValue() == 127;
                                if (!isNegative) {
                                    for (int j = 0; j < expectedPrefix2.length; j++) {
                                        Integer expected = expectedPrefix2[j];
                                        int actual = hr.data.get(j).intValue();
                                        if (expected == null || expected.intValue() != actual) {
                                            throw new FrameMismatchException(hr, null);
                                        }
                                    }
                                    mergedValues.addAll(hr.data.subList(expectedPrefix2.length, hr.data.size()));
                                }
                            }
                        } else {
                            // Requires ResponseFrame to be comparable; the sorted group must then
                            // carry line numbers 1 to n in order.
                            CollectionsKt.sort(group);
                            int expectedLine = 0;
                            for (ResponseFrame hr : group) {
                                int lineNum = expectedLine + 1;
                                if (hr.lineNumber != lineNum) {
                                    throw new FrameMismatchException(hr, null);
                                }
                                expectedLine = lineNum;
                                for (int j = 0; j < expectedPrefix2.length; j++) {
                                    Integer expected = expectedPrefix2[j];
                                    int actual = hr.data.get(j).intValue();
                                    if (expected == null || expected.intValue() != actual) {
                                        throw new FrameMismatchException(hr, null);
                                    }
                                }
                                // As in variant 0, the byte after the prefix is dropped along with
                                // the prefix in this multi-frame path.
                                mergedValues.addAll(hr.data.subList(expectedPrefix2.length + 1, hr.data.size()));
                            }
                        }
                        if (mergedValues.size() > 0) {
                            resultGroups2.put(itemId, mergedValues);
                        }
                    }

                    LinkedList<ResponseFrame2> frames = new LinkedList<>();
                    for (int i = 0; i < resultGroups2.size(); i++) {
                        int idKey = resultGroups2.keyAt(i);
                        List<Integer> values = resultGroups2.valueAt(i);
                        frames.add(new ResponseFrame2(idKey, protocol, values));
                    }
                    // Result keys appear in ascending counter order because SparseArrayCompat
                    // keeps its keys sorted.
                    return new FrameListResult(frames);
                }
            }
        } catch (Throwable thrown) {
            // Passes the original exception on unchanged, so callers see ResponseException,
            // FrameMismatchException or a runtime error from parsing rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Splits the text around every match of the regex and drops trailing empty parts.
     */
    private static Collection<String> splitDroppingTrailingEmpty(String regex, CharSequence text) {
        // Compiled on every call; with no match the whole text becomes the single part.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        List<String> parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(text.toString());
        } else {
            ArrayList<String> found = new ArrayList<>(10);
            int start = 0;
            do {
                // Each part is the text between the end of the previous match and the start of the
                // next one, so adjacent matches yield empty parts.
                found.add(text.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The tail after the last match is always added, even when empty, and is trimmed
            // below.
            found.add(text.subSequence(start, text.length()).toString());
            parts = found;
        }
        if (!parts.isEmpty()) {
            // Walks back from the end; previous() at index k leaves nextIndex() at k, so take(k +
            // 1) keeps everything up to the last non-empty part.
            ListIterator<String> iterator = parts.listIterator(parts.size());
            while (iterator.hasPrevious()) {
                if (iterator.previous().length() != 0) {
                    return CollectionsKt.take(parts, iterator.nextIndex() + 1);
                }
            }
        }
        // Reached when every part is empty, for instance for empty text, so callers get an empty
        // list rather than a single empty string.
        return CollectionsKt.emptyList();
    }

    /**
     * Strips leading and trailing characters up to and including the space character.
     */
    private static String trimWhitespace(String text) {
        // Treats every char up to and including ' ' as whitespace, which covers CR, LF and tab as
        // well as space.
        int end = text.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            // The first phase moves start past leading whitespace; once a non-whitespace char is
            // found, the same test is applied from the end backwards.
            boolean isWhitespace = text.charAt(startFound ? end : start) <= ' ';
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        // For empty or all-whitespace text, start ends at end + 1, giving an empty string; "  01
        // 0C\r" becomes "01 0C".
        return text.subSequence(start, end + 1).toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is. Declaring
        // RuntimeException as the return type lets callers write throw sneakyThrow(x) to end a
        // method.
        throw (T) thrown;
    }
}
