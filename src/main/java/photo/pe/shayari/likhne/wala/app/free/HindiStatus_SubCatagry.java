/*
 * Lists the shayari texts of one category, read from the SQLite table hindishayaritable, under a
 * title taken from the launching intent. onCreate turns the "gotostatus" extra into a cat_id,
 * copies column 2 of each matching row into a String array, and hands that array to
 * StatusListAdapter in mode 2. Taps go to StatusItemClickListener. The back key starts a new
 * HindiStatus_Catagory and finishes this screen instead of simply popping it.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import database.DatabaseHelper;

import java.util.ArrayList;

import app.callbacks.StatusItemClickListener;
import app.collage.viewer.StatusListAdapter;

public class HindiStatus_SubCatagry extends Activity {


	public ListView listView;
	public Boolean isText = false;
	public Cursor cursor;
	public SQLiteDatabase database;
	public ArrayList statusList,statusTexts;
	public String[]  statusArray;
	public String query;
	/**
	 * Zero-based index read from the "gotostatus" extra; it defaults to 0 when the extra is
	 * absent.
	 */
	public int categoryId;
	public Intent intent;
	

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onystatus_second);

		listView = findViewById(R.id.list_second);

		TextView tv_cat_bar=findViewById(R.id.txt_appname);
		

		intent = getIntent();
		isText = intent.getBooleanExtra("text_1", false);
		categoryId  = intent.getIntExtra("gotostatus", 0);
		
		// Uses the "category_status" extra as the bar title; if it is missing, getStringExtra
		// gives null and the title is left blank.
		tv_cat_bar.setText(intent.getStringExtra("category_status"));

		DatabaseHelper databaseHelper = new DatabaseHelper(this);
		database = databaseHelper.openDatabase();

		// Each index n from 0 to 18 selects cat_id n+1, so 4 gives cat_id=5. Any other value,
		// including negatives, falls back to cat_id=1, the same as the default of 0.
		if(categoryId== 0)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=1";
		else if(categoryId== 1)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=2";
		else if(categoryId== 2)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=3";
		else if(categoryId== 3)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=4";
		else if(categoryId== 4)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=5";
		else if(categoryId== 5)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=6";
		else if(categoryId== 6)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=7";
		else if(categoryId== 7)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=8";
		else if(categoryId== 8)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=9";
		else if(categoryId== 9)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=10";
		else if(categoryId== 10)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=11";
		else if(categoryId== 11)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=12";
		else if(categoryId== 12)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=13";
		else if(categoryId== 13)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=14";
		else if(categoryId== 14)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=15";
		else if(categoryId== 15)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=16";
		else if(categoryId== 16)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=17";
		else if(categoryId== 17)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=18";
		else if(categoryId== 18)
			query = "SELECT * FROM hindishayaritable WHERE cat_id=19";
		else
			query = "SELECT * FROM hindishayaritable WHERE cat_id=1";

		cursor=database.rawQuery(query, null);
		statusTexts= new ArrayList();

		// For an empty result, moveToFirst leaves the cursor after the last row, so the loop body
		// never runs and the list stays empty. Column index 2 is the third column of each SELECT *
		// row and is taken as the status text.
		for(cursor.moveToFirst();!cursor.isAfterLast();cursor.moveToNext())
		{
			String status = cursor.getString(2);
			statusTexts.add(status);
		}
		// The cursor is closed once every row is copied; the texts survive in statusTexts.
		cursor.close();

		statusList= new ArrayList();
		statusList.addAll(statusTexts);

		// Sizing the array exactly to the list lets toArray fill and return this same array
		// instead of allocating a new one.
		statusArray =new String[statusList.size()];
		statusArray = (String[]) statusList.toArray(statusArray);
		listView.setAdapter(new StatusListAdapter(this, this, statusArray,2));

		listView.setOnItemClickListener(new StatusItemClickListener(this,2));
	}
	
	@Override
	public final void onBackPressed() {
		// Opening a fresh category screen means the grid is rebuilt from onCreate rather than
		// reused.
		Intent i = new Intent(this,HindiStatus_Catagory.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(i);
		finish();
	}

	
}
