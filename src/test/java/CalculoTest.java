import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * The numerical rules under the jobs: Fresnel integrals, J0 and the Fraunhofer branch.
 */
class CalculoTest {

    @Test
    void fresnelIntegralsMatchTablesInEachRange() {
        InteFres f = new InteFres();
        // Power series in slot 0, asymptotic series in slot 1.
        f.setsincos(new double[] {0.5, 5.0});
        assertEquals(0.492344, f.cosx[0], 1e-5);
        assertEquals(0.064732, f.sinx[0], 1e-5);
        assertEquals(0.563631, f.cosx[1], 1e-5);
        assertEquals(0.499191, f.sinx[1], 1e-5);
        // Rational fits between 0.7 and 3.
        f.setsincos(new double[] {1.0, 2.0});
        assertEquals(0.779893, f.cosx[0], 1e-3);
        assertEquals(0.438259, f.sinx[0], 1e-3);
        assertEquals(0.488253, f.cosx[1], 1e-3);
        assertEquals(0.343416, f.sinx[1], 1e-3);
    }

    @Test
    void besselJ0OnBothSidesOfEight() {
        Nibes0 n = new Nibes0();
        assertEquals(1.0, n.bes0(0.0));
        assertEquals(-0.177597, n.bes0(-5.0), 1e-4);
        assertEquals(-0.245936, n.bes0(10.0), 1e-4);
        assertEquals(0.167025, n.bes0(20.0), 1e-4);
    }

    @Test
    void smallHoleGivesTheAiryPattern() {
        Difracalc c = new Difracalc(null);
        c.setapert(2);
        c.setlambda(780.);
        c.setdistancia(10.);
        c.setancho(2.4);
        c.procesar();
        assertTrue(c.nf < 0.2);
        assertEquals(254, c.tablax[0]);
        // The first dark ring, where 2 J1(x)/x is zero at x = 3.8317, falls near sample 99.
        int minimo = 1;
        for (int i = 1; i < 130; i++) if (c.tabladx[i] < c.tabladx[minimo]) minimo = i;
        assertEquals(99, minimo, 1);
        assertEquals(0, c.tablax[minimo]);
    }
}
