import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
* Mein Layout legt alle Komponenten in ihrer gewuenschten Groesse nebeneinander an,
* mit einem Abstand zwischen den Komponenten und vertikal zentriert.
* Als Layout-Groesse wird die im Konstruktor uebergebene Groesse verwendet.
*/
class SpecialLayout implements LayoutManager {
  private Dimension aSize;

  public SpecialLayout (Dimension prefsize) {
    aSize = prefsize;
  }

  public void addLayoutComponent (String name, Component comp) { }

  public void removeLayoutComponent(Component comp) { }

  //------------------------------------------------------------------------
  //@return  preferredSize
  //------------------------------------------------------------------------
  public Dimension preferredLayoutSize(Container target) {
    return aSize;
  } // preferredLayoutSize

  //------------------------------------------------------------------------
  //@return  minimumSize
  //------------------------------------------------------------------------
  public Dimension minimumLayoutSize(Container target) {
    return aSize;
  } // minimumLayoutSize

  public void layoutContainer(Container target) {
    int gap = 5; //  Abstandhalter zwischen zwei Komponenten
    // 0. PreferredSize d und h_target des Panels ermitteln
    Dimension d = target.getPreferredSize();
    // Unless a preferred size was set on the container, this is the size given to the constructor,
    // not the container's current height.
    int h_target = d.height;
    // 1. Anzahl der Komponenten in diesem Container ermitteln  > n
    int   nmembers = target.getComponentCount();
    // 2. Alle Komponenten setzen (Schleife mit n)
    int hpos=0;
    int wpos=gap;
    for (int  i = 0;  i < nmembers;  i++) {
        // 3. Komponente m erfragen
        Component m = target.getComponent(i);
        // 4. d = gewuenschte Groesse der Komponente
        d=m.getPreferredSize();
        // 5. Komponente auf ihre gewuenschte Groesse setzen
        m.setSize(d.width,d.height);
        // 6. Komponente rechts neben die vorige setzen, vertikal zentriert
        hpos=(h_target-d.height) / 2;
        m.setLocation(wpos,hpos);
        // Each component starts one gap after the previous one ends: widths 120 and 80 give x = 5
        // and x = 130. There is no wrapping to a new row.
        wpos=wpos+gap;
        wpos=wpos+d.width;
    }
  }//layoutContainer


} // SpecialLayout
