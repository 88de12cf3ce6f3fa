/*
 * Robolectric tests of MainActivity driven through its buttons, reading the upper display
 * mCalculPre and the result display mResultat. Each test gets a freshly set-up activity from
 * demarre. appuie clicks labelled keys in order through Lanceur.chercheBouton, so a label with no
 * matching button fails with a NullPointerException.
 */
package com.example.portable.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activite;

    @Before
    public void demarre() {
        activite = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses the keys by their labels and returns what the result display shows. */
    private String appuie(String touches) {
        for (String touche : touches.split(" ")) {
            Lanceur.chercheBouton(activite.findViewById(android.R.id.content), touche).performClick();
        }
        return resultat();
    }

    private String resultat() {
        return ((TextView) activite.findViewById(R.id.mResultat)).getText().toString();
    }

    private String calculPre() {
        return ((TextView) activite.findViewById(R.id.mCalculPre)).getText().toString();
    }

    @Test
    public void ecranAvecDeuxAffichagesEtVingtQuatreTouches() {
        assertEquals("", resultat());
        assertEquals("", calculPre());
        // Twenty-four labels, each of which must match some button's text exactly.
        for (String touche : "1 2 3 4 5 6 7 8 9 + - * / = . C CE ( ) % sin cos tan √".split(" ")) {
            assertNotNull(touche, Lanceur.chercheBouton(activite.findViewById(android.R.id.content), touche));
        }
    }

    @Test
    public void nombresEntiersDeGaucheADroite() {
        // Pressing an operator shows the running total: 12 + 3 gives 15 when * is pressed, then *
        // 2 gives 30 on =, and the upper display keeps the whole entry.
        assertEquals("15", appuie("1 2 + 3 *"));
        assertEquals("30", appuie("2 ="));
        assertEquals("12+3*2", calculPre());
        // 9 / 2 is truncated to 4, then + 1 gives 5.
        assertEquals("5", appuie("9 / 2 + 1 ="));
        // With two operators in a row the result is still 1 + 2 = 3, so the minus does not change
        // the value.
        assertEquals("3", appuie("1 + - 2 ="));
    }

    @Test
    public void pointDecimal() {
        // A decimal point switches the result to a double, hence "3.5" rather than "3".
        assertEquals("3.5", appuie("1 . 5 + 2 ="));
        assertEquals("4.5", appuie("1 . 5 + 2 - 1 + 2 ="));
    }

    @Test
    public void fonctionsTrigonometriquesEnPremiereTouche() {
        // Function keys are read in degrees: tan 45 is 1, plus 1 gives 2.0, and a repeated sin
        // gives the same result as a single one.
        assertEquals("2.0", appuie("tan 4 5 + 1 ="));
        assertEquals(appuie("sin 4 5 + 1 ="), appuie("sin sin 4 5 + 1 ="));
    }

    @Test
    public void racineCarree() {
        assertEquals("4.0", appuie("√ 9 + 1 ="));
        // √ 9 is 3, so 2 + 3 shows 5.0 when * is pressed, and * 2 then gives 10.0 on =.
        assertEquals("5.0", appuie("2 + √ 9 *"));
        assertEquals("10.0", appuie("2 ="));
        assertEquals("1.0", appuie("2 + √ 9 / 5 ="));
        assertEquals("2.0", appuie("√ tan 4 5 + 1 ="));
    }

    @Test
    public void parenthesesAfficheesSeulement() {
        // Evaluated left to right, (1 + 2) * 3 is 9 anyway; the parentheses remain only in the
        // upper display.
        assertEquals("9", appuie("( 1 + 2 ) * 3 ="));
        assertEquals("(1+2)*3", calculPre());
    }

    @Test
    public void cEtCe() {
        // C drops the last key, so "1 2 C" leaves 1 and 1 + 3 gives 4; pressing C after = keeps
        // that result.
        assertEquals("4", appuie("1 2 C + 3 ="));
        assertEquals("4", appuie("C"));
        assertEquals("1+3", calculPre());
        // CE empties both displays.
        assertEquals("", appuie("1 2 + 3 * CE"));
        assertEquals("", calculPre());
    }
}
