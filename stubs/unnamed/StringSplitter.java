package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a rule tokenizer (library internal, renamed in the first commit): splits an input's text into lower-case words. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static List<String> split(EvalInput input) {
        List<String> words = new ArrayList<>();
        for (String word : input.text.toLowerCase(java.util.Locale.ROOT).split("\\W+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
