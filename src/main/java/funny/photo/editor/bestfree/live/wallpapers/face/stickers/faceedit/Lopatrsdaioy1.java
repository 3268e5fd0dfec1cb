package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * My creations: a grid of the PNGs saved in <external>/DCIM/<appname>/. A click opens the viewer.
 */
public class Lopatrsdaioy1 extends Activity {
	/** Name and path of each saved image, in grid order. */
	ArrayList<NamePair> photoList = new ArrayList<NamePair>();
	private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loder_img1)
			.showImageOnFail(android.R.drawable.ic_menu_gallery).build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetry);
		((GridView) findViewById(R.id.Mycreationsgrid)).setOnItemClickListener(new OpenImageListener(this));
	}

	/**
	 * The list is read again on every resume, so an image deleted in the viewer is gone on return.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		photoList.clear();
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.appname) + "/");
		File[] files = folder.listFiles(new PngFileFilter(this));
		if (files != null) {
			for (File file : files) {
				photoList.add(new NamePair(file.getName(), file.getAbsolutePath()));
			}
		}
		((GridView) findViewById(R.id.Mycreationsgrid)).setAdapter(new ArrayAdapter<NamePair>(this, R.layout.aciopaetrs, photoList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = getLayoutInflater().inflate(R.layout.aciopaetrs, parent, false);
				ImageLoader.getInstance().displayImage("file://" + getItem(position).getSecond(),
						(ImageView) convertView.findViewById(R.id.Galclickimgvire), displayOptions);
				return convertView;
			}
		});
	}
}
