/*
 * Routes a dialog key event to a static handler chosen by kind: 0 goes to Music2Activity, any
 * other value to MusicActivity.
 */
package app.music.player;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.app.music.activity.MusicActivity;
import com.app.music2.activity.Music2Activity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

  public final int kind;


  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    switch (this.kind) {
      case 0:
        // The handler's boolean is returned as-is, and Android treats true as the event being
        // consumed.
        return Music2Activity.onDialogKey(dialog, keyCode, event);

      default:
        return MusicActivity.onDialogKey(dialog, keyCode, event);

    }
  }

  public DialogKeyListener(int kind) {
    this.kind = kind;
  }
}
