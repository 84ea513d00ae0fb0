/*
 * Builds race rows by hand in a bare LinearLayout under Robolectric. It then drives the main
 * looper through Device until the icons arrive, and checks them pixel by pixel.
 */
package app.race.data;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allefen.dynamicrally.Device;
import com.allefen.dynamicrally.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The race row's track icon: loaded off the main thread, greyed when the race has no time, dropped once detached. */
@RunWith(RobolectricTestRunner.class)
public class RaceIconTest {

    /**
     * Inflates without attaching and adds the view itself before connect, so a row can be removed
     * again while its load runs.
     */
    static RaceViewHolder row(ViewGroup list, Race race) {
        RaceViewHolder holder = new RaceViewHolder(LayoutInflater.from(list.getContext()).inflate(R.layout.races_item, list, false));
        list.addView(holder.b);
        holder.connect(race);
        return holder;
    }

    /**
     * One pixel with unequal channels makes the icon coloured, e.g. (128,128,128) passes and
     * (128,130,128) fails.
     */
    static boolean grey(RaceViewHolder holder) {
        Bitmap icon = ((BitmapDrawable) holder.iconView.getDrawable()).getBitmap();
        int[] pixels = new int[icon.getWidth() * icon.getHeight()];
        icon.getPixels(pixels, 0, icon.getWidth(), 0, 0, icon.getWidth(), icon.getHeight());
        for (int c : pixels) {
            if (Color.red(c) != Color.green(c) || Color.green(c) != Color.blue(c)) return false;
        }
        return true;
    }

    @Test
    public void iconIsGreyWithoutATimeAndDetachingCancelsItsLoad() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        activity.setContentView(list);
        // A race with no time is given as Float.MAX_VALUE, against a real 60 s below.
        RaceViewHolder noTime = row(list, new Race(0, Float.MAX_VALUE));
        RaceViewHolder timed = row(list, new Race(0, 60f));
        RaceViewHolder detached = row(list, new Race(0, Float.MAX_VALUE));
        // Removed right after connect, before its background load can finish.
        list.removeView(detached.b);

        Device.until(() -> noTime.iconView.getDrawable() != null && timed.iconView.getDrawable() != null);
        assertTrue(grey(noTime));
        assertFalse(grey(timed));
        // Leaves the detached row's load time to finish, then drains the looper once; its result
        // must not reach the view.
        Thread.sleep(300);
        Device.run(0);
        assertNull(detached.iconView.getDrawable());
    }
}
