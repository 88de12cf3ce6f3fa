/*
 * Evaluates one binary operation on two numeric string tokens, in int or in double arithmetic.
 * Before the operands are read, mSinCosTan and racineCarre can rewrite the token list in place,
 * collapsing a function name and its argument in degrees into one numeric token. Calls must
 * therefore run those rewrites first, so that positions 0 and 1 hold plain numbers when get(0) and
 * get(1) parse them.
 */
package com.example.portable.calculatrice;

import java.util.ArrayList;

public class Calcul {

    public int calculContinueInt(ArrayList<String> listeNombre, String operateur){
        //apres diverse conversion on fais le calcul avec ces attributs entre des entiers
        if(listeNombre.size() == 3){
            mSinCosTan(listeNombre);
        }
        // Parsing as double and then casting truncates toward zero, so "7.9" gives 7 and "-7.9"
        // gives -7.
        int nombre1 = (int) Double.parseDouble(listeNombre.get(0));
        int nombre2 = (int) Double.parseDouble(listeNombre.get(1));
        int result = 0;

        switch (operateur){
            case "+":
                result = nombre1 + nombre2;
                break;

            case "-":
                result = nombre1 - nombre2;
                break;

            case "*":
                result = nombre1 * nombre2;
                break;

            case "/":
                // Integer division truncates, so 7 / 2 gives 3; a zero divisor throws
                // ArithmeticException.
                result = nombre1 / nombre2;
                break;
        }

        // An operator other than the four cases returns 0.
        return result;

    }

    public void mSinCosTan(ArrayList<String> inputText){

        // The bound is re-read on each pass, so it shrinks as tokens are removed; ["sin","30","2"]
        // becomes ["0.49999999999999994","2"], since the argument is taken in degrees.
        for (int i=0; i<inputText.size()-1; i++){

            switch (inputText.get(i))   {
                case "sin" :

                    // A function name that is not followed by a numeric token makes parseDouble
                    // throw NumberFormatException.
                    inputText.set(i, String.valueOf(Math.sin(Math.toRadians(Double.parseDouble(inputText.get(i + 1))))));
                    inputText.remove(i+1);
                    break;
                case "cos" :
                    inputText.set(i, String.valueOf(Math.cos(Math.toRadians(Double.parseDouble(inputText.get(i + 1))))));
                    inputText.remove(i+1);
                    break;
                case "tan" :
                    inputText.set(i, String.valueOf(Math.tan(Math.toRadians(Double.parseDouble(inputText.get(i + 1))))));
                    inputText.remove(i+1);
                    break;
            }
        }
    }

    public void racineCarre(ArrayList<String> inputlist){

        for (int i=0; i<inputlist.size()-1; i++) {
            // The first branch also covers a function name that is the last token, because it
            // applies whenever i + 2 is not inside the list.
            if (inputlist.get(i).equals("√") && !(inputlist.get(i + 1).matches("sin|cos|tan") && i + 2 < inputlist.size())) {   //on verifie la présence de la racine carré
                inputlist.set(i, String.valueOf(Math.sqrt(Double.parseDouble(inputlist.get(i + 1)))));  //on remplace par la racine carré du nombre suivant et on enléve ce nombre
                inputlist.remove(i + 1);
            } else if (inputlist.get(i).equals("√") && inputlist.get(i + 1).equals("sin")) {

                // Folds three tokens into one: "√","sin","30" becomes the square root of sin 30°,
                // about 0.7071; two removals at i + 1 drop the name and then its argument.
                inputlist.set(i, String.valueOf(Math.sqrt(Math.sin(Math.toRadians(Double.parseDouble(inputlist.get(i + 2)))))));
                inputlist.remove(i + 1);
                inputlist.remove(i + 1);

            }else if (inputlist.get(i).equals("√") && inputlist.get(i + 1).equals("cos")) {
                inputlist.set(i, String.valueOf(Math.sqrt(Math.cos(Math.toRadians(Double.parseDouble(inputlist.get(i + 2)))))));
                inputlist.remove(i + 1);
                inputlist.remove(i + 1);

            }else if (inputlist.get(i).equals("√") && inputlist.get(i + 1).equals("tan")) {
                inputlist.set(i, String.valueOf(Math.sqrt(Math.tan(Math.toRadians(Double.parseDouble(inputlist.get(i + 2)))))));
                inputlist.remove(i + 1);
                inputlist.remove(i + 1);
            }



        }

    }

    public double calculContinueDouble(ArrayList<String> listeNombre, String operateur, boolean trigo){

        //apres diverse conversion on fais le calcul avec ces attributs entre des doubles
        if(trigo) mSinCosTan(listeNombre);



        double nombre1 = Double.parseDouble(listeNombre.get(0));
        double nombre2 = Double.parseDouble(listeNombre.get(1));
        double result = 0;

        switch (operateur){
            case "+":
                result = nombre1 + nombre2;
                break;

            case "-":
                result = nombre1 - nombre2;
                break;

            case "*":
                result = nombre1 * nombre2;
                break;

            case "/":
                // Double division by zero does not throw; it yields Infinity, or NaN when both
                // operands are zero.
                result = nombre1 / nombre2;
                break;
        }

        // An unrecognised operator leaves the result at 0.0.
        return result;

    }
}
