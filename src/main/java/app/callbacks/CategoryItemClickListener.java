/*
 * Handles a tap on a category list item by opening the subcategory screen for the tapped position
 * and closing the category screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import photo.pe.shayari.likhne.wala.app.free.HindiStatus_Catagory;
import photo.pe.shayari.likhne.wala.app.free.HindiStatus_SubCatagry;

public final class CategoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {


    /**
     * Set once at construction; any value other than 0 takes the default branch.
     */
    public final int mode;
    /**
     * Serves both as the Context that launches the Intent and as the owner of the category array
     * indexed by position.
     */
    public final HindiStatus_Catagory category;

    public CategoryItemClickListener(HindiStatus_Catagory category, int mode) {
        this.mode = mode;
        this.category = category;
    }


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // Mode 0 also forwards category.textOrNot as "text_1"; any other mode leaves that extra
        // out. position must be a valid index into category.category.
        switch (mode) {
            case 0:
                Intent i = new Intent(category, HindiStatus_SubCatagry.class);
                i.putExtra("gotostatus", position);
                i.putExtra("text_1", category.textOrNot);
                // The item's category value is sent along with its index, which goes under
                // gotostatus.
                i.putExtra("category_status", category.category[position]);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a subcategory activity already in the task, if
                // any, and clears the activities above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                category.startActivity(i);
                // Finishing the category screen means Back from the subcategory screen does not
                // return to it.
                category.finish();

                break;
            default:

                Intent intent = new Intent(category, HindiStatus_SubCatagry.class);
                intent.putExtra("gotostatus", position);
                intent.putExtra("category_status", category.category[position]);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                category.startActivity(intent);
                category.finish();


                break;
        }


    }
}
