/*
 * Turns a tap in the status list into the picked line. The position indexes statusArray, the text
 * goes to the shared Utility.status, and finishing the list returns control to the screen that
 * started it.
 */
package app.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.collage.sticker.Utility;

import photo.pe.shayari.likhne.wala.app.free.HindiStatus_SubCatagry;

/**
 * Item click listener; index 2: a tapped status line of HindiStatus_SubCatagry becomes
 * Utility.status and the list closes, so the editor (request 888) adds it.
 */
public final class StatusItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final int index;

    public StatusItemClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any other index does nothing.
        switch (index) {
            case 2:
                HindiStatus_SubCatagry list = (HindiStatus_SubCatagry) owner;
                // position must lie within statusArray, so the list's rows must follow the same
                // order as the array.
                Utility.status = list.statusArray[position];
                list.finish();
                break;
            default:
                break;
        }
    }
}
