	 /**
	  * Computes intensity profiles along x and y, scaled to the 0..255 range, into tablax and
	  * tablay.
	  */
	 class Difracalc{

	 	Difra4 padre;
	 	Nibes0 nibes;
   	double pi=3.141592;
   	double[] tabladx=new double[200];
   	double[] tablady=new double[200];
   	int[] tablax=new int[200];
   	int[] tablay=new int[200];
   	int tipapert=0;
   	boolean plane=true;
   	double lambda=500.;
   	double s0=1.0;
   	double z0=1.0;
   	double a0=1.;  //=semiancho
   	double b0=1.;  //=semialto;
   	double R=1.;   //=semidiagonal
   	double R2=1.;
   	double nf=1.;
   	double cb=1.;
   	double kcj=1.;
   	int nzonas=1;
   	double k=200.;
   	double kr=1.;
   	double kc=1;
   	double uv[]=new double[2];
   	double absu[]=new double[2];
   	double cosu[]=new double[2];
   	double sinu[]=new double[2];
   	double increCos=0.0;
   	double increSin=0.0;
   	double factorXY=0.0;
   	int intfactorx=0;
   	double maxx=0.0;
   	double maxy=0.0;
   	double fact255=0.0;
   	double inc=0.004;
   	int niter=140;
   	int escala=1;
		
		public Difracalc(Difra4 p){
			padre=p;
			setk(plane);
			nibes=new Nibes0();
		}
	  		
		/**
		 * setk must run before the metodo calls, because it sets k, inc, nf and the zone count
		 * from the current parameters.
		 */
		public void procesar(){
		  	
		  	setk(plane); setampliz();
		  	maxx=0.0;
		  	maxy=0.0;
		  	fact255=0.0;
		  	
		  	if(tipapert==2) metodo2();
		  	else metodo1();
		}
		 
  	private void metodo1(){	  		 	
  		double ancho=0.0;
  		double yy1=0.0;
  		int iter=0;
  	  		
	  	for(ancho=0.0,iter=0; iter<niter;  iter++){ 
   		// Integration limits for offset x = ancho from the centre: u0 = -k(a0+x), u1 = k(a0-x).
   		uv[0]=(-1.0)*k*(a0+ancho);//(-2.0)N=2;N=zona Fresnel
   		uv[1]=k*(a0-ancho);	// X1=X-Xmas; X2=Xmas+X;
   		yy1=getfactorXY(uv[0],uv[1]);
  			tabladx[iter]=yy1;
  			if(yy1 > maxx) maxx=yy1;
  			ancho+=inc;
  		}
  		
  		// Scaling gives the peak a value of 254; for example, maxx = 2.0 gives fact255 = 126.5.
  		if(maxx!=0.0) fact255=(255.0/maxx)-1.0; //?Poner 64 como defecto si maxx=0?
  		else fact255=64.;
  		// fact x pone en escala 255
  	 	System.out.println(fact255);  		
  		for(iter=0;iter<niter;iter++){
  			tabladx[iter]=fact255*tabladx[iter];
  			tablax[iter]=(int)Math.round(tabladx[iter]);
  		}
  			  		
    	// A rectangular aperture repeats the same profile along y with the half height b0.
    	if(tipapert==1){
    	 	for(ancho=0.0,iter=0; iter<niter;  iter++){
   			uv[0]=(-1.0)*k*(b0+ancho);
   			uv[1]=k*(b0-ancho);
   			yy1=getfactorXY(uv[0], uv[1]);
  				tablady[iter]=yy1;
  				if(yy1 > maxy) maxy=yy1;
  				ancho+=inc;
  			}	
  			
  			if(maxy!=0.0)fact255=(255.0/maxy)-1.0;
  			else fact255=64.;
  			for(iter=0;iter<niter;iter++){
 	 			tablady[iter]=fact255*tablady[iter];
  				tablay[iter]=(int)Math.round(tablady[iter]);
  				}  			
  			
    		}	  		
  	}
  	
  	// amplitud de Fresnel ,  dar los limites de integracion u1 y u2
   private double getfactorXY(double u0,double u1){
    	double[] u=new double[2]; u[0]=u0; u[1]=u1;
  		double cc,cs; // real part, imag part
   	// Fresnel tables are looked up with |u|, and the sign is restored below because C(-u) = -C(u)
   	// and S(-u) = -S(u).
   	absu[0]=Math.abs(u[0]); absu[1]= Math.abs(u[1]);
   	padre.intefres.setsincos(absu);

    	for (int i=0; i<2; i++){ // NOTA HAY QUE DARLE LA VUELTA? da igual a efectos de curva 			 	

	   	if(u[i]>=0.0){ cosu[i]= padre.intefres.cosx[i]; sinu[i]=padre.intefres.sinx[i];}
	   	else{ 
	   			cosu[i]= (-1.0)*padre.intefres.cosx[i]; 
	   			sinu[i]=(-1.0)*padre.intefres.sinx[i];
	   		}

     	} // parte inicial, parte final (de los limites de integracion)

     	// The intensity is |C(u1)-C(u0)|^2 + |S(u1)-S(u0)|^2.
     	increCos=cosu[1]-cosu[0];
     	increSin=sinu[1]-sinu[0];
     	     	     	
     	cc=increCos*increCos;
     	cs=increSin*increSin; 
     	factorXY=cc+cs;
     	return factorXY;
   }

   /**
    * Spherical front uses 1/z0 + 1/s0 in place of 1/z0.
    */
   private void setk(boolean front){
     double invDist=1.0/z0; // para frente plano
     if(front==false){ invDist=(z0+s0)/(z0*s0);} // calcula 1/f fuente dentro de la apertura      
     // Units: λ in nm and z in m give wave = 1/(λz) in mm^-2; z0=1, λ=500 gives wave=2, k=2,
     // kr≈0.707 mm, kc≈6.28.
     double wave=1000.*invDist/lambda; // lambda en nm lo multiplico por mil para que sea precisa la division
     k=Math.sqrt(2.*wave);     
     kr=Math.sqrt(1.0/wave); //cambio de variable X=kR*r
     kc=pi*wave;
     kcj=1000.*pi/(lambda*z0); // otro cambio de variable
     R2= R*R;
     // Far from the aperture (z0/R > 10), the sampling step doubles and escala becomes 2.
     inc=0.04; escala=1; if(z0/R > 10.0){inc=0.08; escala=2;}
     if(tipapert==0) nf=a0*a0*wave;
     else if(tipapert==1) nf=(a0*a0+b0*b0)*wave/2;
     else if(tipapert==2){
     		nf=R2*wave;
     	}
     
     // numero de zonas de Fresnel dentro del radio R, como maximo 200
     for(nzonas=1; radiozona(nzonas) < R  ;){
     	nzonas++; if(nzonas >= 200) break;
     }
     
   }
   
  /**
   * Returns the first four characters of nf, or "error" when the text is shorter.
   */
  public String getfn(){    	
    String aux="error";
    try{ aux=String.valueOf(nf); aux=aux.substring(0,4);}catch(Exception r){}
    return aux;
  }
  
  public void setfront(boolean front){
    this.plane=front;
  }
  
  public void setapert(int ap){
    this.tipapert=ap;
   }
  
  public void setradio(double rad){
      this.R=rad;
  }
  
  /**
   * Receives the full width; R follows it so that a circle uses the same field.
   */
  public void setancho(double saux){
     a0=saux/2.0; R=a0;
  }
  
  public void setsemialto(double saux){
     this.b0=saux;
  }
  
  public void setdistancia(double sdis){
    this.z0=sdis;
  }
  
  public void setfuente(double dfuente){
    this.s0=dfuente;
  }
  
  public void setlambda(double lnm){
    this.lambda=lnm;
  }
  
  private void metodo2(){
  	 	double xp=0.0;
  		double yy1=0.0;
  		int iter=0;
  		int s_iter=100; // x=F_n o ancho en escala Fresnel
  		int nf1=(int)nf;
  		
  		// The result is always even, as Simpson's rule needs; for example, nf=2.5 gives 60+10*3 =
  		// 90.
  		if(nf > 1 )s_iter=60+10*(nf1+1); // criterio que va bien para 1 y 2 zonas de Fresnel
  		else s_iter=60;
  		System.out.print("s_iter="); System.out.print(s_iter);
  		
  		if(nf < 0.2 ){ // F_n=0 corresponde a Fraunhoffer
  		// y en escala de Fresnel X= F_n*inc
  			  tabladx[0]=1.0;
  			  // Below nf 0.2 the pattern is Fraunhofer (2 J1(x)/x)^2; index 0 is set to 1 because
  			  // x = 0 there.
  			  cb=2.*R*kcj;
  			// Indices 1..niter are written, so niter must stay below 200.
  			for(xp=0.0,iter=1; iter<niter+1; iter++){
   			xp=iter*inc*cb;
   	 			yy1=funbes1(xp); tabladx[iter]=yy1; // x => 2 kcj*xp
   	 			tabladx[iter]=2.0*tabladx[iter]/xp; // multiplica por 2 la integral
  				tabladx[iter]=tabladx[iter]*tabladx[iter];
   			}
   			// The Airy peak is 1 at the centre.
   			maxx=1.; 
   	}
   			
    	else{
    		for(xp=0.0,iter=0; iter<niter+1; iter++){
   			xp=iter*inc;
   			yy1=intesimpson1(s_iter,R,xp);   			
  				if(yy1 > maxx) maxx=yy1;
  				tabladx[iter]=yy1;
   		}
  		}
   		
  		// Here the scale falls back to 255, not 64 as in metodo1.
  		if(maxx!=0.0)fact255=255.0/maxx-1;
  		else fact255=255.;
  		for(iter=0; iter<niter+1; iter++){
  			tabladx[iter]=tabladx[iter]*fact255;
  			tablax[iter]=(int)Math.round(tabladx[iter]);
  		}
  }
  	
   public double radiozona(int zona){
      double aux=kr*Math.sqrt(zona);
      return aux;
   }
    
   /**
    * Only the x tables are cleared; tablay keeps its previous values.
    */
   private void setampliz(){
      for(int i=0; i<200; i++){
         tabladx[i]=0.0;
         tablax[i]=0;
      }
   }
  
   /**
    * Integrand w*J0(2 kcj w x)*exp(i kc w^2), with the real part taken from sin and the imaginary
    * part from cos.
    */
   private double[] funcion1(double w, double x1){    	
    	// amplitud en apertura circular
   	double [] temp={0.0,0.0}; // agrupa parte real e imag.	
      double x=2.0*kcj*w*x1, fenom=0.0;
   	if(x > 150){
   		System.out.print(" x="); System.out.print(x);
     	}
      double res=nibes.bes0(x);
    	fenom=kc*w*w; 
     	temp[0]=w*Math.sin(fenom)*res;
     	temp[1]=w*Math.cos(fenom)*res; // multiplicado por w operador OP^2 h* w*h
     	return temp;
   }

    // Simpson´s rule
  private double intesimpson1(int n, double a, double x){
  
 		double h;
    	// Runs from 0 to a in n steps; the w = 0 sample is left out because the integrand is zero
    	// there.
    	h=a/n;    	
    	double[] teven={0.0,0.0}; double[] todd={0.0,0.0}; double[] tend={0.0,0.0};
    	double riodd=0.0;
    	double rieven=0.;
    	double iiodd=0.0;
    	double iieven=0.0; int i=0;
      for(i=1; i<n; i+=2){ // como h directamente no se puede multiplicar, lo saco fuera y luego se multiplica por h 
      	todd=funcion1(i*h,x); 
      	riodd+=4.*todd[0]; iiodd+=4.*todd[1]; 
      }
      for(i=2; i<n; i+=2){
      	teven=funcion1(i*h,x); 
      	rieven+=(2.*teven[0]); iieven+=(2.*teven[1]); 	
        }
    	
    	tend=funcion1(n*h,x);
    	double rend=(riodd+rieven+tend[0])*h/3.0; double iend=(iiodd+iieven+tend[1])*h/3.0; 
    	// Returns the squared modulus, i.e. the intensity, not the amplitude.
    	rend=rend*rend; iend=iend*iend;    	
    	return rend+iend;      
  }
  
  /**
   * Series J1(x) = Σ (-1)^m (x/2)^(2m+1)/(m!(m+1)!), which returns 0 for x = 0 and for x ≥ 32.
   */
  private double funbes1(double x){
    double aux=0.;
    double u=-1, uu=0;
      if(x < 32.){
      	if(x==0.0) return aux;
      	aux=x/2; u=1.; uu=x/2.;
    	}
       else return aux;
       // Each term is rebuilt from scratch and is negative for odd Q; x=2 gives 1 - 0.5 + 0.0833 -
       // 0.0069 ≈ 0.5764.
       for(int Q=1; Math.abs(u)>0.0001 && Q < 100; Q++){    
          u=1.;
          for(int Q1=1; Q1<Q+1; Q1++) u=u*uu/Q1;
          for(int Q2=1; Q2<Q+2; Q2++) u=u*uu/Q2;
          if((Q+1)%2==0) u=(-1.)*u;
   	 	 aux=aux+u;
   	 	}
   	 	return aux;
   }
}
