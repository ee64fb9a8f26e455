// Stands in for the EditText binding adapter of the modified MVVMLight library (com.kelin.mvvmlight),
// which no registry here serves: the bound flag (a "show password" box) shows or masks a password field.
package com.kelin.mvvmlight.bindingadapter.edittext;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class ViewBindingAdapter {

    /** True shows the text as typed, false masks it; the cursor stays at the end. */
    public static void a(EditText editText, boolean showText) {
        editText.setTransformationMethod(showText
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
