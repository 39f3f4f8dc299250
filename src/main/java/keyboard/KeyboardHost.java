/*
 * Fragment that handles text entry with the app's own keyboard. onCreateView builds the three
 * Keyboard layouts, fills the shared KeyboardState and wires one CustomKeyboardListener to the
 * KeyboardView. The view starts on the main Hindi layout with key previews off. onDone must be set
 * before the done button is tapped, because the click calls it directly.
 */
package keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.callbacks.CustomKeyboardListener;
import photo.pe.shayari.likhne.wala.app.free.R;

/**
 * The text entry: an EditText that keeps the focus with the system keyboard off, the app's
 * KeyboardView (Hindi, second Hindi page, English) and a done button.
 */
public class KeyboardHost extends Fragment {

    /** The keyboard state that CustomKeyboardListener works on. */
    public final KeyboardState state = new KeyboardState();
    public EditText editText;
    /** Run by the done button; TextManager sets it. */
    public Runnable onDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.kbd_host, container, false);
        KeyboardView keyboardView = root.findViewById(R.id.kbd_view);
        editText = root.findViewById(R.id.kbd_edit);
        // Stops the system keyboard from opening when the field takes focus, so only the in-app
        // keyboard types into it.
        editText.setShowSoftInputOnFocus(false);
        // A tap on the field brings a hidden keyboard back.
        editText.setOnClickListener(v -> {
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.setEnabled(true);
        });
        // requireActivity throws if the fragment is detached; onCreateView runs while it is
        // attached.
        state.hindiKeyboard = new Keyboard(requireActivity(), R.xml.kbd_hindi);
        state.hindiKeyboard2 = new Keyboard(requireActivity(), R.xml.kbd_hindi2);
        state.englishKeyboard = new Keyboard(requireActivity(), R.xml.kbd_english);
        state.keyboardView = keyboardView;
        // The listener is given state itself, so it sees the layouts, the view and the activity
        // stored in it.
        state.listener = new CustomKeyboardListener(state);
        state.activity = requireActivity();
        keyboardView.setKeyboard(state.hindiKeyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(state.listener);
        root.findViewById(R.id.kbd_done).setOnClickListener(v -> onDone.run());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // CustomKeyboardListener types into the window's focused view.
        editText.requestFocus();
    }
}
