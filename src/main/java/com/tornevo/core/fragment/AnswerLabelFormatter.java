/*
 * Turns chart values into label text for MPAndroidChart; the mode fixed at construction picks one
 * of four renderings, and any other mode gives an empty label.
 */
package com.tornevo.core.fragment;

public final class AnswerLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    public final int mode;

    public AnswerLabelFormatter(int mode){
        this.mode = mode;
    }


    @Override
    public String getFormattedValue(float value) {
        switch (mode) {
            case 0:
                String a = "";
                // In mode 0 the value is a category code: 0, 1 and 2 map to answer-status words,
                // and anything else, such as 1.5, stays empty.
                if (value == 0f) {
                    a = "Correct";
                } else if (value == 1f) {
                    a = "Incorrect";
                } else if (value == 2f) {
                    a = "Unattempted";
                }
                return a;
            case 1:
                // The cast truncates toward zero, so 3.9 prints as "3".
                return (int) value + "";

            case 2:
                return (int) value + " Questions";

            case 3:
                return "";
        }
        return "";
    }
}
