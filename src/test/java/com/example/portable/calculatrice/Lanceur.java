/*
 * Command-line driver that runs one Robolectric test so the real activity can be fed key presses
 * from outside a test suite. main stores its arguments in the "touches" system property, and
 * JUnitCore then runs lancer. lancer reads that property, finds each button by its exact label
 * through chercheBouton, clicks it and prints both displays after every press.
 */
package com.example.portable.calculatrice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: Robolectric launches MainActivity, then the keys given on the
 * command line are pressed by their labels, e.g. "1 2 + 3 * 2 =", and both displays are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Lanceur {

    public static void main(String[] args) {
        // JUnit creates the test instance, not main, so the keys travel through a system property
        // rather than a field.
        System.setProperty("touches", String.join(" ", args));
        for (Failure echec : JUnitCore.runClasses(Lanceur.class).getFailures()) {
            System.out.println(echec.getTrace());
        }
        // Robolectric's main looper thread would keep the JVM alive.
        System.exit(0);
    }

    @Test
    public void lancer() {
        MainActivity activite = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView calculPre = activite.findViewById(R.id.mCalculPre);
        TextView resultat = activite.findViewById(R.id.mResultat);
        System.out.println("demarre : [" + calculPre.getText() + "] [" + resultat.getText() + "]");
        for (String touche : System.getProperty("touches").trim().split("\\s+")) {
            // With no arguments the split yields one empty string, which this line skips.
            if (touche.isEmpty()) continue;
            Button bouton = chercheBouton(activite.findViewById(android.R.id.content), touche);
            if (bouton == null) {
                System.out.println(touche + " : pas de touche");
                continue;
            }
            bouton.performClick();
            System.out.println(touche + " : [" + calculPre.getText() + "] [" + resultat.getText() + "]");
        }
    }

    /**
     * Depth-first search in child order: the first Button whose text equals the label exactly is
     * returned, or null if none matches.
     */
    static Button chercheBouton(View vue, String libelle) {
        if (vue instanceof Button && ((Button) vue).getText().toString().equals(libelle)) {
            return (Button) vue;
        }
        if (vue instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
                Button trouve = chercheBouton(((ViewGroup) vue).getChildAt(i), libelle);
                if (trouve != null) return trouve;
            }
        }
        return null;
    }
}
