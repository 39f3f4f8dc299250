/*
 * Photo editing screen: a base picture fills a scalable view, with a tinted overlay image and a
 * container of text and sticker views stacked above it. Button clicks either toggle the texture
 * and overlay-colour panels or start other screens, and their results return to onActivityResult
 * keyed by request code. Picked gallery images are scaled into a cache file and passed on with
 * request code 5; the image edited there replaces the shared source bitmap. State moves through
 * static fields: Utility.sourceBitmap, Utility.status, Utility.croppedBitmap,
 * C854574587454.editedBitmap and hindiStatusSelected. Saving deselects the text views, crops
 * transparent margins from the main frame and starts an ImageSaveTask.
 */
package photo.pe.shayari.likhne.wala.app.free;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.collage.common_library.ScalableImageView;
import com.collage.linecolorpicker.LineColorPicker;
import com.collage.mytext.C854574587454;
import com.collage.sticker.Utility;

import events.ColorChangeListener;

import java.io.File;
import java.io.IOException;

import text.DecoratableView;
import text.TextManager;

import sticker.StickerManager;

import helpers.CallbackListener;
import helpers.ImageScaler;
import app.callbacks.BackToMenuCallback;
import app.callbacks.CachedIds;
import app.callbacks.ImageSaveTask;
import helpers.TextureIds;

import palette.ColorPalette;

import seekbar.SeekBarChangeListener;

import listeners.ImageSizeListener;

@SuppressLint({"NewApi"}) 
public class TextLibTestActivity extends FragmentActivity implements CallbackListener
{

	// Static, so it is shared by every instance; it is set false before a plain text add and true
	// before a text add that follows a status pick.
	public static Boolean hindiStatusSelected = false;
	public ImageView colorImageView;
	public SeekBar alphaSeekBar;
	// ARGB fill for the overlay bitmap built on each focus change; onCreate starts it at opaque
	// black.
	public int overlayColor;
	public RelativeLayout bgColorLayout;

	public ScalableImageView galleryImageView;

	public HorizontalScrollView textureScrollView;

	public FrameLayout textViewContainer;
	public final int textFragmentContainerId = R.id.text_fragment_container;
	public TextManager textManager;
	public StickerManager stickerManager;
	public final TextLibTestActivity contextRef = this;
	public final TextLibTestActivity activityRef = this;


	// Runs on every focus change, gained or lost, and reads the gallery view's current size. It
	// resizes the text container and the overlay to that size, then allocates a fresh overlay
	// bitmap filled with overlayColor.
	@Override public final void onWindowFocusChanged(boolean hasFocus)
	{

		super.onWindowFocusChanged(hasFocus);
		if(textViewContainer != null && colorImageView != null)
		{
			textViewContainer.getLayoutParams().height = galleryImageView.getHeight();
			textViewContainer.getLayoutParams().width = galleryImageView.getWidth();
			colorImageView.getLayoutParams().height = galleryImageView.getHeight();
			colorImageView.getLayoutParams().width = galleryImageView.getWidth();

			Bitmap overlay = Bitmap.createBitmap(galleryImageView.getWidth(), galleryImageView.getHeight(), Bitmap.Config.ARGB_8888);
			overlay.eraseColor(overlayColor);
			colorImageView.setImageBitmap(overlay);
		}

	}


