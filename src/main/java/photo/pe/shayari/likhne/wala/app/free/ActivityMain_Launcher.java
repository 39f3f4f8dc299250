/*
 * Main menu screen. Each of the six entry views gets a MainMenuClickListener carrying the entry's
 * position in ENTRIES, so the order of ENTRIES is the action numbering. Back never leaves
 * directly: it builds a confirm dialog whose two buttons are one LauncherExitClickListener class,
 * told apart by index.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.callbacks.LauncherExitClickListener;
import app.callbacks.MainMenuClickListener;

/**
 * The main menu: editor, my photos, privacy policy, share, more apps and rate. Back asks before
 * leaving the app.
 */
public class ActivityMain_Launcher extends Activity {

    /** The entries in MainMenuClickListener's action order. */
    public static final int[] ENTRIES = {R.id.start_editor, R.id.start_photos, R.id.start_privacy,
            R.id.start_share, R.id.start_more, R.id.start_rate};

    /**
     * Rebuilt on each back press; it holds the builder of the most recent dialog.
     */
    public AlertDialog.Builder alertBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_launcher);
        for (int i = 0; i < ENTRIES.length; i++) {
            // i is the action index, so reordering ENTRIES changes what each button does.
            findViewById(ENTRIES[i]).setOnClickListener(new MainMenuClickListener(this, i));
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back by itself never closes the activity; only
        // the dialog's listeners can act.
        alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogDanger);
        alertBuilder.setMessage("Do you want to exit?");
        alertBuilder.setPositiveButton("Yes", new LauncherExitClickListener(this, 0));
        alertBuilder.setNegativeButton("No", new LauncherExitClickListener(this, 1));
        alertBuilder.show();
    }
}
