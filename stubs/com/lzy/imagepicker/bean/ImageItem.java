// Stands in for ImageItem of ImagePicker (com.lzy.widget:imagepicker), not served here: one picked
// image, handed between the picker's screens and back to the app.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** File name shown to the user. */
    public String name;

    /** Absolute path of the image file. */
    public String path;
}
