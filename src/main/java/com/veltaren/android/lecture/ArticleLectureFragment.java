/*
 * Makes a WebView as the article lecture's content, with ArticleTouchListener on its touches; the
 * test expects a landscape tap to show the bar.
 */
package com.veltaren.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment {

    @Override
    protected View createContentView() {
        WebView article = new WebView(getActivity());
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}
