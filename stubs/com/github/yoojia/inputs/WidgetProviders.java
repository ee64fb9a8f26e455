// Stands in for WidgetProviders of NextInputs (com.github.yoojia:next-inputs-android, not served
// here): makes an input of a text widget (an EditText or a TextView).
package com.github.yoojia.inputs;

import android.widget.TextView;

public class WidgetProviders {

    public static Input a(TextView view) {
        return new Input(view);
    }
}
