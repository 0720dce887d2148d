// Stand-in for the Android-Image-Cropper library (com.theartofdev.edmodo.cropper), which no registry here
// serves: only the two option enums the project passes to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines { OFF }

    public enum CropShape { RECTANGLE }
}
