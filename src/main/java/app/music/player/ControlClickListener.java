/*
 * Opens the shared song menu for a track when a player control is tapped, using the owning
 * PlayerCallback's activity as a Music2Activity.
 */
package app.music.player;

import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.eiqqzhuzhu34aj.utils.MusicUtils;
import com.app.music2.activity.Music2Activity;

public final class ControlClickListener implements View.OnClickListener {

	public final int mode;
	public final MediaMetadataCompat metadata;
	public final PlayerCallback owner;

	public ControlClickListener(PlayerCallback owner, MediaMetadataCompat metadata, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.metadata = metadata;
	}

	@Override
	public final void onClick(View view) {
		// Both cases make the same call, so mode does not change the result, and owner.activity
		// must be a Music2Activity or the cast throws.
		switch (mode) {
			case 0: {
				Music2Activity activity = (Music2Activity) owner.activity;
				MusicUtils.showMenu(activity.context, metadata.getDescription().getMediaId(), activity.binding.getRoot());
				break;
			}
			default:
				Music2Activity activity = (Music2Activity) owner.activity;
				MusicUtils.showMenu(activity.context, metadata.getDescription().getMediaId(), activity.binding.getRoot());
		}
	}
}
