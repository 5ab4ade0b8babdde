/*
 * An answer option for a test question, mapped to JSON keys through Gson annotations. It holds the
 * option's number, text, image, selection flag and two display strings. The constructor sets
 * optionVal to an empty string instead of taking it as a parameter. getFontfamily and
 * getTextviewoption return an empty string in place of null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestOptionModel {
    @SerializedName("option_number")
    @Expose
    private int optionNumber;

    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("option_image")
    @Expose
    private String optionImage;

    @SerializedName("selected")
    @Expose
    private boolean selected;

    /**
     * Starts as an empty string from the constructor and changes only through setOptionVal or
     * JSON.
     */
    @SerializedName("optionval")
    @Expose
    private String optionVal;

    /**
     * Together with fontfamily, this field has no setter here and is read only through its
     * null-safe getter.
     */
    @SerializedName("textviewoption")
    @Expose
    private String textviewoption;

    @SerializedName("fontfamily")
    @Expose
    private String fontfamily;

    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected,String textviewoption,String fontfamily) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
        this.optionVal = "";
        this.textviewoption = textviewoption;
        this.fontfamily = fontfamily;
    }

    public String getFontfamily() {
        // An option built with fontfamily null reports "" here, so callers never receive null from
        // this getter.
        return this.fontfamily == null ? "" : this.fontfamily;
    }

    public String getOption() {
        return option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public String getTextviewoption() {
        // Same null-to-empty rule as getFontfamily: a null textviewoption returns "".
        return  textviewoption == null ? "" : textviewoption;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public void setOptionNumber(int optionNumber) {
        this.optionNumber = optionNumber;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Builds JSON-like text by hand and leaves out textviewoption and fontfamily. selected is
        // written quoted, so a selected option prints "selected":"true". A null option or image
        // prints the word null inside quotes.
        return "{" +
                "\"optionNumber\":" +
                optionNumber +
                ", \"option\":\"" +
                option +
                "\", \"optionImage\":\"" +
                optionImage +
                "\", \"optionVal\":\"" +
                optionVal +
                "\", \"selected\":\"" +
                selected +
                "\"}";
    }
}
