package app.callbacks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.collage.sticker.Utility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.ads.AdActionCallback;
import app.ads.InterstitialAdManager;
import app.ads.SaveAdFlow;
import photo.pe.shayari.likhne.wala.app.free.R;
import photo.pe.shayari.likhne.wala.app.free.TextLibTestActivity;

/**
 * Saves the shared bitmap at twice its size as a JPEG in the Pictures subfolder, registers it for
 * the gallery, then may show an interstitial.
 */
public final class ImageSaveTask extends AsyncTask<Void, Void, Void> {


    public ProgressDialog progressDialog;
    public String savedPath;
    public final TextLibTestActivity activity;

    public ImageSaveTask(TextLibTestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected final Void doInBackground(Void... args) {

        // Get Bitmap
        final Bitmap source = Utility.croppedBitmap;

        // Set Scaling
        final int width = source.getWidth() * 2;
        final int height = Utility.croppedBitmap.getHeight() * 2;

        // Scale Bitmap
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        // Both scale factors are 2.0, so a 540x960 source becomes 1080x1920.
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / sourceWidth, (float) height / sourceHeight);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, false);
        // The matrix is never identity, so the copy is a new bitmap and the source can be
        // recycled; Utility.croppedBitmap must not be drawn afterwards.
        source.recycle();


        // Get the current time.
        String timeStamp = String.valueOf(System.currentTimeMillis());

        // Get the app's folder inside the public pictures directory.
        File storageDirectory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), this.activity.getString(R.string.directory));

        // If storage directory of app does not exist, then create it.
        String path = "Folder ";
        // A failed mkdirs is only logged; the write below then fails with FileNotFoundException,
        // which clears savedPath.
        if (!storageDirectory.exists()) {
            Log.d("TAG", path + "doesn't exist, creating it...");
            boolean status = storageDirectory.mkdirs();
            if (status) {
                Log.d("TAG", path + "creation success");
            } else {
                Log.d("TAG", path + "creation failed");
            }
        } else {
            Log.d("TAG", path + "already exists.");
        }

        // Path to save the image captured.
        this.savedPath = storageDirectory.getAbsolutePath() + "/" + timeStamp + ".jpg";

        // savedPath is cleared when writing fails, and onPostExecute then only reports it.
        // Prepare an OutputStream to save the image; it is closed on every path.
        try (OutputStream out = new FileOutputStream(this.savedPath)) {

            // Now save the image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            // Flush the stream.
            out.flush();

        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            this.savedPath = null;
        } catch (IOException ioException) {
            ioException.printStackTrace();
            this.savedPath = null;
        }

        return null;
    }


    @Override
    protected final void onPostExecute(Void result) {

        // Dismiss the progress dialog.
        super.onPostExecute(result);
        // Errors while cancelling are ignored so that the scan and ad steps still run.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
            // Do nothing
        }

        // Nothing was written: the user is told, and nothing is scanned or shown.
        if (this.savedPath == null) {
            Toast.makeText(activity, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }

        Context context = activity.getApplicationContext();
        File file = new File(this.savedPath);

        //Adding file on scan list which will be visible in gallery
        MediaScanListener msc = new MediaScanListener();
        msc.filePath = file.getAbsolutePath();
        msc.scanner = new MediaScannerConnection(context, msc);
        msc.scanner.connect();


        // SaveAdFlow.pendingAction is replaced on every save.
        SaveAdFlow.pendingAction = new InterstitialAdManager(activity, savedPath, 20);

        SaveAdFlow.savingActivity = activity;

        boolean networkConnected = false;
        // On API 23 and above only a validated network counts; older versions also accept one that
        // is still connecting.
        if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.M) {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkCapabilities actNw = cm.getNetworkCapabilities(cm.getActiveNetwork());

            if (actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                networkConnected = true;
            }
        } else {
            ConnectivityManager conMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                networkConnected = true;
            }
        }

        // The ad path blocks input with a non-cancelable dialog and creates the shared
        // InterstitialAdManager.instance only once.
        if (networkConnected) {


            SaveAdFlow.adDialog = ProgressDialog.show(activity, "", "Showing Ads...", true);
            SaveAdFlow.adDialog.setCancelable(false);
            SaveAdFlow.adDialog.setCanceledOnTouchOutside(false);

            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager(SaveAdFlow.savingActivity);
            }
            SaveAdFlow.interstitial = InterstitialAdManager.instance;
            SaveAdFlow.interstitial.show(new AdActionCallback(3, activity));


        } else {
            // When offline, the manager created above is destroyed and cleared.
            InterstitialAdManager interstitialAdManager = SaveAdFlow.pendingAction;
            if (interstitialAdManager != null) {
                interstitialAdManager.destroy();
                SaveAdFlow.pendingAction = null;
            }
        }

    }

    @Override
    protected final void onPreExecute() {

        // Initialize and show a progress dialog box.
        this.progressDialog = new ProgressDialog(this.activity, AlertDialog.THEME_HOLO_DARK);
        this.progressDialog.setMessage("Saving image ...");
        this.progressDialog.show();

        super.onPreExecute();
    }
}
