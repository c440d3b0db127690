/*
 * Holds an immutable pair of double coordinates, x and y, set once at construction.
 */
package valueset;

import com.lorradex.bu.u_2;

@u_2(u = {0, 79, 80, 81, 82, 228, 1378, 1379})
public final class Point2 {
  public final double x;
  public final double y;

  public Point2(double x, double y) {
    this.x = x;
    this.y = y;
  }
}
