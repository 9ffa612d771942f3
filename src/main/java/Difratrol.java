/*
 * Builds the simulation's control panel and turns user input into calculator settings. Three
 * checkbox groups choose aperture, wavefront and exposure, and text fields take wavelength,
 * distance, width, height and source distance. Each event source is identified by finding its
 * hashCode in hcode, where the slot index stands for one control. Aperture, front and numeric
 * changes go to the owner's calculator and then call restart, while exposure goes only to the
 * plotting panel. Fields and labels are shown or hidden to match the chosen aperture and front.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

	class Difratrol extends Panel implements ItemListener, KeyListener{
		
		Difra4 padre;		
		Label[] letique=new Label[10];
		Choice idioma;
		TextField [] casilla= new TextField[6];
		Checkbox [] chb3=new Checkbox[8];
		String[] schb={"Single Slit","Rectangular","Circular","Plane","Spher.","Normal","+","++"};
		CheckboxGroup selapertura, selfrente, selexpo;
		String [] listem={"English","Espanol","XXXXXXXX"};
		String [] setique={"Wavelength nm.","Distance mt.","Width mm.","Height mm.","Aperture","Wave Front","Exposure", "S=", "mt.", "Diam. mm."};
		/**
		 * Slots 0-5 hold the text fields' hashes and 6-13 the eight checkboxes' hashes (checkbox i
		 * sits at i+6); slots 14 and 15 are never written and stay 0.
		 */
		int [] hcode=new int[16];
		
		public Difratrol(Difra4 pad, Color bc){
		   padre=pad; setBackground(bc);
		   setLayout(null);
		   // Only nine labels are built; setique[9] serves as replacement text for label 2 when
		   // Circular is chosen, not as a label of its own.
		   for(int Q=0; Q<9; Q++) letique[Q]=new Label(setique[Q]);
		   for(int Q=0; Q<6; Q++){ 
		   	casilla[Q]=new TextField(); 
		   	casilla[Q].addKeyListener(this); 
		   	hcode[Q]=casilla[Q].hashCode(); 
		   }  
		   idioma=new Choice();
		   for(int Q3=0; Q3<3; Q3++)idioma.addItem(listem[Q3]);
		   idioma.addItemListener(this);
		   selapertura = new CheckboxGroup();
		   selfrente =new CheckboxGroup();
		   selexpo= new CheckboxGroup();
		   for (int Q4=0; Q4<3; Q4++){
		   	chb3[Q4]=new Checkbox(schb[Q4], selapertura, false);
		   	hcode[Q4+6]= chb3[Q4].hashCode();
		   	chb3[Q4].setFont(new Font("Arial",Font.BOLD,10));
		   	chb3[Q4].addItemListener(this);
		       }
		   for (int Q5=3; Q5<5; Q5++){ 
		   	chb3[Q5]=new Checkbox(schb[Q5], selfrente, false);
		   	hcode[Q5+6]=chb3[Q5].hashCode();
		   	chb3[Q5].setFont(new Font("Arial",Font.BOLD,10));
		   	chb3[Q5].addItemListener(this);
		   }  
		   for (int Q5=5; Q5<8; Q5++){ 
		   	chb3[Q5]=new Checkbox(schb[Q5], selexpo, false);
		   	hcode[Q5+6]=chb3[Q5].hashCode();
		   	chb3[Q5].setFont(new Font("Arial",Font.BOLD,10));
		   	chb3[Q5].addItemListener(this);
		   }       
		   colocar();
		}
   
      	/**
      	 * With the null layout each component is placed by absolute bounds. The default texts
      	 * match the calculator's start values: 500 nm, 1 m, a width of 2 that becomes a0=1, a
      	 * height of 2 that becomes b0=1 through the halving in keyPressed, and a source distance
      	 * of 1 m. Single Slit and Plane start selected, so the height and source widgets start
      	 * hidden.
      	 */
      	private void colocar(){ // letique[]
         letique[0].setBounds(200, 4, 90, 18); letique[1].setBounds(200, 40, 90, 18);
         letique[2].setBounds(300, 4, 66, 18); letique[3].setBounds(300, 40, 70, 18);
			letique[4].setBounds(16, 2, 90, 16); letique[5].setBounds(114 , 2, 90, 16); 
			letique[6].setBounds(374, 2, 90, 16);
			// paso a la derecha no plano, esferico
			letique[7].setBounds(112, 68, 10, 16); letique[8].setBounds(176, 68, 30, 16); 
         // casilla[]
         casilla[0].setBounds(200,22, 50,18); casilla[1].setBounds(200,58, 50, 18);
         casilla[2].setBounds(300, 22, 40, 18); casilla[3].setBounds(300,58, 40,18);
         // paso a la derecha
			casilla[4].setBounds(132,68, 40, 18);
			chb3[0].setBounds(4, 20, 86, 20); chb3[1].setBounds(4, 40, 86, 20);
			chb3[2].setBounds(4, 60, 86, 20); chb3[3].setBounds(116, 20, 60, 20);
         chb3[4].setBounds(116, 40, 60, 20); chb3[5].setBounds(380,20, 60, 20);
			chb3[6].setBounds(380,40, 60, 20); chb3[7].setBounds(380,60, 60, 20);			
			for(int i=0; i<5; i++)add(casilla[i]);
			for(int i=0; i<9;i++) add(letique[i]);for(int i=0; i<8; i++) add(chb3[i]);
		   casilla[0].setText("500"); casilla[1].setText("1");
		   casilla[2].setText("2");  casilla[3].setText("2");
		   casilla[4].setText("1"); chb3[0].setState(true); chb3[3].setState(true); chb3[5].setState(true);
		   letique[3].setVisible(false); casilla[3].setVisible(false);
		   letique[7].setVisible(false); letique[8].setVisible(false); casilla[4].setVisible(false);
   	}
   	      	
   	/**
   	 * Draws a frame around each checkbox group; for example, the rectangle spanning 2..96 by
   	 * 19..83 encloses the aperture boxes at x=4, y=20..80.
   	 */
   	public void paint(Graphics g){
   		g.setColor(Color.black);
   		g.drawRect(2,19,94,64);   		
   		g.drawRect(108,19,74,46); 		
   		g.drawRect(374,19,72,64);
   	}	      		
   		
   	public void itemStateChanged(ItemEvent ecb){  		
   		// hc3 ends as the last hcode index equal to the source's hash; a source that matches no
   		// filled slot leaves 15, which falls through to default and does nothing.
   		int hc3=15; int src3=ecb.getSource().hashCode();   	
   		for(int Q3=0; Q3<16; Q3++)if(src3==hcode[Q3])hc3=Q3;
   				
   		switch(hc3){
   			case 6:
   				letique[2].setText(setique[2]);
   				letique[3].setVisible(false); casilla[3].setVisible(false);
   				padre.difracal.setapert(0); 
   			   padre.restart(); 
   			  break;
   			case 7:
   				letique[2].setText(setique[2]);
   				letique[3].setVisible(true); casilla[3].setVisible(true);
   				padre.difracal.setapert(1); 
   			  	padre.restart(); 
   			   break;
   			case 8: letique[3].setVisible(false); casilla[3].setVisible(false);
   				padre.difracal.setapert(2);
   				// setancho also sets R to half the entry, so in Circular mode a Diam. of 2 gives a
   				// radius of 1 mm.
   				letique[2].setText(setique[9]);
   				padre.restart(); break;
   			case 9: letique[7].setVisible(false); letique[8].setVisible(false);
   				casilla[4].setVisible(false);
   				padre.difracal.setfront(true); 
   				padre.restart(); break;
   			case 10: letique[7].setVisible(true); letique[8].setVisible(true);
   				casilla[4].setVisible(true);
   				padre.difracal.setfront(false); 
   				padre.restart(); break;
   			// Exposure goes only to grafi2 and skips restart, so the tables are not recomputed.
   			case 11: padre.grafi2.setexpo(0); break;
   			case 12: padre.grafi2.setexpo(1); break;
   			case 13: padre.grafi2.setexpo(2); break;
   			default : break;
   		}
   	}
   	
   	public void keyPressed(KeyEvent kpe){
   		// key stays 0, the wavelength field, when the source matches none of the five field
   		// hashes.
   		int src=kpe.getSource().hashCode(); int key=0;
   		double vald=0.0;
   		int cod=kpe.getKeyCode(); int encontrado=0;
   		for(int Q=0; Q<5; Q++)if(src==hcode[Q])key=Q; // casilla que origina el evento
   		// Only ENTER applies the text; other keys change nothing.
   		if(cod==KeyEvent.VK_ENTER){
   			String texto=casilla[key].getText();
   			
   			try{
   				vald=Double.parseDouble(texto);
   				encontrado=1;
   			}catch(Exception e){
   				System.out.println("error no es un numero valido");
   			}
    		}
   		// A value outside its range is dropped without notice; for example, 1000 in the wavelength
   		// field parses but fails 390..780, so nothing changes and restart is not called. A
   		// non-number only prints a message.
   		if(encontrado!=0){
    			switch(key){
    				case 0:	if ((390. <= vald) & (vald <= 780.)){ padre.difracal.setlambda(vald);
    						padre.restart();}break;
    				case 1: if((0.2 <= vald) & (vald <= 10.)){ padre.difracal.setdistancia(vald);
    						padre.restart();}break;
    				// The full width is passed, and setancho halves it.
    				case 2: if((0.2 <= vald) & (vald <= 5.)){ padre.difracal.setancho(vald);
    						padre.restart();}break;
    				// The height is halved here because setsemialto stores its argument unchanged
    				// as b0.
    				case 3: if((0.2 <= vald) & (vald <= 5.)){ padre.difracal.setsemialto(vald/2);
    						padre.restart();}break;
    				case 4: if((0.2 <= vald) & (vald <= 10.)){ padre.difracal.setfuente(vald);
    						padre.restart();}break;
    				default: ;break;   					
    			}   			
    		}
   	}
   	
   	/**
   	 * KeyListener requires these empty bodies; only keyPressed acts.
   	 */
   	public void keyReleased(KeyEvent kre){ }
   	
   	public void keyTyped(KeyEvent kte){}
    
	}
