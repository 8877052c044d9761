/*
 * Changes only the tap listener; the VideoView and controller come from the parent's
 * createContentView.
 */
package com.veltaren.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

/**
 * A video lecture whose taps go to the mashup's own listener.
 */
public class VideoMashupLectureFragment extends VideoLectureFragment {

    @Override
    protected View.OnClickListener createClickListener() {
        return new VideoMashupClickListener(this);
    }
}
