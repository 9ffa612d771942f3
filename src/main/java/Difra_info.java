/*
 * Builds a fixed 420 by 400, non-resizable window that shows read-only help on the diffraction
 * simulation: what each parameter means, its accepted range, and notes on the display.
 */
import java.awt.Frame;
import java.awt.TextArea;

		  class Difra_info extends Frame{
  
		  	 TextArea ta;
		  	 /**
		  	  * The limits stated here match the ones keyPressed in Difratrol checks before passing
		  	  * a value on, so keep both in step if a range changes.
		  	  */
		  	 private final String texto1=" \n"+
"   This Applets shows a simulation model of the Fresnel Diffraction. The\n"+
"type and size of aperture, wavelength, and frontwave (plane for far\n"+
"source, or spherical) can be chosen inside the specified limits.\n"+
"To make effective the changes after edit the new values, hit ENTER\n"+
"Parameters:\n"+
"Wavelengt in nanometers. Limits:(390, 780)\n"+
"Distance. Distance in meters from the aperture plane to the\n"+
"screen. Limits: (0.2, 10)\n"+
"Width = Width in milimeters of the aperture.(0.2, 5)\n"+
"Height = Height in milimeters of the rectangular aperture.(0.2, 5)\n"+
"D = Diameter in milimeters of the circular hole.(0.2, 5)\n"+
"S = Distance in meters from point source to the aperture plane. (0.2, 10)\n";
		  	 	
		  	 private final String texto2=" \n"+
"   When circular hole is selected the left panel shows the Fresnel zones \n"+
"as red circles, while the white circle representes the border of the \n"+
"circular hole seen from the center of the screen.\n"+
"The Zoom button increases by a factor two.\n"+
"The exposure selector allows intesify the weak fringes. \n\n"+
"         Applet Author A.Sample   Apr-2001  Ver. 2.7";

		  	  public Difra_info(){
		  	  	super("Information about Fresnel Diffraction Applet");
					setSize(420,400);
					setResizable(false);
				   // With no layout manager the text area keeps the bounds set below; 5+410 and
				   // 25+360 stay inside the 420 by 400 frame.
				   setLayout(null);
				   ta=new TextArea(); add(ta);
				   ta.setText(texto1+texto2);
				   ta.setEditable(false);
				   ta.setBounds(5,25,410,360);
				}
		  }