	// Picks a branch by the clicked view's id. Most branches hide both the colour panel and the
	// texture list first, so no panel stays open behind another screen.
	public void myClickHandler(View view)
	{
		if(view.getId() == R.id.text_lib_test_add_text)
		{
			hindiStatusSelected = false;

			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			textManager.addText(activityRef, textViewContainer, textFragmentContainerId);
		}else if (view.getId() == R.id.text_Status){


			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			// Cleared first, so that a picker closed without a pick adds no earlier line.
			Utility.status = null;
			// The reply comes back as request code 888, and a text is added there only if a status
			// was set.
			Intent intent = new Intent(TextLibTestActivity.this, HindiStatus_Catagory.class);
			startActivityForResult(intent, 888);

		}
		else if(view.getId() == R.id.text_lib_add_sticker){
			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			stickerManager.addSticker(activityRef, textViewContainer);
		}
		else if(view.getId() == R.id.btnfilter)
		{
			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			Intent intent = new Intent(contextRef, EffectsActivity.class);
			startActivityForResult(intent, 666);
		}
		else if(view.getId() == R.id.btngallery)
		{
			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			// If external storage is not mounted, the method returns silently with the panels
			// already hidden.
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			{
				return ;
			}

			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_PICK);

			// The picked image arrives as request code 555 and goes to handlePickedImage.
			startActivityForResult(Intent.createChooser(intent, "Select Image From"), 555);
		}
		else if(view.getId() == R.id.btnbackground)
		{
			// Toggles the texture list; opening it hides the colour panel, so at most one of the
			// two is shown.
			if(textureScrollView.getVisibility() == View.VISIBLE)
			{
				textureScrollView.setVisibility(View.GONE);
			}
			else
			{
				textureScrollView.setVisibility(View.VISIBLE);
				bgColorLayout.setVisibility(View.GONE);
			}
		}
		else if(view.getId() == R.id.btncoloroverlays)
		{

					// The overlay is made visible on every press, including the press that closes
					// the panel.
					colorImageView.setVisibility(View.VISIBLE);

					if(bgColorLayout.getVisibility() != View.VISIBLE)
					{
						bgColorLayout.setVisibility(View.VISIBLE);
						textureScrollView.setVisibility(View.GONE);
					}
					else
					{
						bgColorLayout.setVisibility(View.GONE);
					}

		}

