/*
 * Paints a panel as a rectangle filled with the given colour, with a three-pixel dark edge along
 * its right and bottom sides on a light grey background; layout is off, so children need explicit
 * bounds.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

class Tapiz extends Panel
{
  int an = 260;
  int al = 200;

  static Color cuno   = new Color(210,210,210);
  static Color cdos   = new Color(100,100,100);
  static Color ctre   = new Color(220,100,10);
  Color cpanel;

public Tapiz(int a,int b,Color c){
  an = a;
  al = b;
  cpanel=c;

  setLayout(null);
  setBackground(cuno);
  repaint();
}

public void paint(Graphics g) {
  g.setColor(cpanel);
  g.fillRect(3,3,an-5,al-5);
  g.setColor(cdos);
  for(int i=0;i<3;i++) {
    g.drawLine(an-i,i,an-i,al-i);
    g.drawLine(i,al-i,an-i,al-i);
  }
}
}
