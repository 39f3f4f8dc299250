/*
 * Drives the status browser through Robolectric: the category grid, the list of lines for one
 * category, and how a picked line reaches the text editor. The expected lines come straight from
 * the hindishayari.txt asset through lines(), so the tests follow the asset rather than fixed
 * strings. Robolectric starts nothing on its own, so each started intent is taken from the shadow
 * and passed to the next buildActivity by hand. A picked line travels through the static
 * Utility.status, not through a result intent.
 */
package photo.pe.shayari.likhne.wala.app.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.collage.viewer.StatusListAdapter;
import com.collage.sticker.Utility;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    /**
     * Returns, in file order, the text after the first tab of every asset line tagged with catId.
     * The tab in the prefix keeps catId 1 from also matching a line that starts "10\t".
     */
    private static List<String> lines(Context c, int catId) throws Exception {
        List<String> out = new ArrayList<>();
        BufferedReader r = new BufferedReader(new InputStreamReader(c.getAssets().open("hindishayari.txt"), "UTF-8"));
        for (String l; (l = r.readLine()) != null; ) {
            if (l.startsWith(catId + "\t")) out.add(l.substring(l.indexOf('\t') + 1));
        }
        return out;
    }

    /**
     * Opens the line list the way the grid does, with the category index in the "gotostatus"
     * extra.
     */
    private static HindiStatus_SubCatagry open(int index) {
        Intent i = new Intent(Intent.ACTION_MAIN).putExtra("gotostatus", index);
        return Robolectric.buildActivity(HindiStatus_SubCatagry.class, i).setup().get();
    }

    @Test
    public void categoryOpensItsLinesAndBackReturns() throws Exception {
        HindiStatus_Catagory cats = Robolectric.buildActivity(HindiStatus_Catagory.class).setup().get();
        assertEquals(19, cats.gridView.getAdapter().getCount());
        // Grid position 5 must open category id 6 (position plus one), which is why the list is
        // compared with lines(sub, 6) below.
        cats.gridView.performItemClick(null, 5, 5);
        Intent next = shadowOf(cats).getNextStartedActivity();
        // The grid finishes itself when it opens a category.
        assertTrue(cats.isFinishing());
        HindiStatus_SubCatagry sub = Robolectric.buildActivity(HindiStatus_SubCatagry.class, next).setup().get();
        assertEquals(cats.category[5], ((TextView) sub.findViewById(R.id.txt_appname)).getText().toString());
        List<String> six = lines(sub, 6);
        assertFalse(six.isEmpty());
        assertEquals(six, Arrays.asList(sub.statusArray));
        assertEquals(six.size(), sub.listView.getAdapter().getCount());
        // An index far past the 19 categories, here 42, is expected to fall back to the lines of
        // category 1.
        assertEquals(lines(sub, 1), Arrays.asList(open(42).statusArray));

        // Back does more than finish: it starts the grid again, which is read from the shadow's
        // next started activity.
        sub.onBackPressed();
        assertEquals(HindiStatus_Catagory.class.getName(), shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sub.isFinishing());
    }

    @Test
    public void copyAndShareALine() {
        HindiStatus_SubCatagry sub = open(0);
        ListView list = sub.listView;
        View row = list.getAdapter().getView(0, null, list);
        String line = sub.statusArray[0];
        assertEquals(line, ((TextView) row.findViewById(R.id.txt_status)).getText().toString());
        ClipboardManager clip = (ClipboardManager) sub.getSystemService(Context.CLIPBOARD_SERVICE);

        row.findViewById(R.id.img_copy123).performClick();
        assertEquals(line, clip.getText().toString());
        assertEquals("Copy Successfully", ShadowToast.getTextOfLatestToast());

        // This row is built over an empty line. Copying it must leave the clipboard unchanged and
        // show no second toast, which the count of 1 checks.
        View empty = new StatusListAdapter(sub, sub, new String[]{""}, 2).getView(0, null, list);
        empty.findViewById(R.id.img_copy123).performClick();
        assertEquals(line, clip.getText().toString());
        assertEquals(1, ShadowToast.shownToastCount());

        // Share opens a chooser, and the line sits under EXTRA_TEXT in the intent the chooser
        // wraps.
        row.findViewById(R.id.img_share456).performClick();
        Intent chooser = shadowOf(sub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(line, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappedLineGoesToTheEditor() {
        TextLibTestActivity editor = Robolectric.buildActivity(TextLibTestActivity.class).setup().get();
        // In the editor, tapping the status field asks for a line with request code 888, and the
        // category grid answers it.
        editor.findViewById(R.id.text_Status).performClick();
        IntentForResult req = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(888, req.requestCode);
        assertEquals(HindiStatus_Catagory.class.getName(), req.intent.getComponent().getClassName());

        HindiStatus_SubCatagry sub = open(3);
        // Tapping row 1 stores its line in Utility.status and closes the list instead of returning
        // the line in an intent.
        sub.listView.performItemClick(null, 1, 1);
        assertEquals(sub.statusArray[1], Utility.status);
        assertTrue(sub.isFinishing());

        // The result comes back cancelled and without data, yet the line is still added, so the
        // editor takes it from Utility.status.
        shadowOf(editor).receiveResult(req.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, editor.textViewContainer.getChildCount());
        assertEquals(sub.statusArray[1], ((TextView) editor.textViewContainer.getChildAt(0)).getText().toString());

        // Closed without a pick: the last line is not added again.
        editor.findViewById(R.id.text_Status).performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, editor.textViewContainer.getChildCount());
    }
}
