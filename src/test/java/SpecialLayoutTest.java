/*
 * Lays out two canvases of different preferred sizes in a container using SpecialLayout built with
 * a 300 by 60 dimension, then checks the bounds each canvas receives after doLayout.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

class SpecialLayoutTest {

  @Test
  void placesComponentsSideBySideOneGapApartAndCentred() {
    Container target = new Container();
    target.setLayout(new SpecialLayout(new Dimension(300, 60)));
    Canvas first = new Canvas();
    first.setPreferredSize(new Dimension(120, 20));
    Canvas second = new Canvas();
    second.setPreferredSize(new Dimension(80, 40));
    target.add(first);
    target.add(second);
    target.doLayout();
    // Each child keeps its preferred size, and its y equals (60 minus its height) / 2: (60-20)/2 =
    // 20 and (60-40)/2 = 10; x 130 is 5 + 120 + 5.
    assertEquals(new Rectangle(5, 20, 120, 20), first.getBounds());
    assertEquals(new Rectangle(130, 10, 80, 40), second.getBounds());
  }
}
