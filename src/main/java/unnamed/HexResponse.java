/*
 * Parses a space-separated hex response frame and exposes its payload bytes, response code and a
 * line number derived from the command. The constructor trims the text and parses it. Any
 * exception marks the response invalid and leaves the payload empty. Parsing checks chunk lengths,
 * the checksum and the two header bytes. It then sets responseCode and lineNumber as side effects.
 * The instances sort by lineNumber.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class HexResponse implements SourceLocation {
    public final String command;

    public final String data;
    /**
     * Set only by a successful parse up to the header check; it stays 0 otherwise.
     */
    public int responseCode;
    public boolean valid;

    public final List<Integer> values;
    /**
     * Stays 0 when parsing fails or the payload is too short.
     */
    public int lineNumber;

    public HexResponse(String data, String command) {
        this.data = data;
        this.command = command;
        List list = null;
        // A null response skips parsing, so valid stays false and values ends up empty.
        if (data != null) {
            try {
                list = parseResponse(StringsKt.trim((CharSequence) data).toString());
                this.valid = true;
            } catch (Exception e) {
                this.valid = false;
            }
        }
        this.values = list == null ? CollectionsKt.emptyList() : list;
        this.values.size();
    }

    public final List parseResponse(String input) throws FrameMismatchException {
        // Splitting on single spaces means double spaces or an empty string give an empty chunk,
        // which fails the length check.
        List<String> chunks = StringsKt.split(input, new String[]{" "}, false, 0);
        for (String chunk : chunks) {
            if (chunk.length() != 2) {
                throw new FrameMismatchException("Invalid response: " + ("Invalid length of the data chunk " + chunk));
            }
        }
        ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (String chunk : chunks) {
            CharsKt.checkRadix(16);
            bytes.add(Integer.valueOf(Integer.parseInt(chunk, 16)));
        }
        // The last byte is the checksum of all the bytes before it
        int checksum = ((Number) CollectionsKt.last(bytes)).intValue();
        // The sum covers every byte except the last. A single-byte frame gives -1, skipping the
        // loop, so its checksum must be 0.
        int lastIndex = bytes.size() - 2;
        int sum = 0;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                sum += ((Number) bytes.get(index)).intValue();
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Example: "48 6B 00 0A BD" sums 72+107+0+10 = 189, which equals 0xBD, so it passes.
        if (sum % 256 != checksum) {
            throw new FrameMismatchException("Invalid response: " + "Invalid checksum");
        }
        List header = bytes.subList(0, 3);
        // Bytes 0 and 1 must be 72 and 107, and byte 2 is the response code.
        if (((Number) header.get(0)).intValue() != 72 || ((Number) header.get(1)).intValue() != 107) {
            throw new FrameMismatchException("Invalid response: " + "Invalid header");
        }
        this.responseCode = ((Number) header.get(2)).intValue();
        // The payload excludes the 3 header bytes and the trailing checksum. In the example above
        // it is [10].
        List payload = bytes.subList(3, bytes.size() - 1);
        List commandChunks = StringsKt.split(this.command, new String[]{" "}, false, 0);
        // The payload byte at the index equal to the command's chunk count becomes the line
        // number. With a one-chunk command and payload [10], the size is not greater than 1, so
        // lineNumber is 0.
        this.lineNumber = payload.size() > commandChunks.size() ? ((Number) payload.get(commandChunks.size())).intValue() : 0;
        return payload;
    }

    @Override
    public final int compareTo(Object other) {
        SourceLocation that = (SourceLocation) other;
        // Plain subtraction orders by line number; values come from single bytes, so this cannot
        // overflow.
        return getLineNumber() - that.getLineNumber();
    }

    @Override
    public final String getDescription() {
        return this.data;
    }

    @Override
    public final int getLineNumber() {
        return this.lineNumber;
    }
}
