/*
 * Stand-in for com.github.dhaval2404.imagepicker.constant.ImageProvider of the ImagePicker library
 * (not served by the registry): where ImagePickerActivity takes the image from. The app only picks
 * from the gallery.
 */
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    /**
     * The library's enum also has CAMERA and BOTH.
     */
    GALLERY
}
