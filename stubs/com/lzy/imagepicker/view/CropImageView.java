// Stands in for CropImageView of ImagePicker (com.lzy.widget:imagepicker), not served here. The app
// only names the shape of the crop frame.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
