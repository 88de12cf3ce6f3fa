/*
 * Keeps a calculator's input as lists of string tokens and converts between token lists and one
 * calculation string. regroupementNombre chains arrayToString and stringToArray, so
 * ["1","2","+","3"] becomes "12+3" and then ["12","3"] when split on "+". arrayToString overwrites
 * the stored string that getStringCalcul returns. Other helpers find the operator in use, detect
 * two operators or two functions in a row, and reset the list to a result followed by the next
 * operator.
 */
package com.example.portable.calculatrice;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class Affichage {

    /**
     * Operator symbols checked by doubleOperateur, filled in the constructor in the order + - / *.
     */
    public ArrayList<String> mSeparator = new ArrayList<String>();

    private String mStringCalcul;

    /**
     * Function tokens, each a name followed by "+" or "(", looked up by doubleFonction.
     */
    public ArrayList<String> mFonction = new ArrayList<String>();

    public Affichage(){

        mSeparator.add(0, "+");
        mSeparator.add(1, "-");
        mSeparator.add(2, "/");
        mSeparator.add(3, "*");

        mFonction.add("sin+");
        mFonction.add("sin(");
        mFonction.add("cos+");
        mFonction.add("cos(");
        mFonction.add("tan+");
        mFonction.add("tan(");



    }

    public String getStringCalcul(){
        return mStringCalcul;
    }

    public void setStringCalcul(String calcul){
        mStringCalcul = calcul;
    }

    public String arrayToString(ArrayList<String> array){

        // Resets the field first so the tokens are joined into a fresh string rather than onto the
        // previous calculation.
        mStringCalcul = "";

        for (String caractere : array){

            mStringCalcul+=caractere;
        }
            return mStringCalcul;
    }

    public Boolean heHaveOccurance(ArrayList<String> array){

        int occurance = 0;

        for (String caractere : array){
            if( caractere == "+" || caractere == "-" || caractere == "*" || caractere == "/" || caractere == "%"){
                occurance++;
            }
        }

        // Only a count of exactly two gives true; three or more symbols give false.
        if (occurance == 2){
            return true;
        }
            return false;
    }

    public void stringToArray(String aTransformer, ArrayList<String> array, String separator){
        int i = 0;
        // Pattern.quote is needed because "+", "*" and "/" would otherwise be read as regex
        // syntax; "+" unquoted is an invalid pattern.
        for (String str  : aTransformer.split(Pattern.quote(separator))){

            array.add(i, str);
            i++;
        }
    }

    public String quelOperateur(ArrayList<String> array){

        String[] operateur = {"+", "-", "*", "/"};
        String  result = "";
        // Later symbols in the order + - * / win, so ["3","-","2","*"] gives "*"; with no symbol
        // the result stays "".
        for (String str : operateur){
            if(array.contains(str)){
                result =  str;
            }

        }

        return result;
    }

    public void regroupementNombre(ArrayList<String> inputText, String operateur){
        String strText = arrayToString(inputText);
        inputText.clear();
        stringToArray(strText, inputText, operateur);
    }

    public void formatageProchainCalcul(ArrayList<String> inputText, String resultat, String operateur){
        // Leaves the list as [resultat, operateur], for example ["5","+"], so input can continue
        // from the previous result.
        inputText.clear();
        inputText.add(0, resultat);
        inputText.add(1, operateur);
    }

    public boolean doubleOperateur(ArrayList<String> input, ArrayList<String> listeOperateur){
        ArrayList<String> array = new ArrayList<String>();

        // Input must hold at least two tokens, or these reads throw IndexOutOfBoundsException.
        array.add(0, input.get(input.size() - 1));
        array.add(1, input.get(input.size() - 2));

        if (mSeparator.contains(array.get(0)) && mSeparator.contains(array.get(1))){
            return true;
        }   else    return false;
    }

    public void doubleFonction(ArrayList<String> input, ArrayList<String> listeFonction)     {
        try {
            // When the token before the last is a function token, the newest entry is dropped from
            // both lists; fewer than two input tokens throw inside the try, and the lists are left
            // as they were.
            if (mFonction.contains(input.get(input.size() - 2))) {
                input.remove(input.size() - 1);
                listeFonction.remove(listeFonction.size() - 1);
            }
        }
        catch (IndexOutOfBoundsException e) {
            /* nothing happens */
        }
    }

    public void fermeParanthese(ArrayList<String> input, ArrayList<String> listeFonction)     {
        listeFonction.add(")");

    }
}
