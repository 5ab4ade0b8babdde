/*
 * Holds one test question as Gson reads it. The question comes in several forms: question,
 * question_text with its font, a heading, a directive and up to three images, along with the
 * answer, the marks and up to ten options. Each option N is spread over four keys: option_N,
 * option_image_N, option_N_text and option_N_font. A caller showing option 3 therefore reads
 * getOption3, getOptionImage3, getOption3Text and getOption3Font together. Nothing here checks or
 * converts values: ids, marks and the answer all stay strings, and ordering or hiding options is
 * left to callers.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One test question as served by the test's question URL. Every field starts as "" so an absent
 * key reads as empty, not null. An option whose text and image are both empty is not shown.
 * id is a whole number in text form; questions are ordered by it.
 */
public class QuestionResponseModel {
    /**
     * The "" default holds only for missing keys, because the default constructor runs before Gson
     * fills fields; an explicit JSON null still replaces it with null. Sorting by id must parse it
     * as a number, since as text "10" sorts before "9".
     */
    @SerializedName("id")
    private String id = "";

    /**
     * The section this question belongs to, kept as text like the id.
     */
    @SerializedName("section_id")
    private String sectionId = "";

    @SerializedName("question")
    private String question = "";

    /**
     * questionText has its own font in questionFont; question is a separate key, and both may be
     * filled at once.
     */
    @SerializedName("question_text")
    private String questionText = "";

    @SerializedName("question_font")
    private String questionFont = "";

    /**
     * The question type as text; this class gives its values no meaning.
     */
    @SerializedName("question_type")
    private String questionType = "";

    /**
     * Heading and directive are separate keys, and either may be left as "".
     */
    @SerializedName("question_heading")
    private String questionHeading = "";

    @SerializedName("directive")
    private String directive = "";

    /**
     * The correct answer as text; nothing here checks it against the ten options.
     */
    @SerializedName("answer")
    private String answer = "";

    /**
     * Three image slots for the question; an unused slot stays "".
     */
    @SerializedName("image_link_1")
    private String imageLink1 = "";

    @SerializedName("image_link_2")
    private String imageLink2 = "";

    @SerializedName("image_link_3")
    private String imageLink3 = "";

    /**
     * Marks arrive as text, so a scorer must parse them. A missing key leaves "", and
     * Integer.parseInt("") throws NumberFormatException, so that case needs a guard before
     * parsing.
     */
    @SerializedName("positive_marks")
    private String positiveMarks = "";

    /**
     * Kept apart from positiveMarks; how it is subtracted is left to the caller.
     */
    @SerializedName("negative_marks")
    private String negativeMarks = "";

    /**
     * The main value of options 1 to 10. A question with four options leaves option5 through
     * option10 as "".
     */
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

    @SerializedName("option_6")
    private String option6 = "";

    @SerializedName("option_7")
    private String option7 = "";

    @SerializedName("option_8")
    private String option8 = "";

    @SerializedName("option_9")
    private String option9 = "";

    @SerializedName("option_10")
    private String option10 = "";

    /**
     * The image link for each option, numbered the same way as option_N.
     */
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

    @SerializedName("option_image_6")
    private String optionImage6 = "";

    @SerializedName("option_image_7")
    private String optionImage7 = "";

    @SerializedName("option_image_8")
    private String optionImage8 = "";

    @SerializedName("option_image_9")
    private String optionImage9 = "";

    @SerializedName("option_image_10")
    private String optionImage10 = "";

    /**
     * The text and font for option 1. Each later option has the same pair, so option N's text must
     * be drawn with option N's font.
     */
    @SerializedName("option_1_text")
    private String option1Text = "";

    @SerializedName("option_1_font")
    private String option1Font = "";

    @SerializedName("option_2_text")
    private String option2Text = "";

    @SerializedName("option_2_font")
    private String option2Font = "";

    @SerializedName("option_3_text")
    private String option3Text = "";

    @SerializedName("option_3_font")
    private String option3Font = "";

    @SerializedName("option_4_text")
    private String option4Text = "";

    @SerializedName("option_4_font")
    private String option4Font = "";

    @SerializedName("option_5_text")
    private String option5Text = "";

    @SerializedName("option_5_font")
    private String option5Font = "";

    @SerializedName("option_6_text")
    private String option6Text = "";

    @SerializedName("option_6_font")
    private String option6Font = "";

    @SerializedName("option_7_text")
    private String option7Text = "";

    @SerializedName("option_7_font")
    private String option7Font = "";

    @SerializedName("option_8_text")
    private String option8Text = "";

    @SerializedName("option_8_font")
    private String option8Font = "";

    @SerializedName("option_9_text")
    private String option9Text = "";

    @SerializedName("option_9_font")
    private String option9Font = "";

    @SerializedName("option_10_text")
    private String option10Text = "";

    @SerializedName("option_10_font")
    private String option10Font = "";

    /**
     * Every getter returns the stored string as it is; none trims it or replaces "".
     */
    public String getId() {
        return id;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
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

    public String getOption6() {
        return option6;
    }

    public String getOption7() {
        return option7;
    }

    public String getOption8() {
        return option8;
    }

    public String getOption9() {
        return option9;
    }

    public String getOption10() {
        return option10;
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

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    public String getOptionImage10() {
        return optionImage10;
    }

    public String getOption1Text() {
        return option1Text;
    }

    public String getOption1Font() {
        return option1Font;
    }

    public String getOption2Text() {
        return option2Text;
    }

    public String getOption2Font() {
        return option2Font;
    }

    public String getOption3Text() {
        return option3Text;
    }

    public String getOption3Font() {
        return option3Font;
    }

    public String getOption4Text() {
        return option4Text;
    }

    public String getOption4Font() {
        return option4Font;
    }

    public String getOption5Text() {
        return option5Text;
    }

    public String getOption5Font() {
        return option5Font;
    }

    public String getOption6Text() {
        return option6Text;
    }

    public String getOption6Font() {
        return option6Font;
    }

    public String getOption7Text() {
        return option7Text;
    }

    public String getOption7Font() {
        return option7Font;
    }

    public String getOption8Text() {
        return option8Text;
    }

    public String getOption8Font() {
        return option8Font;
    }

    public String getOption9Text() {
        return option9Text;
    }

    public String getOption9Font() {
        return option9Font;
    }

    public String getOption10Text() {
        return option10Text;
    }

    public String getOption10Font() {
        return option10Font;
    }
}
