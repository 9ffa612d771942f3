import java.applet.Applet;

	/**
	 * Fresnel diffraction applet: creates the calculator, the two canvases, the input panel and
	 * the buttons, and joins them; every part reaches the others through this class as padre.
	 */
	public class Difra4 extends Applet{

		Difracalc difracal;
		InteFres intefres;
		Grafi1 grafi1;
		Grafi2 grafi2;
		Difra_info dinfo;
		Difratrol difratrol;
		Difrabotons botones;
		Tapiz tapiz1, tapiz2;

		public void init(){
			setLayout(null); setBackground(Tapiz.cuno);
			intefres=new InteFres();
			difracal=new Difracalc(this);
			dinfo=new Difra_info();
			// Each canvas sits in a framed Tapiz; Grafi1 draws up to 247, Grafi2 around 135,135.
			grafi1=new Grafi1(this); grafi2=new Grafi2(this);
			tapiz1=new Tapiz(269,269,Tapiz.ctre); tapiz2=new Tapiz(279,279,Tapiz.ctre);
			tapiz1.setBounds(5,5,270,270); tapiz2.setBounds(280,5,280,280);
			grafi1.setBounds(4,4,260,260); grafi2.setBounds(4,4,270,270);
			tapiz1.add(grafi1); tapiz2.add(grafi2);
			difratrol=new Difratrol(this, Tapiz.cuno);
			difratrol.setBounds(5,290,450,90);
			botones=new Difrabotons(this, Tapiz.cuno);
			botones.setBounds(465,300,90,60);
			add(tapiz1); add(tapiz2); add(difratrol); add(botones);
		}

		/**
		 * The canvases take their sizes and Grafi2 its image only once the applet is showing.
		 */
		public void start(){
			grafi1.iniciar(); grafi2.iniciar();
			restart();
		}

		/**
		 * Recomputes the pattern with the current values and repaints both canvases.
		 */
		public void restart(){
			difracal.procesar();
			grafi1.repaint(); grafi2.repaint();
		}
	}
