package oi;

/**
 * Hears of the progress of a file being stored: each chunk of 2048 bytes written, counted from 1.
 */
public interface ChunkListener {
    void onChunkWritten(int chunk);
}
