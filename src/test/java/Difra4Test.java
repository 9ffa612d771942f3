/*
 * Each test gets a new applet from Visor.abrir, which has already run init() and start(), and
 * every window is disposed afterwards, so each test starts from the default pattern. The helpers
 * act as the user would by calling the listeners each control registered: marcar ticks a checkbox,
 * teclear types into a field and presses a key, and pulsar clicks a button. Each assertion then
 * reads the state that the listener changed in the calculator, the canvases or the control panel.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job through the applet as the viewer stand-in joins it, driving the listeners that the
 * parts register.
 */
class Difra4Test {

    Difra4 d;

    @BeforeEach
    void abrir() {
        d = Visor.abrir();
    }

    @AfterEach
    void cerrar() {
        ((Window) d.getParent()).dispose();
        // The info window is created in init() but never added to the frame, so disposing the
        // frame does not close it and it must be disposed here.
        d.dinfo.dispose();
    }

    /**
     * setState alone notifies no listener, so the ItemEvent is built and handed to each registered
     * listener directly.
     */
    void marcar(int q) {
        Checkbox c = d.difratrol.chb3[q];
        c.setState(true);
        ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED);
        for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
    }

    void teclear(int q, String texto, int tecla) {
        TextField t = d.difratrol.casilla[q];
        t.setText(texto);
        // Only keyPressed is called, with the key code set and the character undefined, so a
        // listener can only go by the key code.
        KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0L, 0, tecla, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : t.getKeyListeners()) l.keyPressed(e);
    }

    void teclear(int q, String texto) {
        teclear(q, texto, KeyEvent.VK_ENTER);
    }

    void pulsar(Button b) {
        ActionEvent e = new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand());
        for (ActionListener l : b.getActionListeners()) l.actionPerformed(e);
    }

    /**
     * Starts from 0, so an empty or all-negative table gives 0.
     */
    int maximo(int[] tabla) {
        int m = 0;
        for (int v : tabla) m = Math.max(m, v);
        return m;
    }

    @Test
    void startDrawsTheDefaultSingleSlit() {
        assertEquals("2.0", d.difracal.getfn());
        assertTrue(maximo(d.difracal.tablax) > 250);
        assertEquals(260, d.grafi1.anch);
        assertNotNull(d.grafi2.clonima2);
    }

    @Test
    void apertureRectangularAndCircular() {
        marcar(1);
        assertEquals(1, d.difracal.tipapert);
        assertTrue(d.difratrol.casilla[3].isVisible());
        assertTrue(maximo(d.difracal.tablay) > 250);

        marcar(2);
        assertEquals("Diam. mm.", d.difratrol.letique[2].getText());
        assertFalse(d.difratrol.casilla[3].isVisible());
        // Two Fresnel zones cancel on the axis of a circular hole.
        assertTrue(d.difracal.tablax[0] < 5);
        teclear(2, "3");
        assertEquals("4.5", d.difracal.getfn());
        assertEquals(5, d.difracal.nzonas);
        // On the axis the intensity is sin^2(pi nf/2)/kc^2, so nf 4.5 gives 0.5/(2 pi)^2.
        assertEquals(0.5 / Math.pow(2 * Math.PI, 2), d.difracal.maxx, 1e-5);
    }

    @Test
    void sphericalFrontTakesTheSourceDistance() {
        marcar(4);
        assertTrue(d.difratrol.casilla[4].isVisible());
        assertTrue(d.difratrol.letique[8].isShowing());
        teclear(4, "0.5");
        assertEquals("6.0", d.difracal.getfn());
        marcar(3);
        assertFalse(d.difratrol.casilla[4].isVisible());
        assertEquals("2.0", d.difracal.getfn());
    }

    @Test
    void enterAppliesValuesInRangeOnly() {
        // The expected strings fit fn scaling as width squared over wavelength times distance:
        // 2.0·500/400 = 2.5, then 2.5/2 = 1.25, then 1.25·(3/2)² ≈ 2.81.
        teclear(0, "400");
        assertEquals("2.5", d.difracal.getfn());
        teclear(1, "2");
        assertEquals("1.25", d.difracal.getfn());
        teclear(2, "3");
        assertEquals("2.81", d.difracal.getfn());
        teclear(3, "4");
        assertEquals(2.0, d.difracal.b0);

        // After these three inputs lambda must still be 400: 800 is refused, "abc" is not a
        // number, and the key A is not Enter.
        teclear(0, "800");
        teclear(0, "abc");
        teclear(0, "600", KeyEvent.VK_A);
        assertEquals(400.0, d.difracal.lambda);
    }

    @Test
    void exposureSetsTheDisplay() {
        marcar(6);
        assertEquals(1, d.grafi2.expo);
        marcar(7);
        assertEquals(2, d.grafi2.expo);
        marcar(5);
        assertEquals(0, d.grafi2.expo);
    }

    @Test
    void zoomInAndOut() {
        Button zoom = d.botones.zoom;
        // One click sets zoom factor 2 and relabels the button, and a second click goes back to 1.
        pulsar(zoom);
        assertEquals(2, d.grafi2.fzoom);
        assertEquals("Zoom out", zoom.getLabel());
        pulsar(zoom);
        assertEquals(1, d.grafi2.fzoom);
        assertEquals("Zoom in", zoom.getLabel());
    }

    @Test
    void infoShowsAndHides() {
        Button info = d.botones.info;
        pulsar(info);
        assertTrue(d.dinfo.isVisible());
        assertEquals("Hide Info", info.getLabel());
        pulsar(info);
        assertFalse(d.dinfo.isVisible());
        assertEquals("Info", info.getLabel());
    }
}
