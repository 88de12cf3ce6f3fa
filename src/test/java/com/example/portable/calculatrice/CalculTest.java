/*
 * Unit tests that call Calcul and Affichage directly on token lists, with no activity: integer and
 * double left-to-right arithmetic, square roots rewritten inside the list, digit grouping, and the
 * operator checks run before a key is applied. Each test builds its own lists, and JUnit creates a
 * fresh instance of both helpers for every test method.
 */
package com.example.portable.calculatrice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The rules of Calcul and Affichage that the keys rest on. */
public class CalculTest {

    private final Calcul calcul = new Calcul();
    private final Affichage affichage = new Affichage();

    /**
     * Copies into an ArrayList because racineCarre and regroupementNombre change the list in
     * place, and the fixed-size view from Arrays.asList would reject removals.
     */
    private static ArrayList<String> liste(String... entrees) {
        return new ArrayList<>(Arrays.asList(entrees));
    }

    @Test
    public void calculEntierTronqueEtRefuseLaDivisionParZero() {
        assertEquals(3, calcul.calculContinueInt(liste("7", "2"), "/"));
        // -7 / 2 gives -3, so the result follows Java's truncation toward zero rather than
        // rounding down.
        assertEquals(-3, calcul.calculContinueInt(liste("-7", "2"), "/"));
        assertEquals(0, calcul.calculContinueInt(liste("7", "2"), "%"));
        // A function token is evaluated in degrees before the operator is applied: sin 90 gives 1,
        // then 1 + 1 gives 2.
        assertEquals(2, calcul.calculContinueInt(liste("sin", "90", "1"), "+"));
        // The AssertionError is reached only when no ArithmeticException is thrown for the zero
        // divisor.
        try {
            calcul.calculContinueInt(liste("7", "0"), "/");
            throw new AssertionError("division par zero acceptee");
        } catch (ArithmeticException attendue) {
        }
    }

    @Test
    public void calculDoubleAvecFonctionsEnDegresEtRacine() {
        assertEquals(Double.POSITIVE_INFINITY, calcul.calculContinueDouble(liste("1", "0"), "/", false), 0);
        assertEquals(3.0, calcul.calculContinueDouble(liste("2", "sin", "90"), "+", true), 1e-9);
        // The "√" token and its operand collapse into one token, "4.0", and the earlier "2" is
        // left untouched; with -4 the whole list becomes "NaN".
        ArrayList<String> racine = liste("2", "√", "16");
        calcul.racineCarre(racine);
        assertEquals(liste("2", "4.0"), racine);
        ArrayList<String> negative = liste("√", "-4");
        calcul.racineCarre(negative);
        assertEquals(liste("NaN"), negative);
    }

    @Test
    public void regroupementEtOperateurs() {
        // The digit tokens before the operator merge into "12" and the operator token is dropped,
        // whether or not a number follows it.
        ArrayList<String> entrees = liste("1", "2", "+", "3");
        affichage.regroupementNombre(entrees, "+");
        assertEquals(liste("12", "3"), entrees);
        ArrayList<String> finParOperateur = liste("1", "2", "*");
        affichage.regroupementNombre(finParOperateur, "*");
        assertEquals(liste("12"), finParOperateur);

        assertEquals("/", affichage.quelOperateur(liste("1", "*", "2", "/", "3")));
        assertEquals("", affichage.quelOperateur(liste("1", "2")));
        // These three cases give true for exactly two operators and false for one or for three.
        assertTrue(affichage.heHaveOccurance(liste("1", "+", "2", "-")));
        assertFalse(affichage.heHaveOccurance(liste("1", "+", "2")));
        assertFalse(affichage.heHaveOccurance(liste("1", "+", "2", "-", "3", "*")));
        assertTrue(affichage.doubleOperateur(liste("1", "+", "-"), liste()));
        assertFalse(affichage.doubleOperateur(liste("+", "1"), liste()));
    }
}
