/*
 * Draws a curve and, for aperture type 2, circles on a black canvas, reading every value from the
 * owner's difracal object on each repaint. Each repaint clears the stored area, draws yellow axes
 * and the Fresnel number label, then the curve and circles. iniciar must run once the canvas has
 * its final size, since the clear and the curve's centre use the width and height it stores. The
 * mouse handlers do nothing.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//----------------------------------------------------------------------------//
//                     GRAFI1
//----------------------------------------------------------------------------//
class Grafi1 extends Canvas implements MouseListener
{
/**
 * Owner whose difracal object supplies every value drawn; it must be non-null before the first
 * paint.
 */
Difra4     padre;

//----- parametros graficos
  Rectangle rgraf = new Rectangle(0,0,0,0);
  /**
   * Width and height stay 0 until iniciar runs; until then the clear covers nothing and the curve
   * is centred at x = 0.
   */
  int       anch  = 0;
  int       alto  = 0;

//----------------------------------------------------------------------------//
// constructor
//----------------------------------------------------------------------------//
public Grafi1(Difra4 p) {
  padre = p;

  addMouseListener(this);
  setBackground(Color.black);
}

//----------------------------------------------------------------------------//
// paint
//----------------------------------------------------------------------------//
  public void paint (Graphics g){
    g.clearRect(0,0,anch,alto);
    fixpaint(g);
    pintacurva(g);
  }

//----------------------------------------------------------------------------//
// update
//----------------------------------------------------------------------------//
  public void update (Graphics g){
    // Calls paint directly so AWT does not first fill the canvas with the background colour; paint
    // does its own clear.
    paint(g);
  }

//----------------------------------------------------------------------------//
// fixpaint
//----------------------------------------------------------------------------//
  public void fixpaint (Graphics g) {

    g.setColor(Color.yellow);
    g.drawLine(129,30,129,247);
    g.drawLine(20,247,239,247);

    g.drawString("Fresnel Number = "+padre.difracal.getfn(),10,16);


  }

//----------------------------------------------------------------------------//
// pintacurva
//----------------------------------------------------------------------------//
  public void pintacurva (Graphics g) {
    int   y;
    int   z;
    int   t;

    int   rmax    = 0;


    // Heights are halved and measured up from the axis at y = 247, so a tablax value of 100 plots
    // at y = 197; the loop then reads tablax[2] through tablax[niter+1].
    y = 247 - (padre.difracal.tablax[1])/2;
    z = anch/2;
    g.setColor(Color.blue);
    for(int i=0;i<padre.difracal.niter;i++){
      t = 247 - (padre.difracal.tablax[i+2])/2;
      // Each step spans 2 pixels and is mirrored about the centre: for i = 3 the right segment
      // runs from z+6 to z+8 and the left from z-6 to z-8.
      g.drawLine(z+2*i,y,z+2*i+2,t);
      g.drawLine(z-2*i,y,z-2*i-2,t);
      y = t;
    }

    if(padre.difracal.tipapert==2 ) {
      g.setColor(Color.red);
      for(int i=1;i<padre.difracal.nzonas;i++){
        // Radii use 50 pixels per unit around (129,129), with one circle for each zone index from
        // 1 to nzonas-1.
        rmax = (int)(padre.difracal.radiozona(i)*50);
        g.drawOval(129-rmax,129-rmax,2*rmax,2*rmax);
      }
      rmax = (int)(padre.difracal.R*50);
      g.setColor(Color.white);
      g.drawOval(129-rmax,129-rmax,2*rmax,2*rmax);
      g.setColor(Color.red);
    }
  }

  public void iniciar() {
    rgraf = getBounds();
    anch  = rgraf.width;
    alto  = rgraf.height;
  }

  public void mouseClicked(MouseEvent e) {
  }

  public void mousePressed(MouseEvent e) {
  }

  public void mouseReleased(MouseEvent e) {
  }

  public void mouseEntered(MouseEvent e) {
  }

  public void mouseExited(MouseEvent e) {
  }

}
