// Stands in for ValueScheme of NextInputs (com.github.yoojia:next-inputs-android, not served here):
// rules that compare the text with a value given when the rule is made. An empty text passes
// them; the required rule catches it.
package com.github.yoojia.inputs;

public class ValueScheme {

    /** The text must equal the given text (e.g. a password typed twice). */
    public static Scheme a(String expected) {
        return new Scheme(value -> value.isEmpty() || value.equals(expected));
    }

    /** The text must have exactly this many characters. */
    public static Scheme a(long length) {
        return new Scheme(value -> value.isEmpty() || value.length() == length);
    }

    /** The text must have from min to max characters. */
    public static Scheme a(long min, long max) {
        return new Scheme(value -> value.isEmpty() || (value.length() >= min && value.length() <= max));
    }

    /** Same as a(long, long), for int bounds read from resources. */
    public static Scheme b(int min, int max) {
        return a((long) min, (long) max);
    }
}
