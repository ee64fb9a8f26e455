// Stands in for an input of NextInputs (com.github.yoojia:next-inputs-android), which no registry
// here serves: one text widget whose current text the schemes test.
package com.github.yoojia.inputs;

import android.widget.TextView;

public class Input {

    private final TextView view;

    Input(TextView view) {
        this.view = view;
    }

    /** The widget the text comes from; a MessageDisplay shows its message on it. */
    public TextView getView() {
        return view;
    }

    public String getValue() {
        return view.getText().toString();
    }
}
