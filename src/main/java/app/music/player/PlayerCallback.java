/*
 * Keeps one of two player screens in step with playback by updating that screen's views from
 * playback events. The activity and mode are fixed at construction, and each override casts the
 * activity to Music2Activity for mode 0 or to MusicActivity otherwise. Playback state changes
 * start or stop the activity's progress runnable and swap the play icons. A metadata change
 * refills the texts, cover, background, lyrics and seekbar range, and rebinds click and slider
 * listeners. Those listeners receive this callback, and one override reads from the controller
 * held by the PlaybackHolder singleton rather than from an argument.
 */
package app.music.player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.app.eiqqzhuzhu34aj.R;
import com.app.eiqqzhuzhu34aj.base.BaseActivity;
import com.app.eiqqzhuzhu34aj.CoverTarget;
import com.app.eiqqzhuzhu34aj.SeekListener;
import com.app.eiqqzhuzhu34aj.fragment.ButtonClickListener;
import com.app.eiqqzhuzhu34aj.utils.MusicUtils;
import com.app.music.activity.MusicActivity;
import com.app.music.notification.PlaybackHolder;
import com.app.music2.activity.Music2Activity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import listeners.IndexClickListener;
import controls.MetadataClickListener;
import formatters.SliderLabelFormatter;
import app.crypto2.BackgroundTransformation;

/**
 * Each callback casts activity by mode, so an activity that does not match its mode throws
 * ClassCastException on the first event.
 */
public final class PlayerCallback extends MediaControllerCompat.Callback {
	// 0 drives a Music2Activity, any other value a MusicActivity
	public final int mode;
	public final BaseActivity activity;

	public PlayerCallback(BaseActivity activity, int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}


