/*
 * Shows the landscape lecture title when a touch on an article view ends, without consuming the
 * touch.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.veltaren.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements OnTouchListener {

    final ArticleLectureFragment articleFragment;

    public ArticleTouchListener(ArticleLectureFragment articleFragment) {
        this.articleFragment = articleFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An unset orientation preference counts as portrait; the title is shown only for
            // stored landscape while the bar background is hidden.
            if (articleFragment.getUserSharedPreferences().getInt("com.veltaren.android.sa.songwriting.user.lecture_orientation",
                    Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                    && articleFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                articleFragment.showLandscapeLectureTitle();
            }
            // False on every path lets the view keep handling the event.
            return false;
        }
        return false;
    }

}
