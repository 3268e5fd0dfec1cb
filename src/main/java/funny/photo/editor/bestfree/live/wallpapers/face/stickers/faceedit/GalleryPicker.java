/*
 * Drives a two-pane image picker over the device MediaStore. The constructor queries all external
 * images once, building one BucketItem per folder name, then sorts the folders, wires the folder
 * list and image grid, and opens an initial folder. Opening a folder runs a second query by bucket
 * id and shows the paths of non-empty files, newest first, or the empty text if none remain.
 * selectFolder keeps one folder flagged as selected and posts a scroll to it. Scroll, folder-click
 * and image-click handling live in separate listener classes that each receive this picker.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Provides an image gallery grouped by media folders.
 */
public class GalleryPicker {

    public static String keyName = "k";
    private ArrayList pending = new ArrayList();
    /** Image loader. */
    protected ImageLoader imageLoader;

    /** Set when the folder list is queried. */
    boolean loaded;
    boolean enabled = true;

    /**
     * One entry per distinct folder display name, filled by loadFolders. It must be filled before
     * folderAdapter is created in the constructor.
     */
    ArrayList<BucketItem> folders;
    /**
     * Paths of the open folder's non-empty images, replaced by a new list on every
     * loadBucketImages call.
     */
    ArrayList<String> imagePaths;
    private LinearLayout container;
    private GalleryAdapter folderAdapter;
    private SelectionAdapter imageAdapter;
    ListView folderList;
    private GridView imageGrid;
    private TextView emptyView;
    PathListener callback;
    DisplayImageOptions displayOptions;


