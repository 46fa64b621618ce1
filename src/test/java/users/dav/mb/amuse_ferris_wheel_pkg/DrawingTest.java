/*
 * Checks that the drawing follows the model after a few steps. Each car's rectangle is the rim
 * point turned by theta, the force arrows scale with g and v²/R, and the panel's bounds follow
 * size. It also paints the panel into an image to check that the red car's pixels land where its
 * shape is.
 */
package users.dav.mb.amuse_ferris_wheel_pkg;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DrawingTest extends WheelTestSupport {
  @Test
  void wheelAndForcesAreDrawnWhereTheModelPutsThem() throws Exception {
    // Seven ticks give t = 0.7 and theta = 0.175, so both sin and cos are nonzero.
    for (int i = 0; i < 7; i++) tick();
    onEdt(() -> {
      double theta = model.theta, cos = Math.cos(theta), sin = Math.sin(theta);
      assertEquals(theta, view.group.transformation, 1e-12);
      assertEquals(11, view.carSet.getNumberOfElements());
      for (int i = 0; i < 11; i++) {
        // A car hangs level from its point on the rim, which turns with the wheel.
        Rectangle2D car = view.carSet.getElement(i).getShape().getBounds2D();
        // Rotating the rim point (x, y) by theta gives the car's horizontal centre, and its top
        // edge (maxY) lies at the rotated y, so the 5 × 3 car hangs below that point.
        assertEquals(model.x[i] * cos - model.y[i] * sin, car.getCenterX(), 1e-9);
        assertEquals(model.x[i] * sin + model.y[i] * cos, car.getMaxY(), 1e-9);
        assertEquals(5, car.getWidth(), 1e-9);
        assertEquals(3, car.getHeight(), 1e-9);
      }
      // The centripetal acceleration is v²/R, which is 100/40 = 2.5 at the defaults.
      double a = model.v * model.v / model.R;
      // The arrows are drawn 75 units per unit of acceleration: the Normal arrow's height is 75·(g
      // + a·cosθ) and the Fx arrow's width is 75·a·sinθ.
      assertEquals(75 * (model.g + a * cos), view.Normal.getShape().getBounds2D().getHeight(), 1e-9);
      assertEquals(75 * a * sin, view.Fx.getShape().getBounds2D().getWidth(), 1e-9);
      assertEquals(model.size, view.drawingPanel.maximumX);
      assertEquals(-model.size, view.drawingPanel.minimumY);

      // The red car is painted where its shape lies.
      view.drawingPanel.setSize(400, 400);
      BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
      view.drawingPanel.paint(image.getGraphics());
      Rectangle2D car = view.carSet.getElement(5).getShape().getBounds2D();
      Point2D pixel = view.drawingPanel.getPixelTransform().transform(new Point2D.Double(car.getCenterX(), car.getCenterY()), null);
      assertEquals(Color.RED.getRGB(), image.getRGB((int) pixel.getX(), (int) pixel.getY()));
    });
    // A radius of 100 gives size 112.5, and the panel spans ±112.5.
    enterRadius("100");
    assertEquals(112.5, view.drawingPanel.maximumX);
    assertEquals(-112.5, view.drawingPanel.minimumX);
  }
}
