/*
 * Orders player maps for a standings list: players with both milestone fields come first, with a
 * higher milestone before a lower one, and equal milestones ordered by shorter time. While
 * comparing, it also writes an "mtime" display string into each map.
 */
package app.party;

import android.text.format.DateUtils;

import java.util.Comparator;
import java.util.Map;

public final class MilestoneComparator implements Comparator<Map<String, Object>> {

    public static final MilestoneComparator INSTANCE = new MilestoneComparator();

    @Override
    public final int compare(Map<String, Object> first, Map<String, Object> second) {
        float firstTime;
        float secondTime;
        int comp = 0;
        if (second.containsKey("milestone") && second.containsKey("milestone_time") && first.containsKey("milestone") && first.containsKey("milestone_time")) {
            // Values are parsed through string concatenation, so both numbers and numeric strings
            // work; "mtime" becomes a time such as "01:15" for 75 seconds when ready is "true",
            // and "-:-" otherwise.
            firstTime = Math.abs(Float.parseFloat("" + first.get("milestone_time")));
            first.put("mtime", (first.get("ready") != null && ("" + first.get("ready")).equals("true") ? DateUtils.formatElapsedTime((long) firstTime) : "-:-"));
            secondTime = Math.abs(Float.parseFloat("" + second.get("milestone_time")));
            second.put("mtime", (second.get("ready") != null && ("" + second.get("ready")).equals("true") ? DateUtils.formatElapsedTime((long) secondTime) : "-:-"));
            // Negating puts the higher milestone first; with milestone 3 at 40.5 s against
            // milestone 3 at 38 s, the tie goes to the 38 s player.
            comp = -Float.compare(Float.parseFloat("" + first.get("milestone")), Float.parseFloat("" + second.get("milestone")));
            if (comp == 0) {
                comp = Float.compare(firstTime, secondTime);
            }
        } else {
            // A player with no milestone yet comes after every player with one.
            comp = Boolean.compare(second.containsKey("milestone") && second.containsKey("milestone_time"), first.containsKey("milestone") && first.containsKey("milestone_time"));
        }
        return comp;
    }
}
