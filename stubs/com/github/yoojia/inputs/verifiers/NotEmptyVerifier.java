// Stands in for NotEmptyVerifier of NextInputs (com.github.yoojia:next-inputs-android, not served
// here): passes any text that is not empty.
package com.github.yoojia.inputs.verifiers;

import com.github.yoojia.inputs.Verifier;

public class NotEmptyVerifier implements Verifier {

    @Override
    public boolean perform(String value) throws Exception {
        return value != null && !value.isEmpty();
    }
}
