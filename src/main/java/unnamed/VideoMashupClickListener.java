/*
 * Handles clicks in a video mashup lecture like a plain video lecture: landscape title when the
 * bar is hidden, then the controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.View.OnClickListener;

import com.veltaren.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements OnClickListener {

    final VideoMashupLectureFragment mashupFragment;

    public VideoMashupClickListener(VideoMashupLectureFragment mashupFragment) {
        this.mashupFragment = mashupFragment;
    }

    @Override
    public void onClick(View v) {
        // Landscape must be stored; an unset orientation reads as portrait.
        if (mashupFragment.getUserSharedPreferences().getInt("com.veltaren.android.sa.songwriting.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && mashupFragment.mLectureActionBarBg.getVisibility() == View.GONE)
            mashupFragment.showLandscapeLectureTitle();

        // Skipped when no controller has been set, so a click never fails for lack of one.
        if (mashupFragment.controller != null)
            mashupFragment.controller.show();
    }

}
