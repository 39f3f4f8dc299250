/*
 * Shows a full-screen grid of Hindi shayari category labels and attaches a click listener chosen
 * by the global theme flag in Utility.appTheme. The boolean intent extra "text_or_not" is also
 * read into a field when the screen is created.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.collage.sticker.Utility;

import app.callbacks.CategoryItemClickListener;

import app.collage.viewer.StatusListAdapter;

public class HindiStatus_Catagory extends Activity {

	/**
	 * There are nineteen labels. HindiStatus_SubCatagry maps a gotostatus value of 0 to 18 onto
	 * cat_id 1 to 19, which matches this count, so keep the two in step when adding or reordering
	 * labels.
	 */
	public final String[] category={"इश्क शायरी","\u092c\u0947\u0935\u092b\u093c\u093e\u0908 \u0936\u093e\u092f\u0930\u0940","दर्द शायरी","दोस्ती शायरी","हास्य शायरी","गिला शिकवा शायरी",
			"\u0917\u093c\u091c\u093c\u0932","बॉलीवुड शायरी","उर्दू शायरी","शराब शायरी","जन्मदिन शायरी","शुभ-कामनाएं शायरी","प्रेमी-प्रेमिका शायरी" ,"लेखक शायरी"
			, "अन्य शायरी" ,"याद शायरी","\u0907\u0902\u0924\u095b\u093e\u0930 \u0936\u093e\u092f\u0930\u0940","शुभ रात्रि शायरी","सुप्रभात शायरी"};


	public GridView gridView;
	public Boolean textOrNot = false;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_image );



		gridView = findViewById(R.id.grid_cat_image);
		String apptheme = Utility.appTheme;
		textOrNot =  getIntent().getBooleanExtra("text_or_not", false);


		// Themes "0" and "1" get the same adapter in mode 1 and differ only in the listener's
		// second argument. Any other theme value sets no adapter, so the grid shows nothing.
		if(apptheme.equals("0"))
		{
			gridView.setAdapter(new StatusListAdapter(this,this, category,1));

			gridView.setOnItemClickListener(new CategoryItemClickListener(this,0));
		}

		if(apptheme.equals("1"))
		{
			gridView.setAdapter(new StatusListAdapter(this,this, category,1));

			gridView.setOnItemClickListener(new CategoryItemClickListener(this,1));
		}


	}



	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}
}
