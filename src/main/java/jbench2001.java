/*
 * Runs four fixed-size timing loops (sine and cosine sums, floating-point division and
 * multiplication, small method calls, string building) and reports the wall-clock seconds each
 * took, on standard output and, in the applet, in a label. All results live in static fields. Each
 * test writes its own time field and then calls setTimeResult, which rebuilds the shared aResult
 * text from the positive fields, so the label fills in as tests finish. mainloop sets the order:
 * test_start resets the fields to -1, the four tests run, then test_end adds them up. Both the
 * applet button and the command-line main go through mainloop.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*******************************************************************************
* Benchmark: misst die Rechenzeit fuer sin/cos, Division/Multiplikation,
* Unterprogrammaufrufe und Textoperationen.
* Operationen mit DOUBLE-Zahlen werden getestet.
*/

public class jbench2001 extends Applet
  implements ActionListener {

  private static final long serialVersionUID = 1L;
  Label l1;
  Button b1;
  /**
   * Per-test times in seconds, rounded to a tenth; -1 means not yet measured in the current run.
   */
  static double aTime1;
  static double aTime2;
  static double aTime3;
  static double aTime4;
  static double aTimeTotal;
  /**
   * Whole-run wall times, measured separately from the sum of the four test times.
   */
  static double aDateStart;
  static double aDateEnd;
  static double aDateTotal;
  static String aResult;

  public void init() {
    // The layout reports the applet's size at init as its preferred and minimum size, and places
    // the button and label side by side.
    setLayout(new SpecialLayout(getSize()));
    b1 = new Button();
    b1.setLabel("Start jbench2001 !");
    b1.setBackground(Color.green);
    //  ActionListener
    b1.addActionListener(this);
    add(b1);
    // The dotted placeholder text sets the label's preferred width, which SpecialLayout uses as
    // its size.
    l1 = new Label(". . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .");
    add(l1);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == b1) {
      b1.setBackground(Color.red);
      b1.setLabel("Bitte warten ...");
      // The whole benchmark runs inside this handler, so the button is reset only after all four
      // tests return.
      mainloop(l1);
      b1.setBackground(Color.green);
      b1.setLabel("Start jbench2001 !");
      l1.setText(aResult);
    }
  }

  static void sincos(Label printlabel) {
    long il;
    double sum_sin,sum_cos;
    double t1;
    double t2;
    double dhelp;
    t1=cputim();
    sum_sin=0;
    sum_cos=0;
    // 8,450,000 iterations; the sums are only printed afterwards.
    for (il=0;il<8450000;il++) {
      dhelp=il;
      sum_sin = sum_sin+Math.sin(dhelp);
      sum_cos = sum_cos+Math.cos(dhelp);
    }
    t2=cputim();
    aTime1=t2-t1;
    aTime1=fmt10(aTime1);
    System.out.println("     sum_sin= "+sum_sin);
    System.out.println("     sum_cos= "+sum_cos);
    System.out.println("    ... cputime (sincos) = "+aTime1);
    setTimeResult();
    if (printlabel!=null) {
      printlabel.setText(aResult);
    }
  }

  static void divmul(Label printlabel) {
    long il;
    double sum_div,sum_mul;
    double t1;
    double t2;
    double dhelp;
    t1=cputim();
    sum_div=0;
    sum_mul=0;
    // The loop starts at 1, so the divisor is at least 3.111. The product term stays negative
    // until il passes 391222, and once sum_mul exceeds 100000 it is divided down, e.g. 100000.5
    // becomes 1.000005.
    for (il=1;il<36300000;il++) { // 36300000
      dhelp=122.91822/(il+2.111);
      sum_div=sum_div + dhelp;
      dhelp=5.61e-6 * (il-391222.191821);
      sum_mul=sum_mul +dhelp;
      if (sum_mul>100000) {
        sum_mul=sum_mul/100000;
      }
    }
    t2=cputim();
    aTime2=t2-t1;
    aTime2=fmt10(aTime2);
    System.out.println("     sum_div= "+sum_div);
    System.out.println("     sum_mul= "+sum_mul);
    System.out.println("    ... cputime (divmul) = "+aTime2);
    setTimeResult();
    if (printlabel!=null) {
      printlabel.setText(aResult);
    }
  }

  /**
   * Example: call2(9) gives 9/9 = 1.0, times 0.99 = 0.99.
   */
  static double call2(long il) {
    double dhelp=il;
    dhelp=dhelp/9;
    dhelp=dhelp*0.99;
    return dhelp;
  }

  static void callsr(Label printlabel) {
    long il;
    double sum_cal;
    double t1;
    double t2;
    t1=cputim();
    sum_cal=0;
    for (il=1;il<14200000;il++) { // 14200000
      // Multiples of 3 add and other indices subtract. The three checks below shrink sums above
      // 10000, and abs turns a negative sum positive.
      if (il % 3 == 0) {
        sum_cal=sum_cal+call2(il);
      }
      else {
        sum_cal=sum_cal-call2(il);
      }
      if (sum_cal>10000) { sum_cal=sum_cal/10000; }
      if (sum_cal>10000) { sum_cal=sum_cal/10000; }
      if (sum_cal>10000) { sum_cal=sum_cal/10000; }
      if (sum_cal<0) { sum_cal=Math.abs(sum_cal); }
    }
    t2=cputim();
    aTime3=t2-t1;
    aTime3=fmt10(aTime3);
    System.out.println("     sum_cal= "+sum_cal);
    System.out.println("    ... cputime (callsr) = "+aTime3);
    setTimeResult();
    if (printlabel!=null) {
      printlabel.setText(aResult);
    }

  }

  static void txtopr(Label printlabel) {
    long il;
    double sum_txt;
    double t1;
    double t2;
    String ch80;
    long slen;
    t1=cputim();
    sum_txt=0;
    for (il=1;il<2080000;il++) {   // 2080000
      // Example: il = 7 builds "< 7 >abc", 8 characters long; at every third index the length is
      // subtracted instead of added.
      ch80="< "+il+" >";
      ch80=ch80.concat("abc");
      slen=ch80.length();
      if (il % 3 == 0){
        sum_txt=sum_txt-slen;
      }
      else {
        sum_txt = sum_txt+slen;
      }
    }
    t2=cputim();
    aTime4=t2-t1;
    aTime4=fmt10(aTime4);
    System.out.println("     sum_txt= "+sum_txt);
    System.out.println("    ... cputime (txtopr) = "+aTime4);
    setTimeResult();
    if (printlabel!=null) {
      printlabel.setText(aResult);
    }

  } // txtopr

  //------------------------------------------------------------------------
  /** rundet auf 1 Stelle genau (fmt10=formatieren 10-fach).
  * Bsp: d=fmt10(24.37428);          // d=24.4
  * @param d Zahl als double.
  */
  //------------------------------------------------------------------------
  static double fmt10(double d) {
    // Rounds half up for positive values: 24.37428 gives 244.2428, truncated to 244, then 24.4.
    long lhelp=(long)(d*10+0.5);
    return lhelp/10.0;
  }

  //------------------------------------------------------------------------
  /** gibt Systemzeit in Sekunden zurueck
  */
  //------------------------------------------------------------------------
  static double systim() {
    //  Millisekunden seit 1. Januar 1970 (currentTimeMillis)
    double dhelp=System.currentTimeMillis();
    // Milliseconds become seconds. Only differences of systim values are used, so the subtracted
    // constant cancels out.
    dhelp=dhelp/1000;
    dhelp=dhelp-1000000000;
    return dhelp;
  }//systim

  /**
   * Returns wall-clock seconds from systim, so the measured times include any other work on the
   * machine.
   */
  static double cputim() {
    return systim();
  }

  //------------------------------------------------------------------------
  // vor Test-Start wird die Ergebnisvariable geloescht
  //------------------------------------------------------------------------
  static void test_start(Label printlabel) {
    // Because every time is set to -1, the setTimeResult call below leaves aResult empty.
    aDateStart= systim();
    aDateEnd= -1;
    aDateTotal= -1;
    aTime1= -1;
    aTime2= -1;
    aTime3= -1;
    aTime4= -1;
    aTimeTotal= -1;
    setTimeResult();
    if (printlabel!=null) {
      printlabel.setText(aResult);
    }
  }

  /**
   * Only values above zero are listed, so a test that rounds to 0.0 s is left out too.
   */
  static void setTimeResult() {
    aResult="";
    if (aTime1>0) {
      aResult=aResult+String.valueOf(aTime1)+" s + ";
    }
    if (aTime2>0) {
      aResult=aResult+String.valueOf(aTime2)+" s + ";
    }
    if (aTime3>0) {
      aResult=aResult+String.valueOf(aTime3)+" s + ";
    }
    if (aTime4>0) {
      aResult=aResult+String.valueOf(aTime4)+" s";
    }
    if (aTimeTotal>0) {
      aResult=aResult+" = "+String.valueOf(aTimeTotal)+" s";
    }
  }

  //------------------------------------------------------------------------
  // am Testende: Gesamtzeiten berechnen
  //------------------------------------------------------------------------
  static void test_end() {
    aDateEnd=systim();
    aDateTotal=aDateEnd-aDateStart;
    aDateTotal=fmt10(aDateTotal);
    // The total is the sum of the already rounded test times, rounded once more.
    aTimeTotal=aTime1+aTime2+aTime3+aTime4;
    aTimeTotal=fmt10(aTimeTotal);
  } // test_end

  static void print_result() {
  }

  //------------------------------------------------------------------------
  // Testprogramm starten
  //------------------------------------------------------------------------
  public static void mainloop(Label printlabel) {
    test_start(printlabel);
    sincos(printlabel);
    divmul(printlabel);
    callsr(printlabel);
    txtopr(printlabel);
    test_end();
    // Rebuilt after test_end so the text now ends with the positive total.
    setTimeResult();
    System.out.println("SUMME");
    System.out.println("                        SIN,COS  DIV,MUL   CALLS    TEXT     TOTAL       DAUER");
    System.out.println("                        "+aTime1+" s + "+aTime2+" s + "+aTime3+" "+
    		   "s + "+aTime4+" s = "+
    		   aTimeTotal+" s     "+aDateTotal+" s");
  } // mainloop


  public String getAppletInfo () {
    return "jbench2001 18-MAY-2003";
  }
  
  public static void main(String args[]) {
    System.out.println(" ... jbench2001.java gestartet. Bitte warten ...");
    // With a null label, progress and results go only to standard output.
    mainloop(null);
  }

} // jbench2001
