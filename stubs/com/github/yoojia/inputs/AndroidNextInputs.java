// Stands in for AndroidNextInputs of NextInputs (com.github.yoojia:next-inputs-android), which no
// registry here serves: a form check. Inputs are added with their rules; a() tests them in the
// order added, stops at the first failing rule and shows its message.
package com.github.yoojia.inputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AndroidNextInputs {

    private final List<Input> inputs = new ArrayList<>();
    private final List<List<Scheme>> schemes = new ArrayList<>();
    private MessageDisplay display = new MessageDisplay() {
    };

    public AndroidNextInputs a(MessageDisplay display) {
        this.display = display;
        return this;
    }

    /** Adds an input; its rules follow through the returned Fluent. */
    public Fluent a(Input input) {
        List<Scheme> list = new ArrayList<>();
        inputs.add(input);
        schemes.add(list);
        return new Fluent(list);
    }

    /** True when every input passes every rule; else shows the first failure's message and returns false. */
    public boolean a() {
        for (int i = 0; i < inputs.size(); i++) {
            Input input = inputs.get(i);
            String value = input.getValue();
            for (Scheme scheme : schemes.get(i)) {
                boolean passed;
                try {
                    passed = scheme.verifier.perform(value);
                } catch (Exception e) {
                    passed = false;
                }
                if (!passed) {
                    if (scheme.message != null) {
                        display.show(input, scheme.message);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /** Removes every input and rule added so far. */
    public void b() {
        inputs.clear();
        schemes.clear();
    }

    public static class Fluent {
        private final List<Scheme> schemes;

        Fluent(List<Scheme> schemes) {
            this.schemes = schemes;
        }

        public Fluent a(Scheme... schemes) {
            this.schemes.addAll(Arrays.asList(schemes));
            return this;
        }
    }
}
