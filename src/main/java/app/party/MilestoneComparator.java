package app.party;

import android.opengl.GLSurfaceView;
import android.text.format.DateUtils;

import com.allefen.dynamicrally.MainActivity;

import java.util.Comparator;
import java.util.Map;

public final class MilestoneComparator implements Comparator<Map<String, Object>> {

    public static final MilestoneComparator INSTANCE = new MilestoneComparator();

    @Override
    public final int compare(Map<String, Object> map, Map<String, Object> map2) {
        float milestone;
        float milestone2;
        int comp = 0;
        final GLSurfaceView surfaceView = MainActivity.glView;
        if (map2.containsKey("milestone") && map2.containsKey("milestone_time") && map.containsKey("milestone") && map.containsKey("milestone_time")) {
            milestone = Math.abs(Float.parseFloat("" + map.get("milestone_time")));
            // As a side effect, sets "mtime" to a clock string such as 125 becoming "02:05" when
            // ready is "true", else "-:-".
            map.put("mtime", (map.get("ready") != null && ("" + map.get("ready")).equals("true") ? DateUtils.formatElapsedTime((long) milestone) : "-:-"));
            milestone2 = Math.abs(Float.parseFloat("" + map2.get("milestone_time")));
            map2.put("mtime", (map2.get("ready") != null && ("" + map2.get("ready")).equals("true") ? DateUtils.formatElapsedTime((long) milestone2) : "-:-"));
            // Values are parsed from their string form, so a non-numeric value throws
            // NumberFormatException.
            comp = -Float.compare(Float.parseFloat("" + map.get("milestone")), Float.parseFloat("" + map2.get("milestone")));
            if (comp == 0) {
                comp = Float.compare(milestone, milestone2);
            }
        } else {
            // A player with no milestone yet comes after every player with one.
            comp = Boolean.compare(map2.containsKey("milestone") && map2.containsKey("milestone_time"), map.containsKey("milestone") && map.containsKey("milestone_time"));
        }
        return comp;
    }
}
