/*
 * An immutable four-component float vector. The mask constructors zero chosen components, with
 * bits 1, 2, 4 and 8 standing for x, y, z and w. The no-argument constructor passes mask 15, which
 * zeroes all four.
 */
package app.render;

import app.util.text.TextHelper;

public final class Vector4
{

    public final float x;

    public final float y;

    public final float z;

    public final float w;

    public Vector4()
    {
        this(0.0f, 0.0f, 0.0f, 0.0f, 15);
    }

    // Each set bit in mask zeroes the matching component
    public Vector4(float x, float y, float z, float w, int mask)
    {
        // For example, mask 5 (bits 1 and 4) turns (1,2,3,4) into (0,2,0,4).
        this((mask & 1) != 0 ? 0.0f : x,
            (mask & 2) != 0 ? 0.0f : y,
            (mask & 4) != 0 ? 0.0f : z,
            (mask & 8) != 0 ? 0.0f : w
        );
    }


    public Vector4(float x, float y, float z, float w)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public Vector3 toVector3()
    {
        return new Vector3(this.x, this.y, this.z);
    }

    @Override
    public String toString()
    {
        // The text form shows x, y and z only, followed by a newline; w is left out.
        return TextHelper.newBuilder("Float4(")
                .append(x)
                .append(',')
                .append(y)
                .append(',')
                .append(z)
                .append(")\n")
                .toString();
    }

    /**
     * Only bit 8 has an effect here. x, y and z are narrowed to float unchanged, whatever the mask
     * holds.
     */
    public Vector4(double x, double y, double z, double w, int mask)
    {
        this((float) x, (float) y, (float) z, (float) ((mask & 8) != 0 ? 0.0D : w));
    }
}
