/*
 * Runs a calculator screen in which every key press appends tokens to two parallel lists:
 * mCalculComplet holds the text shown to the user and mCalcul holds what is evaluated. The
 * Affichage and Calcul helpers do the evaluating. Each operator key evaluates the chain typed so
 * far, stores the intermediate result, and rewrites mCalcul so the following keys continue from
 * that result. The equals key does a final evaluation, then resets the flags and clears both
 * lists. The function, root and point keys only set shared flags; the next operator or equals
 * press reads those flags to choose the int or double path, to run a square-root pass, or to close
 * an open function parenthesis first.
 */
package com.example.portable.calculatrice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Each evaluation sets this from quelOperateur, then passes it to regroupementNombre and to
     * the chosen calcul method, so both see the same operator.
     */
    String mOperateur = ""; // string pour dire quel opérateur est en memoire
    /**
     * Passed unchanged to calculContinueDouble on every double evaluation; only equals and CE set
     * it back to false.
     */
    boolean mFonctionActiver = false; // boolean pour dire si on utilise une fonction trigonométrique ou mitoyenne
    /**
     * Once set, every later operator or equals press runs racineCarre on mCalcul before the double
     * calculation.
     */
    boolean mRacineCarre = false; // boolean pour dire si il faut calculer une racine carre durant le calcul
    /**
     * Set by the point, root and function keys; a single such press switches the whole chain to
     * the double path until equals or CE clears it.
     */
    boolean mCalculDouble = false; // vérifie si on doit calculer un double ou un int
    /**
     * Set by sin, cos and tan; the next operator key calls fermeParanthese once and then clears
     * it.
     */
    boolean mParantheseOuvert = false; // boolean pour dire si une paranthese est ouverte
    /**
     * Loop control for the operator keys; it also carries the answer of Affichage.doubleOperateur
     * into the branch that drops a repeated operator.
     */
    boolean mDoubleOperateur = false; // boolean pour dire si on a un double operateur
    String mOperateurNext = ""; // operateur tape en dernier, remis apres le calcul intermediaire

    Affichage mAffichage = new Affichage(); // creation de l'objet d'affichage (classe)
    Calcul mCalculatrice = new Calcul(); // creation de l'objet de calcul (classe)

    ArrayList<String> mCalculComplet = new ArrayList<>(); // arrayList pour afficher les calculs complets actuels
    /**
     * For digits, the point, parentheses, modulo and operators, both lists grow by one entry per
     * press, which lets C drop the last entry of each together.
     */
    ArrayList<String> mCalcul = new ArrayList<>(); // arrayList pour calculer en continue et avoir le resultat instantanee

    /**
     * Only mFinalResultatString is ever shown; the int and double fields hold the raw value just
     * before it is formatted.
     */
    int mFinalResultatInt = 0;
    double mFinalResultatDouble = 0;
    /**
     * Digit keys write this into the result view, so the last intermediate result stays visible
     * while the next operand is typed.
     */
    String mFinalResultatString = "";

    /**
     * Wires every key to a listener; the listeners share state only through the fields above, so
     * the order of presses decides what each handler sees.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, or they find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // touche de controle
        final TextView mResultat = findViewById(R.id.mResultat);
        // Both TextViews are final because the anonymous listeners capture them.
        final TextView mCalculPre = findViewById(R.id.mCalculPre);
        Button ce = findViewById(R.id.mButtonCe);
        Button c = findViewById(R.id.mButtonC);
        Button paraG = findViewById(R.id.mButtonParaG);
        Button paraD = findViewById(R.id.mButtonParaD);
        Button modulo = findViewById(R.id.mButtonModulo);

        // touche de fonction
        Button sin = findViewById(R.id.mButtonSin);
        Button cos = findViewById(R.id.mButtonCos);
        Button tan = findViewById(R.id.mButtonTan);
        Button racine = findViewById(R.id.mButtonRacineCarre);
        Button virgule = findViewById(R.id.mButtonVirgule);

        // touche d'operateur
        Button diviser = findViewById(R.id.mButtonDiviser);
        Button egal = findViewById(R.id.mButtonEgal);
        Button plus = findViewById(R.id.mButtonPlus);
        Button fois = findViewById(R.id.mButtonFois);
        Button moins = findViewById(R.id.mButtonMoins);

        // touche de nombre
        Button un = findViewById(R.id.mButtonUn);
        Button deux = findViewById(R.id.mButtonDeux);
        Button trois = findViewById(R.id.mButtonTrois);
        Button quatre = findViewById(R.id.mButtonQuatre);
        Button cinq = findViewById(R.id.mButtonCinq);
        Button six = findViewById(R.id.mButtonSix);
        Button sept = findViewById(R.id.mButtonSept);
        Button huit = findViewById(R.id.mButtonHuit);
        Button neuf = findViewById(R.id.mButtonNeuf);



        // button pour les nombre
        un.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each digit is its own entry, so typing 1 then 2 leaves ["1","2"] in each list;
                // these digits reach regroupementNombre only when an operator or equals is
                // pressed.
                mCalculComplet.add("1");
                mCalcul.add("1");

                // Shows the stored result again, which is empty right after equals or CE.
                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        deux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("2");
                mCalcul.add("2");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        trois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("3");
                mCalcul.add("3");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        quatre.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                mCalculComplet.add("4");
                mCalcul.add("4");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        cinq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("5");
                mCalcul.add("5");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("6");
                mCalcul.add("6");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        sept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("7");
                mCalcul.add("7");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        huit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("8");
                mCalcul.add("8");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });
        neuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("9");
                mCalcul.add("9");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });

        // button de parathèse droite et gauche
        paraD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCalculComplet.add(")");
                // mCalcul gets an empty entry, so the parenthesis only appears in the display
                // text; this handler neither refreshes the result view nor clears
                // mParantheseOuvert.
                mCalcul.add("");

                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        paraG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("(");
                // As with the closing parenthesis, mCalcul gets an empty placeholder so that C
                // removes matching entries from both lists.
                mCalcul.add("");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });

        // button modulo
        modulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalculComplet.add("%");
                // Only the display list receives "%"; mCalcul gets an empty entry.
                mCalcul.add("");

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });

        // button fonction trigonometrique
        sin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two lists get different text for the same press, and doubleFonction receives
                // both only after both appends.
                mCalcul.add("sin+");
                mCalculComplet.add("sin(");

                mAffichage.doubleFonction(mCalcul, mCalculComplet);
                // The function result goes through calculContinueDouble, and mParantheseOuvert
                // makes the next operator key call fermeParanthese before appending itself.
                mCalculDouble = true;
                mFonctionActiver = true;
                mParantheseOuvert = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        tan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mCalcul.add("tan+");
                mCalculComplet.add("tan(");

                // Same steps as sin; only the tokens differ.
                mAffichage.doubleFonction(mCalcul, mCalculComplet);
                mCalculDouble = true;
                mFonctionActiver = true;
                mParantheseOuvert = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        cos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalcul.add("cos+");
                mCalculComplet.add("cos(");

                mAffichage.doubleFonction(mCalcul, mCalculComplet);
                mCalculDouble = true;
                mFonctionActiver = true;
                mParantheseOuvert = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });

        // button Racine carre
        racine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The root key appends no parenthesis and does not set mParantheseOuvert.
                mCalcul.add("√+");
                mCalculComplet.add("√");

                // Required because the racineCarre call sits inside the mCalculDouble branch of
                // each evaluation; without this flag it would never be reached.
                mCalculDouble = true;
                mRacineCarre = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });

        // button virgule
        virgule.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                mCalculComplet.add(".");
                mCalcul.add(".");

                // Results then come from String.valueOf(double), so even whole values show a
                // fractional part, for example 3.0.
                mCalculDouble = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

            }
        });

        // button de calcul (operateur)
        // la division
        diviser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // si une paranthese était ouverte avant et pas de fermée
                if (mParantheseOuvert) {
                    // Runs before "/" is appended, so whatever fermeParanthese does to the lists
                    // lands ahead of the operator; clearing the flag keeps it to one call per
                    // function key.
                    mAffichage.fermeParanthese(mCalcul, mCalculComplet);
                    mParantheseOuvert = false;
                }

                mCalculComplet.add("/");
                mCalcul.add("/");

                // Shows the new operator before the evaluation below decides whether to keep it.
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

                mDoubleOperateur = false;
                // The body always ends in a break or in the assignment at 347, so it runs exactly
                // once per press; setting the flag to false first is what lets it enter.
                while (!mDoubleOperateur) {
                    mDoubleOperateur = mAffichage.doubleOperateur(mCalcul, mCalculComplet);

                    // When this returns false nothing is evaluated, and the views are just
                    // refreshed with the previous result.
                    if (mAffichage.heHaveOccurance(mCalcul)) {
                        if (mDoubleOperateur) {
                            // Drops the last entry of each list; the break skips the setText calls
                            // at 349–350, so the display keeps the text set at 308.
                            mCalcul.remove(mCalcul.size() - 1);
                            mCalculComplet.remove(mCalculComplet.size() - 1);
                            break;
                        }
                        // Keys 8 / 2 / leave ["8","/","2","/"] in mCalcul; the last "/" moves to
                        // mOperateurNext, and ["8","/","2"] alone goes to quelOperateur and the
                        // calculation.
                        mOperateurNext = mCalcul.get(mCalcul.size() - 1);
                        mCalcul.remove(mCalcul.size() - 1);

                        mOperateur = mAffichage.quelOperateur(mCalcul);

                        // Must follow quelOperateur because it reads the operator just found.
                        mAffichage.regroupementNombre(mCalcul, mOperateur);

                        // si on a a calculer un doube
                        if (mCalculDouble) {
                            // si on doit calculer une racine carrer
                            if (mRacineCarre) {
                                // The root pass happens before the double calculation and only on
                                // that path.
                                mCalculatrice.racineCarre(mCalcul);
                            }
                            /* CALCUL AVEC DOUBLE*/
                            mFinalResultatDouble = mCalculatrice.calculContinueDouble(mCalcul, mOperateur, mFonctionActiver);
                            mFinalResultatString = String.valueOf(mFinalResultatDouble);

                        } else {
                            /*CALCUL AVEC INT*/
                            mFinalResultatInt = mCalculatrice.calculContinueInt(mCalcul, mOperateur);
                            // Both branches must fill mFinalResultatString, since it is the only
                            // value the views read.
                            mFinalResultatString = String.valueOf(mFinalResultatInt);
                        }

                        // mCalcul is rebuilt from the intermediate result and mOperateurNext, so
                        // the next keys extend the chain instead of starting over.
                        mAffichage.formatageProchainCalcul(mCalcul, mFinalResultatString, mOperateurNext);
                    }
                    // Ends the loop after one pass whether or not anything was evaluated.
                    mDoubleOperateur = true;

                    mResultat.setText(mFinalResultatString);
                    mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
                }

            } // fin diviser
        });
        // le plus
        plus.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // si une paranthese était ouverte avant et pas de fermée
                if (mParantheseOuvert) {
                    // Same sequence as the division key, with "+" as the appended and carried-over
                    // operator.
                    mAffichage.fermeParanthese(mCalcul, mCalculComplet);
                    mParantheseOuvert = false;
                }

                mCalculComplet.add("+");
                mCalcul.add("+");

                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

                mDoubleOperateur = false;
                while (!mDoubleOperateur) {
                    mDoubleOperateur = mAffichage.doubleOperateur(mCalcul, mCalculComplet);

                    if (mAffichage.heHaveOccurance(mCalcul)) {
                        if (mDoubleOperateur) {
                            mCalcul.remove(mCalcul.size() - 1);
                            mCalculComplet.remove(mCalculComplet.size() - 1);
                            break;
                        }

                    // The pressed "+" is removed from mCalcul only; mCalculComplet keeps it for
                    // display.
                    mOperateurNext = mCalcul.get(mCalcul.size() - 1);
                    mCalcul.remove(mCalcul.size() - 1);

                    mOperateur = mAffichage.quelOperateur(mCalcul);

                    mAffichage.regroupementNombre(mCalcul, mOperateur);

                    // si on a a calculer un doube
                    if (mCalculDouble) {
                        // si on doit calculer une racine carrer
                        if (mRacineCarre) {
                            mCalculatrice.racineCarre(mCalcul);
                        }
                        /* CALCUL AVEC DOUBLE*/
                        mFinalResultatDouble = mCalculatrice.calculContinueDouble(mCalcul, mOperateur, mFonctionActiver);
                        mFinalResultatString = String.valueOf(mFinalResultatDouble);
                    } else {
                    /*CALCUL AVEC INT*/
                        mFinalResultatInt = mCalculatrice.calculContinueInt(mCalcul, mOperateur);
                        mFinalResultatString = String.valueOf(mFinalResultatInt);
                    }

                    // Runs only inside the evaluation branch, so mCalcul is rebuilt only when a
                    // result was computed.
                    mAffichage.formatageProchainCalcul(mCalcul, mFinalResultatString, mOperateurNext);
                }

                // A press that skipped evaluation still shows the previous result below.
                mDoubleOperateur = true;

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
                }

            }
        });
        // la soustraction
        moins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // si une paranthese était ouverte avant et pas de fermée
                if (mParantheseOuvert) {
                    mAffichage.fermeParanthese(mCalcul, mCalculComplet);
                    mParantheseOuvert = false;
                }

                // Same sequence as the division key, with "-" appended to both lists.
                mCalculComplet.add("-");
                mCalcul.add("-");

                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

                mDoubleOperateur = false;
                while (!mDoubleOperateur) {
                    mDoubleOperateur = mAffichage.doubleOperateur(mCalcul, mCalculComplet);

                    if (mAffichage.heHaveOccurance(mCalcul)) {
                        if (mDoubleOperateur) {
                            mCalcul.remove(mCalcul.size() - 1);
                            mCalculComplet.remove(mCalculComplet.size() - 1);
                            break;
                        }

                        // The carried-over "-" is put back by formatageProchainCalcul after the
                        // intermediate result.
                        mOperateurNext = mCalcul.get(mCalcul.size() - 1);
                        mCalcul.remove(mCalcul.size() - 1);

                        mOperateur = mAffichage.quelOperateur(mCalcul);

                        mAffichage.regroupementNombre(mCalcul, mOperateur);

                        // si on a a calculer un doube
                        if (mCalculDouble) {
                            // si on doit calculer une racine carrer
                            if (mRacineCarre) {
                                mCalculatrice.racineCarre(mCalcul);
                            }
                            /* CALCUL AVEC DOUBLE*/
                            mFinalResultatDouble = mCalculatrice.calculContinueDouble(mCalcul, mOperateur, mFonctionActiver);
                            mFinalResultatString = String.valueOf(mFinalResultatDouble);

                        } else {
                            /*CALCUL AVEC INT*/
                            mFinalResultatInt = mCalculatrice.calculContinueInt(mCalcul, mOperateur);
                            mFinalResultatString = String.valueOf(mFinalResultatInt);
                        }

                        mAffichage.formatageProchainCalcul(mCalcul, mFinalResultatString, mOperateurNext);
                    }

                    mDoubleOperateur = true;

                    mResultat.setText(mFinalResultatString);
                    mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
                }

            } // fin soustraction
        });
        // la multiplication
        fois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // si une paranthese était ouverte avant et pas de fermée
                if (mParantheseOuvert) {
                    mAffichage.fermeParanthese(mCalcul, mCalculComplet);
                    mParantheseOuvert = false;
                }

                // Same sequence as the division key, with "*" appended to both lists.
                mCalculComplet.add("*");
                mCalcul.add("*");

                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

                mDoubleOperateur = false;
                while (!mDoubleOperateur) {
                    mDoubleOperateur = mAffichage.doubleOperateur(mCalcul, mCalculComplet);

                    if (mAffichage.heHaveOccurance(mCalcul)) {
                        if (mDoubleOperateur) {
                            mCalcul.remove(mCalcul.size() - 1);
                            mCalculComplet.remove(mCalculComplet.size() - 1);
                            break;
                        }

                        // As with the other operators, the just-pressed "*" is held aside so the
                        // evaluation sees only the chain typed before it.
                        mOperateurNext = mCalcul.get(mCalcul.size() - 1);
                        mCalcul.remove(mCalcul.size() - 1);

                        mOperateur = mAffichage.quelOperateur(mCalcul);

                        mAffichage.regroupementNombre(mCalcul, mOperateur);

                        // si on a a calculer un doube
                        if (mCalculDouble) {
                            // si on doit calculer une racine carrer
                            if (mRacineCarre) {
                                mCalculatrice.racineCarre(mCalcul);
                            }
                            /* CALCUL AVEC DOUBLE*/
                            mFinalResultatDouble = mCalculatrice.calculContinueDouble(mCalcul, mOperateur, mFonctionActiver);
                            mFinalResultatString = String.valueOf(mFinalResultatDouble);

                        } else {
                            /*CALCUL AVEC INT*/
                            mFinalResultatInt = mCalculatrice.calculContinueInt(mCalcul, mOperateur);
                            mFinalResultatString = String.valueOf(mFinalResultatInt);
                        }

                        mAffichage.formatageProchainCalcul(mCalcul, mFinalResultatString, mOperateurNext);
                    }

                    mDoubleOperateur = true;

                    mResultat.setText(mFinalResultatString);
                    mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
                }

            } // fin multiplication
        });
        // le egal
        egal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A NumberFormatException thrown anywhere in this block ends the press silently;
                // the statements after the throw point (reset, display, clearing) do not run, so
                // the lists and flags keep their state.
                try {

                    // Equals appends no operator and pops nothing, so all of mCalcul is evaluated.
                    mOperateur = mAffichage.quelOperateur(mCalcul);

                    mAffichage.regroupementNombre(mCalcul, mOperateur);

                    if (mCalculDouble) {
                        // si une racine carre est présente
                        if (mRacineCarre) {
                            mCalculatrice.racineCarre(mCalcul);
                        }

                        mFinalResultatDouble = mCalculatrice.calculContinueDouble(mCalcul, mOperateur, mFonctionActiver);
                        mFinalResultatString = String.valueOf(mFinalResultatDouble);
                    } else {
                        mFinalResultatInt = mCalculatrice.calculContinueInt(mCalcul, mOperateur);
                        mFinalResultatString = String.valueOf(mFinalResultatInt);
                    }

                    // reset valeur par defaut
                    mFinalResultatDouble = 0;
                    mFinalResultatInt = 0;
                    mFonctionActiver = false;
                    mCalculDouble = false;
                    mParantheseOuvert = false;
                    mDoubleOperateur = false;

                    // Both views are updated before the lists are cleared, so the finished
                    // expression stays on screen with its result.
                    mResultat.setText(mFinalResultatString);
                    mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));

                    mCalcul.clear();
                    mCalculComplet.clear();
                    // Cleared after display, so the next digit key blanks the result view.
                    mFinalResultatString = "";

                } catch (NumberFormatException e) {

                }

            }
        });

        // button CE et C
        ce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears both lists and the result and resets the flags it names, then blanks both
                // views.
                mFinalResultatString = "";
                mFinalResultatDouble = 0;
                mFinalResultatInt = 0;
                mFonctionActiver = false;
                mCalculDouble = false;
                mParantheseOuvert = false;
                mDoubleOperateur = false;

                mCalculComplet.clear();
                mCalcul.clear();

                mResultat.setText(mFinalResultatString);
                mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
            }
        });
        c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The int index selects remove(int), not remove(Object); the display entry
                    // goes first, so if mCalcul were already empty the display entry would still
                    // be removed before the caught exception.
                    mCalculComplet.remove(mCalculComplet.size() - 1);
                    mCalcul.remove(mCalcul.size() - 1);

                    // Only the expression view is refreshed; the result view and the flags set by
                    // function, root or point keys are left as they were.
                    mCalculPre.setText(mAffichage.arrayToString(mCalculComplet));
                }catch (IndexOutOfBoundsException e) {}

            }
        });

    } // fin onCreate

} // fin MainActivity