    /**
     * Call order matters. loadFolders needs container for its ContentResolver and must fill
     * folders before the adapter is built. The three views must be found before
     * selectInitialFolder, which posts scrolls and sets the grid adapter.
     */
    public GalleryPicker(final Context context, LinearLayout container,
                         PathListener callback) {
        this.container = container;
        this.callback = callback;
        loadFolders();
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery);
        // Decoded thumbnails are kept in Universal Image Loader's memory cache, so scrolling back
        // to one does not decode it again.
        builder.cacheInMemory(true);
        displayOptions = builder.build();
        folderAdapter = new GalleryAdapter(this, container.getContext(),
                folders);
        // The container must hold views with these three ids. Otherwise findViewById returns null
        // and the setAdapter call below throws NullPointerException.
        folderList = (ListView) container.findViewById(R.id.Galviewsalist);
        imageGrid = (GridView) container.findViewById(R.id.Galviewsagridv);
        emptyView = (TextView) container.findViewById(R.id.Galviewsatexts);
        folderList.setAdapter(folderAdapter);
        folderList.setOnScrollListener(new ScrollListener(this));
        folderList.setOnItemClickListener(new ItemSelectListener(this));
        imageGrid.setOnItemClickListener(new PathClickListener(this));
        if (folders.size() > 0) {
            // Sorting happens before selectInitialFolder, so the indexes it picks and passes to
            // selectFolder refer to this sorted order.
            Collections.sort(folders, new NameComparator(this));
        }
        selectInitialFolder();
    }

    /**
     * Clears every folder's flag, then flags the one at position. position must be in range, or
     * get throws IndexOutOfBoundsException. Does nothing when folders is empty.
     */
    void selectFolder(int position) {
        if (folders != null && folders.size() > 0) {
            for (int i = 0; i < folders.size(); i++) {
                folders.get(i).setSelected(false);
            }
            folders.get(position).setSelected(true);
            if (folderAdapter != null && folderList != null) {
                folderAdapter.notifyDataSetChanged();
                // The scroll task is posted rather than run directly, so it runs on the list's
                // thread after the current work and the change notification above.
                folderList.post(new ScrollToPositionTask(this, position));
            }
        }
    }

    /**
     * Rebuilds imagePaths for one bucket id with a parameterized query, newest DATE_TAKEN first,
     * then installs a new SelectionAdapter. Example: a bucket with 3 rows, where one file is 0
     * bytes or gone, gives a 2-item grid. If all rows are dropped, the grid goes INVISIBLE and the
     * empty text shows.
     */
    void loadBucketImages(String bucketId) {
        String whereClause = MediaStore.Images.Media.BUCKET_ID + "=?";
        ContentResolver cr = container.getContext().getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};
        Cursor imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, whereClause, new String[]{bucketId},
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        imagePaths = new ArrayList<String>();
        int dataColumnIndex = 0;

        // Rows are visited by absolute position. The DATA column index is looked up on every row,
        // though it never changes within one cursor.
        for (int i = 0; i < imageCursor.getCount(); i++) {
            imageCursor.moveToPosition(i);
            dataColumnIndex = imageCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            addImagePath(imageCursor, dataColumnIndex);
        }
        imageCursor.close();
        // The grid is shown first and hidden again below if the list is empty, so the final
        // visibility depends only on imagePaths.
        emptyView.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        imageAdapter = new SelectionAdapter(this,container.getContext(),
                imagePaths);
        imageGrid.setAdapter(imageAdapter);
        if (imagePaths == null || imagePaths.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * File.length() returns 0 both for an empty file and for a path with no file behind it, so
     * both are skipped.
     */
    private void addImagePath(Cursor imageCursor, int dataColumnIndex) {
        double length = new File(imageCursor.getString(dataColumnIndex))
                .length();
        if (length != 0) {
            imagePaths.add(imageCursor.getString(dataColumnIndex));
        }
    }

    /**
     * Scans every external image, newest first, and keeps the BucketItem from the first row seen
     * for each folder display name. Folders are told apart by name, not bucket id: two buckets
     * sharing a name become one entry carrying the id of whichever had the newest image.
     */
    private void loadFolders() {
        loaded = true;
        folders = new ArrayList<BucketItem>();
        final String columns[] = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID};
        String whereClause = null;
        ContentResolver cr = container.getContext().getContentResolver();
        Cursor imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, whereClause, null, MediaStore.Images.Media.DATE_TAKEN
                        + " DESC");
        HashSet<String> seenBucketNames = new HashSet<String>();
        for (int i = 0; i < imageCursor.getCount(); i++) {
            BucketItem bucketItem = new BucketItem(this);
            imageCursor.moveToPosition(i);
            int dataColumnIndex = imageCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            int bucketColumnIndex = imageCursor
                    .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumnIndex = imageCursor
                    .getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            imageCursor.getColumnIndex(MediaStore.Images.Media._ID);
            String bucketName = imageCursor.getString(bucketColumnIndex);
            bucketItem.setBucketName(bucketName);
            bucketItem.setFirstPath(imageCursor.getString(dataColumnIndex));
            bucketItem.bucketId = imageCursor.getString(bucketIdColumnIndex);
            // Only the first (newest) image of each folder is kept
            boolean isNotRepeated = seenBucketNames.add(bucketName);
            if (isNotRepeated) {
                folders.add(bucketItem);
            }
        }
        imageCursor.close();
    }

    // Picks the "camera" folder if present, otherwise the folder with the most images
    private void selectInitialFolder() {
        // Stays -1 when folders is empty, in which case no folder is selected and the grid is
        // never loaded.
        int initialSelectedValue = -1;
        if (folders != null) {
            int count = 0;
            for (int i = 0; i < folders.size(); i++) {
                // The scan stops at the first name equal to camera, ignoring case. Folders after
                // it are never counted. Example: counts 5 and 12, then a Camera folder, selects
                // index 2. Counts 5, 12 and 3 with no camera select index 1.
                if (folders.get(i).getBucketName()
                        .equalsIgnoreCase("camera")) {
                    initialSelectedValue = i;
                    break;
                }
                // Strict > keeps the earlier folder on ties. count starts at 0, so a folder whose
                // query returns null (-1) or has no rows is never chosen here. Each new maximum
                // queries the bucket a second time.
                if (countImages(folders.get(i).bucketId) > count) {
                    count = countImages(folders.get(i).bucketId);
                    initialSelectedValue = i;
                }
            }
        }
        if (initialSelectedValue != -1) {
            if (folderList != null) {
                selectFolder(initialSelectedValue);
                // Loads the grid for the chosen folder. selectFolder above only updates the list
                // highlight.
                loadBucketImages(folders.get(initialSelectedValue).bucketId);
                folderList.post(new ScrollToPositionTask(this, initialSelectedValue));
            }
        }
    }


    /**
     * Returns the number of MediaStore rows for a bucket id, or -1 when the query returns null.
     * Unlike loadBucketImages, it does not skip zero-length files, so the count can exceed the
     * grid size.
     */
    private int countImages(String selectedBucket) {
        int count = -1;
        String columns[] = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};
        String whereClause = MediaStore.Images.Media.BUCKET_ID + "=?";
        ContentResolver cr = container.getContext().getContentResolver();
        Cursor imageCursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, whereClause, new String[]{selectedBucket},
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (imageCursor != null) {
            count = imageCursor.getCount();
            imageCursor.close();
        }
        return count;
    }

}
