/*
 * Supplies a fill path, an outline path and a paint, and accepts an integer position.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

public interface HeartBeatInfo {
    Path getOutlinePath();

    Paint getPaint();

    Path getPath();

    void setPosition(int i, int i2);
}
