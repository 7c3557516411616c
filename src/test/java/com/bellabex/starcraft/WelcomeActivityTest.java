/*
 * Robolectric test that advances the main looper one second at a time through WelcomeActivity's
 * countdown, checking the shown number and image each step, then checks that the screen ends
 * black, starts MainActivity and finishes.
 */
package com.bellabex.starcraft;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void countsDownThenStartsMainActivity() {
        // The checks run on the activity rebuilt by recreate(), not on the first instance.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
        TextView text = activity.findViewById(R.id.textView);
        ImageView img = activity.findViewById(R.id.img);
        // Five one-second steps, so the text must read 4, 3, 2, 1, then 0.
        for (int n = 4; n >= 0; n--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(n + "", text.getText().toString());
            // The image must be ky while n is 4 or 3 and max from 2 down to 0.
            assertEquals(n > 2 ? R.drawable.ky : R.drawable.max, shadowOf(img.getDrawable()).getCreatedFromResId());
        }
        // The frame background must be opaque black.
        assertEquals(0xFF000000, ((ColorDrawable) activity.findViewById(R.id.frame).getBackground()).getColor());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // getNextStartedActivity consumes the queued intent, so null here means MainActivity was
        // started only once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
