/*
 * Decodes an image file into a bitmap sized to a requested area and turns it upright from its EXIF
 * orientation. decodeSampledBitmap reads only the bounds first and gets a sample size from
 * calculateInSampleSize. It then decodes the file again at that size and passes the result to
 * applyExifRotation.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader 
{

	public static Bitmap decodeSampledBitmap(String filePath, Point size) 
	{
		 InputStream inputStream;
		 
		FileInputStream f = null;
		try 
		{
			f = new FileInputStream(filePath);
		} 
		catch (FileNotFoundException e) 
		{
			return null;
		}

		Bitmap bitmap = null;

		try
		{
			final BitmapFactory.Options options = new BitmapFactory.Options();

			options.inJustDecodeBounds = true;
			// A bounds-only decode fills outWidth and outHeight without allocating pixels; this
			// stream is then spent, so a new one is opened for the real decode.
			BitmapFactory.decodeStream(f, null, options);
			try {
				f.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			int rotate = 0;
			try 
			{
				ExifInterface exif = new ExifInterface(filePath);
				// If EXIF cannot be read, rotate stays 0 and the sample size is computed as for an
				// unrotated image.
				rotate = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			} 
			catch (IOException e) {}

			options.inSampleSize = calculateInSampleSize(options, size.x, size.y, rotate);
			options.inJustDecodeBounds = false;
			inputStream = new FileInputStream(filePath);
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			bitmap = applyExifRotation(bitmap, filePath);
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		catch (FileNotFoundException e)
		{
			bitmap = null;
		}

		return bitmap;
	}

	public static int calculateInSampleSize(
			BitmapFactory.Options options, int reqWidth, int reqHeight, int rotate) {
		// Example: a 4000x3000 image with a 1000x1000 request gives ratios 3 and 4; the smaller,
		// 3, is chosen and the ladder below lowers it to 2.
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// For ROTATE_90 or ROTATE_270 the requested width and height are swapped, since the image is
		// shown turned a quarter.
		if ((height > reqWidth || width > reqHeight) && 
				(rotate == ExifInterface.ORIENTATION_ROTATE_270 || rotate == ExifInterface.ORIENTATION_ROTATE_90)) {

			final int heightRatio = Math.round((float) height
					/ (float) reqWidth);
			final int widthRatio = Math.round((float) width
					/ (float) reqHeight);

			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

		} else if (height > reqHeight || width > reqWidth) {

			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		// Values 3 to 4 become 2, 5 to 8 become 4, 9 to 16 become 8 and anything above 16 becomes
		// 16; 0, 1 and 2 pass through, and BitmapFactory treats 0 like 1.
		if (inSampleSize > 16) {
			return 16;
		} else if (inSampleSize > 8) {
			return 8;
		} else if (inSampleSize > 4) {
			return 4;
		} else if (inSampleSize > 2) {
			return 2;
		}

		return inSampleSize;
	}

	public static Bitmap applyExifRotation(Bitmap bmp, String filePath) 
	{
		try 
		{
			ExifInterface ei = new ExifInterface(filePath);
			// Only the three rotate tags change the bitmap; other orientations return it
			// unchanged, and any EXIF or bitmap exception is caught below and returns it as it is.
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);

			float rotate = 0;
			switch (orientation) 
			{
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			}

			if (rotate != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(rotate);

				int w = bmp.getWidth();
				int h = bmp.getHeight();

				Bitmap cropped = Bitmap.createBitmap(bmp, 0, 0, w, h,
						matrix, true);
				// The bitmap passed in is recycled once the rotated copy exists, so callers must
				// use only the returned bitmap.
				bmp.recycle();
				bmp = cropped;
			}
		} catch (Exception e) 
		{
		}
		return bmp;
	}
}
