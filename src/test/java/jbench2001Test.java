/*
 * Checks jbench2001 two ways: its console run, which prints the sums and the SUMME timing table,
 * and its applet, whose button fills a label with the timings. Also tests the fmt10 rounding and
 * how setTimeResult builds aResult. These tests read and write shared static fields of jbench2001
 * such as aTime1 and aResult.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class jbench2001Test {

  /**
   * Finds the first " name= value" in the output and parses the value. It fails, naming the sum,
   * when that text is missing.
   */
  private static double sum(String out, String name) {
    Matcher m = Pattern.compile(" " + name + "= (\\S+)").matcher(out);
    assertTrue(m.find(), name);
    return Double.parseDouble(m.group(1));
  }

  @Test
  void consolePrintsSumsAndSummeTable() {
    PrintStream console = System.out;
    // System.out is swapped for a buffer so the printed text can be inspected. The finally block
    // restores the console even if main throws.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true));
    try {
      jbench2001.main(new String[0]);
    } finally {
      System.setOut(console);
    }
    String text = out.toString();
    // The sine and cosine sums are compared within 1e-6, while the other sums must match exactly.
    assertEquals(0.5285753301516483, sum(text, "sum_sin"), 1e-6);
    assertEquals(1.4685859653112279, sum(text, "sum_cos"), 1e-6);
    assertEquals(2020.9758281392985, sum(text, "sum_div"));
    assertEquals(60636.667507006205, sum(text, "sum_mul"));
    assertEquals(156.2156215588556, sum(text, "sum_cal"));
    assertEquals(9336294.0, sum(text, "sum_txt"));
    for (String test : new String[] {"sincos", "divmul", "callsr", "txtopr"}) {
      assertTrue(text.contains("    ... cputime (" + test + ") = "), test);
    }
    // Four times joined by " + " and " = " a total, each with " s", followed by the DAUER value.
    assertTrue(Pattern.compile("SUMME\\R +SIN,COS  DIV,MUL   CALLS    TEXT     TOTAL       DAUER\\R"
        + " +[\\d.]+ s \\+ [\\d.]+ s \\+ [\\d.]+ s \\+ [\\d.]+ s = [\\d.]+ s +[\\d.]+ s\\R").matcher(text).find(), text);
  }

  @Test
  void appletButtonRunsTestsAndShowsTimes() {
    jbench2001 applet = new jbench2001();
    applet.setSize(600, 60);
    applet.init();
    String dots = applet.l1.getText();
    // An action whose source is not b1 leaves the label text unchanged.
    applet.actionPerformed(new ActionEvent(applet.l1, ActionEvent.ACTION_PERFORMED, "other"));
    assertEquals(dots, applet.l1.getText());
    assertEquals("Start jbench2001 !", applet.b1.getLabel());

    // dispatchEvent delivers the event on this thread, so the label and the static times are set
    // by the time it returns.
    applet.b1.dispatchEvent(new ActionEvent(applet.b1, ActionEvent.ACTION_PERFORMED, applet.b1.getLabel()));
    String text = applet.l1.getText();
    assertTrue(jbench2001.aTimeTotal > 0);
    assertTrue(text.startsWith(jbench2001.aTime1 + " s + "), text);
    assertTrue(text.endsWith(" = " + jbench2001.aTimeTotal + " s"), text);
    assertEquals(Color.green, applet.b1.getBackground());
    assertEquals("Start jbench2001 !", applet.b1.getLabel());
  }

  @Test
  void fmt10RoundsHalfUpToOneDecimal() {
    assertEquals(24.4, jbench2001.fmt10(24.37428));
    assertEquals(24.3, jbench2001.fmt10(24.34));
    // Halves round up: 0.05 gives 0.1, 0.04 gives 0.0.
    assertEquals(0.1, jbench2001.fmt10(0.05));
    assertEquals(0.0, jbench2001.fmt10(0.04));
  }

  @Test
  void timeResultLeavesOutUnsetAndZeroTimes() {
    // A zero time and a time of -1 are left out. A total of -1 drops the " = total" part.
    jbench2001.aTime1 = 1.5;
    jbench2001.aTime2 = 0.0;
    jbench2001.aTime3 = -1;
    jbench2001.aTime4 = 2.0;
    jbench2001.aTimeTotal = -1;
    jbench2001.setTimeResult();
    assertEquals("1.5 s + 2.0 s", jbench2001.aResult);
    jbench2001.aTimeTotal = 3.5;
    jbench2001.setTimeResult();
    assertEquals("1.5 s + 2.0 s = 3.5 s", jbench2001.aResult);
  }
}
