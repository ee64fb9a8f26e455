package com.brimevex.carrental.ui.login;

import android.widget.Toast;

import com.brimevex.carrental.CarRentalApp;
import com.github.yoojia.inputs.Scheme;

/**
 * Password rule: 6 to 20 characters. A password outside that range fails with a toast.
 */
public class PwdScheme extends Scheme {

    public PwdScheme() {
        super(PwdScheme::checkLength);
    }

    private static boolean checkLength(String password) {
        boolean valid = password != null && password.length() >= 6 && password.length() <= 20;
        if (!valid) {
            Toast.makeText(CarRentalApp.getInstance(), "密码长度为6-20位", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }
}
