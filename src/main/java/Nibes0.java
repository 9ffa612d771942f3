//----------------------------------------------------------------------------//
//                     NIBES0
//----------------------------------------------------------------------------//
class Nibes0
{
  static double one       =   1.00D;
  static double zero      =   0.00D;
  /**
   * 1/sqrt(pi), the factor in the large-argument formula.
   */
  static double invsqrtpi = 0.564189583D;

/**
 * Holds |x0| from the latest bes0 call.
 */
double     x = 0.0D;

//----------------------------------------------------------------------------//
// constructor
//----------------------------------------------------------------------------//

public Nibes0() {
}

//----------------------------------------------------------------------------//
// bes0
//----------------------------------------------------------------------------//
  public double bes0(double x0){
    // The function is even, so only the magnitude matters.
    x   = Math.abs(x0);
    double  t   = x/2.0D;
    double  t2  = t;
    double  result  = 1.0D;

    // temporal
    double  T = 1.00000D;

    if(x==0D) {
      return 1.0D;
    }
    // |x|<8.0
    if(x<8.0D){
      // Series sum over l of (-1)^l (x/2)^(2l)/(l!)^2, starting with the l = 0 and l = 1 terms.
      result  =  1.00D  - t2*t2;
     
      // Adds terms until the previous one falls to 1e-4 in size or l reaches 100; for x = 2 the
      // terms 0.25, -0.0278, 0.0017 and -0.00007 give 0.22389.
      for(int l=2;Math.abs(T)>0.0001D&l<100;l++){
        double  numerador = 1.0D;
        for(int m=1;m<l+1;m++)
        numerador=numerador*t2/m;
        T=numerador*numerador;
  
        double signo=1.0D;
        // Odd l gives a negative term.
        if((l+1)%2==0) signo=-1.0D*signo;
        T=signo*T;
        result=result+T;
      }
      return result;
    }
  
    // |x|>=8.0
    else if(x>= 8.0D){
  
      // figura asintotica de onda
      double  psxi = Math.sin(x);
      double  pcxi = Math.cos(x);
  
      // With these sums, sqrt(2/(pi x)) times (P cos(x - pi/4) - Q sin(x - pi/4)) becomes
      // (P(sin+cos) - Q(sin-cos))/sqrt(pi x).
      double  pps  = psxi - pcxi;
      double  ppc  = psxi + pcxi;
  
      // pzero y qzero
      double p0 = pzero(x);
      double q0 = qzero(x);
  
      result = (invsqrtpi*(p0*ppc-q0*pps))/(Math.sqrt(x));
     return result;
    }
  
    else 
      return 0.00D;
  }

//----------------------------------------------------------------------------//
// pzero
//----------------------------------------------------------------------------//
  private double pzero(double x) {
    // Rational function of 1/x^2 evaluated by Horner's rule; the result tends to 1 as x grows.
    double  al1 = one/(x*x);

    double pnum[] = {
                   .000000000D,
                  -.070312500D,
                 -8.081670413D,
                257.063105680D,
              -2485.216410090D,
              -5253.0438049073D};

    double pden[]=  {
                 116.534364620D,
                3833.744753640D,
               40597.857264850D,
              116752.972564376D,
               47627.728414673D};

  double numerador  =   (pnum[0]+al1*(pnum[1]  +al1*( pnum[2] + al1*( pnum[3] + al1*( pnum[4] + al1*pnum[5] ) ) )));
  double denominador= (one+al1*(pden[0]+al1*(pden[1] +al1*(pden[2] + al1*( pden[3] + al1*pden[4] )))));

  return one+numerador/denominador;
  }

//----------------------------------------------------------------------------//
// qzero
//----------------------------------------------------------------------------//
private double qzero(double x){
  double  ix2 = one/(x*x);
  
  double qnum[] = {
    0.000000000D,
    0.0732421875D,
   11.768206468D,
  557.673380260D,
 8859.197207560D,
37014.626777700D};

  double qden[] = {
  163.7760269D,
  8098.3449465645D,
  142538.29141912D,
  803309.25711951D,
  840501.57981906D,
  -343899.29353787D};

  double numerador  =   qnum[0] + ix2*(qnum[1] +
                 ix2*(qnum[2] +
                      ix2*(qnum[3] +
                           ix2*(qnum[4] +
                                ix2*  qnum[5] ) ) ) );

  double denominador=    one + ix2*(qden[0]+
                 ix2*(qden[1] +
                      ix2*(qden[2] +
                           ix2*(qden[3] +
                                ix2*(qden[4] + ix2*qden[5] ) ) ) ));
  // The result tends to -1/(8x) for large x.
  return (-.125D+numerador/denominador)/x;
  
  }
}
