/*
 * Holds one quiz question as Gson reads it. It carries text and an image for the question, a main
 * value and an image for each of five options, the answer, the user's selection, and a solution as
 * heading, text, image and video. Options pair by number, so option_3 goes with option_image_3.
 * Everything stays a string: a caller compares answer with selectedOption as text, so "2" against
 * "2" is a match. Both stay "" when their keys are absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One quiz question with up to five options and its solution. answer and selectedOption are
 * option numbers as text; selectedOption comes back with the solution of an attempted quiz. Every
 * field starts as "" so an absent key reads as empty, not null.
 */
public class QuizQuestionsModel {
    /**
     * The "" default holds only for missing keys, because the default constructor runs before Gson
     * sets fields; an explicit JSON null replaces it with null.
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("question")
    private String question = "";

    @SerializedName("question_image")
    private String questionImage = "";

    @SerializedName("option_1")
    private String option1 = "";

    @SerializedName("option_2")
    private String option2 = "";

    @SerializedName("option_3")
    private String option3 = "";

    @SerializedName("option_4")
    private String option4 = "";

    @SerializedName("option_5")
    private String option5 = "";

    @SerializedName("option_image_1")
    private String optionImage1 = "";

    @SerializedName("option_image_2")
    private String optionImage2 = "";

    @SerializedName("option_image_3")
    private String optionImage3 = "";

    @SerializedName("option_image_4")
    private String optionImage4 = "";

    @SerializedName("option_image_5")
    private String optionImage5 = "";

    /**
     * Compared as text, so "2" and " 2" do not match, since nothing here trims.
     */
    @SerializedName("answer")
    private String answer = "";

    @SerializedName("selected_option")
    private String selectedOption = "";

    /**
     * Heading, text, image and video are four separate solution parts, and any unused one stays
     * "".
     */
    @SerializedName("solution_heading")
    private String solutionHeading = "";

    @SerializedName("solution_text")
    private String solutionText = "";

    @SerializedName("solution_image")
    private String solutionImage = "";

    @SerializedName("solution_video")
    private String solutionVideo = "";

    /**
     * Getters only, so a parsed question cannot be changed.
     */
    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
