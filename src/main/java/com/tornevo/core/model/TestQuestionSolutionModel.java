/*
 * Holds one question together with its solution as a flat set of strings that Gson fills from a
 * JSON object, each field bound to the snake_case key in its @SerializedName. Every field starts
 * as the empty string, so a key missing from the JSON leaves "" rather than null, and callers test
 * for blank text more often than for null. Marks and counts are kept as strings too, so any
 * arithmetic needs parsing first. Every field has a getter but only some have setters, and
 * toString prints a fixed subset of the fields in declaration order.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TestQuestionSolutionModel implements Serializable {
    /**
     * The id is text, not a number, and defaults to "", so a hand-built or partly parsed instance
     * has an empty id rather than null; code that looks questions up by id should treat "" as
     * having no id.
     */
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("question")
    @Expose
    private String question = "";

    /**
     * The solution heading, text, video and two image fields are filled independently, and nothing
     * in this class checks that any of them is set, so a parsed solution may be entirely empty
     * strings.
     */
    @SerializedName("solution_heading")
    @Expose
    private String solutionHeading = "";

    @SerializedName("solution_text")
    @Expose
    private String solutionText = "";

    @SerializedName("solution_video")
    @Expose
    private String solutionVideo = "";

    @SerializedName("solution_image_1")
    @Expose
    private String solution_image_1 = "";

    @SerializedName("solution_image_2")
    @Expose
    private String solution_image_2 = "";

    /**
     * answer is stored as raw text; this class never compares it with the option fields, so how a
     * value here relates to option1 through option10 is decided by whoever reads it.
     */
    @SerializedName("answer")
    @Expose
    private String answer = "";

    /**
     * questionType is a free string with no check against a fixed set, so an unknown or empty type
     * passes through unchanged.
     */
    @SerializedName("question_type")
    @Expose
    private String questionType = "";

    /**
     * imageLink1 to imageLink3 are three fixed slots rather than a list; Gson ignores unknown keys
     * by default, so images sent under any other key are dropped silently.
     */
    @SerializedName("image_link_1")
    @Expose
    private String imageLink1 = "";

    @SerializedName("image_link_2")
    @Expose
    private String imageLink2 = "";

    @SerializedName("image_link_3")
    @Expose
    private String imageLink3 = "";

    /**
     * difficultyLevel, topic, exam, subject and concept are plain strings with no validation; an
     * absent key leaves "" for each.
     */
    @SerializedName("difficulty_level")
    @Expose
    private String difficultyLevel = "";

    @SerializedName("topic")
    @Expose
    private String topic = "";

    @SerializedName("exam")
    @Expose
    private String exam = "";

    @SerializedName("subject")
    @Expose
    private String subject = "";

    @SerializedName("concept")
    @Expose
    private String concept = "";

    /**
     * reportCount arrives as a string; Integer.parseInt on the "" default throws
     * NumberFormatException, so a caller that counts must check for empty text first.
     */
    @SerializedName("report_count")
    @Expose
    private String reportCount = "";

    /**
     * positiveMarks and negativeMarks are text, so "" and values such as "1.5" both reach callers
     * unchanged; parsing with Integer.parseInt would throw on either, and Double.parseDouble still
     * throws on "".
     */
    @SerializedName("positive_marks")
    @Expose
    private String positiveMarks = "";

    @SerializedName("negative_marks")
    @Expose
    private String negativeMarks = "";

    @SerializedName("question_heading")
    @Expose
    private String questionHeading = "";

    @SerializedName("directive")
    @Expose
    private String directive = "";

    /**
     * option1 to option10 are ten fixed slots and unused ones stay "". optionImageN, optionNText
     * and optionNFont share the same index N, so code that walks the options must keep these
     * groups aligned by number.
     */
    @SerializedName("option_1")
    @Expose
    private String option1 = "";

    @SerializedName("option_2")
    @Expose
    private String option2 = "";

    @SerializedName("option_3")
    @Expose
    private String option3 = "";

    @SerializedName("option_4")
    @Expose
    private String option4 = "";

    @SerializedName("option_5")
    @Expose
    private String option5 = "";

    @SerializedName("option_6")
    @Expose
    private String option6 = "";

    @SerializedName("option_7")
    @Expose
    private String option7 = "";

    @SerializedName("option_8")
    @Expose
    private String option8 = "";

    @SerializedName("option_9")
    @Expose
    private String option9 = "";

    @SerializedName("option_10")
    @Expose
    private String option10 = "";

    /**
     * optionImage1 to optionImage10 are printed by toString and have setters, unlike the
     * per-option text and font fields below.
     */
    @SerializedName("option_image_1")
    @Expose
    private String optionImage1 = "";

    @SerializedName("option_image_2")
    @Expose
    private String optionImage2 = "";

    @SerializedName("option_image_3")
    @Expose
    private String optionImage3 = "";

    @SerializedName("option_image_4")
    @Expose
    private String optionImage4 = "";

    @SerializedName("option_image_5")
    @Expose
    private String optionImage5 = "";

    @SerializedName("option_image_6")
    @Expose
    private String optionImage6 = "";

    @SerializedName("option_image_7")
    @Expose
    private String optionImage7 = "";

    @SerializedName("option_image_8")
    @Expose
    private String optionImage8 = "";

    @SerializedName("option_image_9")
    @Expose
    private String optionImage9 = "";

    @SerializedName("option_image_10")
    @Expose
    private String optionImage10 = "";

    /**
     * The optionNText and optionNFont pairs, together with questionText and questionFont, have
     * getters but no setters in this class, so outside reflection they change only when Gson
     * writes the fields directly during deserialization; none of them appears in toString.
     */
    @SerializedName("option_1_text")
    @Expose
    private String option1Text = "";

    @SerializedName("option_1_font")
    @Expose
    private String option1Font = "";

    @SerializedName("option_2_text")
    @Expose
    private String option2Text = "";

    @SerializedName("option_2_font")
    @Expose
    private String option2Font = "";

    @SerializedName("option_3_text")
    @Expose
    private String option3Text = "";

    @SerializedName("option_3_font")
    @Expose
    private String option3Font = "";

    @SerializedName("option_4_text")
    @Expose
    private String option4Text = "";

    @SerializedName("option_4_font")
    @Expose
    private String option4Font = "";

    @SerializedName("option_5_text")
    @Expose
    private String option5Text = "";

    @SerializedName("option_5_font")
    @Expose
    private String option5Font = "";

    @SerializedName("option_6_text")
    @Expose
    private String option6Text = "";

    @SerializedName("option_6_font")
    @Expose
    private String option6Font = "";

    @SerializedName("option_7_text")
    @Expose
    private String option7Text = "";

    @SerializedName("option_7_font")
    @Expose
    private String option7Font = "";

    @SerializedName("option_8_text")
    @Expose
    private String option8Text = "";

    @SerializedName("option_8_font")
    @Expose
    private String option8Font = "";

    @SerializedName("option_9_text")
    @Expose
    private String option9Text = "";

    @SerializedName("option_9_font")
    @Expose
    private String option9Font = "";

    @SerializedName("option_10_text")
    @Expose
    private String option10Text = "";

    /**
     * Its place between option_10_text and option_10_font does not matter to Gson, which matches
     * fields by key, not by declaration order.
     */
    @SerializedName("question_text")
    @Expose
    private String questionText = "";

    @SerializedName("option_10_font")
    @Expose
    private String option10Font = "";

    @SerializedName("question_font")
    @Expose
    private String questionFont = "";

    /**
     * Each getter returns the stored reference as it is, with no fallback, so a field set to null
     * through a setter comes back as null even though every field starts as "".
     */
    public String getAnswer() {
        return this.answer;
    }

    public String getConcept() {
        return this.concept;
    }

    public String getDifficultyLevel() {
        return this.difficultyLevel;
    }

    public String getDirective() {
        return this.directive;
    }

    public String getExam() {
        return this.exam;
    }

    public String getId() {
        return this.id;
    }

    public String getImageLink1() {
        return this.imageLink1;
    }

    public String getImageLink2() {
        return this.imageLink2;
    }

    public String getImageLink3() {
        return this.imageLink3;
    }

    /**
     * The marks text is returned exactly as received; nothing here checks whether the value
     * already carries a minus sign, so how it is applied is up to the caller.
     */
    public String getNegativeMarks() {
        return this.negativeMarks;
    }

    /**
     * Option getters are declared in string order (1, 10, 2, ... 9), not numeric order; this has
     * no effect on behaviour, but the getter for option 10 sits next to option 1.
     */
    public String getOption1() {
        return this.option1;
    }

    public String getOption10() {
        return this.option10;
    }

    public String getOption10Font() {
        return this.option10Font;
    }

    public String getOption10Text() {
        return this.option10Text;
    }

    public String getOption1Font() {
        return this.option1Font;
    }

    public String getOption1Text() {
        return this.option1Text;
    }

    public String getOption2() {
        return this.option2;
    }

    public String getOption2Font() {
        return this.option2Font;
    }

    public String getOption2Text() {
        return this.option2Text;
    }

    public String getOption3() {
        return this.option3;
    }

    public String getOption3Font() {
        return this.option3Font;
    }

    public String getOption3Text() {
        return this.option3Text;
    }

    public String getOption4() {
        return this.option4;
    }

    public String getOption4Font() {
        return this.option4Font;
    }

    public String getOption4Text() {
        return this.option4Text;
    }

    public String getOption5() {
        return this.option5;
    }

    public String getOption5Font() {
        return this.option5Font;
    }

    public String getOption5Text() {
        return this.option5Text;
    }

    public String getOption6() {
        return this.option6;
    }

    public String getOption6Font() {
        return this.option6Font;
    }

    public String getOption6Text() {
        return this.option6Text;
    }

    public String getOption7() {
        return this.option7;
    }

    public String getOption7Font() {
        return this.option7Font;
    }

    public String getOption7Text() {
        return this.option7Text;
    }

    public String getOption8() {
        return this.option8;
    }

    public String getOption8Font() {
        return this.option8Font;
    }

    public String getOption8Text() {
        return this.option8Text;
    }

    public String getOption9() {
        return this.option9;
    }

    public String getOption9Font() {
        return this.option9Font;
    }

    public String getOption9Text() {
        return this.option9Text;
    }

    /**
     * getOptionImage10 likewise sits right after getOptionImage1 because of string ordering.
     */
    public String getOptionImage1() {
        return this.optionImage1;
    }

    public String getOptionImage10() {
        return this.optionImage10;
    }

    public String getOptionImage2() {
        return this.optionImage2;
    }

    public String getOptionImage3() {
        return this.optionImage3;
    }

    public String getOptionImage4() {
        return this.optionImage4;
    }

    public String getOptionImage5() {
        return this.optionImage5;
    }

    public String getOptionImage6() {
        return this.optionImage6;
    }

    public String getOptionImage7() {
        return this.optionImage7;
    }

    public String getOptionImage8() {
        return this.optionImage8;
    }

    public String getOptionImage9() {
        return this.optionImage9;
    }

    public String getPositiveMarks() {
        return this.positiveMarks;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getQuestionFont() {
        return this.questionFont;
    }

    public String getQuestionHeading() {
        return this.questionHeading;
    }

    /**
     * getQuestionText and getQuestion_text both read the same questionText field, so the two names
     * always return the same value; neither has a matching setter.
     */
    public String getQuestionText() {
        return this.questionText;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    /**
     * Second accessor for questionText under a snake_case name, identical to getQuestionText.
     */
    public String getQuestion_text() {
        return this.questionText;
    }

    /**
     * Returns the count as text; "" means the key was absent, not zero.
     */
    public String getReportCount() {
        return this.reportCount;
    }

    public String getSolutionHeading() {
        return this.solutionHeading;
    }

    public String getSolutionText() {
        return this.solutionText;
    }

    public String getSolutionVideo() {
        return this.solutionVideo;
    }

    public String getSolution_image_1() {
        return this.solution_image_1;
    }

    public String getSolution_image_2() {
        return this.solution_image_2;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getTopic() {
        return this.topic;
    }

    /**
     * Setters assign without any validation, so null or any text is accepted and replaces the ""
     * default; a later toString then prints the word null for that field.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    /**
     * Setting a new id changes only this object; no other state in the class depends on it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    /**
     * Setters exist for option1 to option10 and optionImage1 to optionImage10 but not for the
     * per-option text and font fields.
     */
    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption10(String option10) {
        this.option10 = option10;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public void setOption6(String option6) {
        this.option6 = option6;
    }

    public void setOption7(String option7) {
        this.option7 = option7;
    }

    public void setOption8(String option8) {
        this.option8 = option8;
    }

    public void setOption9(String option9) {
        this.option9 = option9;
    }

    public void setOptionImage1(String optionImage1) {
        this.optionImage1 = optionImage1;
    }

    public void setOptionImage10(String optionImage10) {
        this.optionImage10 = optionImage10;
    }

    public void setOptionImage2(String optionImage2) {
        this.optionImage2 = optionImage2;
    }

    public void setOptionImage3(String optionImage3) {
        this.optionImage3 = optionImage3;
    }

    public void setOptionImage4(String optionImage4) {
        this.optionImage4 = optionImage4;
    }

    public void setOptionImage5(String optionImage5) {
        this.optionImage5 = optionImage5;
    }

    public void setOptionImage6(String optionImage6) {
        this.optionImage6 = optionImage6;
    }

    public void setOptionImage7(String optionImage7) {
        this.optionImage7 = optionImage7;
    }

    public void setOptionImage8(String optionImage8) {
        this.optionImage8 = optionImage8;
    }

    public void setOptionImage9(String optionImage9) {
        this.optionImage9 = optionImage9;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setSolutionHeading(String solutionHeading) {
        this.solutionHeading = solutionHeading;
    }

    public void setSolutionText(String solutionText) {
        this.solutionText = solutionText;
    }

    public void setSolutionVideo(String solutionVideo) {
        this.solutionVideo = solutionVideo;
    }

    /**
     * Gson does not call setters; it writes the field directly, so these snake_case setters matter
     * only to code that fills the object by hand.
     */
    public void setSolution_image_1(String solution_image_1) {
        this.solution_image_1 = solution_image_1;
    }

    public void setSolution_image_2(String solution_image_2) {
        this.solution_image_2 = solution_image_2;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * topic can be replaced independently of exam, subject and concept; nothing here keeps those
     * four consistent with one another.
     */
    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Builds a description by appending each label and value in declaration order, from id through
     * optionImage10, inside single quotes. Values are not escaped, so a quote inside a value makes
     * the output ambiguous, and a null field is printed as null by StringBuilder.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TestQuestionSolutionModel{id='");
        sb.append(this.id);
        sb.append("', question='");
        sb.append(this.question);
        sb.append("', solutionHeading='");
        sb.append(this.solutionHeading);
        sb.append("', solutionText='");
        sb.append(this.solutionText);
        sb.append("', solutionVideo='");
        sb.append(this.solutionVideo);
        sb.append("', solution_image_1='");
        sb.append(this.solution_image_1);
        sb.append("', solution_image_2='");
        sb.append(this.solution_image_2);
        sb.append("', answer='");
        sb.append(this.answer);
        sb.append("', questionType='");
        sb.append(this.questionType);
        sb.append("', imageLink1='");
        sb.append(this.imageLink1);
        sb.append("', imageLink2='");
        sb.append(this.imageLink2);
        sb.append("', imageLink3='");
        sb.append(this.imageLink3);
        sb.append("', difficultyLevel='");
        sb.append(this.difficultyLevel);
        sb.append("', topic='");
        sb.append(this.topic);
        sb.append("', exam='");
        sb.append(this.exam);
        sb.append("', subject='");
        sb.append(this.subject);
        sb.append("', concept='");
        sb.append(this.concept);
        sb.append("', reportCount='");
        sb.append(this.reportCount);
        sb.append("', positiveMarks='");
        sb.append(this.positiveMarks);
        sb.append("', negativeMarks='");
        sb.append(this.negativeMarks);
        sb.append("', questionHeading='");
        sb.append(this.questionHeading);
        sb.append("', directive='");
        sb.append(this.directive);
        // The ten options print next in index order 1 to 10, followed by the ten option images in
        // the same order.
        sb.append("', option1='");
        sb.append(this.option1);
        sb.append("', option2='");
        sb.append(this.option2);
        sb.append("', option3='");
        sb.append(this.option3);
        sb.append("', option4='");
        sb.append(this.option4);
        sb.append("', option5='");
        sb.append(this.option5);
        sb.append("', option6='");
        sb.append(this.option6);
        sb.append("', option7='");
        sb.append(this.option7);
        sb.append("', option8='");
        sb.append(this.option8);
        sb.append("', option9='");
        sb.append(this.option9);
        sb.append("', option10='");
        sb.append(this.option10);
        sb.append("', optionImage1='");
        sb.append(this.optionImage1);
        sb.append("', optionImage2='");
        sb.append(this.optionImage2);
        sb.append("', optionImage3='");
        sb.append(this.optionImage3);
        sb.append("', optionImage4='");
        sb.append(this.optionImage4);
        sb.append("', optionImage5='");
        sb.append(this.optionImage5);
        sb.append("', optionImage6='");
        sb.append(this.optionImage6);
        sb.append("', optionImage7='");
        sb.append(this.optionImage7);
        sb.append("', optionImage8='");
        sb.append(this.optionImage8);
        sb.append("', optionImage9='");
        sb.append(this.optionImage9);
        sb.append("', optionImage10='");
        // The final piece, optionImage10, and the closing "'}" are handed to StringBuilder.append together with
        // the builder to produce the result.
        return sb.append(this.optionImage10).append("'}").toString();
    }
}
