/*
 * Moves one finished chunk's vertex array into the terrain's chunk grid as a VertexBuffer.
 * MeshBuilder creates it and posts it with glView.queueEvent.
 */
package app.render.gl;

import app.render.VertexBuffer;

public final class ChunkUploader implements Runnable {
    public final TerrainRenderer map;
    public final int row;
    public final int column;
    public final float[] vertices;

    @Override
    public final void run() {
        // Replaces any buffer already stored in that slot; row is the chunk's z index and column
        // its x index.
        map.chunks[row][column] = new VertexBuffer(vertices);
    }

    public ChunkUploader(TerrainRenderer map, int row, int column, float[] vertices) {
        this.map = map;
        this.row = row;
        this.column = column;
        this.vertices = vertices;
    }
}
