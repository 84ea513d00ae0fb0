package app.render.gl;

import app.render.VertexBuffer;

/**
 * Runs on the GL thread because creating the VertexBuffer needs the GL context.
 */
public final class ChunkUploader implements Runnable {
    public final TerrainRenderer map;
    public final int chunkX;
    public final int chunkY;
    public final float[] vertices;

    @Override
    public final void run() {
        TerrainRenderer map = this.map;
        int x = this.chunkX;
        int z = this.chunkY;
        float[] data = this.vertices;

        // Replaces any buffer already in this slot. The array is used as handed over, so the
        // builder must not reuse it.
        map.chunks[x][z] = new VertexBuffer(data);
    }

    public ChunkUploader(TerrainRenderer map, int chunkX, int chunkY, float[] vertices) {
        this.map = map;
        this.chunkX = chunkX;
        this.chunkY = chunkY;
        this.vertices = vertices;
    }
}
