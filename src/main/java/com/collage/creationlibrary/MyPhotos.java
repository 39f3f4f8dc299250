/*
 * Shows the saved JPEGs in a grid. onCreate scans the app's folder under the public Pictures
 * directory once, adds each .jpg path to the adapter's items, and only then attaches the adapter.
 * The list is not refreshed while the screen stays open, and back goes to the launcher menu and
 * finishes.
 */
package com.collage.creationlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;

import app.collage.viewer.StatusListAdapter;
import photo.pe.shayari.likhne.wala.app.free.ActivityMain_Launcher;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * Grid of the JPEGs the app saved in Pictures/&lt;directory&gt;. A tap opens LargeImageActivity.
 */
public class MyPhotos extends Activity {
    public GridView gridView;
    public StatusListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_my_photos);
        gridView = findViewById(R.id.photos_grid);
        adapter = new StatusListAdapter(this, this);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.directory));
        // listFiles is null while the folder does not exist yet, leaving the grid empty.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // The match is case-sensitive and checks only the suffix; e.g. a.jpg is listed,
                // while a.JPG and a.png are not.
                if (file.getName().endsWith(".jpg")) {
                    ((ArrayList<String>) adapter.items).add(file.getAbsolutePath());
                }
            }
        }
        // Set after the list is filled, so the grid's first layout already has every path.
        gridView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, ActivityMain_Launcher.class));
        finish();
    }
}
