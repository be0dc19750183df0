/*
 * Sends clicks inside a bottom sheet to one of two static handlers on Music2Activity, chosen by
 * kind. 0 selects the first handler and any other value the second. Each handler gets the
 * activity, the dialog and the clicked view.
 */
package app.music.player;

import android.view.View;

import com.app.music2.activity.Music2Activity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {

  public final int kind;

  public final BottomSheetDialog dialog;
  public final Music2Activity activity;

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        Music2Activity.onSheetFirstClick(this.activity, this.dialog, view);
        return;
      default:
        Music2Activity.onSheetSecondClick(this.activity, this.dialog, view);
    }
  }

  public BottomSheetClickListener(Music2Activity activity, BottomSheetDialog dialog, int kind) {
    this.activity = activity;
    this.dialog = dialog;
    this.kind = kind;
  }
}
