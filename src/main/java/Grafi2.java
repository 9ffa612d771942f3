/*
 * Renders a grey-level intensity pattern from the tabladx and tablady tables of the owner's
 * difracal object, mirrored about (135,135). tipapert picks the layout: 0 gives vertical bands, 1
 * a two-dimensional field built from both tables, and 2 concentric discs. Each value passes
 * through exposi, whose curve is chosen by setexpo, and each table index spans fzoom pixels. paint
 * draws the image made in iniciar, then the pattern, then the axes and scale label on top, and
 * zoom and setexpo both trigger a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

//----------------------------------------------------------------------------//
//                     GRAFI2
//----------------------------------------------------------------------------//

class  Grafi2 extends Canvas
{
Difra4 padre;


//----- parametros graficos
  Image     clonima2;
  Graphics  clongraf2;
  Rectangle rgraf2  = new Rectangle(0,0,0,0);

  /**
   * Pixels per table index; zoom only accepts 1 or 2.
   */
  int       fzoom = 1;
  /**
   * Selects the brightness curve used by exposi; setexpo only accepts 0 to 2.
   */
  int       expo  = 0;

//----------------------------------------------------------------------------//
// constructor
//----------------------------------------------------------------------------//
public Grafi2(Difra4 p) {
  padre = p;
  setBackground(Color.black);
}

//----------------------------------------------------------------------------//
// paint
//----------------------------------------------------------------------------//
  public void paint (Graphics ge){
    ge.drawImage(clonima2,0,0,this);
    pintapatron(ge);
    fixpaint(ge);
  }

//----------------------------------------------------------------------------//
// update
//----------------------------------------------------------------------------//
  public void update (Graphics g){
    paint(g);
  }

//----------------------------------------------------------------------------//
// fixpaint
//----------------------------------------------------------------------------//
  public void fixpaint (Graphics g) {
    g.setColor(Color.yellow);
    g.drawLine(12,12,12,247);
    g.drawLine(12,247,247,247);
    g.drawLine(125,230,135,230);
    g.drawLine(125,228,125,232);
    g.drawLine(135,228,135,232);
    // The label depends on fzoom and escala: zoom 2 halves the distance named per 25 pixels, and
    // any escala other than 1 doubles it.
    if(fzoom==1){
      if(padre.difracal.escala==1) g.drawString("25 pixels = 1 mm",150,235);
      if(padre.difracal.escala!=1) g.drawString("25 pixels = 2 mm",150,235);
    }
    else if(fzoom==2){
      if(padre.difracal.escala==1) g.drawString("25 pixels = 0.5 mm",150,235);
      if(padre.difracal.escala!=1) g.drawString("25 pixels = 1 mm",150,235);
    }
  }

//----------------------------------------------------------------------------//
// pintapatron
//----------------------------------------------------------------------------//
  public void pintapatron(Graphics g) {
    int col;
    if(padre.difracal.tipapert==0){
      for(int i=0;i<padre.difracal.niter;i++){
        col = exposi(padre.difracal.tabladx[i]);
        g.setColor(new Color(col,col,col));
        for(int j=0;j<fzoom;j++){
          // Index i fills fzoom one-pixel columns from y 40 to 218 on each side; with fzoom = 2
          // and i = 3 these are x = 141, 142 on the right and x = 129, 128 on the left.
          g.drawLine(135+j+i*fzoom,40,135+i*fzoom+j,218);
          g.drawLine(135-(i*fzoom+j),40,135-(i*fzoom+j),218);
        } // for j
      } // for i
    }

    else if(padre.difracal.tipapert==1){
      double     x = 0.00;
      int      xc = 0;
      int      yc = 0;

      for(int i=0;i<padre.difracal.niter;i++){
        xc = i*fzoom;
        for(int j=0;j<padre.difracal.niter;j++){
          yc   = j*fzoom;
          // Brightness is the geometric mean of the two table values, so 64 and 16 give 32 before
          // exposure mapping.
          x = (padre.difracal.tabladx[i] * padre.difracal.tablady[j]);
          x = Math.sqrt(x);
          col = exposi(x);
          g.setColor(new Color(col,col,col));
          if(fzoom==1){
            // Zero-length lines plot single pixels, one in each quadrant around (135,135).
            g.drawLine(135+i,135-j,135+i,135-j);
            g.drawLine(135-i,135-j,135-i,135-j);
            g.drawLine(135+i,135+j,135+i,135+j);
            g.drawLine(135-i,135+j,135-i,135+j);
          }

          else if(fzoom==2){
            // At zoom 2 each value fills a 2x2 block; the left and upper copies are shifted by
            // fzoom, so for xc = 0 the right block covers x 135-136 and the left 133-134, meeting
            // without overlap.
            g.fillRect(135+xc,135-(yc+fzoom),2,2);
            g.fillRect(135-(xc+fzoom),135-(yc+fzoom),2,2);
            g.fillRect(135+xc,135+yc,2,2);
            g.fillRect(135-(xc+fzoom),135+yc,2,2);
          } // else

        } // for j
      } // for i
    
    } // else

    else if(padre.difracal.tipapert==2){
      // Discs are drawn from the largest index down to 1, so each smaller disc paints over the
      // centre of the one before; index 0 is skipped.
      for(int i=padre.difracal.niter-1;i>0;i--){
        col = exposi(padre.difracal.tabladx[i]);
        g.setColor(new Color(col,col,col));
        for(int j=0;j<fzoom;j++){
          g.fillOval(135-(i*fzoom+j),135-(i*fzoom+j),
                     2*(i*fzoom+j),2*(i*fzoom+j));
        } // for j
      } // for i
    } // else

  }

//----------------------------------------------------------------------------//
// zoom()
//----------------------------------------------------------------------------//
public void zoom(int f) {
  // Values other than 1 or 2 are ignored, but the canvas is repainted anyway.
  if(f>0&f<3)fzoom = f;
  this.repaint();
}

//----------------------------------------------------------------------------//
// setexpo()
//----------------------------------------------------------------------------//
public void setexpo(int f) {
  if(f>=0&f<3) expo = f;
  this.repaint();
}

//----------------------------------------------------------------------------//
// correc_log()
//----------------------------------------------------------------------------//
private int correc_log(double i) {
  double base = Math.log(1.2);
  double xMax = Math.log(255.0)/base;

  i = Math.log(i+1)/base*255.0/xMax;
  return (int)Math.round(i);
}

//----------------------------------------------------------------------------//
// exposi()
//----------------------------------------------------------------------------//
private int exposi(double i) {
  // Every result goes straight into a Color, which rejects components outside 0 to 255, so each
  // curve must map its input into that range.
  if(expo==0){
    return  (int)Math.round(i);
  }

  else if(expo==1){
    // (i+1) to the power 0.75 times 3.98: an input of 80 gives 27 * 3.98 = 107.46, rounded to 107,
    // lifting dim values.
    i = Math.exp(0.75*Math.log(i+1.0))*3.98;
    return  (int)Math.round(i);
  }

  else if(expo==2){
    // Square root times 16: an input of 100 gives 160.
    i = Math.sqrt(i)*16.0;
    return  (int)Math.round(i);

  }
  // Reached only when expo lies outside 0 to 2, making every pixel black.
  return 0;
}

//----------------------------------------------------------------------------//
// iniciar()
//----------------------------------------------------------------------------//
  public void iniciar() {
    rgraf2  = getBounds();

    // createImage returns null while the canvas is not displayable, so iniciar must run after it
    // has been added to a shown container.
    clonima2  = createImage(rgraf2.width, rgraf2.height);
    clongraf2 = clonima2.getGraphics();
  }
}
