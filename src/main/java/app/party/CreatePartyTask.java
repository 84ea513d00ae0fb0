/*
 * Builds a new party record when a is called: it puts the player id from activity.auth and the
 * race id into a map, makes a six-character code from a random UUID, checks the "parties" path,
 * and writes the map as the document named by that code. Success goes to PartyJoinListener with
 * the same code and race, and failure goes to JoinFailureListener.
 */
package app.party;

import android.util.Base64;

import app.race.data.Race;

import com.google.firebase.firestore.FirebaseFirestore;
import com.allefen.dynamicrally.MainActivity;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.UUID;

public final class CreatePartyTask implements d.b.a.a.h.c_2 {
    public final MainActivity activity;
    public final Race race;

    public CreatePartyTask(MainActivity activity, Race race) {
        this.activity = activity;
        this.race = race;
    }

    @Override
    public final void a(d.b.a.a.h.g_2 task) {
        String playerId = activity.auth.f.r();
        HashMap<String, Object> data = new HashMap<>();
        data.put("creator", playerId);
        data.put("race", race.raceId);
        data.put("last", "string");
        data.put("created", d.b.c.s.n.a);
        // The party code is the start of a URL-safe Base64 form of a random UUID
        UUID uuid = UUID.randomUUID();
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        // Sixteen bytes encode to 22 Base64 characters without padding, and URL_SAFE keeps '/' and
        // '+' out, so the code can be used as a single path segment.
        String id = Base64.encodeToString(bb.array(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        System.out.println("generated id " + id);
        // Keeping the first six characters leaves 36 random bits, since each Base64 character
        // carries 6 bits.
        id = id.substring(0, 6);
        FirebaseFirestore db = activity.getFirestore();
        String partiesColRef = "parties";
        d.b.a.b.a.B(partiesColRef, "Provided collection path must not be null.");
        db.a();
        d.b.c.s.i0.m partiesPath = d.b.c.s.i0.m.w(partiesColRef);
        d.b.c.s.g0.n0 collection = d.b.c.s.g0.n0.a(partiesPath);
        // "parties" has one segment, so 1 % 2 == 1 and the check passes; an even count would name
        // a document rather than a collection.
        if (partiesPath.s() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + partiesPath.h() + " has " + partiesPath.s());
        }
        d.b.a.b.a.B(id, "Provided document path must not be null.");
        d.b.c.s.i_2.a((d.b.c.s.i0.m) collection.g.e(d.b.c.s.i0.m.w(id)), db).b(data).f(new PartyJoinListener(activity, id, race)).d(new JoinFailureListener(activity));
    }
}
