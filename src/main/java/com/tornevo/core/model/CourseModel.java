/*
 * Holds one course record as it is read from JSON with Gson. Each field carries @SerializedName,
 * which names the JSON key it is read from and written to, and @Expose, which marks it for Gson's
 * expose-only filter when that filter is turned on. Nearly every value is kept as a String,
 * including counts, prices, dates and on/off flags, so callers parse or compare the text
 * themselves. Only installmentPrice, showEmiPay and isCombo are numeric. Nested book,
 * study-material, plan, upsell, installment and subscription models come from the same JSON tree.
 * A second constructor builds a partial record from a PurchasedCourseModel, and toString renders
 * the fields as one line of text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes every non-transient field. Java
 * serialization of an instance therefore needs the nested CourseEBookModel and CourseBookModel
 * objects, and every element of the lists, to be Serializable as well. Otherwise writing fails
 * with NotSerializableException. Nothing in the class checks that its values are consistent with
 * each other. It only stores what it is given.
 */
public class CourseModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("course_name")
    private String courseName;

    /**
     * Filled from getExam() when the purchased-course constructor builds the model.
     */
    @Expose
    @SerializedName("exam_name")
    private String examName;

    /**
     * The purchased-course constructor sets this to an empty string rather than leaving it null.
     * Code that receives models from both paths must check for empty as well as null.
     */
    @Expose
    @SerializedName("exam_category")
    private String examCategory;

    /**
     * The purchased-course constructor never assigns this, so it stays null on that path.
     */
    @Expose
    @SerializedName("categories")
    private String categories;

    @Expose
    @SerializedName("exam_logo")
    private String examLogo;

    @Expose
    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    /**
     * The five course_feature keys go into five separate fields rather than a list. A course that
     * sends fewer keys leaves the remaining fields null, and nothing here counts how many are
     * present.
     */
    @Expose
    @SerializedName("course_feature_1")
    private String courseFeature1;

    @Expose
    @SerializedName("course_feature_2")
    private String courseFeature2;

    @Expose
    @SerializedName("course_feature_3")
    private String courseFeature3;

    @Expose
    @SerializedName("course_feature_4")
    private String courseFeature4;

    @Expose
    @SerializedName("course_feature_5")
    private String courseFeature5;

    /**
     * The price is kept as text, so any arithmetic or comparison with mrp or priceWithoutGst needs
     * parsing by the caller. The purchased-course constructor copies this value but blanks mrp.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("seats")
    private String seats;

    /**
     * Read from video_count. The separate videosCount field is read from videos_count, and this
     * class never copies one into the other. Changing one leaves the other unchanged.
     */
    @Expose
    @SerializedName("video_count")
    private String videoCount;

    /**
     * Read from pdf_count. It is unrelated to filesCount, which comes from files_count, and the
     * two can disagree.
     */
    @Expose
    @SerializedName("pdf_count")
    private String pdfCount;

    /**
     * Read from test_count. It is independent of testsCount, which comes from tests_count.
     */
    @Expose
    @SerializedName("test_count")
    private String testCount;

    @Expose
    @SerializedName("course_description")
    private String courseDescription;

    @Expose
    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @Expose
    @SerializedName("course_demo_pdf")
    private String courseDemoPdf;

    /**
     * The purchased-course constructor does not fill this title even though it copies the demo
     * PDF. On that path the title stays null while courseDemoPdf may be set.
     */
    @Expose
    @SerializedName("course_demo_pdf_title")
    private String courseDemoPdfTitle;


    /**
     * Filled from getTestid() in the purchased-course constructor.
     */
    @Expose
    @SerializedName("test_series_id")
    private String test_series_id;

    @Expose
    @SerializedName("start_date")
    private String startDate;

    @Expose
    @SerializedName("end_date")
    private String endDate;

    /**
     * Stays a string flag. The purchased-course constructor sets it to empty, so code that tests
     * this flag sees neither of the feed's values for models built that way.
     */
    @Expose
    @SerializedName("is_paid")
    private String isPaid;

    @Expose
    @SerializedName("live_class_count")
    private String liveClassCount;

    @Expose
    @SerializedName("small_course_logo")
    private String small_course_logo;

    @Expose
    @SerializedName("total_lesson")
    private String total_lesson;

    @Expose
    @SerializedName("eligibility_name")
    private String eligibility_name;

    /**
     * Unlike most of its neighbours, the JSON key here is camelCase. A payload that spells it with
     * an underscore leaves this field null.
     */
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * Two getter and setter pairs, getDemoEnabled/getDemo_enabled and
     * setDemoEnabled/setDemo_enabled, all read or write this one field. A value set through either
     * setter is seen through both getters.
     */
    @Expose
    @SerializedName("demo_enabled")
    private String demo_enabled;

    /**
     * The Java name differs from the key sub_exam_category. The purchased-course constructor sets
     * this to empty.
     */
    @Expose
    @SerializedName("sub_exam_category")
    private String subCategory;

    @Expose
    @SerializedName("course_slug")
    private String courseSlug;

    @Expose
    @SerializedName("mrp")
    private String mrp;

    /**
     * The Java name differs from its JSON key bharat_emi_price. It is a String, while
     * installmentPrice further down is a separate double with its own key, and nothing here
     * relates the two.
     */
    @Expose
    @SerializedName("bharat_emi_price")
    private String installmentAmount;

    @Expose
    @SerializedName("is_featured")
    private String isFeatured;

    @Expose
    @SerializedName("emi_enabled")
    private String emi_enabled;


    @Expose
    @SerializedName("book_id")
    private String bookId;

    /**
     * Read from gif_display. It is kept exactly as sent.
     */
    @Expose
    @SerializedName("gif_display")
    private String gifdisplay;

    @Expose
    @SerializedName("teacher_name")
    private String teacherName;

    @Expose
    @SerializedName("teacher_image")
    private String teacherImage;

    @Expose
    @SerializedName("teacher_id")
    private String teacherId;

    @Expose
    @SerializedName("vod_courses")
    private String vodCourses;

    @Expose
    @SerializedName("study_material_id")
    private String studyMaterialID;

    /**
     * A nested object built by Gson from the study_material JSON object. It stays null when the
     * key is absent. studyMaterialID is a separate string and is never derived from this object.
     */
    @Expose
    @SerializedName("study_material")
    private CourseEBookModel studyMaterial;

    /**
     * A nested object read from the book key. bookId is stored separately and is not kept in step
     * with it.
     */
    @Expose
    @SerializedName("book")
    private CourseBookModel bookModel;

    @Expose
    @SerializedName("book_compulsory")
    private String bookCompulsory;

    @Expose
    @SerializedName("study_material_compulsory")
    private String studyMaterialCompulsory;

    /**
     * Each list field stays null, not empty, when its key is absent from the JSON or when the
     * purchased-course constructor builds the model. Callers must check for null before iterating.
     */
    @Expose
    @SerializedName("pricing_plans")
    private List<CoursePricingPlansModel> pricingPlans;

    @Expose
    @SerializedName("upsell_items")
    private List<CourseUpSellModel> upSellModelList;

    /**
     * Read from the installmentplan key. The Java name differs from the key.
     */
    @Expose
    @SerializedName("installmentplan")
    private List<CourseInstallationModel> installationModels;

    @Expose
    @SerializedName("subscription_flag")
    private String subscriptionFlag;

    /**
     * The installment count is text. Any arithmetic with installmentPrice requires parsing it
     * first.
     */
    @Expose
    @SerializedName("noofinstallment")
    private String noOfInstallment;

    @Expose
    @SerializedName("perinstallment_validity")
    private String perInstallmentValidity;

    /**
     * A primitive double, so an absent key leaves 0.0. That cannot be told apart from a real zero
     * price.
     */
    @Expose
    @SerializedName("installment_price")
    private double installmentPrice;


    @Expose
    @SerializedName("price_kicker")
    private String priceKicker;

    @Expose
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @SerializedName("access_requested")
    @Expose
    private String accessRequested;

    @SerializedName("parent_id")
    @Expose
    private String parentId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("is_doubts_attached")
    @Expose
    private String isDoubtsAttached;

    @SerializedName("is_aadhar_mandatory")
    @Expose
    private String isAadharMandatory;

    /**
     * Scalar subscription price and time are stored alongside the subscriptions list and
     * subscriptionFlag. No member here keeps them consistent with each other.
     */
    @SerializedName("subscriptionprice")
    @Expose
    private String subscriptionPrice;

    @SerializedName("subscriptiontime")
    @Expose
    private String subscriptionTime;

    @SerializedName("subscription_plans")
    @Expose
    private List<CourseSubscriptionModel> subscriptions;

    /**
     * A primitive int, so a missing showemipay key reads as 0.
     */
    @SerializedName("showemipay")
    @Expose
    private int showEmiPay;

    @SerializedName("linked_course_id")
    @Expose
    private String linkedCourseId;

    /**
     * Settable and readable, but this field is not included in the toString output.
     */
    @SerializedName("linked_price_kicker")
    @Expose
    private String linked_price_kicker;

    @SerializedName("price_without_gst")
    @Expose
    private String priceWithoutGst;

    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    /**
     * A primitive int, like showEmiPay. A missing is_combo key reads as 0.
     */
    @SerializedName("is_combo")
    @Expose
    private int isCombo;

    @SerializedName("is_groupchat_enabled")
    @Expose
    private String isGroupChatEnabled;

    /**
     * enableTabsControl and the show_*_tab strings that follow are stored independently. This
     * class does not combine them or apply one over the others, so any precedence is decided by
     * the code that reads them.
     */
    @SerializedName("enable_tabs_control")
    @Expose
    private String enableTabsControl;

    @SerializedName("show_live_upcoming_tab")
    @Expose
    private String showLiveUpcomingTab;

    @SerializedName("show_content_tab")
    @Expose
    private String showContentTab;

    @SerializedName("show_test_tab")
    @Expose
    private String showTestTab;

    @SerializedName("show_my_doubts_tab")
    @Expose
    private String showMyDoubtsTab;

    @SerializedName("show_all_doubts_tab")
    @Expose
    private String showAllDoubtsTab;

    @SerializedName("show_telegram_tab")
    @Expose
    private String showTelegramTab;

    @SerializedName("show_scheduled_tab")
    @Expose
    private String showScheduledTab;

    @SerializedName("show_demo_tab")
    @Expose
    private String showDemoTab;

    @SerializedName("show_quiz_tab")
    @Expose
    private String showQuizTab;

    @SerializedName("show_web_tab")
    @Expose
    private String showWebTab;

    @SerializedName("show_feed_tab")
    @Expose
    private String showFeedTab;

    /**
     * Extended validity and its price are two separate strings. Neither is checked against
     * validity or validityType.
     */
    @SerializedName("extended_validity")
    @Expose
    private String extendedValidity;

    @SerializedName("extended_validity_price")
    @Expose
    private String extendedValidityPrice;

    /**
     * validity and validityType are read as raw text. No unit handling or date computation happens
     * here.
     */
    @SerializedName("validity")
    @Expose
    private String validity;

    @SerializedName("validity_type")
    @Expose
    private String validityType;

    /**
     * The second set of counters, with plural keys such as videos_count and files_count, starts
     * here. Their values are kept apart from the singular-key counters above.
     */
    @SerializedName("videos_count")
    @Expose
    private String videosCount;

    @SerializedName("files_count")
    @Expose
    private String filesCount;

    @SerializedName("tests_count")
    @Expose
    private String testsCount;

    @SerializedName("quiz_count")
    @Expose
    private String quizCount;

    @SerializedName("images_count")
    @Expose
    private String imagesCount;

    @SerializedName("allow_payment")
    @Expose
    private String allowPayment;

    @SerializedName("test_pass_compulsory")
    @Expose
    private String testPassCompulsory;

    @SerializedName("enable_download")
    @Expose
    private String enableDownload;

    @SerializedName("likes_count")
    @Expose
    private String likesCount;

    @SerializedName("disable_discount_code")
    @Expose
    private String disableDiscountCode;

    /**
     * One of the few pricing values the purchased-course constructor copies across, so it survives
     * that conversion.
     */
    @SerializedName("uhs_price")
    @Expose
    private String uhsPrice;

    @SerializedName("enable")
    @Expose
    private String enable;

    /**
     * The Java name drops letters from the JSON key enable_international_pricing. Getters and
     * setters use the shorter name.
     */
    @SerializedName("enable_international_pricing")
    @Expose
    private String enableInternationPricing;

    /**
     * The initializer runs before either constructor body, so both new CourseModel() and the
     * purchased-course constructor start with INR. Calling setCurrency(null) removes that default.
     */
    @SerializedName("currency")
    @Expose
    private String currency = "INR";

    @SerializedName("is_tgconnect_enabled")
    @Expose
    private String isTgConnectEnabled;

    /**
     * There is a getter but no setter for this field. Outside deserialization it keeps its initial
     * null.
     */
    @SerializedName("expiry_mode")
    @Expose
    private String expiryMode;

    /**
     * Gson can use this no-argument constructor to create instances. When it does, field
     * initializers such as the currency default apply before the JSON values are written in.
     */
    public CourseModel() {
    }

    /**
     * Builds a reduced model from a purchased course. It copies the identifying, descriptive,
     * feature, price, count, demo, date and uhsPrice values. It sets a fixed group of fields to
     * empty strings. Every other field keeps its initial value: null for objects and lists, 0 for
     * the numeric primitives, and INR for currency. A null argument throws NullPointerException on
     * the first getter call, before any field is assigned.
     */
    public CourseModel(PurchasedCourseModel purchasedCourseModel) {
        this.id = purchasedCourseModel.getId();
        this.courseName = purchasedCourseModel.getCourseName();
        this.examName = purchasedCourseModel.getExam();
        // examCategory and examLogo are set to empty strings so they are non-null, while
        // categories and similar fields left untouched stay null.
        this.examCategory = "";
        this.examLogo = "";
        this.courseThumbnail = purchasedCourseModel.getCourseThumbnail();
        this.courseFeature1 = purchasedCourseModel.getCourseFeature1();
        this.courseFeature2 = purchasedCourseModel.getCourseFeature2();
        this.courseFeature3 = purchasedCourseModel.getCourseFeature3();
        this.courseFeature4 = purchasedCourseModel.getCourseFeature4();
        this.courseFeature5 = purchasedCourseModel.getCourseFeature5();
        // The price is copied, but mrp is then blanked on the next line. A strike-through or
        // discount that compares mrp with price has only an empty mrp to work with on this path.
        this.price = purchasedCourseModel.getPrice();
        this.mrp = "";
        this.seats = purchasedCourseModel.getSeats();
        this.videoCount = purchasedCourseModel.getVideoCount();
        this.pdfCount = purchasedCourseModel.getPdfCount();
        this.testCount = purchasedCourseModel.getTestCount();
        this.courseDescription = purchasedCourseModel.getCourseDescription();
        this.courseDemoVideo = purchasedCourseModel.getCourseDemoVideo();
        this.courseDemoPdf = purchasedCourseModel.getCourseDemoPdf();
        // The source getter is getTestid. Its value lands in test_series_id.
        this.test_series_id = purchasedCourseModel.getTestid();
        this.startDate = purchasedCourseModel.getStartDate();
        this.endDate = purchasedCourseModel.getEndDate();
        // These fields have no counterpart read here and are set to empty strings, so on this path
        // they read as empty rather than null.
        this.isPaid = "";
        this.liveClassCount = "";
        this.small_course_logo = "";
        this.total_lesson = "";
        this.eligibility_name = "";
        this.subCategory = "";
        this.courseSlug = "";
        // vodCourses is copied, but the teacher, book and study-material fields are not, so those
        // stay null.
        this.vodCourses = purchasedCourseModel.getVodCourses();
        this.demo_enabled = "";
        // The last copied value. Tab flags, subscription data and installment lists are never
        // filled on this path.
        this.uhsPrice = purchasedCourseModel.getUhsPrice();
    }

    /**
     * Each getter returns the field as stored, with no parsing, trimming or default substitution.
     * A missing JSON key comes back as null, or as 0 for the primitive fields.
     */
    public String getAccessRequested() {
        return accessRequested;
    }

    public String getAllowPayment() {
        return allowPayment;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public String getBookId() {
        return bookId;
    }

    public CourseBookModel getBookModel() {
        return bookModel;
    }

    public String getCategories() {
        return categories;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseDemoPdfTitle() {
        return courseDemoPdfTitle;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSlug() {
        return courseSlug;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Both this getter and getDemo_enabled below return the same demo_enabled field.
     */
    public String getDemoEnabled() {
        return demo_enabled;
    }

    public String getDemo_enabled() {
        return demo_enabled;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getEligibility_name() {
        return eligibility_name;
    }

    public String getEmi_enabled() {
        return emi_enabled;
    }

    public String getEnable() {
        return enable;
    }

    public String getEnableDownload() {
        return enableDownload;
    }

    public String getEnableInternationPricing() {
        return enableInternationPricing;
    }

    public String getEnableTabsControl() {
        return enableTabsControl;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * The only way this value gets set is through JSON deserialization, because no setter exists
     * for it.
     */
    public String getExpiryMode() {
        return expiryMode;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getId() {
        return id;
    }

    public String getImagesCount() {
        return imagesCount;
    }

    /**
     * Returns the list reference itself, not a copy. Adding or removing elements through the
     * returned list changes this model.
     */
    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    /**
     * Returns 0.0 when the JSON had no installment_price key.
     */
    public double getInstallmentPrice() {
        return installmentPrice;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    /**
     * Returns 0 when is_combo was absent, the same as an explicit 0.
     */
    public int getIsCombo() {
        return isCombo;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsGroupChatEnabled() {
        return isGroupChatEnabled;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getIsTgConnectEnabled() {
        return isTgConnectEnabled;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getLinked_price_kicker() {
        return linked_price_kicker;
    }

    public String getLiveClassCount() {
        return liveClassCount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getNoOfInstallment() {
        return noOfInstallment;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPerInstallmentValidity() {
        return perInstallmentValidity;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    /**
     * Like the other list getters, this returns the held list directly, or null when none was
     * read.
     */
    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public String getQuizCount() {
        return quizCount;
    }

    public String getSeats() {
        return seats;
    }

    public String getShowAllDoubtsTab() {
        return showAllDoubtsTab;
    }

    public String getShowContentTab() {
        return showContentTab;
    }

    public String getShowDemoTab() {
        return showDemoTab;
    }

    /**
     * Returns 0 when showemipay was absent.
     */
    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getShowFeedTab() {
        return showFeedTab;
    }

    public String getShowLiveUpcomingTab() {
        return showLiveUpcomingTab;
    }

    public String getShowMyDoubtsTab() {
        return showMyDoubtsTab;
    }

    public String getShowQuizTab() {
        return showQuizTab;
    }

    public String getShowScheduledTab() {
        return showScheduledTab;
    }

    public String getShowTelegramTab() {
        return showTelegramTab;
    }

    public String getShowTestTab() {
        return showTestTab;
    }

    public String getShowWebTab() {
        return showWebTab;
    }

    public String getSmall_course_logo() {
        return small_course_logo;
    }

    public String getStartDate() {
        return startDate;
    }

    public CourseEBookModel getStudyMaterial() {
        return studyMaterial;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubscriptionFlag() {
        return subscriptionFlag;
    }

    public String getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public String getSubscriptionTime() {
        return subscriptionTime;
    }

    public List<CourseSubscriptionModel> getSubscriptions() {
        return subscriptions;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getTotal_lesson() {
        return total_lesson;
    }

    public String getType() {
        return type;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    /**
     * Returns the held upsell list, or null. Changes made through the returned list change this
     * model.
     */
    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidityType() {
        return validityType;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getVodCourses() {
        return vodCourses;
    }


    /**
     * Each setter stores its argument exactly as given, with no validation, trimming or null
     * check. A null argument overwrites whatever was there before.
     */
    public void setAccessRequested(String accessRequested) {
        this.accessRequested = accessRequested;
    }

    public void setAllowPayment(String allowPayment) {
        this.allowPayment = allowPayment;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setBookCompulsory(String bookCompulsory) {
        this.bookCompulsory = bookCompulsory;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookModel(CourseBookModel bookModel) {
        this.bookModel = bookModel;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCourseDemoPdf(String courseDemoPdf) {
        this.courseDemoPdf = courseDemoPdf;
    }

    public void setCourseDemoPdfTitle(String courseDemoPdfTitle) {
        this.courseDemoPdfTitle = courseDemoPdfTitle;
    }

    public void setCourseDemoVideo(String courseDemoVideo) {
        this.courseDemoVideo = courseDemoVideo;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public void setCourseFeature1(String courseFeature1) {
        this.courseFeature1 = courseFeature1;
    }

    public void setCourseFeature2(String courseFeature2) {
        this.courseFeature2 = courseFeature2;
    }

    public void setCourseFeature3(String courseFeature3) {
        this.courseFeature3 = courseFeature3;
    }

    public void setCourseFeature4(String courseFeature4) {
        this.courseFeature4 = courseFeature4;
    }

    public void setCourseFeature5(String courseFeature5) {
        this.courseFeature5 = courseFeature5;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSlug(String courseSlug) {
        this.courseSlug = courseSlug;
    }

    public void setCourseThumbnail(String courseThumbnail) {
        this.courseThumbnail = courseThumbnail;
    }

    /**
     * Replacing currency with null or an empty string drops the INR default set by the field
     * initializer.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * setDemoEnabled and setDemo_enabled write the same field. Whichever is called last wins.
     */
    public void setDemoEnabled(String demoEnabled) {
        this.demo_enabled = demoEnabled;
    }

    public void setDemo_enabled(String demo_enabled) {
        this.demo_enabled = demo_enabled;
    }

    public void setDisableDiscountCode(String disableDiscountCode) {
        this.disableDiscountCode = disableDiscountCode;
    }

    public void setEligibility_name(String eligibility_name) {
        this.eligibility_name = eligibility_name;
    }

    public void setEmi_enabled(String emi_enabled) {
        this.emi_enabled = emi_enabled;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setEnableDownload(String enableDownload) {
        this.enableDownload = enableDownload;
    }

    public void setEnableInternationPricing(String enableInternationPricing) {
        this.enableInternationPricing = enableInternationPricing;
    }

    public void setEnableTabsControl(String enableTabsControl) {
        this.enableTabsControl = enableTabsControl;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExamCategory(String examCategory) {
        this.examCategory = examCategory;
    }

    public void setExamLogo(String examLogo) {
        this.examLogo = examLogo;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExtendedValidity(String extendedValidity) {
        this.extendedValidity = extendedValidity;
    }

    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public void setFilesCount(String filesCount) {
        this.filesCount = filesCount;
    }


    public void setFolderWiseCourse(String folderWiseCourse) {
        this.folderWiseCourse = folderWiseCourse;
    }

    public void setGifdisplay(String gifdisplay) {
        this.gifdisplay = gifdisplay;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagesCount(String imagesCount) {
        this.imagesCount = imagesCount;
    }

    /**
     * The list is kept by reference. Later changes the caller makes to that list show up in this
     * model, and the reverse is also true.
     */
    public void setInstallationModels(List<CourseInstallationModel> installationModels) {
        this.installationModels = installationModels;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    /**
     * Writes only installmentPrice. The text installmentAmount and noOfInstallment are left
     * unchanged.
     */
    public void setInstallmentPrice(double installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public void setIsAadharMandatory(String isAadharMandatory) {
        this.isAadharMandatory = isAadharMandatory;
    }

    /**
     * Takes an int, matching the primitive field. There is no check that it is 0 or 1.
     */
    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setIsDoubtsAttached(String isDoubtsAttached) {
        this.isDoubtsAttached = isDoubtsAttached;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public void setIsGroupChatEnabled(String isGroupChatEnabled) {
        this.isGroupChatEnabled = isGroupChatEnabled;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsTgConnectEnabled(String isTgConnectEnabled) {
        this.isTgConnectEnabled = isTgConnectEnabled;
    }

    public void setLikesCount(String likesCount) {
        this.likesCount = likesCount;
    }

    public void setLinkedCourseId(String linkedCourseId) {
        this.linkedCourseId = linkedCourseId;
    }

    public void setLinked_price_kicker(String linked_price_kicker) {
        this.linked_price_kicker = linked_price_kicker;
    }

    public void setLiveClassCount(String liveClassCount) {
        this.liveClassCount = liveClassCount;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setNoOfInstallment(String noOfInstallment) {
        this.noOfInstallment = noOfInstallment;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPdfCount(String pdfCount) {
        this.pdfCount = pdfCount;
    }

    public void setPerInstallmentValidity(String perInstallmentValidity) {
        this.perInstallmentValidity = perInstallmentValidity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    /**
     * Stored by reference, like the other list setters. Passing null makes getPricingPlans return
     * null.
     */
    public void setPricingPlans(List<CoursePricingPlansModel> pricingPlans) {
        this.pricingPlans = pricingPlans;
    }

    public void setQuizCount(String quizCount) {
        this.quizCount = quizCount;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setShowAllDoubtsTab(String showAllDoubtsTab) {
        this.showAllDoubtsTab = showAllDoubtsTab;
    }

    public void setShowContentTab(String showContentTab) {
        this.showContentTab = showContentTab;
    }

    public void setShowDemoTab(String showDemoTab) {
        this.showDemoTab = showDemoTab;
    }

    public void setShowEmiPay(int showEmiPay) {
        this.showEmiPay = showEmiPay;
    }

    public void setShowFeedTab(String showFeedTab) {
        this.showFeedTab = showFeedTab;
    }

    public void setShowLiveUpcomingTab(String showLiveUpcomingTab) {
        this.showLiveUpcomingTab = showLiveUpcomingTab;
    }

    public void setShowMyDoubtsTab(String showMyDoubtsTab) {
        this.showMyDoubtsTab = showMyDoubtsTab;
    }

    public void setShowQuizTab(String showQuizTab) {
        this.showQuizTab = showQuizTab;
    }

    public void setShowScheduledTab(String showScheduledTab) {
        this.showScheduledTab = showScheduledTab;
    }

    public void setShowTelegramTab(String showTelegramTab) {
        this.showTelegramTab = showTelegramTab;
    }

    public void setShowTestTab(String showTestTab) {
        this.showTestTab = showTestTab;
    }

    public void setShowWebTab(String showWebTab) {
        this.showWebTab = showWebTab;
    }

    public void setSmall_course_logo(String small_course_logo) {
        this.small_course_logo = small_course_logo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStudyMaterial(CourseEBookModel studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public void setStudyMaterialCompulsory(String studyMaterialCompulsory) {
        this.studyMaterialCompulsory = studyMaterialCompulsory;
    }

    public void setStudyMaterialID(String studyMaterialID) {
        this.studyMaterialID = studyMaterialID;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubscriptionFlag(String subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
    }

    public void setSubscriptionPrice(String subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setSubscriptionTime(String subscriptionTime) {
        this.subscriptionTime = subscriptionTime;
    }

    /**
     * Replaces only the list. subscriptionPrice, subscriptionTime and subscriptionFlag keep their
     * earlier values.
     */
    public void setSubscriptions(List<CourseSubscriptionModel> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public void setTestPassCompulsory(String testPassCompulsory) {
        this.testPassCompulsory = testPassCompulsory;
    }

    public void setTest_series_id(String test_series_id) {
        this.test_series_id = test_series_id;
    }

    public void setTestsCount(String testsCount) {
        this.testsCount = testsCount;
    }

    public void setTotal_lesson(String total_lesson) {
        this.total_lesson = total_lesson;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUhsPrice(String uhsPrice) {
        this.uhsPrice = uhsPrice;
    }

    /**
     * Stored by reference. The caller and this model share one list.
     */
    public void setUpSellModelList(List<CourseUpSellModel> upSellModelList) {
        this.upSellModelList = upSellModelList;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }

    /**
     * Writes only videoCount. videosCount, set by setVideosCount below, is a different field and
     * is not updated.
     */
    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideosCount(String videosCount) {
        this.videosCount = videosCount;
    }

    /**
     * The last setter. Any new field needs its own getter and setter here, and a line in toString
     * if it should appear there.
     */
    public void setVodCourses(String vodCourses) {
        this.vodCourses = vodCourses;
    }

    /**
     * Builds the text on each call by string concatenation. Nested objects and lists are rendered
     * by their own toString. A null String field prints inside quotes, so a null id appears as
     * id='null', which looks the same as the literal text null. linked_price_kicker is omitted,
     * and the last two labels use JSON-style names instead of field names.
     */
    @Override
    public String toString() {
        return "CourseModel{" +
                "id='" + id + '\'' +
                ", courseName='" + courseName + '\'' +
                ", examName='" + examName + '\'' +
                ", examCategory='" + examCategory + '\'' +
                ", categories='" + categories + '\'' +
                ", examLogo='" + examLogo + '\'' +
                ", courseThumbnail='" + courseThumbnail + '\'' +
                ", courseFeature1='" + courseFeature1 + '\'' +
                ", courseFeature2='" + courseFeature2 + '\'' +
                ", courseFeature3='" + courseFeature3 + '\'' +
                ", courseFeature4='" + courseFeature4 + '\'' +
                ", courseFeature5='" + courseFeature5 + '\'' +
                ", price='" + price + '\'' +
                ", seats='" + seats + '\'' +
                ", videoCount='" + videoCount + '\'' +
                ", pdfCount='" + pdfCount + '\'' +
                ", testCount='" + testCount + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", courseDemoVideo='" + courseDemoVideo + '\'' +
                ", courseDemoPdf='" + courseDemoPdf + '\'' +
                ", courseDemoPdfTitle='" + courseDemoPdfTitle + '\'' +
                ", test_series_id='" + test_series_id + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", liveClassCount='" + liveClassCount + '\'' +
                ", small_course_logo='" + small_course_logo + '\'' +
                ", total_lesson='" + total_lesson + '\'' +
                ", eligibility_name='" + eligibility_name + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", demo_enabled='" + demo_enabled + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", courseSlug='" + courseSlug + '\'' +
                ", mrp='" + mrp + '\'' +
                ", installmentAmount='" + installmentAmount + '\'' +
                ", isFeatured='" + isFeatured + '\'' +
                ", emi_enabled='" + emi_enabled + '\'' +
                ", bookId='" + bookId + '\'' +
                ", gifdisplay='" + gifdisplay + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", teacherImage='" + teacherImage + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", vodCourses='" + vodCourses + '\'' +
                ", studyMaterialID='" + studyMaterialID + '\'' +
                ", studyMaterial=" + studyMaterial +
                ", bookModel=" + bookModel +
                ", bookCompulsory='" + bookCompulsory + '\'' +
                ", studyMaterialCompulsory='" + studyMaterialCompulsory + '\'' +
                ", pricingPlans=" + pricingPlans +
                ", upSellModelList=" + upSellModelList +
                ", installationModels=" + installationModels +
                ", subscriptionFlag='" + subscriptionFlag + '\'' +
                ", noOfInstallment='" + noOfInstallment + '\'' +
                ", perInstallmentValidity='" + perInstallmentValidity + '\'' +
                ", installmentPrice=" + installmentPrice +
                ", showEmiPay=" + showEmiPay +
                ", subscriptionPrice='" + subscriptionPrice + '\'' +
                ", subscriptionTime='" + subscriptionTime + '\'' +
                ", priceKicker='" + priceKicker + '\'' +
                ", folderWiseCourse='" + folderWiseCourse + '\'' +
                ", accessRequested='" + accessRequested + '\'' +
                ", parentId='" + parentId + '\'' +
                ", type='" + type + '\'' +
                ", isDoubtsAttached='" + isDoubtsAttached + '\'' +
                ", isAadharMandatory='" + isAadharMandatory + '\'' +
                ", priceWithoutGst='" + priceWithoutGst + '\'' +
                ", linkedCourseId='" + linkedCourseId + '\'' +
                ", apiUrl='" + apiUrl + '\'' +
                ", isCombo=" + isCombo +
                ", isGroupChatEnabled='" + isGroupChatEnabled + '\'' +
                ", enableTabsControl='" + enableTabsControl + '\'' +
                ", showLiveUpcomingTab='" + showLiveUpcomingTab + '\'' +
                ", showContentTab='" + showContentTab + '\'' +
                ", showTestTab='" + showTestTab + '\'' +
                ", showMyDoubtsTab='" + showMyDoubtsTab + '\'' +
                ", showAllDoubtsTab='" + showAllDoubtsTab + '\'' +
                ", showTelegramTab='" + showTelegramTab + '\'' +
                ", showScheduledTab='" + showScheduledTab + '\'' +
                ", showDemoTab='" + showDemoTab + '\'' +
                ", showQuizTab='" + showQuizTab + '\'' +
                ", showWebTab='" + showWebTab + '\'' +
                ", showFeedTab='" + showFeedTab + '\'' +
                ", extendedValidity='" + extendedValidity + '\'' +
                ", extendedValidityPrice='" + extendedValidityPrice + '\'' +
                ", validity='" + validity + '\'' +
                ", validityType='" + validityType + '\'' +
                ", videosCount='" + videosCount + '\'' +
                ", filesCount='" + filesCount + '\'' +
                ", testsCount='" + testsCount + '\'' +
                ", quizCount='" + quizCount + '\'' +
                ", imagesCount='" + imagesCount + '\'' +
                ", allowPayment='" + allowPayment + '\'' +
                ", testPassCompulsory='" + testPassCompulsory + '\'' +
                ", enableDownload='" + enableDownload + '\'' +
                ", likesCount='" + likesCount + '\'' +
                ", disableDiscountCode='" + disableDiscountCode + '\'' +
                ", uhsPrice='" + uhsPrice + '\'' +
                ", enable='" + enable + '\'' +
                ", enableInternationPricing='" + enableInternationPricing + '\'' +
                ", currency='" + currency + '\'' +
                ", is_tgconnect_enabled='" + isTgConnectEnabled + '\'' +
                ", expiry_mode='" + expiryMode + '\'' +
                '}';
    }
}
