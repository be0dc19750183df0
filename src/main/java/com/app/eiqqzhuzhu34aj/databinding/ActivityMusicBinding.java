/*
 * Typed references to the views of the activity_music layout, shared by both player screens.
 */
package com.app.eiqqzhuzhu34aj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.eiqqzhuzhu34aj.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final ImageView imageBack;
  public final FrameLayout imageContainer;
  public final FrameLayout lrcContainer;
  public final TextView songName;
  public final TextView singerName;
  public final ImageView sheetIcon;
  public final TextView sheetName;
  public final TextView sheetSubname;
  public final MaterialButton sheetPlayButton;
  public final MaterialButton sheetListButton;
  public final ProgressBar progressCircular;
  public final Slider seekbar;
  public final TextView max;
  public final MaterialButton prevButton;
  public final FloatingActionButton playFab;
  public final MaterialButton nextButton;
  public final MaterialButton switchButton;
  public final MaterialButton listButton;
  public final MaterialButton backButton;
  public final MaterialButton sheetButton;
  public final MaterialButton editButton;

  /**
   * Each view is looked up once, here, through find. A layout that lacks any of these ids fails
   * while inflating, not on first use.
   */
  private ActivityMusicBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    imageBack = find(R.id.imageBack);
    imageContainer = find(R.id.imageContainer);
    lrcContainer = find(R.id.lrcContainer);
    songName = find(R.id.songName);
    singerName = find(R.id.singerName);
    sheetIcon = find(R.id.sheetIcon);
    sheetName = find(R.id.sheetName);
    sheetSubname = find(R.id.sheetSubname);
    sheetPlayButton = find(R.id.sheetPlayButton);
    sheetListButton = find(R.id.sheetListButton);
    progressCircular = find(R.id.progressCircular);
    seekbar = find(R.id.seekbar);
    max = find(R.id.max);
    prevButton = find(R.id.prevButton);
    playFab = find(R.id.playFab);
    nextButton = find(R.id.nextButton);
    switchButton = find(R.id.switchButton);
    listButton = find(R.id.listButton);
    backButton = find(R.id.backButton);
    sheetButton = find(R.id.sheetButton);
    editButton = find(R.id.editButton);
  }

  /**
   * The generic return type lets each assignment infer its field's view class. A view of another
   * class under that id throws ClassCastException during the assignment.
   */
  private <T extends View> T find(int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message uses the resource name of the missing id, such as the entry name of seekbar,
      // so the failing view can be found in the layout.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attach false gives a detached root that the caller
    // attaches, as BaseActivity does with setContentView. The cast requires the layout's root to
    // be a LinearLayout.
    return new ActivityMusicBinding((LinearLayout) inflater.inflate(R.layout.activity_music, null, false));
  }
}
