/*
 * Publishes this player's live state to the party. It reads readiness, position, heading and
 * milestone progress from the renderer and packs them into a map. It then turns that map into one
 * update mutation on the player's document, building the parsed values and recorded paths field by
 * field. The mutation goes straight to the client, and both of its outcomes are handed to
 * PartyUpdateFailureListener.
 */
package app.party;

import android.text.TextUtils;

import app.render.Vector3;
import app.render.gl.CarState;

import com.allefen.dynamicrally.MainActivity;

import d.b.c.s.g0.v0;
import d.b.c.s.g0.w0;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class UpdatePartyRunnable implements Runnable {
    public final SceneRenderer host;

    public UpdatePartyRunnable(SceneRenderer host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SceneRenderer renderer = this.host;
        MainActivity activity = renderer.activity;
        Boolean ready = renderer.car.ready;
        CarState carState = renderer.car;
        Vector3 position = carState.center;
        float heading = renderer.camera.heading;
        int milestone = carState.nextCheckpoint;
        float milestoneTime = renderer.car.milestoneTime;
        // Sending needs a non-empty playerId, and either no auth object or multiplayer switched on
        // in the view model.
        if ((activity.auth == null || activity.viewModel.multiplayerEnabled.d().booleanValue()) && !TextUtils.isEmpty(activity.playerId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("timestamp", d.b.c.s.n.a);
            map.put("ready", ready);
            map.put("xyz", position.toString());
            // Only the heading is sent, as the third component with the first two zero.
            map.put("abc", new Vector3(0.0F, 0.0F, heading).toString());
            if (milestone > 0) {
                map.put("milestone", milestone);
                // Locale.ENGLISH keeps a '.' decimal point, so 12.3456 becomes "12.35", which
                // Float.parseFloat in MilestoneComparator can read back.
                map.put("milestone_time", String.format(Locale.ENGLISH, "%.2f", milestoneTime));
            }
            d.b.c.s.f_2 players = activity.playersQuery;
            // With no players query nothing is sent and the map is dropped.
            if (players != null) {
                // Writes the fields of the map as an update of the party document
                d.b.c.s.i_2 document = players.a(activity.playerId);
                d.b.c.s.d0 userDataReader = document.b.g;
                d.b.a.b.a.B(map, "Provided update data must not be null.");
                v0 builder = new v0(3);
                w0 context = builder.a();
                d.b.c.s.i0.l updateBuilder = new d.b.c.s.i0.l();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String field = entry.getKey();
                    Pattern pattern = d.b.c.s.m.a_4;
                    d.b.a.b.a.B(field, "Provided field path must not be null.");
                    // The six keys here hold only letters and underscores, so this check and the
                    // path parse below both pass.
                    d.b.a.b.a.u(!d.b.c.s.m.a_4.matcher(field).find(), "Use FieldPath.of() for field names containing '~*/[]'.");
                    d.b.c.s.m fieldPath;
                    try {
                        // A limit of -1 keeps trailing empty parts, so "a." fails instead of being
                        // trimmed; keys without dots give one-segment paths.
                        fieldPath = d.b.c.s.m.a(field.split("\\.", -1));
                    } catch (IllegalArgumentException ignored) {
                        throw new IllegalArgumentException("Invalid field path (" + field + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
                    }
                    d.b.c.s.i0.j path = fieldPath.b;
                    Object value = entry.getValue();
                    // Values of type n.c_2 only have their path recorded in the context and get no
                    // entry in updateBuilder.
                    if (value instanceof d.b.c.s.n.c_2) {
                        context.a(path);
                        continue;
                    }
                    d.b.c.s.i0.d_2 parentPath = context.b;
                    d.b.c.s.i0.j childPath;
                    // With no parent path in the context, childPath stays null and the child
                    // context gets no segments.
                    if (parentPath == null) {
                        childPath = null;
                    } else {
                        childPath = (d.b.c.s.i0.j) parentPath.e(path);
                    }
                    w0 childContext = new w0(context.a_4, childPath, false);
                    if (childPath != null) {
                        for (int index = 0; index < childContext.b.s(); index++) {
                            childContext.e(childContext.b.o(index));
                        }
                    }
                    // A null parse result leaves the field out of both the recorded paths and
                    // updateBuilder.
                    d.b.d.a.s parsedValue = userDataReader.b(value, childContext);
                    if (parsedValue != null) {
                        context.a(path);
                        updateBuilder.h(path, parsedValue);
                    }
                }
                Set<d.b.c.s.i0.j> fieldMask = builder.b;
                d.b.c.s.i0.p.c_2 precondition = new d.b.c.s.i0.p.c_2(fieldMask);

                List fieldTransforms = Collections.unmodifiableList(builder.c);
                d.b.c.s.g0.b0 client = document.b.i;
                d.b.c.s.i0.h_2 docKey = document.a_4;
                // The mutation bundles the document key, the field values, the field mask,
                // k.a(true) and the transforms, and is sent as a one-item list.
                List mutation = Collections.singletonList(new d.b.c.s.i0.p.j(docKey, updateBuilder, precondition, d.b.c.s.i0.p.k.a(true), fieldTransforms));
                // Both listeners are PartyUpdateFailureListener, whose handlers do nothing, so
                // neither success nor failure changes any state here.
                client.c(mutation).h(d.b.c.s.l0.q.b, d.b.c.s.l0.w.b).f(new PartyUpdateFailureListener(activity, map)).d(new PartyUpdateFailureListener(activity, map));
            }
        }
    }
}
