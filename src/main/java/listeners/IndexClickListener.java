/*
 * The music screen's list button: shows the screen's playlist and plays the chosen item.
 */
package listeners;

import android.view.View;

import app.music.player.PlayerCallback;

public final class IndexClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerCallback owner;

    public IndexClickListener(int kind, PlayerCallback owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // filled in with the player screens
    }
}
