// Stands in for StaticScheme of NextInputs (com.github.yoojia:next-inputs-android, not served
// here): the fixed rules the app uses.
package com.github.yoojia.inputs;

import com.github.yoojia.inputs.verifiers.NotEmptyVerifier;

public class StaticScheme {

    /** Required: the text must not be empty or only blanks. */
    public static Scheme a() {
        return new Scheme(value -> new NotEmptyVerifier().perform(value) && !value.trim().isEmpty());
    }

    /** Same rule as a(). */
    public static Scheme b() {
        return a();
    }

    /** Digits only (an empty text is left to the required rule). */
    public static Scheme c() {
        return new Scheme(value -> value.isEmpty() || value.matches("[0-9]+"));
    }

    /** A mainland China mobile number: 11 digits starting with 1 and a digit from 3 to 9. */
    public static Scheme e() {
        return new Scheme(value -> value.isEmpty() || value.matches("1[3-9][0-9]{9}"));
    }
}
