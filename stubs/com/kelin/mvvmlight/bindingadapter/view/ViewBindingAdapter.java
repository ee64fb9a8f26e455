// Stands in for the view binding adapter of the modified MVVMLight library (com.kelin.mvvmlight),
// which no registry here serves: binds a view's clicks to a command.
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    /** A click runs the command; a null command leaves the view without a click listener. */
    public static void a(View view, ReplyCommand command) {
        view.setOnClickListener(command == null ? null : v -> command.execute());
    }
}
