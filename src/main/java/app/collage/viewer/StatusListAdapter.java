/*
 * items holds an ArrayList of path strings in mode 0 and a String array in every other mode, so
 * getCount and getView cast it according to mode. Mode 0 inflates grid_item2 through the inflater
 * field and loads the path into the image with Glide. Clicking it opens the viewer through
 * ItemClickListener. Mode 1 shows one category name per row. Other modes show a status line with
 * copy and share buttons wired to StatusCopyShareListener. Every getView call inflates a new row
 * view.
 */
package app.collage.viewer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.collage.creationlibrary.MyPhotos;

import java.util.ArrayList;

import app.callbacks.StatusCopyShareListener;
import photo.pe.shayari.likhne.wala.app.free.R;

// mode 0: saved photos grid, 1: category names, otherwise: status lines
public final class StatusListAdapter extends BaseAdapter {
    public final int mode;
    public final Activity activity;
    /**
     * Only mode 0 reads this field, casting it to LayoutInflater.
     */
    public final Object inflater;
    public final Object items;

    public StatusListAdapter(Activity a, Context context, String[] items, int m) {
        mode = m;
        activity = a;
        inflater = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return ((String[]) items).length;
        }
    }

    @Override
    public final Object getItem(int arg0) {
        // Always null; ItemClickListener reads items by position directly instead.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        switch (mode) {
        case 0:
            View gridView = ((LayoutInflater)inflater).inflate(R.layout.grid_item2, parent, false);
            ImageView imageView = gridView.findViewById(R.id.img_id);
            // The listener keeps this adapter and the position and reads the path back from items
            // when clicked.
            imageView.setOnClickListener(new ItemClickListener(this, position, 0));
            String image = (String) ((ArrayList) items).get(position);
            Glide.with(activity).load(image).into(imageView);
            return gridView;
        case 1:
            TextView img_adp_cat_name;
            View v = activity.getLayoutInflater().inflate(
                    R.layout.category_image_name_adepter, parent, false);
            img_adp_cat_name = v.findViewById(R.id.img_adp_cat_name);
            // Concatenating with "" shows a null element as the text "null" instead of passing
            // null to setText.
            img_adp_cat_name.setText("" + ((String[]) items)[position]);
            return v;

        default:
            TextView txt_status;
            ImageView img_copy, img_share;
            View r = activity.getLayoutInflater().inflate(
                    R.layout.adepter_listview, parent, false);
            txt_status = r.findViewById(R.id.txt_status);
            txt_status.setText(((String[]) items)[position]);
            img_copy = r.findViewById(R.id.img_copy123);
            // Action 0 is attached to the copy button and action 1 to the share button, both for
            // this row's position.
            img_copy.setOnClickListener(new StatusCopyShareListener(this, position, 0));
            img_share = r.findViewById(R.id.img_share456);
            img_share.setOnClickListener(new StatusCopyShareListener(this, position, 1));
            return r;
        }
    }

    /**
     * Starts in mode 0 with an empty list, so the grid shows nothing until paths are added to
     * items.
     */
    public StatusListAdapter(MyPhotos photos, Context context) {
        mode = 0;
        activity = photos;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }
}
