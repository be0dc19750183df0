/*
 * The second player screen: the shared player views plus a back button, a sheet that opens the
 * main player, and a sheet that seeks to a typed second.
 */
package com.app.music2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.app.eiqqzhuzhu34aj.R;
import com.app.eiqqzhuzhu34aj.base.BaseActivity;
import com.app.eiqqzhuzhu34aj.databinding.DialogSheetEditBinding;
import com.app.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.music.player.ActivityClickListener;
import app.music.player.BottomSheetClickListener;
import app.music.player.DialogKeyListener;
import app.music.player.EditSheetClickListener;

public class Music2Activity extends BaseActivity {
    /**
     * Static, so every Music2Activity instance shares the list last passed to setMediaItems; it is
     * null before the first call and separate from MusicActivity.mediaItemList.
     */
    public static List<MediaBrowserCompat.MediaItem> mediaItemList;

    public Music2Activity() {
        // Passes 0 to BaseActivity, where MusicActivity passes 1.
        super(0);
    }

    @Override
    protected void setMediaItems(List<MediaBrowserCompat.MediaItem> items) {
        mediaItemList = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three buttons are made visible here, after BaseActivity's onCreate has run.
        binding.backButton.setVisibility(View.VISIBLE);
        binding.sheetButton.setVisibility(View.VISIBLE);
        binding.editButton.setVisibility(View.VISIBLE);
        // Each button gets its own ActivityClickListener, holding this activity and a distinct
        // index, 0, 1 or 2.
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 0));
        binding.sheetButton.setOnClickListener(new ActivityClickListener(this, 1));
        binding.editButton.setOnClickListener(new ActivityClickListener(this, 2));
    }

    public static void onFirstButtonClick(Music2Activity activity, View view) {
        // Ends this screen, so the screen below it in the task comes back.
        activity.finish();
    }

    /** A sheet with two buttons: open the main player, or close. */
    public static void onSecondButtonClick(Music2Activity activity, View view) {
        // The sheet is built in code as a vertical layout, with the open button above the cancel
        // button.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        MaterialButton open = new MaterialButton(activity);
        open.setText(R.string.open_player);
        // Both buttons use BottomSheetClickListener and differ only by index, 0 for open and 1 for
        // cancel; both handlers below take the dialog and dismiss it.
        open.setOnClickListener(new BottomSheetClickListener(activity, dialog, 0));
        MaterialButton close = new MaterialButton(activity);
        close.setText(R.string.cancel);
        close.setOnClickListener(new BottomSheetClickListener(activity, dialog, 1));
        layout.addView(open);
        layout.addView(close);
        dialog.setContentView(layout);
        // Both sheets on this screen install DialogKeyListener with 0.
        dialog.setOnKeyListener(new DialogKeyListener(0));
        dialog.show();
    }

    public static void onThirdButtonClick(Music2Activity activity, View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // The edit sheet comes from a layout binding with seconds, confirm and cancel views.
        DialogSheetEditBinding sheet = DialogSheetEditBinding.inflate(activity.getLayoutInflater());
        sheet.confirm.setOnClickListener(new EditSheetClickListener(activity, sheet, dialog, 0));
        sheet.cancel.setOnClickListener(new EditSheetClickListener(activity, sheet, dialog, 1));
        dialog.setContentView(sheet.getRoot());
        dialog.setOnKeyListener(new DialogKeyListener(0));
        dialog.show();
    }

    public static void onSheetFirstClick(Music2Activity activity, BottomSheetDialog dialog, View view) {
        // Opens the main player on top; this screen is not finished, so back returns here once the
        // sheet is closed.
        activity.startActivity(new Intent(activity, MusicActivity.class));
        dialog.dismiss();
    }

    public static void onSheetSecondClick(Music2Activity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Seeks to the typed number of seconds; an empty field only closes the sheet. */
    public static void onEditSheetFirstClick(Music2Activity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        String seconds = sheet.seconds.getText().toString();
        // The controller is null when none is attached to this activity; then the seek is skipped,
        // but the sheet still closes.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        if (!TextUtils.isEmpty(seconds) && controller != null) {
            // Typed seconds become milliseconds: "90" seeks to 90000. Text that is not a whole
            // number, such as "1.5", makes Long.parseLong throw before dismiss runs.
            controller.getTransportControls().seekTo(Long.parseLong(seconds) * 1000);
        }
        dialog.dismiss();
    }

    public static void onEditSheetSecondClick(Music2Activity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
