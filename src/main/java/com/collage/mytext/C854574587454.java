/*
 * Decodes the file whose path is in the extra "uri" once and shows it. On done it stores that same
 * bitmap in the static editedBitmap and returns RESULT_OK, so the caller reads the result from the
 * static field, because no result Intent is set.
 */
package com.collage.mytext;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * Shows the picked image (the file at extra "uri"); done hands it to the editor.
 */
public class C854574587454 extends Activity {

    /** The image returned by done; the editor shows it on request 5. */
    public static Bitmap editedBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytext_editor);
        Bitmap image = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        ((ImageView) findViewById(R.id.mytext_image)).setImageBitmap(image);
        findViewById(R.id.mytext_done).setOnClickListener(view -> {
            editedBitmap = image;
            setResult(RESULT_OK);
            finish();
        });
    }
}
