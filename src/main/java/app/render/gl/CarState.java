/*
 * Holds one car's race state: centre, velocity, tree push, next checkpoint, timers and top speed,
 * plus a list of State snapshots. Each State is an immutable record of position, two angles and an
 * ability. write serialises a State as five floats followed by the ability's ordinal. equals and
 * hashCode work on exact float values.
 */
package app.render.gl;

import app.render.Vector3;
import app.util.text.TextHelper;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarState {
    public List<State> states;
    public boolean ready;
    public float raceTime;
    public Vector3 treePush;
    public Vector3 velocity;
    public Vector3 center;
    public int nextCheckpoint;
    public float boostTime;
    public float milestoneTime;
    public float topSpeed;

    public static final class State {
        public final float x;
        public final float y;
        public final float z;
        public final float phi;
        public final float theta;
        public final Ability ability;

        public State(float x, float y, float z, float phi, float theta, Ability ability) {
            Intrinsics.checkNotNullParameter(ability, "ability");
            this.x = x;
            this.y = y;
            this.z = z;
            this.phi = phi;
            this.theta = theta;
            this.ability = ability;
        }

        /**
         * Writes in a fixed order: x, y, z, phi, theta, then the ability ordinal as an int.
         * Anything that reads this back has to use the same order.
         */
        public final void write(ObjectOutputStream oos) throws IOException {
            Intrinsics.checkNotNullParameter(oos, "oos");
            oos.writeFloat(x);
            oos.writeFloat(y);
            oos.writeFloat(z);
            oos.writeFloat(phi);
            oos.writeFloat(theta);
            oos.writeInt(ability.ordinal());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Compares with Float.compare rather than ==, so a NaN field equals NaN and 0.0
            // differs from -0.0.
            if (!(obj instanceof State)) return false;
            State other = (State) obj;
            if (Float.compare(x, other.x) != 0) return false;
            if (Float.compare(y, other.y) != 0) return false;
            if (Float.compare(z, other.z) != 0) return false;
            if (Float.compare(phi, other.phi) != 0) return false;
            if (Float.compare(theta, other.theta) != 0) return false;
            return ability == other.ability;
        }

        @Override
        public int hashCode() {
            // Hashes the raw float bits, which agrees with Float.compare in equals, for example for
            // -0 and NaN.
            int result = Float.floatToIntBits(x);
            result = 31 * result + Float.floatToIntBits(y);
            result = 31 * result + Float.floatToIntBits(z);
            result = 31 * result + Float.floatToIntBits(phi);
            result = 31 * result + Float.floatToIntBits(theta);
            result = 31 * result + ability.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Produces, for example, "State(x=1.0, y=2.0, z=3.0, phi=0.0, theta=0.5,
            // ability=N2O)".
            return TextHelper.newBuilder("State(x=").append(x).append(
                    ", y=").append(y).append(
                    ", z=").append(z).append(
                    ", phi=").append(phi).append(
                    ", theta=").append(theta).append(
                    ", ability=").append(
                            ability).append(')').toString();
        }
    }

    /**
     * write stores the ordinals 0, 1 and 2, so reordering or inserting constants changes what
     * earlier streams mean.
     */
    public enum Ability {
        None,
        N2O,
        Jump
    }

    public CarState(Vector3 center) {
        Intrinsics.checkNotNullParameter(center, "\u0446\u0435\u043d\u0442\u0440");
        this.center = center;
        // Each car gets its own zero vectors, so changing one car's push or velocity never affects
        // another car.
        treePush = new Vector3(0F, 0F, 0F);
        velocity = new Vector3(0F, 0F, 0F);
        // -1 until a track is loaded and its first checkpoint is set.
        nextCheckpoint = -1;
        raceTime = -2F;
        // Starts as Kotlin's shared read-only empty list, so callers must assign a new list here
        // rather than add to this one.
        states = kotlin.collections.EmptyList.INSTANCE;
    }
}
