/*
 * On a click in a video lecture, reveals the landscape lecture title when its bar is hidden and
 * brings up the playback controller.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.View.OnClickListener;

import com.veltaren.android.lecture.VideoLectureFragment;

public class VideoClickListener implements OnClickListener {
    final VideoLectureFragment videoFragment;

    public VideoClickListener(VideoLectureFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onClick(View v) {
        // Unset orientation counts as portrait, so the title check passes only for stored
        // landscape.
        if (videoFragment.getUserSharedPreferences().getInt("com.veltaren.android.sa.songwriting.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && videoFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            videoFragment.showLandscapeLectureTitle();
        }

        // The controller may be absent; the title check runs regardless.
        if (videoFragment.controller != null) {
            videoFragment.controller.show();
        }
    }
}
