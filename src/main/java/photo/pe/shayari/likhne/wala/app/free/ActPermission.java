/*
 * Gates the app on the write-storage permission. The request is made as soon as the screen is
 * created and again on each tap of the allow button, and the result callback routes the user on. A
 * grant replaces this screen with the main menu. A refusal the system will still re-ask shows an
 * exit/cancel alert. A refusal it will no longer ask shows a custom dialog whose buttons go
 * through PermissionSettingsClickListener.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.callbacks.PermissionExitClickListener;
import app.callbacks.PermissionSettingsClickListener;

/**
 * Asks for the storage permission. Granted opens the main menu; denied asks to exit; denied for
 * good offers the app's settings page.
 */
public class ActPermission extends Activity {

    /**
     * Request code matched in onRequestPermissionsResult to tell this request's answer from
     * others.
     */
    public static final int REQUEST_STORAGE = 101;
    public static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because requestWindowFeature must come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_permission);
        findViewById(R.id.start_allow).setOnClickListener(v -> askStorage());
        // Asks at once on entry; the button re-asks after a refusal without leaving the screen.
        askStorage();
    }

    public final void askStorage() {
        requestPermissions(new String[]{STORAGE}, REQUEST_STORAGE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are left to the superclass call above.
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        // An empty grant array, as from an interrupted request, counts as a refusal and falls to
        // the branches below.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, ActivityMain_Launcher.class));
            // Finishing takes the permission screen off the back stack, so back from the menu does
            // not return here.
            finish();
        } else if (shouldShowRequestPermissionRationale(STORAGE)) {
            // Denied, but the system will still ask again.
            new AlertDialog.Builder(this, R.style.AlertDialogDanger)
                    .setMessage("Storage permission is needed to save your photos.")
                    .setCancelable(false)
                    .setPositiveButton("Exit", new PermissionExitClickListener(this, 0))
                    .setNegativeButton("Cancel", new PermissionExitClickListener(this, 1))
                    .show();
        } else {
            // Denied for good: only the settings page can grant it now.
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.start_dialog_denied);
            // Both buttons share one listener class, told apart by the index: 0 for close and 1
            // for settings. Each is also handed the dialog.
            dialog.findViewById(R.id.start_close).setOnClickListener(new PermissionSettingsClickListener(this, dialog, 0));
            dialog.findViewById(R.id.start_settings).setOnClickListener(new PermissionSettingsClickListener(this, dialog, 1));
            dialog.show();
        }
    }
}