	/**
	 * Reloads the large cover and lyrics from PlaybackHolder's controller and does nothing while
	 * that controller or its getMetadata() result is null.
	 */
	@Override
	public final void onSessionReady() {
		switch (mode) {
			case 0: {
				Music2Activity activity = (Music2Activity) this.activity;
				if (PlaybackHolder.getInstance().controller != null) {
					if (PlaybackHolder.getInstance().controller.getMetadata() != null) {
						// A NullPointerException from a missing imageFragment, lrcFragment or
						// lrcView only prints a stack trace. If setImage succeeds and the lyrics
						// step fails, the image stays updated.
						try {
							activity.imageFragment.setImage(PlaybackHolder.getInstance().controller.getMetadata().getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
							activity.lrcFragment.lrcView.setLrc(PlaybackHolder.getInstance().controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION));
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
					}
				}
				break;
			}
			// Same steps against a MusicActivity.
			default: {
				MusicActivity activity = (MusicActivity) this.activity;
				if (PlaybackHolder.getInstance().controller != null) {
					if (PlaybackHolder.getInstance().controller.getMetadata() != null) {
						try {
							activity.imageFragment.setImage(PlaybackHolder.getInstance().controller.getMetadata().getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
							activity.lrcFragment.lrcView.setLrc(PlaybackHolder.getInstance().controller.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION));
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * Switches on the state's getState(). A null state, or any state other than playing, paused
	 * and none, changes nothing.
	 */
	@Override
	public final void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
		switch (mode) {
			case 0: {
				if (playbackState != null) {
					Music2Activity activity = (Music2Activity) this.activity;
					switch (playbackState.getState()) {
						case PlaybackStateCompat.STATE_PLAYING:
							// Playing posts the progress runnable, and paused and none remove it.
							// Handler.removeCallbacks matches by identity, so the accessor must
							// return the same runnable each time.
							Music2Activity.getHandler(activity).post(Music2Activity.getProgressRunnable(activity));
							// One icon resource goes to both the sheet button and the FAB, and
							// paused and none set the other, so the two controls always match.
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_pause);
							activity.binding.playFab.setImageResource(R.drawable.ic_pause);
							break;
						case PlaybackStateCompat.STATE_PAUSED:
							Music2Activity.getHandler(activity).removeCallbacks(Music2Activity.getProgressRunnable(activity));
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_play);
							activity.binding.playFab.setImageResource(R.drawable.ic_play);
							break;
						// This is the last case, so it needs no break; it repeats the paused
						// handling.
						case PlaybackStateCompat.STATE_NONE: {
							Music2Activity.getHandler(activity).removeCallbacks(Music2Activity.getProgressRunnable(activity));
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_play);
							activity.binding.playFab.setImageResource(R.drawable.ic_play);

						}
					}
				}
				break;
			}
			// Mirrors mode 0 through MusicActivity's own handler and runnable accessors.
			default: {
				if (playbackState != null) {
					MusicActivity activity = (MusicActivity) this.activity;
					switch (playbackState.getState()) {
						case PlaybackStateCompat.STATE_PLAYING:
							MusicActivity.getHandler(activity).post(MusicActivity.getProgressRunnable(activity));
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_pause);
							activity.binding.playFab.setImageResource(R.drawable.ic_pause);
							break;
						case PlaybackStateCompat.STATE_PAUSED:
							MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_play);
							activity.binding.playFab.setImageResource(R.drawable.ic_play);
							break;
						case PlaybackStateCompat.STATE_NONE: {
							MusicActivity.getHandler(activity).removeCallbacks(MusicActivity.getProgressRunnable(activity));
							activity.binding.sheetPlayButton.setIconResource(R.drawable.ic_play);
							activity.binding.playFab.setImageResource(R.drawable.ic_play);

						}
					}
				}
			}
		}
	}

	/**
	 * A null metadata leaves the screen unchanged; otherwise it is refilled for the new track.
	 */
	@Override
	public final void onMetadataChanged(MediaMetadataCompat metadata) {
		switch (mode) {
			case 0: {
				if (metadata != null) {
					Music2Activity activity = (Music2Activity) this.activity;
					// Title and subtitle each go to two views: the main header and the bottom
					// sheet.
					activity.binding.songName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
					activity.binding.singerName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
					activity.binding.sheetName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
					activity.binding.sheetSubname.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
					activity.binding.sheetIcon.setImageBitmap(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
					try {
						activity.imageFragment.setImage(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
						activity.lrcFragment.lrcView.setLrc(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION));
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
					// Duration is in milliseconds and cast to int. For example, a 215000 ms track
					// sets the circular progress max to 215000, the same value used for the
					// seekbar's valueTo and the max label.
					activity.binding.progressCircular.setMax((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
					// Integer.MIN_VALUE in override is Glide's original-size value, so the icon is
					// not scaled to the view. The second apply adds BackgroundTransformation, and
					// IMMEDIATE gives this request the highest priority.
					RequestBuilder request = Glide.with(activity.context).asBitmap().load(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().transform(new BackgroundTransformation())).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);
					// The result goes to a CoverTarget bound to imageBack, tagged 1 here and 2 in
					// the other branch.
					request.into(new CoverTarget(this, activity.binding.imageBack, 1));
					// setOnClickListener replaces the previous listener, so the switch and sheet
					// list buttons always hold the newest metadata.
					activity.binding.sheetPlayButton.setOnClickListener(new ButtonClickListener(2));
					activity.binding.playFab.setOnClickListener(new ButtonClickListener(3));
					activity.binding.nextButton.setOnClickListener(new ButtonClickListener(4));
					activity.binding.prevButton.setOnClickListener(new ButtonClickListener(5));
					activity.binding.switchButton.setOnClickListener(new ControlClickListener(this, metadata, 0));
					activity.binding.sheetListButton.setOnClickListener(new ControlClickListener(this, metadata, 1));
					activity.binding.listButton.setOnClickListener(new IndexClickListener(27, this));
					try {
						// An IllegalStateException from the slider is printed, and the max label
						// and slider listeners below are still set.
						activity.binding.seekbar.setValueFrom(0.0F);
						activity.binding.seekbar.setValue(0.0F);
						activity.binding.seekbar.setValueTo(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
						activity.binding.seekbar.setLabelFormatter(new SliderLabelFormatter(18));

					} catch (java.lang.IllegalStateException e) {
						e.printStackTrace();
					}
					activity.binding.max.setText(MusicUtils.formatTime((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));
					// Adds a SliderChangeListener and a SeekListener to the seekbar. The other branch uses tags 1 and 4.
					activity.binding.seekbar.addOnChangeListener(new SliderChangeListener(this, 0));
					activity.binding.seekbar.addOnSliderTouchListener(new SeekListener(3, this));
				}
				break;
			}
			// Same sequence for a MusicActivity. It uses ButtonClickListener numbers 6 to 9,
			// MetadataClickListener and IndexClickListener in place of ControlClickListener and
			// ListClickListener, and SliderLabelFormatter with 17 for the seekbar label.
			default: {
				if (metadata != null) {
					MusicActivity activity = (MusicActivity) this.activity;
					activity.binding.songName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
					activity.binding.singerName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
					activity.binding.sheetName.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
					activity.binding.sheetSubname.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
					activity.binding.sheetIcon.setImageBitmap(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
					try {
						activity.imageFragment.setImage(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
						activity.lrcFragment.lrcView.setLrc(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION));
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
					activity.binding.progressCircular.setMax((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
					RequestBuilder request = Glide.with(activity.context).asBitmap().load(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).apply(new RequestOptions().transform(new BackgroundTransformation())).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE);
					request.into(new CoverTarget(this, activity.binding.imageBack, 2));
					activity.binding.sheetPlayButton.setOnClickListener(new ButtonClickListener(6));
					activity.binding.playFab.setOnClickListener(new ButtonClickListener(7));
					activity.binding.nextButton.setOnClickListener(new ButtonClickListener(8));
					activity.binding.prevButton.setOnClickListener(new ButtonClickListener(9));
					activity.binding.switchButton.setOnClickListener(new MetadataClickListener(this, metadata, 0));
					activity.binding.sheetListButton.setOnClickListener(new MetadataClickListener(this, metadata, 1));
					activity.binding.listButton.setOnClickListener(new IndexClickListener(1, this));
					try {
						activity.binding.seekbar.setValueFrom(0.0F);
						activity.binding.seekbar.setValue(0.0F);
						activity.binding.seekbar.setValueTo(metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
						activity.binding.seekbar.setLabelFormatter(new SliderLabelFormatter(17));

					} catch (java.lang.IllegalStateException e) {
						e.printStackTrace();
					}
					activity.binding.max.setText(MusicUtils.formatTime((int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)));
					activity.binding.seekbar.addOnChangeListener(new SliderChangeListener(this, 1));
					activity.binding.seekbar.addOnSliderTouchListener(new SeekListener(4, this));
				}
			}
		}
	}


}
