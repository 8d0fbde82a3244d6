/*
 * Squared distance from a vertical offset and a horizontal offset that the caller has already
 * squared.
 */
package helpers;

/**
 * Geometry for the touch tests of the custom views.
 */
public class MathHelper {

    /** The squared distance of a point from a centre: dy² plus the already squared dx (dx2). */
    public static float squaredDistance(float y, float cy, float dy, float dx2) {
        return dy * dy + dx2;
    }
}
