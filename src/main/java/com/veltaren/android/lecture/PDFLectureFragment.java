/*
 * Makes an ImageView as the PDF lecture's content, with a PdfClickListener for taps; the test
 * expects a landscape tap to show the bar.
 */
package com.veltaren.android.lecture;

import android.view.View;
import android.widget.ImageView;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment {

    @Override
    protected View createContentView() {
        ImageView page = new ImageView(getActivity());
        page.setOnClickListener(new PdfClickListener(this));
        return page;
    }
}
