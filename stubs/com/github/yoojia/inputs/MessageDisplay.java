// Stands in for MessageDisplay of NextInputs (com.github.yoojia:next-inputs-android, not served
// here): shows the message of the first rule an input fails. Unless a display overrides it, the
// message goes to the widget's error popup and the widget takes the focus.
package com.github.yoojia.inputs;

public interface MessageDisplay {

    default void show(Input input, String message) {
        input.getView().setError(message);
        input.getView().requestFocus();
    }
}
