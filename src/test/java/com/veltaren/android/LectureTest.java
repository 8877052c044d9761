/*
 * Checks the lecture screens opened through LectureActivity: in landscape each asset type starts
 * with the title bar gone and a tap on the content shows it, with video types also showing the
 * controller. In portrait a tap on a video leaves the bar as it is.
 */
package com.veltaren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltaren.android.lecture.LectureActivity;
import com.veltaren.android.lecture.VideoLectureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LectureTest {

    private static Activity open(String assetType) {
        return Robolectric.buildActivity(LectureActivity.class, new Intent(RuntimeEnvironment.getApplication(), LectureActivity.class)
                .putExtra("assetType", assetType).putExtra("title", "Chords")).setup().get();
    }

    private static void tapContent(Activity lecture) {
        Launch.tap(((ViewGroup) lecture.findViewById(R.id.lecture_content)).getChildAt(0));
    }

    private static VideoLectureFragment video(Activity lecture) {
        return (VideoLectureFragment) lecture.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTapShowsTheHiddenTitleBar() {
        for (String assetType : new String[] {"Article", "PDF", "Video", "VideoMashup"}) {
            Activity lecture = open(assetType);
            View bar = lecture.findViewById(R.id.lecture_action_bar_bg);
            // The asset type is each assertion's message, so a failure names the fragment it came
            // from.
            assertEquals(assetType, View.GONE, bar.getVisibility());
            tapContent(lecture);
            assertTrue(assetType, bar.isShown());
            // The title extra reaches the bar through the fragment arguments.
            assertEquals("Chords", ((TextView) lecture.findViewById(R.id.lecture_title)).getText().toString());
            // Matches Video and VideoMashup, both of which have the controller.
            if (assetType.startsWith("Video")) {
                assertTrue(assetType, video(lecture).controller.isShowing());
            }
        }
    }

    @Test
    public void portraitTapLeavesTheBarAsItIsAndShowsTheController() {
        Activity lecture = open("Video");
        View bar = lecture.findViewById(R.id.lecture_action_bar_bg);
        // In portrait the bar starts visible.
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Hiding the bar by hand checks that a portrait tap does not show it again.
        bar.setVisibility(View.GONE);
        tapContent(lecture);
        assertEquals(View.GONE, bar.getVisibility());
        // The tap still reaches the video's listener, which shows the controller.
        assertTrue(video(lecture).controller.isShowing());
    }
}
