/*
 * Provides a two-row button panel whose labels toggle to show state: the zoom button switches the
 * owner's plot between factor 2 and 1 and then calls restart, and the info button shows or hides
 * the owner's info window.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

	class Difrabotons extends Panel implements ActionListener{
			
		Difra4 padre;
		Button zoom;
		Button info;  
		/**
		 * actionPerformed dispatches on the clicked button's current label, since no action
		 * command is set; indices 0/1 are the zoom states and 2/3 the info states, so changing a
		 * string changes both the text and the dispatch.
		 */
		static final String[] sb={"Zoom in","Zoom out","Info","Hide Info" };
		
		public Difrabotons(Difra4 padre, Color bg){
			this.padre = padre;
     		zoom = new Button(sb[0]);
     		info = new Button(sb[2]);
     		setLayout(new GridLayout(2,1,8,4));
     		setBackground(bg);
     		zoom.addActionListener(this);
     		info.addActionListener(this); 
	  		add(zoom); add(info);   		
     	}
     	
     	public void actionPerformed(ActionEvent e){    	
     		String argu = e.getActionCommand();
   	  		if(argu.equals(sb[0])){
   	  			zoom.setLabel(sb[1]);
   	  			padre.grafi2.zoom(2); padre.restart();	   
      		}
      		else if(argu.equals(sb[1])){
   	  			zoom.setLabel(sb[0]);
   	  			padre.grafi2.zoom(1); padre.restart();	   
      		}
      		else if(argu.equals(sb[2])){
      			padre.dinfo.show();
      			info.setLabel(sb[3]);
      		}
      		else if(argu.equals(sb[3])){
      		 	padre.dinfo.setVisible(false);
      		 	info.setLabel(sb[2]);	 
      		}
      	}  	  	
	}
