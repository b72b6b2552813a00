/*
 * Stand-in for com.github.dhaval2404.imagepicker.ImagePickerActivity of the ImagePicker library (not
 * served by the registry): lets the user pick an image from the gallery and returns, as the result
 * data's Uri, a file Uri of a copy kept in the app's files, so the image stays readable after the
 * gallery's grant ends. A cancelled or unreadable pick returns RESULT_CANCELED. The caller's
 * extras (provider, size limits, crop) are not read: the app's result handling only needs the Uri.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_GALLERY = 4281;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data != null ? data.getData() : null;
        if (resultCode == RESULT_OK && picked != null) {
            try {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(copy(picked))));
            } catch (IOException e) {
                // This stub returns RESULT_CANCELED for a failed copy. The library reports such a
                // failure as ImagePicker.RESULT_ERROR, with an error message extra.
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private File copy(Uri picked) throws IOException {
        File directory = new File(getFilesDir(), "images");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(picked);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + picked);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
