/*
 * Sends clicks in an edit bottom sheet to one of two static Music2Activity handlers. kind 0
 * selects the first handler and any other value the second. Each handler gets the activity, the
 * sheet's view binding, the dialog and the clicked view.
 */
package app.music.player;

import android.view.View;

import com.app.eiqqzhuzhu34aj.databinding.DialogSheetEditBinding;
import com.app.music2.activity.Music2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EditSheetClickListener implements View.OnClickListener {

  public final int kind;

  /**
   * Kept with the dialog so the handler can read the sheet's views when a click arrives.
   */
  public final DialogSheetEditBinding binding;
  public final BottomSheetDialog dialog;
  public final Music2Activity activity;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        Music2Activity.onEditSheetFirstClick(this.activity, this.binding, this.dialog, view);
        return;
      default:
        Music2Activity.onEditSheetSecondClick(this.activity, this.binding, this.dialog, view);
    }
  }

  public EditSheetClickListener(Music2Activity activity, DialogSheetEditBinding binding, BottomSheetDialog dialog, int kind) {
    this.activity = activity;
    this.binding = binding;
    this.dialog = dialog;
    this.kind = kind;
  }
}
