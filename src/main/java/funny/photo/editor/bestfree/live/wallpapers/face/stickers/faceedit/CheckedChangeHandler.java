/*
 * Records each compound button's checked state in its adapter's sparse array, keyed by the Integer
 * tag on the button.
 */
package funny.photo.editor.bestfree.live.wallpapers.face.stickers.faceedit;

import android.widget.CompoundButton;

class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final SelectionAdapter owner;


    CheckedChangeHandler(SelectionAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The tag must hold an Integer position; an absent tag would fail when unboxed.
        this.owner.checkedStates.put((Integer) button.getTag(), isChecked);
    }
}
