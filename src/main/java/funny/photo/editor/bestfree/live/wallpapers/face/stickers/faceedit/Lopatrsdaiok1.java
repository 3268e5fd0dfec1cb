/*
 * Shows a web page in a WebView with close and home buttons, loading it only when the network is
 * available and hiding the WebView otherwise. The URL is Lopatrsdaios1.decrypt applied to
 * EditorApplication.encryptedKeyB, followed by the package name and ".html". Lopatrsdaiol1 opens
 * this screen when back is pressed while online.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class Lopatrsdaiok1 extends Activity {

	private int screenWidth;
	private WebView webView;
	ImageView closeButton,backButton;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aciopaetrk);

		closeButton =(ImageView)findViewById(R.id.cancle);
		backButton = (ImageView)findViewById(R.id.returnimgs);
		// Listeners are set before the try block, so the buttons work even if the WebView setup
		// fails.
		closeButton.setOnClickListener(new CloseClickListener(this));
		backButton.setOnClickListener(new HomeClickListener(this));


		try{

			webView = (WebView)findViewById(R.id.webView);
			screenWidth  = this.getWindowManager().getDefaultDisplay().getWidth();
			// Offline, the WebView is set to GONE so it takes no layout space; any exception in
			// this block is swallowed.
			if(EditorApplication.isNetworkAvailable(getApplicationContext())){
				ViewGroup.LayoutParams params = webView.getLayoutParams();
				webView.setLayoutParams( params );

				// JavaScript is enabled, and wide viewport with overview mode makes the page fit
				// the view's width.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl( Lopatrsdaios1.decrypt(EditorApplication.encryptedKeyB) + getPackageName()+".html" );
				webView.setBackgroundColor( Color.TRANSPARENT );
				webView.setVisibility(View.VISIBLE);

			}else{
				webView.setVisibility(View.GONE);
			}
		}catch(Exception e){}

	}







}
