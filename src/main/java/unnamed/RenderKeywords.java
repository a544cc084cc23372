package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The hard keywords of Kotlin; a name equal to one is backquoted when rendered. */
public final class RenderKeywords {
    public static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList("as", "break", "class", "continue", "do",
            "else", "false", "for", "fun", "if", "in", "interface", "is", "null", "object", "package", "return",
            "super", "this", "throw", "true", "try", "typealias", "typeof", "val", "var", "when", "while"));

    private RenderKeywords() {
    }
}
