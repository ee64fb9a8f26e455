// Stands in for Scheme of NextInputs (com.github.yoojia:next-inputs-android, not served here): a
// verifier together with the message shown when it fails.
package com.github.yoojia.inputs;

public class Scheme {

    final Verifier verifier;
    String message;

    public Scheme(Verifier verifier) {
        this.verifier = verifier;
    }

    /** Sets the message shown when this rule fails. */
    public Scheme a(String message) {
        this.message = message;
        return this;
    }

    /** Same as a(String). */
    public Scheme b(String message) {
        return a(message);
    }
}
