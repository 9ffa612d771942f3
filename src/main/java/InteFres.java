//----------------------------------------------------------------------------//
//                     INTEFRES
//----------------------------------------------------------------------------//
class InteFres
{
  /**
   * pi/2, the factor in the phase pi*x*x/2.
   */
  static double pimedio=1.5707963268;
  static double pi=3.1415926535897;

  // funcion f
  double a[]     =  new double[6];

  // funcion g
  double b[]     =  new double[6];

  double  funcion[] = new double[2];
  /**
   * Results for the two arguments of the last setsincos call; each slot is 0 until set and keeps
   * its previous value when its argument exceeds 100.
   */
  double  cosx[]     = new double[2];
  double  sinx[]     = new double[2];

  InteFres(){
    for(int i=0;i<2;i++){
      cosx[i]=0.0;
      sinx[i]=0.0;
    }
  }
//----------------------------------------------------------------------------//
// setsincos
//----------------------------------------------------------------------------//
public void setsincos(double X[]) {
  for(int i=0;i<2;i++){
    // Picks a method by argument size: power series up to 0.7 (negative arguments also land here),
    // fitted auxiliary functions up to 3, and an asymptotic series up to 100.
    if(X[i]<=0.7D) sin_cosfres0(i,X[i]);
    else if(X[i]>0.7D & X[i]<=3.0D) sin_cosfres1(i,X[i]);
    else if(X[i]>3.0D & X[i]<=100.0D) sin_cosfres2(i,X[i]);
  } // for
}

//---------------------------------------------------------------------------//
// sin_cosfres2
//---------------------------------------------------------------------------//
private void sin_cosfres2(int i,double X){
  
  double  t   = X*X;
  double  t2  = t*t;
  double  e   = pimedio*X*X;

  double  s   = pi*X;
  double  s2  = s*s;
  double  e1  = s2*s;
  // Asymptotic auxiliary functions: C is 1/(pi x) - 3/(pi^3 x^5) + 105/(pi^5 x^9) and S is 1/(pi^2
  // x^3) - 15/(pi^4 x^7) + 945/(pi^6 x^11).
  double  C   = 1.0D/s       -3.0D/(e1*t) +105.0D/(s2*e1*t2);
  double  S   = 1.0D/(s2*X)  -15.0D/(s2*s2*t*X)  +945.0D/(e1*e1*t2*X);

  // Combines the auxiliary values with the phase pi*x*x/2: 0.5 + f sin - g cos gives the cosine
  // integral and 0.5 - f cos - g sin the sine integral.
  cosx[i]=0.5D + C*Math.sin(e) - S*Math.cos(e);
  sinx[i]=0.5D - C*Math.cos(e) - S*Math.sin(e);

}

//---------------------------------------------------------------------------//
// sin_cosfres1
//---------------------------------------------------------------------------//
private void sin_cosfres1(int i,double X){
  double  e   = pimedio*X*X;
  double  C   = funcion_f(X);
  double  S   = funcion_g(X);

  cosx[i]=0.5D + C*Math.sin(e) - S*Math.cos(e);
  sinx[i]=0.5D - C*Math.cos(e) - S*Math.sin(e);
}

//---------------------------------------------------------------------------//
// sin_cosfres0
// serie de potencias en [0,0.7]
//---------------------------------------------------------------------------//
private void sin_cosfres0(int i,double X){

  double  t   = X*X;
  double  t2  = t*t;
  double  s   = pi*X;
  double  s2  = s*s;
  double  s3  = s2*s;

  // Three terms of each odd power series: x - pi^2 x^5/40 + pi^4 x^9/3456 for the cosine integral,
  // and pi x^3/6 - pi^3 x^7/336 + pi^5 x^11/42240 for the sine integral.
  cosx[i]=X         -s2*t*X/40.0D     +s2*s2*t2*X/3456.0D;
  sinx[i]=s*t/6.0D  -s3*t2/336.0D     +s2*s3*t2*t/42240.0D;
}

//---------------------------------------------------------------------------//
// funcion_f
//---------------------------------------------------------------------------//
private double funcion_f(double X){
  double  t   = X*X;

  a[0]=(1.000D +.926D*X)/(2.000D +1.792D*X +3.104D*t);
  a[1]=0.0013384D  +0.0002158D*X;

  a[2]=(6.158D +0.073D*X)/100000.000D;
  a[3]=(-15.604D +2.88D*X)/100000.000D;
  a[4]=(3.0824D + 14.8294D*X + 0.00462D*t) /(1.0D + X);
  // Math.pow(..., 0.0) is 1, so a[5] equals its numerator.
  a[5]=(0.857D + 11.78D*X + 0.773D*t) /Math.pow(1.0D + 2.354D*t,0.0D);

    // A smooth rational term plus two small sine corrections and the constant offset a[3]; the
    // scratch array a is overwritten on every call.
    return a[0]+a[1]*Math.sin(a[4])+a[2]*Math.sin(a[5])+a[3];
}

//---------------------------------------------------------------------------//
// funcion_g
//---------------------------------------------------------------------------//
private double funcion_g(double X){
  double    t   = X*X;

  b[0]=1.000D  /(2.000D +4.142D*X+3.492D*t+6.67D*X*t);
  b[1]= 0.001367D-  0.0002278D*X;
  b[2]=(8.94D - 0.19D*X)/100000.000D;
  b[3]=(-7.86D + 11.2D*X)/100000.000D;
  b[4]=(16.442D - 0.00012D*X + 0.00034D*t)*(1.0D-Math.exp(-0.7738D*Math.sqrt(X)));
  // As in funcion_f, the zero exponent makes the divisor 1.
  b[5]=(1.524D + 29.1D*X - 0.392D*t)/Math.pow(1.0D+5.934D*t,0.0D);

  return b[0]+b[1]*Math.sin(b[4])+b[2]*Math.sin(b[5])+b[3];
}

}
