/*
 * Builds the fragment class name from the assetType extra, e.g. "PDF" gives PDFLectureFragment in
 * the lecture package, and passes all extras as its arguments.
 */
package com.veltaren.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

/**
 * Shows the lecture named by the extras: assetType (Article, PDF, Video or VideoMashup) and title.
 */
public class LectureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager re-adds the saved fragment itself, so adding here too
        // would stack a second one.
        if (savedInstanceState == null) {
            Fragment lecture = Fragment.instantiate(this, LectureFragment.class.getPackage().getName() + "."
                    + getIntent().getStringExtra("assetType") + "LectureFragment", getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, lecture).commit();
        }
    }
}
