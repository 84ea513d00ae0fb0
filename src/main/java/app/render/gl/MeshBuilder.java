/*
 * Builds one terrain chunk's vertex data in a Runnable. Tree positions are collected along the
 * way, and a ChunkUploader is queued on the GL view to store the result. A chunk covers 64 by 64
 * samples starting at chunk index times 63, so neighbouring chunks share one row or column of
 * vertices. Each vertex takes 8 floats: position, normal and texture coordinate.
 */
package app.render.gl;

import android.graphics.Color;

import app.render.Vector3;
import app.render.Vector4;
import com.allefen.dynamicrally.MainActivity;

import java.util.Objects;

public final class MeshBuilder implements Runnable {
    public final TerrainRenderer map;
    public final int chunkX;
    public final int chunkY;

    @Override
    public final void run() {
        TerrainRenderer map = this.map;
        int x = this.chunkX;
        int z = this.chunkY;
        Objects.requireNonNull(map);

        int offset = 0;
        // 64 × 64 vertices at 8 floats each makes 32768 floats, filled in order by the offset
        // cursor.
        float[] data = new float[64 * 64 * 8];
        for (int iz = 0; iz < 64; iz++) {
            for (int ix = 0; ix < 64; ix++) {
                // For example, chunkX 1 covers samples 63 to 126 and chunkX 2 covers 126 to 189,
                // so both share column 126.
                int cx = x * 63 + ix;
                int cz = z * 63 + iz;

                Vector3 p = map.sampleLit(cx, cz, true);
                // Clamping makes samples past the map edge reuse the nearest edge pixel's colour.
                int color = map.pixels[map.clamp(cx, 0, map.width - 1) + map.clamp(cz, 0, map.height - 1) * map.width];
                int blue = Color.blue(color);
                if (blue > 0) {
                    // strip the 1000 or 1500 height offset
                    float v = p.y - (p.y > 499F + 1000F ? 1500F : p.y > 499F + 500F ? 1000F : 0F);
                    if (blue >= 128) {
                        // A blue value of 128 or more adds a tree, storing that blue value in w.
                        map.trees.add(new Vector4(cx, v, cz, blue));
                    }
                }

                // position
                int i = offset;
                data[i++] = p.x;
                data[i++] = p.y;
                data[i++] = p.z;
                Vector3 tn = map.sample(cx, cz - 1);
                Vector3 ln = map.sample(cx - 1, cz);
                Vector3 rn = map.sample(cx + 1, cz);
                Vector3 bn = map.sample(cx, cz + 1);

                // normal: normalized cross product of the two neighbour differences
                Vector3 du = ln.minus(rn);
                Vector3 dv = bn.minus(tn);
                float nx = du.y * dv.z - du.z * dv.y;
                float ny = du.z * dv.x - dv.z * du.x;
                float nz = du.x * dv.y - du.y * dv.x;
                float invLength = 1F / (float) Math.sqrt(nz * nz + (ny * ny + nx * nx));
                data[i++] = nx * invLength;
                data[i++] = ny * invLength;
                data[i++] = nz * invLength;
                // Dividing world x and z by 5 makes the texture repeat every 5 units.
                data[i++] = p.x / 5F;
                data[i++] = p.z / 5F;

                offset = i;
            }
        }

        // Chunks are stored by row (z), then column (x).
        MainActivity.glView.queueEvent(new ChunkUploader(map, z, x, data));
    }

    public MeshBuilder(TerrainRenderer map, int chunkX, int chunkY) {
        this.map = map;
        this.chunkX = chunkX;
        this.chunkY = chunkY;
    }
}