		else if(view.getId() == R.id.btnSave)
		{
			bgColorLayout.setVisibility(View.GONE);
			textureScrollView.setVisibility(View.GONE);

			if(textViewContainer != null)
			{
				// Every child must be a DecoratableView, or the cast throws. Selected views are
				// cleared and redrawn so that selection marks are not captured in the saved image.
				for(int i = 0; i < textViewContainer.getChildCount(); ++i)
				{
					DecoratableView decoratableView = (DecoratableView) textViewContainer.getChildAt(i);
					if(decoratableView.isDecorateViewSelected())
					{
						decoratableView.setDecorateViewSelected(false);
						decoratableView.invalidate();
					}
				}
			}

			FrameLayout layout = findViewById(R.id.FrameLayoutmain);
			// The drawing cache gives the frame's rendered content as a bitmap; the margin scans
			// below all read its pixel array.
			layout.setDrawingCacheEnabled(true);
			Bitmap bm = layout.getDrawingCache();

			int top = 0;
			int bottom = 0;
			int left = 0;
			int right = 0;

			int height = bm.getHeight();
			int width = bm.getWidth();
			int pixelCount = width * height;
			int[] pixels = new int[pixelCount];

			bm.getPixels(pixels, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());

			// Find the margins of transparent pixels around the drawn content
			for(int index1 = 0; index1 < pixelCount; ++index1)
			{
				// The first opaque pixel in row-major order gives the top margin: with width 10, a
				// hit at index 23 gives top = 2.
				if(pixels[index1] != Color.TRANSPARENT)
				{
					top = index1 / bm.getWidth();
					break;
				}
			}

			// Walks columns left to right, each from top to bottom; the first column holding a
			// pixel gives left. With width 10, a hit at index 13 gives left = 3.
			for(int index1 = 0; index1 < width; ++index1)
			{
				boolean shouldBreak = false;

				for(int index2 = index1; index2 < pixelCount; index2 += width)
				{
					if(pixels[index2] != Color.TRANSPARENT)
					{
						left = index2 % bm.getWidth();
						shouldBreak = true;
						break;
					}
				}
				if(shouldBreak)
				{
					break;
				}
			}

			// Scan backwards from the last pixel. With width 10 and 50 pixels, a last hit at index
			// 39 (row 3) gives bottom = 5 - 1 - 39 / 10 = 1.
			for(int index1 = pixelCount - 1; index1 >= 0; index1 -= 1)
			{
				if(pixels[index1] != Color.TRANSPARENT)
				{
					bottom = bm.getHeight() - 1 - index1 / bm.getWidth();
					break;
				}
			}

			// The outer index starts at the last pixel, so its first width steps cover columns
			// from right to left, each walked upward. With width 10, a hit in column 7 gives right
			// = 10 - 1 - 7 = 2.
			for(int index1 = pixelCount - 1; index1 >= 0; index1 -= 1)
			{
				boolean shouldBreak = false;

				for(int index2 = index1; index2 >= 0; index2 -= width)
				{
					if(pixels[index2] != Color.TRANSPARENT)
					{
						right = bm.getWidth() - 1 - (index2 % bm.getWidth());
						shouldBreak = true;
						break;
					}
				}

				if(shouldBreak)
				{
					break;
				}
			}

			// With a 10x5 bitmap, left 3, right 2, top 2 and bottom 1, this is a 5x2 region from
			// (3,2). If every pixel is transparent, all margins stay 0 and the whole bitmap is
			// kept.
			Bitmap cropped = Bitmap.createBitmap(bm, left, top, bm.getWidth() - left - right, bm.getHeight() - top - bottom);

			// The crop is handed over through this static field before the save task is started.
			Utility.croppedBitmap = cropped;

			// The cache is switched off only after the crop has been taken from it.
			layout.setDrawingCacheEnabled(false);

			ImageSaveTask saveTask = new ImageSaveTask(TextLibTestActivity.this);
			saveTask.execute();


		}

	}



	public final void handlePickedImage(Intent data) throws IOException {
		Uri selectedImageUri = data.getData();

		// With no cursor, the URI path is used directly. Otherwise the DATA column of the first
		// row gives the file path; without a row or that column there is none.
		Cursor cursor = getContentResolver().query(selectedImageUri, null, null, null, null);
		String imgPath = null;
		if (cursor == null) {
			imgPath = selectedImageUri.getPath();
		} else {
			boolean hasRow = cursor.moveToFirst();
			int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			imgPath = hasRow && idx >= 0 ? cursor.getString(idx) : null;
			cursor.close();
		}

		String filePath= "";
		// mkdirs failure is only logged; the code goes on to build the same path either way.
		File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"+getResources().getString(R.string.directory) + "/cache/");
		if (!dir.exists()){
			Log.d("TAG", "Folder doesn't exist, creating it...");
			boolean result = dir.mkdirs();
			Log.d("TAG", "Folder creation " + ((result) ? "success" : "failed"));
		} else {
			Log.d("TAG", "Folder already exists.");
		}
		filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/"+getResources().getString(R.string.directory) + "/cache/";

		// Every pick writes to this same file name inside the cache folder.
		filePath += "/temps.png";
		// A picture that can't be read or scaled is reported, and the editor is not started.
		try
		{
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The picture is scaled to the screen's pixel width and written to filePath.
			ImageScaler.scaleToWidth(metrics.widthPixels, imgPath, filePath);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			Toast.makeText(this, "Image not loaded", Toast.LENGTH_SHORT).show();
			return;
		}

		// The scaled file's path goes in the "uri" extra, and the result returns as request code
		// 5.
		Intent intent = new Intent(TextLibTestActivity.this, C854574587454.class);
		intent.putExtra("uri", filePath);
		startActivityForResult(intent, 5);
	}


	@Override public final void onCreate(Bundle savedInstanceState)
	{
		// Window features are requested before super.onCreate and setContentView, because a
		// feature can't be requested once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_text_lib_test);


		getOnBackPressedDispatcher().addCallback(this, new BackToMenuCallback(this, true, 3));


		overlayColor = Color.parseColor("#000000");
		galleryImageView = findViewById(R.id.gallviewas);
		colorImageView = findViewById(R.id.imgcolor);
		// The bundled default picture also becomes Utility.sourceBitmap, so a result of 666 or 5
		// that leaves it unchanged still has a picture to show.
		Bitmap bitmap = BitmapFactory.decodeResource(contextRef.getResources(), R.drawable.image1);
		Utility.sourceBitmap = bitmap;
		galleryImageView.setImageBitmap(bitmap);


		textViewContainer = findViewById(R.id.text_view_container);
		// Each later bringToFront puts its view on top, giving this order from bottom to top: text
		// container, text fragment container, sticker fragment container.
		textViewContainer.bringToFront();
		findViewById(textFragmentContainerId).bringToFront();
		textManager = new TextManager();


		findViewById(R.id.sticker_fragment_container).bringToFront();
		stickerManager = new StickerManager();

		// Text and stickers saved in onSaveInstanceState are rebuilt only when the activity is
		// recreated.
		if(savedInstanceState != null)
		{
			textManager.tryRecoveringFromSavedInstance(activityRef, textViewContainer, textFragmentContainerId, savedInstanceState);
			stickerManager.tryRecoveringFromSavedInstance(activityRef, textViewContainer, savedInstanceState);
		}




		LineColorPicker lineColorPicker = findViewById(R.id.line_color_picker);
		lineColorPicker.setColors(ColorPalette.colors);
		lineColorPicker.setSelectedColor(Color.WHITE);
		lineColorPicker.setOnColorChangedListener(new ColorChangeListener(28, this));



		alphaSeekBar = findViewById(R.id.seekcoloralpha);
		// Alpha runs from 0 to 255 and starts at 100, the same value given to the overlay's image
		// alpha below.
		alphaSeekBar.setMax(255);
		alphaSeekBar.setProgress(100);
		alphaSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(2, this));




		int texturePreviewSize = (int) getResources().getDimension(R.dimen.textureSize);
		LinearLayout texureHorizontalLayout = findViewById(R.id.linear_texure);


		if(texureHorizontalLayout != null)
		{
			texureHorizontalLayout.removeAllViewsInLayout();
		}

		// The cached id arrays are replaced before the loop. thumbnailIds is indexed up to
		// pictureIds.length, so it must be at least as long.
		CachedIds.pictureIds = TextureIds.pictureIds;
		// thumbnailIds is indexed up to pictureIds.length, so it must be at least as long as
		// pictureIds.
		CachedIds.thumbnailIds = TextureIds.thumbnailIds;

		for(int m = 0; m < CachedIds.pictureIds.length; ++m)
		{
			LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(texturePreviewSize, texturePreviewSize);
			linearParams.setMargins(5, 5, 5, 5);
			ImageView  textureView = new ImageView(this);
			textureView.setLayoutParams(linearParams);
			textureView.setImageResource(CachedIds.thumbnailIds[m]);
			// The loop index becomes the view id, so each thumbnail's id is its position in the
			// cached arrays.
			textureView.setId(m);
			textureView.setOnClickListener(new clicks.TextureClickListener(this, textureView, 3));
			texureHorizontalLayout.addView(textureView);
		}

		// These panel views are looked up only here, so click branches that touch them depend on
		// onCreate having finished.
		textureScrollView = findViewById(R.id.hsc_texurelayout);
		bgColorLayout = findViewById(R.id.Relbgcolor);


		if(colorImageView != null)
		{
			colorImageView.setImageAlpha(100);
		}

		galleryImageView.setOnImageViewSizeChanged(new ImageSizeListener(this));
	}

	// Text and sticker state is written into the bundle before super runs, and onCreate reads it
	// back on recreation.
	@Override public final void onSaveInstanceState(Bundle outState)
	{
		textManager.saveStateToBundle(textViewContainer, outState);
		stickerManager.saveStateToBundle(textViewContainer, outState);
		super.onSaveInstanceState(outState);
	}


	// resultCode is never checked, so cancelled screens still take their branch. A result of 666
	// always redraws the source bitmap. A result of 555 needs data. A result of 5 adopts the
	// edited bitmap when there is one. A result of 888 needs a status picked after it was cleared.
	@Override public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);


		if(666 == requestCode)
		{
			galleryImageView.setImageBitmap(Utility.sourceBitmap);
			return ;
		}
		else if(555 == requestCode && data != null)
		{
			try
			{
				handlePickedImage(data);
			}
			catch (IOException e)
			{
				// A failure from handlePickedImage is only printed, and the displayed picture
				// stays the same.
				e.printStackTrace();
			}
			return ;
		}
		else if(5 == requestCode)
		{
			if(C854574587454.editedBitmap != null)
			{
				Utility.sourceBitmap = C854574587454.editedBitmap;
			}

			if(Utility.sourceBitmap != null)
			{
				galleryImageView.setImageBitmap(Utility.sourceBitmap);
			}
		}
		else if(888 == requestCode && Utility.status != null){
			Log.d("Texts", ""+Utility.status);
			hindiStatusSelected = true;
			textManager.addText(activityRef, textViewContainer, textFragmentContainerId);
		}
	}

	// Only delegates; text and stickers are restored in onCreate from the same bundle.
	@Override public final void onRestoreInstanceState(Bundle savedInstanceState)
	{


		super.onRestoreInstanceState(savedInstanceState);
	}
}
