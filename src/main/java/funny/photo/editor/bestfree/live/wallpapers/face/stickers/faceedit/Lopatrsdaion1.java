/*
 * EditText that hides the soft keyboard when the back key reaches it before the input method; the
 * two-argument constructor lets it be inflated from layout XML.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Lopatrsdaion1 extends EditText {
	Context context;

	public Lopatrsdaion1(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Returning false marks the key as not consumed, so back still goes on to normal handling
		// after the keyboard is hidden.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			InputMethodManager mgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(this.getWindowToken(), 0);
			return false;
		}
		return false;
	}


}
