/*
 * Opens the song menu for a track from the MusicActivity screen.
 */
package controls;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.eiqqzhuzhu34aj.utils.MusicUtils;
import com.app.music.activity.MusicActivity;

import app.music.player.PlayerCallback;

public final class MetadataClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaMetadataCompat metadata;
    public final PlayerCallback owner;

    public MetadataClickListener(PlayerCallback owner, MediaMetadataCompat metadata, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void onClick(View view) {
        // owner.activity must be a MusicActivity; any other activity makes this cast throw
        // ClassCastException.
        MusicActivity activity = (MusicActivity) owner.activity;
        // The menu is anchored at the screen's root view, not at the clicked view, and it plays
        // the media id from the metadata's description.
        MusicUtils.showMenu(activity.context, metadata.getDescription().getMediaId(), activity.binding.getRoot());
    }
}
