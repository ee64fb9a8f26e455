// Stands in for the verifier of NextInputs (com.github.yoojia:next-inputs-android, not served
// here): one test of an input's text.
package com.github.yoojia.inputs;

public interface Verifier {

    boolean perform(String value) throws Exception;
}
