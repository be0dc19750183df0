/*
 * Shows the current track's cover.
 */
package com.app.eiqqzhuzhu34aj.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public final class ImageFragment extends Fragment {
    private ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with no layout file, using the inflater's context.
        imageView = new ImageView(inflater.getContext());
        return imageView;
    }

    /**
     * The call works only after onCreateView has run. Before that imageView is null and the call
     * throws NullPointerException.
     */
    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
