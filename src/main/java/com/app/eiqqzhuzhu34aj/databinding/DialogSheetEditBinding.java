/*
 * Typed references to the views of the dialog_sheet_edit layout: a seconds field and two buttons.
 */
package com.app.eiqqzhuzhu34aj.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.eiqqzhuzhu34aj.R;

public final class DialogSheetEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final EditText seconds;
  public final Button confirm;
  public final Button cancel;

  private DialogSheetEditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Unlike ActivityMusicBinding, these lookups use plain findViewById with no check, so an id
    // missing from the layout leaves its field null instead of failing at inflate.
    seconds = rootView.findViewById(R.id.seconds);
    confirm = rootView.findViewById(R.id.confirm);
    cancel = rootView.findViewById(R.id.cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSheetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent, so the caller must add it to a window or
    // dialog itself.
    return new DialogSheetEditBinding((LinearLayout) inflater.inflate(R.layout.dialog_sheet_edit, null, false));
  }
}
