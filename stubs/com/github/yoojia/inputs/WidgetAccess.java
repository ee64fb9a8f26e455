// Stands in for WidgetAccess of NextInputs (com.github.yoojia:next-inputs-android, not served here):
// makes inputs of an activity's text fields by view id.
package com.github.yoojia.inputs;

import android.app.Activity;
import android.widget.TextView;

public class WidgetAccess {

    private final Activity activity;

    public WidgetAccess(Activity activity) {
        this.activity = activity;
    }

    public Input a(int viewId) {
        return new Input((TextView) activity.findViewById(viewId));
    }
}
