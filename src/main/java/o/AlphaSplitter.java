/*
 * Splits alpha across two array slots and zeroes one of them. For example, 0.25 writes {0.5, 0}
 * and 0.75 writes {0, 0.5}.
 */
package o;

final class AlphaSplitter {
    static void split(float alpha, float[] nonTextureComponents) {
        if (alpha <= 0.5f) {
            nonTextureComponents[0] = 1.0f - (alpha * 2.0f);
            nonTextureComponents[1] = 0.0f;
            return;
        }
        nonTextureComponents[0] = 0.0f;
        nonTextureComponents[1] = (alpha * 2.0f) - 1.0f;
    }
}
