package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device's media store (the MediaStore provider), which Robolectric lacks: register
 * it for MediaStore.AUTHORITY. Queries on MediaStore.Images.Media.EXTERNAL_CONTENT_URI are answered
 * from the image files found under external storage at query time, with the columns _data, _id,
 * bucket_id, bucket_display_name and datetaken; a selection "col=?" with one argument; a sort order
 * "col DESC" or "col ASC". insert gives the uri of the path in _data and stores nothing.
 */
public class MediaStoreStandIn extends ContentProvider {
	private static final List<String> COLUMNS = Arrays.asList(
			MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID,
			MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
			MediaStore.Images.Media.DATE_TAKEN);

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		if (!MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
			return null;
		}
		List<Object[]> rows = new ArrayList<Object[]>();
		collect(Environment.getExternalStorageDirectory(), rows);
		if (selection != null) {
			final int col = COLUMNS.indexOf(selection.substring(0, selection.indexOf('=')).trim());
			List<Object[]> kept = new ArrayList<Object[]>();
			for (Object[] row : rows) {
				if (String.valueOf(row[col]).equals(selectionArgs[0])) {
					kept.add(row);
				}
			}
			rows = kept;
		}
		if (sortOrder != null) {
			String[] parts = sortOrder.trim().split("\\s+");
			final int col = COLUMNS.indexOf(parts[0]);
			Comparator<Object[]> order = new Comparator<Object[]>() {
				@SuppressWarnings("unchecked")
				public int compare(Object[] a, Object[] b) {
					return ((Comparable<Object>) a[col]).compareTo(b[col]);
				}
			};
			Collections.sort(rows, parts.length > 1 && parts[1].equalsIgnoreCase("DESC")
					? Collections.reverseOrder(order) : order);
		}
		String[] names = projection == null ? COLUMNS.toArray(new String[0]) : projection;
		MatrixCursor cursor = new MatrixCursor(names);
		for (Object[] row : rows) {
			Object[] values = new Object[names.length];
			for (int i = 0; i < names.length; i++) {
				values[i] = row[COLUMNS.indexOf(names[i])];
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	/** Adds one row per image file under dir, looking into sub-folders. */
	private static void collect(File dir, List<Object[]> rows) {
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName().toLowerCase(Locale.ROOT);
			if (file.isDirectory()) {
				collect(file, rows);
			} else if (name.matches(".*\\.(png|jpe?g|gif|webp|bmp)")) {
				File parent = file.getParentFile();
				rows.add(new Object[] {file.getAbsolutePath(), id(file.getAbsolutePath()),
						String.valueOf(parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()),
						parent.getName(), file.lastModified()});
			}
		}
	}

	/** A stable, non-negative id for a path. */
	private static int id(String path) {
		return path.hashCode() & Integer.MAX_VALUE;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				String.valueOf(id(values.getAsString(MediaStore.Images.Media.DATA))));
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
