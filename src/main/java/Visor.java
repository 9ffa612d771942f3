import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

	/**
	 * Stands in for the applet viewer, which no JDK 17 ships: a Frame holds a new Difra4, is
	 * shown, then the applet gets init() and start(); closing the window stops and destroys it.
	 */
	public class Visor{

		public static void main(String[] args){
			abrir();
		}

		static Difra4 abrir(){
			final Frame ventana=new Frame("Fresnel Diffraction");
			final Difra4 applet=new Difra4();
			applet.setPreferredSize(new Dimension(565,385));
			ventana.add(applet);
			ventana.addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent e){
					applet.stop(); applet.destroy();
					ventana.dispose(); System.exit(0);
				}
			});
			ventana.pack(); ventana.setVisible(true);
			applet.init(); ventana.validate(); applet.start();
			return applet;
		}
	}
