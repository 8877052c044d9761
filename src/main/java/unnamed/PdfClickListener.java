/*
 * Shows the landscape lecture title when a PDF lecture view is clicked while the title bar is
 * hidden.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.view.View.OnClickListener;

import com.veltaren.android.lecture.PDFLectureFragment;

public class PdfClickListener implements OnClickListener {

    /**
     * Fragment supplying the preference, title bar and title display.
     */
    final PDFLectureFragment pdfFragment;

    public PdfClickListener(PDFLectureFragment pdfFragment) {
        this.pdfFragment = pdfFragment;
    }


    public void onClick(View v) {

        // Unset orientation counts as portrait, so nothing happens until landscape has been
        // stored.
        if (pdfFragment.getUserSharedPreferences().getInt("com.veltaren.android.sa.songwriting.user.lecture_orientation",
                Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
                && pdfFragment.mLectureActionBarBg.getVisibility() == View.GONE) {
            pdfFragment.showLandscapeLectureTitle();
        }
    }

}
