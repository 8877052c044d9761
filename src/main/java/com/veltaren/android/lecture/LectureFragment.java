/*
 * Inflates the lecture layout, fills the title from the arguments, then adds the content view a
 * subclass makes. The current orientation is saved to the user-info preferences each time the view
 * is made. Subclass listeners reach the bar through the public field or showLandscapeLectureTitle.
 */
package com.veltaren.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.helper.Constants;

/**
 * A lecture with its title bar above the content view that each kind of lecture makes. In landscape
 * the bar is hidden until a tap on the content shows it.
 */
public abstract class LectureFragment extends Fragment {

    public View mLectureActionBarBg;

    /**
     * Called once per onCreateView, after the bar is set up; a subclass may keep fields it creates
     * here.
     */
    protected abstract View createContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lecture, container, false);
        mLectureActionBarBg = view.findViewById(R.id.lecture_action_bar_bg);
        ((TextView) view.findViewById(R.id.lecture_title)).setText(getArguments().getString("title"));
        int orientation = getResources().getConfiguration().orientation;
        // Stores the raw Configuration orientation constant, not a name.
        getUserSharedPreferences().edit().putInt(Constants.LECTURE_ORIENTATION, orientation).apply();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLectureActionBarBg.setVisibility(View.GONE);
        }
        ((ViewGroup) view.findViewById(R.id.lecture_content)).addView(createContentView());
        return view;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences(Constants.USER_INFO_PREF_STR, Context.MODE_PRIVATE);
    }

    /**
     * Only shows the bar; nothing in this class hides it again after onCreateView.
     */
    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
