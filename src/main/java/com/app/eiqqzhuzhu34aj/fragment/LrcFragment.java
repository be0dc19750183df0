/*
 * Shows the current track's lyrics.
 */
package com.app.eiqqzhuzhu34aj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import me.wcy.lrcview.LrcView;

public final class LrcFragment extends Fragment {
    /**
     * The view is null until onCreateView runs, so readers must wait until the fragment's view
     * exists.
     */
    public LrcView lrcView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code with the inflater's context and becomes the fragment's whole
        // view.
        lrcView = new LrcView(inflater.getContext());
        return lrcView;
    }
}
