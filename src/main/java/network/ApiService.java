/*
 * Declares each request as an annotated method that Retrofit turns into an ApiCall; nothing is
 * sent until that ApiCall is enqueued. A single @Field, @Query or @Header with a null value is
 * left out. A null value inside @FieldMap or @QueryMap makes Retrofit throw
 * IllegalArgumentException while building the request, which reaches the callback as onFailure.
 * @Body objects are written as JSON by the Gson converter. Each full @Url still passes through
 * ApiClient's host mapping.
 */
package network;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import com.tornevo.core.model.CaListResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InsertOrderOnPaymentFailureModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.liveVideoDetailsModel.LiveVideoDetailsResponseModel;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyInvoicesModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TelegramShareResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoCompletionResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.YoutubeSubsciptionData;
import com.tornevo.core.model.ZoomResponseModel;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The app's backend API: one method per request the app makes. Each returns an {@link ApiCall}.
 *
 * <p>Paths are relative to the client's base URL ({@link ApiClient#BASE_URL}); a method whose
 * first parameter is {@code @Url} takes the full URL from the caller instead (linked courses,
 * test pass and partner hosts build theirs from their own API URL plus a path, and the
 * sibling method without the URL uses that same path). Where no call site shows the path it is
 * named after the method: "get/..." for reads, "post/..." for writes.
 */
public interface ApiService {

    /**
     * Ten form fields go in one request. A null argument, such as a doubt with no image or audio,
     * is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("post/add_doubt")
    ApiCall<CustomResponse> addDoubt(@Field("doubt") String doubt, @Field("exam_id") String examId, @Field("user_id") String userId, @Field("user_name") String userName, @Field("course_id") String courseId, @Field("teacher_id") String teacherId, @Field("image_url") String imageUrl, @Field("teacher_name") String teacherName, @Field("audio") String audio, @Field("show_image_flag") String showImageFlag);

    /**
     * Keyed by doubt_id and reusing addDoubt's user_name, image_url and audio field names; null
     * attachments are omitted the same way.
     */
    @FormUrlEncoded
    @POST("post/add_doubt_comment")
    ApiCall<CustomResponse> addDoubtComment(@Field("doubt_id") String doubtId, @Field("comment") String comment, @Field("user_id") String userId, @Field("user_name") String userName, @Field("image_url") String imageUrl, @Field("audio") String audio);

    /**
     * Four form fields and no user_id, unlike addLead or createRazorPayOrder; a null coupon code
     * drops that field.
     */
    @FormUrlEncoded
    @POST("post/add_free_course_purchase")
    ApiCall<CustomResponse> addFreeCoursePurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("coupon_code") String couponCode, @Field("course_selected_price_plan_id") String courseSelectedPricePlanId);

    /**
     * Sends the same four fields as addFreeCoursePurchase plus source, to a separate path.
     */
    @FormUrlEncoded
    @POST("post/add_free_store_purchase")
    ApiCall<CustomResponse> addFreeStorePurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("coupon_code") String couponCode, @Field("course_selected_price_plan_id") String courseSelectedPricePlanId, @Field("source") String source);

    /**
     * courseId and batchCategoryId are ints, so both are always sent as decimal text, even when
     * zero. The answer is read as PaymentResponse.
     */
    @FormUrlEncoded
    @POST("post/add_lead")
    ApiCall<PaymentResponse> addLead(@Field("user_id") String userId, @Field("course_id") int courseId, @Field("batch_category_id") int batchCategoryId, @Field("note") String note);

    /**
     * Names the broker by id and by name side by side; no user_id field is sent.
     */
    @FormUrlEncoded
    @POST("post/add_purchase_with_broker")
    ApiCall<CustomResponse> addPurchaseWithBroker(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("broker_id") String brokerId, @Field("broker_name") String brokerName);

    /**
     * All seven fields are strings, so flags like isCartCoupon and installmentNo go out as
     * whatever text the caller formats, or not at all when null.
     */
    @FormUrlEncoded
    @POST("post/apply_discount_coupon")
    ApiCall<DiscountResponseModel> applyDiscountCoupon(@Field("coupon_code") String couponCode, @Field("user_id") String userId, @Field("item_type") String itemType, @Field("item_id") String itemId, @Field("pricing_plan_id") String pricingPlanId, @Field("installment_no") String installmentNo, @Field("is_cart_coupon") String isCartCoupon);

    @FormUrlEncoded
    @POST
    ApiCall<DiscountResponseModel> applyDiscountCouponWithUrl(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Has no body parameter, so Retrofit sends an empty POST body and all request data must sit in
     * the caller's URL.
     */
    @POST
    ApiCall<InsertOrderOnPaymentFailureModel> cancelOrder(@Url String url);

    /**
     * The JsonObject is written unchanged as the JSON body; its keys are whatever the caller put
     * in.
     */
    @POST("post/cancel_subscription")
    ApiCall<CustomResponse> cancelSubscription(@Body JsonObject body);

    /**
     * Sends the whole list as one JSON array in a single request; an empty list is written as [].
     */
    @POST("post/upload_contacts")
    ApiCall<CustomResponse> uploadContacts(@Body java.util.List<com.tornevo.core.model.ContactModel> contacts);

    /**
     * The overload without a user id sends current, new_password and confirm, and reads the answer
     * as UpdateNameResponse.
     */
    @FormUrlEncoded
    @POST("post/change_password")
    ApiCall<UpdateNameResponse> changePassword(@Field("current") String current, @Field("new_password") String newPassword, @Field("confirm") String confirm);

    /**
     * Same path as the overload above, but with user_id, old_password and confirm_password, and
     * read as StatusResponseModel. Java picks between the two by argument count: three strings or
     * four.
     */
    @FormUrlEncoded
    @POST("post/change_password")
    ApiCall<StatusResponseModel> changePassword(@Field("user_id") String userId, @Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Field("confirm_password") String confirmPassword);

    /**
     * Posts the calculator model as JSON built by Gson from its fields, and reads the answer as a
     * course search result.
     */
    @POST("post/check_eligibility")
    ApiCall<SearchResponseModel> checkEligibility(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * A null pincode drops the only query parameter, so the request goes to the bare path.
     */
    @GET("get/check_pincode")
    ApiCall<CustomResponse> checkPincode(@Query("pincode") String pincode);

    /**
     * Uses the Test_Series/ path family shared with getTestSections, getTestAttempt and
     * reattemptTest; id is an int and always sent.
     */
    @GET("Test_Series/check_test_attempts")
    ApiCall<AttemptTestModel> checkTestAttempts(@Query("id") int id, @Query("user_id") String userId);

    /**
     * Query values are Objects sent through toString, so an Integer 5 under the key id becomes
     * id=5.
     */
    @GET
    ApiCall<AttemptTestModel> checkTestAttemptsFromUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Same parameters and answer type as checkTestAttemptsFromUrl; the two differ only by name.
     */
    @GET
    ApiCall<AttemptTestModel> checkTestAttemptsWithUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Retrofit percent-encodes the name, so spaces or an ampersand in it cannot split the query.
     */
    @GET("get/check_user_exists")
    ApiCall<CustomResponse> checkUserExists(@Query("name") String name);

    /**
     * All five ids are strings; any that is null is left out of the query.
     */
    @GET("get/check_video_restriction")
    ApiCall<VideoRestrictionResponseModel> checkVideoRestriction(@Query("user_id") String userId, @Query("subject_id") String subjectId, @Query("video_id") String videoId, @Query("item_type") String itemType, @Query("record_type") String recordType);

    /**
     * amount is a long and itemType and itemId are ints, so those three are always sent. Null
     * strings, such as couponCode, are omitted.
     */
    @FormUrlEncoded
    @POST("post/create_bharatx_transaction")
    ApiCall<BharatXResponseModel> createBharatXTransaction(@Field("amount") long amount, @Field("email") String email, @Field("name") String name, @Field("phone_number") String phoneNumber, @Field("item_type") int itemType, @Field("item_id") int itemId, @Field("teacher_id") String teacherId, @Field("coupon_code") String couponCode, @Field("base_url") String baseUrl);

    /**
     * The eight fields, with userId as an int, match initiatePayment, insertPurchase, makePayment
     * and submitPayment, which differ only by path.
     */
    @FormUrlEncoded
    @POST("post/create_payment")
    ApiCall<PaymentResponse> createPayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * Fifteen form fields. Leaving an optional choice null, such as studyPassId or upsellItems,
     * removes that field from the body.
     */
    @FormUrlEncoded
    @POST("post/create_razor_pay_order")
    ApiCall<RazorPayOrderModel> createRazorPayOrder(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("payment_source") String paymentSource, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("upsell_item_ids") String upsellItemIds, @Field("upsell_items") String upsellItems, @Field("installment_data") String installmentData, @Field("course_selected_price_plan_id") String coursePricePlanId, @Field("currency") String currency, @Field("study_pass_id") String studyPassId, @Field("test_pass_selected") String testPassSelected, @Field("test_pass_mandatory") String testPassMandatory);

    /**
     * Same path, fields and types as createRazorPayOrder; only the letter case of the method name
     * differs.
     */
    @FormUrlEncoded
    @POST("post/create_razor_pay_order")
    ApiCall<RazorPayOrderModel> createRazorpayOrder(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("payment_source") String paymentSource, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("upsell_item_ids") String upsellItemIds, @Field("upsell_items") String upsellItems, @Field("installment_data") String installmentData, @Field("course_selected_price_plan_id") String coursePricePlanId, @Field("currency") String currency, @Field("study_pass_id") String studyPassId, @Field("test_pass_selected") String testPassSelected, @Field("test_pass_mandatory") String testPassMandatory);

    /**
     * A subset of the order fields, without payment_source, currency, study_pass_id or the two
     * test pass flags, posted to its own path.
     */
    @FormUrlEncoded
    @POST("post/create_study_pass_razor_pay_order")
    ApiCall<RazorPayOrderModel> createStudyPassRazorPayOrder(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("item_type") int itemType, @Field("coupon_code") String couponCode, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("upsell_item_ids") String upsellItemIds, @Field("upsell_items") String upsellItems, @Field("installment_data") String installmentData, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * Takes no arguments, so Retrofit sends an empty POST body.
     */
    @POST("post/disable_account")
    ApiCall<CustomResponse> disableAccount();

    /**
     * No parameters; the answer type is shared with folderCourses and folderCourseById.
     */
    @GET("get/featured_folder_courses")
    ApiCall<FolderCourseResponseModel> featuredFolderCourses();

    /**
     * start is an int and always sent; userId drops out when null.
     */
    @GET("get/app_categories")
    ApiCall<AppCategoryResponseModel> fetchAppCategories(@Query("start") int start, @Query("user_id") String userId);

    /**
     * apiSecret is appended as a query parameter after any query the caller's URL already has. The
     * answer stays a raw JsonObject, read by key.
     */
    @GET
    ApiCall<JsonObject> fetchAppSettings(@Url String url, @Query("api_secret") String apiSecret);

    /**
     * Fixed path with no parameters, so every call asks for the same list.
     */
    @GET("get/blocked_apps")
    ApiCall<BlockedAppResponse> fetchBlockedApps();

    /**
     * A parameterless GET like fetchFallbackSettings, but read into ConfigurationResponseModel
     * instead of a raw JsonObject.
     */
    @GET("get/configuration")
    ApiCall<ConfigurationResponseModel> fetchConfiguration();

    /**
     * A parameterless GET read into CurrencyConversionResponseModel; getCurrencies uses a separate
     * path and model.
     */
    @GET("get/currency_conversions")
    ApiCall<CurrencyConversionResponseModel> fetchCurrencyConversions();

    @GET("get/deleted_disabled_items")
    ApiCall<DeletedDisabledItemsResponseModel> fetchDeletedDisabledItems();

    /**
     * Every map entry becomes a query parameter. The answer is read as YoutubeClassResponse, the
     * same type getYoutubeClass returns.
     */
    @GET("get/exams")
    ApiCall<YoutubeClassResponse> fetchExams(@QueryMap Map<String, String> hashMap);

    /**
     * The caller chooses every parameter name, and Retrofit encodes both keys and values.
     */
    @GET("get/faculties")
    ApiCall<FacultyResponseModel> fetchFaculties(@QueryMap Map<String, String> params);

    /**
     * Read as a raw JsonObject, so settings are looked up by key and no model class checks their
     * shape.
     */
    @GET("get/fallback_settings")
    ApiCall<JsonObject> fetchFallbackSettings();

    /**
     * All parameters come from the map; an empty map sends the bare path.
     */
    @GET("get/faqs")
    ApiCall<FAQResponseModel> fetchFaqs(@QueryMap Map<String, String> params);

    /**
     * Follows the same map rules as fetchFaqs, read into FeaturedDiscountsResponseModel.
     */
    @GET("get/featured_discounts")
    ApiCall<FeaturedDiscountsResponseModel> fetchFeaturedDiscounts(@QueryMap Map<String, String> featuredDiscountsRequest);

    @GET("get/firebase_token")
    ApiCall<FirebaseTokenResponce> fetchFirebaseToken();

    /**
     * pageNumber is a string, so the caller formats the page, and a null omits it.
     */
    @GET("get/instructors")
    ApiCall<InstructorResponseModel> fetchInstructors(@Query("page_number") String pageNumber);

    /**
     * start is a string here, while getTestSeries and getProducts take an int start.
     */
    @GET("get/linked_courses")
    ApiCall<CourseResponseModel> fetchLinkedCourses(@Query("start") String start);

    /**
     * The linked-host twin of fetchVideoDetailsById: the map and recaptcha_token are appended to
     * the caller's URL.
     */
    @GET
    ApiCall<VideoDetailsResponseModel> fetchLinkedVideoDetailsById(@Url String url, @QueryMap Map<String, String> params, @Query("recaptcha_token") String recaptchaToken);

    /**
     * userId is an int here, so it is always sent, even as 0.
     */
    @GET("get/sliders")
    ApiCall<SliderResponse> fetchSliders(@Query("start") String start, @Query("user_id") int userId);

    /**
     * Like fetchAppSettings, but the answer is a raw JsonArray, so a top-level JSON object fails
     * parsing and reaches onFailure.
     */
    @GET
    ApiCall<JsonArray> fetchSocialLinks(@Url String url, @Query("api_secret") String apiSecret);

    /**
     * folderId is a string and drops out when null.
     */
    @GET("get/study_pass_content_count")
    ApiCall<StudyPassContentResponse> fetchStudyPassContentCount(@Query("folder_id") String folderId);

    /**
     * Same parameters as fetchSliders at a separate path, read into the same SliderResponse.
     */
    @GET("get/study_pass_sliders")
    ApiCall<SliderResponse> fetchStudyPassSliders(@Query("start") String start, @Query("user_id") int userId);

    /**
     * Same pageNumber rule as fetchInstructors; the answer type is shared with
     * getStudyPassTeachers.
     */
    @GET("get/study_pass_stack")
    ApiCall<StudyPassResponse> fetchStudyPassStack(@Query("page_number") String pageNumber);

    /**
     * start is a string; a null sends the bare path.
     */
    @GET("get/testimonials")
    ApiCall<TestimonialsResponseModel> fetchTestimonials(@Query("start") String start);

    /**
     * Parameterless. fetchTilesJson reads a separate path into DynamicTilesModel.
     */
    @GET("get/tiles")
    ApiCall<TilesResponse> fetchTiles();

    @GET("get/tiles_json")
    ApiCall<DynamicTilesModel> fetchTilesJson();

    /**
     * The answer is typed Object, so Gson builds maps, lists and strings, and every JSON number
     * comes back as a Double, for example 3 as 3.0.
     */
    @GET
    ApiCall<Object> fetchUrl(@Url String url, @Query("param") String param);

    /**
     * userId is an int here, unlike getMyCourses and most other calls, so it is always sent.
     */
    @GET("get/user_details")
    ApiCall<GeneralResponse> fetchUserDetails(@Query("user_id") int userId);

    /**
     * The map and recaptcha_token are both query parameters. A null token is dropped, while a null
     * map value fails the call.
     */
    @GET("get/fetchVideoDetailsById")
    ApiCall<VideoDetailsResponseModel> fetchVideoDetailsById(@QueryMap Map<String, String> params, @Query("recaptcha_token") String recaptchaToken);

    /**
     * start is a string; read into YoutubeApiModel.
     */
    @GET("get/youtube_apis")
    ApiCall<YoutubeApiModel> fetchYoutubeApis(@Query("start") String start);

    /**
     * The fixed-path form of folderContentsV2; both take a query map and read AllRecordResponse.
     */
    @GET("get/folder_contentsv2")
    ApiCall<AllRecordResponse> folderContents(@QueryMap Map<String, String> params);

    @GET
    ApiCall<AllRecordResponse> folderContentsV2(@Url String url, @QueryMap Map<String, String> params);

    /**
     * id is a string and is dropped when null.
     */
    @GET("get/folder_course_by_id")
    ApiCall<FolderCourseResponseModel> folderCourseById(@Query("id") String id);

    /**
     * start and filter are both optional strings, each omitted when null.
     */
    @GET("get/folder_courses")
    ApiCall<FolderCourseResponseModel> folderCourses(@Query("start") String start, @Query("filter") String filter);

    /**
     * Read as CourseResponseModel, not the folder models that the other folder calls use.
     */
    @GET("get/folder_free_course")
    ApiCall<CourseResponseModel> folderFreeCourse(@Query("course_id") String courseId);

    /**
     * Keyed by parent_id like parentFolderLevelCourses, which uses another path and its own model.
     */
    @GET("get/folder_level_courses")
    ApiCall<FolderLevelCourseResponseModel> folderLevelCourses(@Query("parent_id") String parentId);

    /**
     * A form POST with upper-case field names from MID to INDUSTRY_TYPE_ID; getChecksum sends the
     * same eight names as a GET query.
     */
    @FormUrlEncoded
    @POST("post/generate_checksum")
    ApiCall<Checksum> generateChecksum(@Field("MID") String mid, @Field("ORDER_ID") String orderId, @Field("CUST_ID") String custId, @Field("CHANNEL_ID") String channelId, @Field("TXN_AMOUNT") String txnAmount, @Field("WEBSITE") String website, @Field("CALLBACK_URL") String callbackUrl, @Field("INDUSTRY_TYPE_ID") String industryTypeId);

    /**
     * The header value is sent verbatim as Authorization, and a null header is left out; the model
     * goes as JSON.
     */
    @POST("post/generate_create_test_questions")
    ApiCall<CTGenerateQuesResponseModel> generateCreateTestQuestions(@Body CTGenerateQuesRequestModel requestModel, @Header("Authorization") String header);

    /**
     * Posts the model as JSON to a fixed path. generatePresignedUrlByUrl,
     * generateTencentPresignedUrl and getTencentPresignedUrl send the same body type to a caller's
     * URL.
     */
    @POST("post/generateTencentPresignedUrl")
    ApiCall<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel s3GenerationModel);

    /**
     * One of three URL-taking twins of generatePresignedUrl with identical parameters.
     */
    @POST
    ApiCall<S3GenerationResponce> generatePresignedUrlByUrl(@Url String url, @Body S3GenerationModel generationModel);

    /**
     * Same signature as getTencentPresignedUrl and generatePresignedUrlByUrl.
     */
    @POST
    ApiCall<S3GenerationResponce> generateTencentPresignedUrl(@Url String url, @Body S3GenerationModel s3GenerationModel);

    /**
     * Posts the token request model as JSON; the answer is read as LiveInteractiveResponseModel.
     */
    @POST("post/generate_token")
    ApiCall<LiveInteractiveResponseModel> generateToken(@Body LiveInteractiveGenerateTokenModel generateTokenModel);

    /**
     * Takes a query map only; getLinkedAllConcepts sends the same map to a linked host.
     */
    @GET("get/allconceptfrmlivecourseclass")
    ApiCall<AllConceptsResponse> getAllConcepts(@QueryMap Map<String, String> params);

    /**
     * Parameterless, with no start or page parameter.
     */
    @GET("get/all_courses")
    ApiCall<CourseResponseModel> getAllCourses();

    /**
     * Takes a query map only; getLinkedAllRecorded is its linked-host twin.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    ApiCall<AllRecordResponse> getAllRecorded(@QueryMap Map<String, String> paramsSubject);

    /**
     * getLinkedAllTopics is the linked-host twin and takes the same map.
     */
    @GET("get/alltopicfrmlivecourseclass")
    ApiCall<AllTopicResponse> getAllTopics(@QueryMap Map<String, String> map);

    /**
     * Both ids are strings and are dropped when null.
     */
    @GET("get/answer_by_question_id")
    ApiCall<InstantDoubtsAnswerResponse> getAnswerByQuestionId(@Query("parent_id") String parentId, @Query("question_id") String questionId);

    /**
     * start is an int and always sent.
     */
    @GET("get/audio_list")
    ApiCall<AudioResponseModel> getAudioList(@Query("start") int start);

    /**
     * The URL comes from the caller. Partner id, transaction id and key ride as query parameters,
     * and the answer is a raw JsonObject.
     */
    @GET
    ApiCall<JsonObject> getBharatXTransactionStatus(@Url String url, @Query("partner_id") String partnerId, @Query("transaction_id") String transactionId, @Query("key") String key);

    /**
     * start is a string; the answer is the same CaListResponse as getCurrentAffairs and
     * getDailyClasses.
     */
    @GET("get/ca_list")
    ApiCall<CaListResponse> getCaList(@Query("start") String start);

    /**
     * Parameterless; read as CategorizedBookResponseModel.
     */
    @GET("get/categories")
    ApiCall<CategorizedBookResponseModel> getCategories();

    /**
     * Parameterless. CourseCategoriesModel is shared with getCourseCategories,
     * getMultipleCategories, getGoogleDriveCategories and getStackedCategories.
     */
    @GET("get/categorized_courses")
    ApiCall<CourseCategoriesModel> getCategorizedCourses();

    /**
     * Three string queries, each dropped when null.
     */
    @GET("get/chapter_data")
    ApiCall<ChapterDataResponseModel> getChapterData(@Query("item_type") String itemType, @Query("course_id") String courseId, @Query("chapter_id") String chapterId);

    /**
     * The query form of generateChecksum: the same eight upper-case names, sent as GET parameters
     * instead of form fields.
     */
    @GET("get/checksum")
    ApiCall<Checksum> getChecksum(@Query("MID") String mid, @Query("ORDER_ID") String orderId, @Query("CUST_ID") String custId, @Query("CHANNEL_ID") String channelId, @Query("TXN_AMOUNT") String txnAmount, @Query("WEBSITE") String website, @Query("CALLBACK_URL") String callbackUrl, @Query("INDUSTRY_TYPE_ID") String industryTypeId);

    @GET("get/commodities")
    ApiCall<CommoditiesResponseModel> getCommodities();

    /**
     * courseId is a string and is omitted when null.
     */
    @GET("get/course_by_id")
    ApiCall<CourseResponseModel> getCourseById(@Query("course_id") String courseId);

    @GET("get/course_categories")
    ApiCall<CourseCategoriesModel> getCourseCategories();

    /**
     * The caller's URL plus a query map, read into LiveUpcomingResponse like getLiveUpcoming and
     * getNewCourseLive.
     */
    @GET
    ApiCall<LiveUpcomingResponse> getCourseContentsByLiveStatus(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A query map read into SliderCourseResponse.
     */
    @GET("get/course_details")
    ApiCall<SliderCourseResponse> getCourseDetails(@QueryMap Map<String, String> hashMap);

    /**
     * tilesEnabled is a string flag whose text the caller chooses; null omits it.
     */
    @GET("get/course_quiz")
    ApiCall<QuizTitlesResponseModel> getCourseQuiz(@Query("course_id") String courseId, @Query("user_id") String userId, @Query("tiles_enabled") String tilesEnabled);

    /**
     * class_name is an int here, so it is always sent as a number.
     */
    @GET("get/courses_by_class")
    ApiCall<CourseResponseModel> getCoursesByClass(@Query("class_name") int className);

    /**
     * One free-form param string, read into TeacherPaidCourseResponseModel like
     * getCoursesByTeacherId.
     */
    @GET("get/courses_by_param")
    ApiCall<TeacherPaidCourseResponseModel> getCoursesByParam(@Query("param") String param);

    @GET("get/courses_by_teacher_id")
    ApiCall<TeacherPaidCourseResponseModel> getCoursesByTeacherId(@Query("teacher_id") String teacherId);

    /**
     * The fixed-path twin of getLinkedCourseSubjects; both read MyCourseStudyResponse.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    ApiCall<MyCourseStudyResponse> getCourseSubjects(@QueryMap Map<String, String> params);

    /**
     * start is an int and always sent; the three strings drop out when null.
     */
    @GET("get/test_seriesbycourseid")
    ApiCall<CourseTestSeriesResponseModel> getCourseTestSeries(@Query("start") int start, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("should_show_scored") String shouldShowScored);

    /**
     * Appends the same four queries as getCourseTestSeries to the caller's URL.
     */
    @GET
    ApiCall<CourseTestSeriesResponseModel> getCourseTestSeriesWithUrl(@Url String url, @Query("start") int start, @Query("user_id") String userId, @Query("course_id") String courseId, @Query("should_show_scored") String shouldShowScored);

    /**
     * start, courseId and userId are ints and always sent; only tilesEnabled can be omitted.
     */
    @GET("get/test_titlebycourseidv2")
    ApiCall<TestTitleResponseModel> getCourseTestTitles(@Query("start") int start, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("tiles_enabled") String tilesEnabled);

    /**
     * The caller-URL twin of getCourseTestTitles, with the same query names and int rules.
     */
    @GET
    ApiCall<TestTitleResponseModel> getCourseTestTitlesWithUrl(@Url String url, @Query("start") int start, @Query("course_id") int courseId, @Query("user_id") int userId, @Query("tiles_enabled") String tilesEnabled);

    /**
     * position is an int and always sent.
     */
    @GET("get/create_test_sections")
    ApiCall<CTSectionResponseModel> getCreateTestSections(@Query("test_series_id") String testSeriesId, @Query("position") int position);

    /**
     * Parameterless; read as CTSeriesResponseModel.
     */
    @GET("get/create_test_series")
    ApiCall<CTSeriesResponseModel> getCreateTestSeries();

    /**
     * Parameterless and separate from fetchCurrencyConversions.
     */
    @GET("get/currencies")
    ApiCall<CurrenciesResponseModel> getCurrencies();

    /**
     * pageNo is an int and always sent; language drops out when null.
     */
    @GET("get/current_affair_bytes")
    ApiCall<CurrentAffairBytesResponseModel> getCurrentAffairBytes(@Query("page_no") int pageNo, @Query("language") String language);

    /**
     * Same path as getCurrentAffairVideos, but this method reads the answer as CaListResponse.
     */
    @GET("get/current_affairs")
    ApiCall<CaListResponse> getCurrentAffairs(@Query("start") String start);

    /** The current affairs answer read as the video posts that CurrentAffairFragment lists. */
    @GET("get/current_affairs")
    ApiCall<com.tornevo.core.model.DataListResponse<com.tornevo.core.model.ExamSpecialModel>> getCurrentAffairVideos(@Query("start") String start);

    /**
     * Same answer type as getCaList and getCurrentAffairs.
     */
    @GET("get/daily_classes")
    ApiCall<CaListResponse> getDailyClasses(@Query("start") String start);

    /**
     * index is an int and always sent; page is a string and may be omitted.
     */
    @GET("get/dance_live_classes")
    ApiCall<NavigationLiveClassModel> getDanceLiveClasses(@Query("index") int index, @Query("page") String page);

    /**
     * Read as DemoRequestResponseModel; requestDemo and verifyDemoRequest post to other paths.
     */
    @GET("get/demo_courses")
    ApiCall<DemoRequestResponseModel> getDemoCourses(@Query("user_id") String userId);

    /**
     * Both queries are strings, each dropped when null.
     */
    @GET("get/doubt_comments")
    ApiCall<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubtId);

    /**
     * start is a string; read as DoubtExamResponseModel, a different model from getLiveDoubtExams.
     */
    @GET("get/doubt_exams")
    ApiCall<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    /**
     * Three string queries, each dropped when null.
     */
    @GET("get/doubt_list")
    ApiCall<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    /**
     * Parameterless; read as YoutubeClassExamListResponse.
     */
    @GET("get/exam_list")
    ApiCall<YoutubeClassExamListResponse> getExamList();

    /**
     * start is a string; read as CourseResponseModel, the type most course-list calls share.
     */
    @GET("get/featured_courses")
    ApiCall<CourseResponseModel> getFeaturedCourses(@Query("start") String start);

    /**
     * Parameterless, as are getTopGainers and getTopLoosers at their own paths.
     */
    @GET("get/featured_stocks")
    ApiCall<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * Takes a query map only; every key the caller adds becomes a query parameter.
     */
    @GET("get/filtered_courses")
    ApiCall<CourseResponseModel> getFilteredCourses(@QueryMap Map<String, String> params);

    /**
     * The fixed-path twin of getLinkedFreeContent, taking the same map.
     */
    @GET("get/course_class_freecontentv2")
    ApiCall<AllRecordResponse> getFreeContent(@QueryMap Map<String, String> params);

    /**
     * Parameterless, with no start or page parameter.
     */
    @GET("get/free_courses")
    ApiCall<CourseResponseModel> getFreeCourses();

    /**
     * start is an int; getFreeTestSeriesWithUrl sends the same start to a caller's URL.
     */
    @GET("get/test_series_free")
    ApiCall<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    @GET
    ApiCall<TestSeriesResponseModel> getFreeTestSeriesWithUrl(@Url String url, @Query("start") int start);

    /**
     * Parameterless; its model is shared with getCourseCategories.
     */
    @GET("get/google_drive_categories")
    ApiCall<CourseCategoriesModel> getGoogleDriveCategories();

    /**
     * Parameterless; getGoogleDriveCoursesByTeacherId reads the same model with an id.
     */
    @GET("get/google_drive_courses")
    ApiCall<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * The teacher is sent under the key id, not teacher_id as in getCoursesByTeacherId.
     */
    @GET("get/google_drive_courses_by_teacher_id")
    ApiCall<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacherId(@Query("id") String id);

    /**
     * The same category query as getSubCategories, at a separate path.
     */
    @GET("get/google_drive_sub_categories")
    ApiCall<CourseSubCategoryResponse> getGoogleDriveSubCategories(@Query("category") String category);

    /**
     * The fixed-path twin of getLinkedHlsQualities; both send media_id and read CustomResponse.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    ApiCall<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    /**
     * A query map read into LiveUpcomingRecordedResponse, not the LiveUpcomingResponse of
     * getSpecialClassVideos.
     */
    @GET("get/horizontal_special_class_videos")
    ApiCall<LiveUpcomingRecordedResponse> getHorizontalSpecialClassVideos(@QueryMap Map<String, String> params);

    /**
     * Read as CourseResponseModel; instructorId drops out when null.
     */
    @GET("get/instructor_courses")
    ApiCall<CourseResponseModel> getInstructorCourses(@Query("instructor_id") String instructorId);

    /**
     * Reads a single PurchaseInvoiceResponse, while getMyInvoices reads a MyInvoicesModel for a
     * user.
     */
    @GET("get/invoice")
    ApiCall<PurchaseInvoiceResponse> getInvoice(@Query("invoice_id") String invoiceId);

    /**
     * Both categoryId and start are ints and always sent.
     */
    @GET("get/job_notifications")
    ApiCall<JobNotificationResponse> getJobNotifications(@Query("category_id") int categoryId, @Query("start") int start);

    /**
     * The linked-host twin of getAllConcepts.
     */
    @GET
    ApiCall<AllConceptsResponse> getLinkedAllConcepts(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The linked-host twin of getAllRecorded.
     */
    @GET
    ApiCall<AllRecordResponse> getLinkedAllRecorded(@Url String url, @QueryMap Map<String, String> paramsSubject);

    /**
     * The linked-host twin of getAllTopics.
     */
    @GET
    ApiCall<AllTopicResponse> getLinkedAllTopics(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The linked-host twin of getCourseSubjects.
     */
    @GET
    ApiCall<MyCourseStudyResponse> getLinkedCourseSubjects(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A fixed path on the client's own base URL; the map carries every parameter.
     */
    @GET("get/linked_firebase")
    ApiCall<FirebaseModelResponce> getLinkedFirebase(@QueryMap Map<String, String> map);

    /**
     * The linked-host twin of getFreeContent.
     */
    @GET
    ApiCall<AllRecordResponse> getLinkedFreeContent(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The linked-host twin of getHlsQualities.
     */
    @GET
    ApiCall<CustomResponse> getLinkedHlsQualities(@Url String url, @Query("media_id") String mediaId);

    /**
     * The linked-host twin of getMpdDrmLinks.
     */
    @GET
    ApiCall<MpdDrmLinksResponse> getLinkedMpdDrmLinks(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The linked-host twin of getRecordedUpcomingClasses, with the same start and course_id
     * queries.
     */
    @GET
    ApiCall<RecordedUpcomingResponseModel> getLinkedRecordedUpcomingClasses(@Url String url, @Query("start") String start, @Query("course_id") String courseId);

    /**
     * A query map read into MaterialResponse, shared with getPdfMaterials and getStudyMaterials.
     */
    @GET("get/list_by_type")
    ApiCall<MaterialResponse> getListByType(@QueryMap Map<String, String> paramsMap);

    /**
     * A query map read into YoutubeLiveAndUpcomingResponseModel.
     */
    @GET("get/live_and_upcoming")
    ApiCall<YoutubeLiveAndUpcomingResponseModel> getLiveAndUpcoming(@QueryMap Map<String, String> params);

    /**
     * Parameterless; read as ModelLiveClassesResponse.
     */
    @GET("get/live_classes")
    ApiCall<ModelLiveClassesResponse> getLiveClasses();

    /**
     * Parameterless. getLiveDoubtSubjects takes an exam id and getLiveDoubtTopics a subject id.
     */
    @GET("get/live_doubt_exams")
    ApiCall<CourseLiveDoubtExamResponseModel> getLiveDoubtExams();

    /**
     * examId is a string and is dropped when null.
     */
    @GET("get/live_doubt_subjects")
    ApiCall<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    /**
     * subjectId is a string and is dropped when null.
     */
    @GET("get/live_doubt_topics")
    ApiCall<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    /**
     * A query map read into LiveMyCourseResponse.
     */
    @GET("get/live_my_courses")
    ApiCall<LiveMyCourseResponse> getLiveMyCourses(@QueryMap Map<String, String> map);

    /**
     * start is an int and always sent.
     */
    @GET("get/live_tests")
    ApiCall<LiveTestModel> getLiveTests(@Query("start") int start);

    /**
     * start is an int; the URL twin also takes a study pass id.
     */
    @GET("get/test_series_live")
    ApiCall<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    /**
     * study_pass_id is a string and is dropped when null, while start is always sent.
     */
    @GET
    ApiCall<TestSeriesResponseModel> getLiveTestSeriesWithUrl(@Url String url, @Query("start") int start, @Query("study_pass_id") String studyPassId);

    /**
     * getLiveUpcomingV2 sends the same kind of map to a caller's URL.
     */
    @GET("get/live_upcoming")
    ApiCall<LiveUpcomingResponse> getLiveUpcoming(@QueryMap Map<String, String> params);

    @GET
    ApiCall<LiveUpcomingResponse> getLiveUpcomingV2(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A query map read into LiveVideoDetailsResponseModel.
     */
    @GET("get/live_video_details")
    ApiCall<LiveVideoDetailsResponseModel> getLiveVideoDetails(@QueryMap Map<String, String> params);

    /**
     * The fixed-path counterpart of getVideoQualities, which takes a caller's URL; both read
     * QualityResponseModel.
     */
    @GET("get/live_video_qualities")
    ApiCall<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * A query map read into MpdDrmLinksResponse.
     */
    @GET("get/get_mpd_drm_links")
    ApiCall<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> params);

    /**
     * Parameterless; shares CourseCategoriesModel with getCategorizedCourses.
     */
    @GET("get/multiple_categories")
    ApiCall<CourseCategoriesModel> getMultipleCategories();

    /**
     * userId is a string and is dropped when null.
     */
    @GET("get/my_courses")
    ApiCall<CourseResponseModel> getMyCourses(@Query("user_id") String userId);

    /**
     * className is an int and always sent; userId is dropped when null.
     */
    @GET("get/my_courses_by_class")
    ApiCall<CourseResponseModel> getMyCoursesByClass(@Query("user_id") String userId, @Query("class_name") int className);

    /**
     * userId is a string; getInvoice reads one invoice by id.
     */
    @GET("get/my_invoices")
    ApiCall<MyInvoicesModel> getMyInvoices(@Query("user_id") String userId);

    /**
     * index is an int and always sent; getDanceLiveClasses reads the same model and adds a page
     * string.
     */
    @GET("get/navigation_live_classes")
    ApiCall<NavigationLiveClassModel> getNavigationLiveClasses(@Query("index") int index);

    /**
     * start is a string; read as NewBlogsResponseModel.
     */
    @GET("get/new_blogs")
    ApiCall<NewBlogsResponseModel> getNewBlogs(@Query("start") String start);

    /**
     * Both flags are strings whose text the caller picks; a null omits either.
     */
    @GET("get/new_books")
    ApiCall<NewBookResponseModel> getNewBooks(@Query("sort_by_language") String sortByLanguage, @Query("handling_fee") String handlingFee);

    /**
     * A query map read into LiveUpcomingResponse.
     */
    @GET("get/new_course_live")
    ApiCall<LiveUpcomingResponse> getNewCourseLive(@QueryMap Map<String, String> params);

    /**
     * A query map read into the same MaterialResponse as getListByType.
     */
    @GET("get/pdf_materials")
    ApiCall<MaterialResponse> getPdfMaterials(@QueryMap Map<String, String> map);

    /**
     * getPopUps takes the same two queries at another path and reads the same model.
     */
    @GET("get/pop_up_list")
    ApiCall<PopUpResponseModel> getPopUpList(@Query("start") int start, @Query("user_id") String userId);

    @GET("get/pop_ups")
    ApiCall<PopUpResponseModel> getPopUps(@Query("start") int start, @Query("user_id") String userId);

    /**
     * The fixed-path twin of getPostsByUrl; both read FeedResponseModel.
     */
    @GET("get/getposts")
    ApiCall<FeedResponseModel> getPosts(@QueryMap Map<String, String> params);

    @GET
    ApiCall<FeedResponseModel> getPostsByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * A query map read into PreviousLiveVideoResponseModel.
     */
    @GET("get/previous_live_videos")
    ApiCall<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> params);

    /**
     * productId is a string and is dropped when null.
     */
    @GET("get/product_by_id")
    ApiCall<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    /**
     * start is an int and always sent; getProductsByTeacher reads the same ProductResponse.
     */
    @GET("get/products")
    ApiCall<ProductResponse> getProducts(@Query("start") int start);

    @GET("get/products_by_teacher")
    ApiCall<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    /**
     * userId is an int and always sent; the URL twin adds an id query.
     */
    @GET("get/purchasedtest_series")
    ApiCall<TestSeriesResponseModel> getPurchasedTestSeries(@Query("user_id") int userId);

    /**
     * id is a string and is dropped when null, while userId is always sent.
     */
    @GET
    ApiCall<TestSeriesResponseModel> getPurchasedTestSeriesWithUrl(@Url String url, @Query("user_id") int userId, @Query("id") String id);

    /**
     * page is an int and always sent.
     */
    @GET("get/quick_link_page")
    ApiCall<QuickLinkResponseModel> getQuickLinkPage(@Query("page") int page);

    /**
     * Parameterless; read as QuizExamsResponse.
     */
    @GET("get/quiz_exams")
    ApiCall<QuizExamsResponse> getQuizExams();

    /**
     * start is an int; getQuizTestSeriesWithUrl sends the same start to a caller's URL.
     */
    @GET("get/quiz_test_series")
    ApiCall<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET
    ApiCall<QuizTestSeriesResponseModel> getQuizTestSeriesWithUrl(@Url String url, @Query("start") int start);

    /**
     * Both ids are strings, dropped when null.
     */
    @GET("get/quiz_title_by_id")
    ApiCall<QuizTitleByIdResponse> getQuizTitleById(@Query("course_id") String courseId, @Query("user_id") String userId);

    /**
     * start is always sent; a null search drops that parameter.
     */
    @GET("get/quiz_titles")
    ApiCall<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("user_id") String userId, @Query("search") String search);

    /**
     * Both ids are ints, so they are always sent, even as 0.
     */
    @GET("get/quiz_questions")
    ApiCall<QuizQuestionsResponse> getQuizQuestions(@Query("quiz_id") int quizId, @Query("user_id") int userId);

    /**
     * score and totalQuestions are ints, so a 7 out of 10 goes as score=7 and total_questions=10.
     * userId is a string here.
     */
    @GET("get/quiz_rank")
    ApiCall<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("score") int score, @Query("total_questions") int totalQuestions);

    /**
     * Mixes a field map with three named fields in one form body. A null in the map fails the
     * call, while a null fileUrl is only omitted.
     */
    @FormUrlEncoded
    @POST("post/quiz_solution")
    ApiCall<QuizSolutionResponseModel> uploadQuizSolution(@FieldMap Map<String, String> params, @Field("user_id") String userId, @Field("quiz_id") String quizId, @Field("file_url") String fileUrl);

    /**
     * quizId is an int and always sent.
     */
    @GET("get/quiz_top_scorers")
    ApiCall<TopScorersResponseModel> getQuizTopScorers(@Query("quiz_id") int quizId);

    /**
     * A query map read into AllRecordResponse, the type of the other recorded-content calls.
     */
    @GET("get/recent_classes")
    ApiCall<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> map);

    /**
     * The fixed-path twin of getLinkedRecordedUpcomingClasses.
     */
    @GET("get/recorded_upcoming_course_classv2")
    ApiCall<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("course_id") String courseId);

    /**
     * Sends the same S3GenerationModel body as generatePresignedUrl to a separate fixed path.
     */
    @POST("post/s3_presigned_url")
    ApiCall<S3GenerationResponce> getS3PresignedUrl(@Body S3GenerationModel s3GenerationModel);

    /**
     * Parameterless; read as SensexNiftyResponseModel.
     */
    @GET("get/sensex_nifty")
    ApiCall<SensexNiftyResponseModel> getSensexNifty();

    /**
     * trackingId is a string and is dropped when null.
     */
    @GET("get/share_detail")
    ApiCall<ShareDetailResponseModel> getShareDetail(@Query("tracking_id") String trackingId);

    /**
     * The query key is start_limit, not start as in the other list calls.
     */
    @GET("get/shorts")
    ApiCall<ShortsResponseModel> getShorts(@Query("start_limit") String startLimit);

    /**
     * imageUrl travels as a percent-encoded query parameter, not in a body.
     */
    @GET("get/similar_questions")
    ApiCall<InstantDoubtsResponse> getSimilarQuestions(@Query("image_url") String imageUrl);

    /**
     * A query map read into LiveUpcomingResponse.
     */
    @GET("get/special_class_videos")
    ApiCall<LiveUpcomingResponse> getSpecialClassVideos(@QueryMap Map<String, String> params);

    /**
     * The request is the caller's URL alone; nothing is added to it.
     */
    @GET
    ApiCall<CourseCategoriesModel> getStackedCategories(@Url String url);

    /**
     * category is appended to the caller's URL as a query and is dropped when null.
     */
    @GET
    ApiCall<CourseResponseModel> getStackedCourses(@Url String url, @Query("category") String category);

    /**
     * A query map read into StockTrackerResponseModel.
     */
    @GET("get/stock_companies")
    ApiCall<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> params);

    /**
     * A query map read into the same MaterialResponse as getListByType and getPdfMaterials.
     */
    @GET("get/study_materials")
    ApiCall<MaterialResponse> getStudyMaterials(@QueryMap Map<String, String> map);

    /**
     * Both ids are strings and are dropped when null.
     */
    @GET("get/study_pass_courses")
    ApiCall<CourseResponseModel> getStudyPassCourses(@Query("user_id") String userId, @Query("teacher_id") String teacherId);

    /**
     * Reads the same StudyPassResponse as fetchStudyPassStack.
     */
    @GET("get/study_pass_teachers")
    ApiCall<StudyPassResponse> getStudyPassTeachers(@Query("user_id") String userId);

    /**
     * Same path and query as getStoreSubCategories; this method reads the answer as
     * CourseSubCategoryResponse.
     */
    @GET("get/sub_categories")
    ApiCall<CourseSubCategoryResponse> getSubCategories(@Query("category") String category);

    /** The store's (books') sub-categories of a category; same endpoint, read as store items. */
    @GET("get/sub_categories")
    ApiCall<com.tornevo.core.model.SubCategoryResponseModel> getStoreSubCategories(@Query("category") String category);

    /**
     * Both strings are dropped when null; read as TestSubjectiveResponseResultModel.
     */
    @GET("get/subjective_attempt")
    ApiCall<TestSubjectiveResponseResultModel> getSubjectiveAttempt(@Query("user_id") String userId, @Query("id") String id);

    /**
     * Looks up one attempt by its history id; read as SelectedSubjectiveTest.
     */
    @GET("get/subjective_attempt_by_id")
    ApiCall<SelectedSubjectiveTest> getSubjectiveAttemptById(@Query("test_series_subjective_history_id") String testSeriesSubjectiveHistoryId);

    /**
     * folder is a string and is dropped when null.
     */
    @GET("get/subscription_courses")
    ApiCall<CourseResponseModel> getSubscriptionCourses(@Query("folder") String folder);

    /**
     * A query map read into TeacherCourseResponseModel.
     */
    @GET("get/teachers")
    ApiCall<TeacherCourseResponseModel> getTeachers(@QueryMap Map<String, String> map);

    /**
     * The fixed-path twin of getTelegramByUrl; both send model_name and device_id.
     */
    @GET("get/telegram")
    ApiCall<TelegramResponse> getTelegram(@Query("model_name") String modelName, @Query("device_id") String deviceId);

    @GET
    ApiCall<TelegramResponse> getTelegramByUrl(@Url String url, @Query("model_name") String modelName, @Query("device_id") String deviceId);

    /**
     * Same signature as generateTencentPresignedUrl.
     */
    @POST
    ApiCall<S3GenerationResponce> getTencentPresignedUrl(@Url String url, @Body S3GenerationModel s3GenerationModel);

    /**
     * The URL is the caller's, and the Referer header is set from the caller's value or left out
     * when null.
     */
    @GET
    ApiCall<TestAnalysisModel> getTestAnalysis(@Url String url, @Header("Referer") String referer);

    /**
     * A query map read into TestAnalysisUrlModel; getTestAnalysis takes a caller's URL instead.
     */
    @GET("get/test_analysis_url")
    ApiCall<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> map);

    /**
     * Same path as getTestAttemptWithUrls; both send Object map values through toString.
     */
    @GET("Test_Series/test_attempt_with_urls")
    ApiCall<TestAttemptServerResponseModel> getTestAttempt(@QueryMap Map<String, Object> params);

    /**
     * Same parameters as getTestAttemptWithUrlsByUrl; the two differ only by name.
     */
    @GET
    ApiCall<TestAttemptServerResponseModel> getTestAttemptWithUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Same path and parameter type as getTestAttempt; only the name differs.
     */
    @GET("Test_Series/test_attempt_with_urls")
    ApiCall<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, Object> arrayMap);

    @GET
    ApiCall<TestAttemptServerResponseModel> getTestAttemptWithUrlsByUrl(@Url String url, @QueryMap Map<String, Object> arrayMap);

    /**
     * Follows the same Referer rule as getTestAnalysis, read into TestPaperModel.
     */
    @GET
    ApiCall<TestPaperModel> getTestPaper(@Url String url, @Header("Referer") String referer);

    /**
     * client_api_url sends a URL as a query value, which Retrofit percent-encodes.
     */
    @GET
    ApiCall<TestSeriesCategoriesResponse> getTestPassExams(@Url String url, @Query("client_api_url") String clientApiUrl);

    /**
     * Uses the same client_api_url query as getTestPassExams.
     */
    @GET
    ApiCall<TestPassSubscriptionResponseModel> getTestPassSubscriptionList(@Url String url, @Query("client_api_url") String clientApiUrl);

    /**
     * Four string queries on the caller's URL, each dropped when null.
     */
    @GET
    ApiCall<TestSeriesResponseModel> getTestPassTestSeries(@Url String url, @Query("client_api_url") String clientApiUrl, @Query("start") String start, @Query("exam_id") String examId, @Query("search") String search);

    /**
     * The answer is read as a JSON array straight into a List; an object at the top level fails
     * parsing and reaches onFailure.
     */
    @GET
    ApiCall<List<QuestionResponseModel>> getTestQuestions(@Url String url, @Header("Referer") String referer);

    /**
     * The same array rule as getTestQuestions, with TestQuestionSolutionModel items.
     */
    @GET
    ApiCall<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url, @Header("Referer") String referer);

    /**
     * score is a double, so a score of 42 is sent as 42.0; id is always sent.
     */
    @GET("get/get_test_rankv2")
    ApiCall<RankResponse> getTestRank(@Query("id") int id, @Query("user_id") String userId, @Query("score") double score, @Query("test_series_id") String testSeriesId);

    /**
     * Map values go through toString, so a Double score keeps its decimal form, for example 42.0.
     */
    @GET
    ApiCall<RankResponse> getTestRankByUrl(@Url String url, @QueryMap Map<String, Object> map);

    /** The answer key of an OMR test: the correct option and the solution of each question. */
    @GET("get/omr_test_solution")
    ApiCall<com.tornevo.core.model.TestOmrSolutionResponseModel> getOmrSolution(@Query("test_id") String testId);

    /**
     * id is an int and always sent.
     */
    @GET("Test_Series/test_section")
    ApiCall<TestSectionResponseModel> getTestSections(@Query("id") int id);

    /**
     * Same map rules as getTestSectionsFromUrl; the two differ only by name.
     */
    @GET
    ApiCall<TestSectionResponseModel> getTestSectionsByUrl(@Url String url, @QueryMap Map<String, Object> map);

    @GET
    ApiCall<TestSectionResponseModel> getTestSectionsFromUrl(@Url String url, @QueryMap Map<String, Object> parameters);

    /**
     * start is an int and always sent.
     */
    @GET("get/test_series")
    ApiCall<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * Three string queries added to the caller's URL, each dropped when null.
     */
    @GET
    ApiCall<TestSeriesResponseModel> getTestSeriesByCategory(@Url String url, @Query("start") String start, @Query("category") String category, @Query("search") String search);

    /**
     * testSeriesId is an int and always sent; tilesEnabled is a string flag.
     */
    @GET("Test_Series/test_series_by_id")
    ApiCall<TestSeriesByIdResponseModel> getTestSeriesById(@Query("test_series_id") int testSeriesId, @Query("tiles_enabled") String tilesEnabled);

    /**
     * Adds study_pass_id to the queries of getTestSeriesById.
     */
    @GET
    ApiCall<TestSeriesByIdResponseModel> getTestSeriesByIdWithUrl(@Url String url, @Query("test_series_id") int testSeriesId, @Query("tiles_enabled") String tilesEnabled, @Query("study_pass_id") String studyPassId);

    /**
     * The caller's URL alone, with the same answer type as getTestPassExams.
     */
    @GET
    ApiCall<TestSeriesCategoriesResponse> getTestSeriesExams(@Url String url);

    /**
     * testSeriesId is a string here, but an int in getTestSeriesById.
     */
    @GET("get/testseries_subjects")
    ApiCall<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("test_series_id") String testSeriesId);

    /**
     * The map twin of getTestSeriesSubjects, sent to a caller's URL.
     */
    @GET
    ApiCall<TestSeriesSubjectResponseModel> getTestSeriesSubjectsWithUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * A map of Object values, each sent through toString.
     */
    @GET
    ApiCall<TestSeriesResponseModel> getTestSeriesWithUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * id is an int and always sent; getTestTermsFromUrl sends the same to a caller's URL.
     */
    @GET("get/get_test_termsv2")
    ApiCall<TestTermsResponse> getTestTerms(@Query("id") int id);

    @GET
    ApiCall<TestTermsResponse> getTestTermsFromUrl(@Url String url, @Query("id") int id);

    /**
     * A fixed path with a String-valued map.
     */
    @GET("get/test_title_by_id")
    ApiCall<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> params);

    /**
     * An overload of getTestTitleById that takes the caller's URL first and Object values; Java
     * tells the two apart by parameter count.
     */
    @GET
    ApiCall<TestTitleByIdResponseModel> getTestTitleById(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * Same as the overload above, but with String map values.
     */
    @GET
    ApiCall<TestTitleByIdResponseModel> getTestTitleByIdFromUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * start, testSeriesId, userId and subjectId are ints and always sent; only search can be
     * omitted.
     */
    @GET("get/test_titleV2")
    ApiCall<TestTitleResponseModel> getTestTitles(@Query("start") int start, @Query("test_series_id") int testSeriesId, @Query("user_id") int userId, @Query("subject_id") int subjectId, @Query("search") String search);

    /**
     * The map form at a caller's URL, for the same queries as getTestTitles.
     */
    @GET
    ApiCall<TestTitleResponseModel> getTestTitlesWithUrl(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * A query map read into TimeTableResponse.
     */
    @GET("get/time_table")
    ApiCall<TimeTableResponse> getTimeTable(@QueryMap Map<String, String> parameters);

    /**
     * Parameterless; getTopLoosers is its counterpart at a separate path.
     */
    @GET("get/top_gainers")
    ApiCall<TopGainersResponseModel> getTopGainers();

    @GET("get/top_loosers")
    ApiCall<TopLoosersResponseModel> getTopLoosers();

    /**
     * subjectiveId is a string; read as TopScorersResponseModel, like getQuizTopScorers.
     */
    @GET("get/top_scorers")
    ApiCall<TopScorersResponseModel> getTopScorers(@Query("subjective_id") String subjectiveId);

    /**
     * Parameterless; read as TrendingNewsResponseModel.
     */
    @GET("get/trending_news")
    ApiCall<TrendingNewsResponseModel> getTrendingNews();

    /**
     * Both are ints and always sent.
     */
    @GET("get/user_help")
    ApiCall<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    /**
     * userId is a string and is dropped when null.
     */
    @GET("get/user_liked_courses")
    ApiCall<UserLikedCourses> getUserLikedCourses(@Query("user_id") String userId);

    /**
     * Same GeneralResponse and int userId as fetchUserDetails, at a separate path.
     */
    @GET("get/user_profile")
    ApiCall<GeneralResponse> getUserProfile(@Query("user_id") int userId);

    /**
     * userId is a string; read as VideoDoubtUserResponseModel.
     */
    @GET("get/user_video_doubts")
    ApiCall<VideoDoubtUserResponseModel> getUserVideoDoubts(@Query("user_id") String userId);

    /**
     * studyPass is a string flag and is dropped when null.
     */
    @GET("get/video_completion")
    ApiCall<VideoCompletionResponse> getVideoCompletion(@Query("id") String id, @Query("study_pass") String studyPass);

    @GET
    ApiCall<QualityResponseModel> getVideoQualities(@Url String url, @Query("video_id") String videoId);

    /**
     * Both the request and the answer are raw JsonObjects, so no model checks either.
     */
    @POST("post/video_token")
    ApiCall<JsonObject> getVideoToken(@Body JsonObject obj);

    /**
     * A query map. getYoutubeClassStudy and the topic and record calls take the same kind of map.
     */
    @GET("get/youtube_class")
    ApiCall<YoutubeClassResponse> getYoutubeClass(@QueryMap Map<String, String> params);

    @GET("get/youtube_class_study")
    ApiCall<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    // The topics and the recorded classes of a free YouTube class (FreeCourseTopicActivity,
    // FreeCourseRecordActivity and their "2" screens); paths follow get/youtube_class_study.
    @GET("get/youtube_class_topics")
    ApiCall<com.tornevo.core.model.AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);

    /**
     * A query map read into AllRecordYoutubeClassResponse.
     */
    @GET("get/youtube_class_records")
    ApiCall<com.tornevo.core.model.AllRecordYoutubeClassResponse> getYoutubeClassRecords(@QueryMap Map<String, String> params);

    /**
     * The relative path "search" resolves against the base URL of whichever Retrofit created this
     * service; maxResults is an int and always sent.
     */
    @GET("search")
    ApiCall<YoutubeDataApiModel> getYoutubeVideos(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    /**
     * The same queries as getYoutubeVideos plus pageToken, which is omitted when null.
     */
    @GET("search")
    ApiCall<YoutubeDataApiModel> getYoutubeVideosPage(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    /**
     * start is an int and always sent.
     */
    @GET("get/zoom_records")
    ApiCall<ZoomResponseModel> getZoomRecords(@Query("start") int start);

    /**
     * Sends the same eight fields as createPayment, to initiate_payment.
     */
    @FormUrlEncoded
    @POST("post/initiate_payment")
    ApiCall<PaymentResponse> initiatePayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * itemType and leadType are ints and always sent.
     */
    @FormUrlEncoded
    @POST("post/insert_lead")
    ApiCall<PaymentResponse> insertLead(@Field("user_id") String userId, @Field("item_type") int itemType, @Field("lead_type") int leadType, @Field("lead_id") String leadId);

    /**
     * Sends the same fields as createPayment, to insert_purchase.
     */
    @FormUrlEncoded
    @POST("post/insert_purchase")
    ApiCall<PaymentResponse> insertPurchase(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * Three string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/like_course")
    ApiCall<CustomResponse> likeCourse(@Field("user_id") String userId, @Field("item_id") String itemId, @Field("item_type") String itemType);

    /**
     * Four string fields sent as form text.
     */
    @FormUrlEncoded
    @POST("post/login")
    ApiCall<SignInResponse> login(@Field("name") String name, @Field("phone") String phone, @Field("fb_token") String fbToken, @Field("device_id") String deviceId);

    /**
     * Sends the same fields as createPayment, to make_payment.
     */
    @FormUrlEncoded
    @POST("post/make_payment")
    ApiCall<PaymentResponse> makePayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * A JSON body. toggleMarkAsCompleted and markAsCompletion post to other paths and read the
     * same VideoCompletionResponse.
     */
    @POST("post/mark_as_completed_toggle")
    ApiCall<VideoCompletionResponse> markAsCompletedToggle(@Body JsonObject body);

    /**
     * The form variant of marking completion, with two string fields.
     */
    @FormUrlEncoded
    @POST("post/mark_as_completion")
    ApiCall<VideoCompletionResponse> markAsCompletion(@Field("item_id") String itemId, @Field("item_type") String itemType);

    /**
     * A query map read into FolderCourseContentsResponseModel, shared with both parentContents
     * overloads.
     */
    @GET("get/new_courses_contents")
    ApiCall<FolderCourseContentsResponseModel> newCoursesContents(@QueryMap Map<String, String> params);

    /**
     * The fixed-path overload; the one below takes a caller's URL first.
     */
    @GET("get/parent_folder_contents")
    ApiCall<FolderCourseContentsResponseModel> parentContents(@QueryMap Map<String, String> params);

    @GET
    ApiCall<FolderCourseContentsResponseModel> parentContents(@Url String url, @QueryMap Map<String, String> params);

    /**
     * parentId is a string and is dropped when null.
     */
    @GET("get/parent_folder_level_courses")
    ApiCall<ParentFolderLevelCourseResponseModel> parentFolderLevelCourses(@Query("parent_id") String parentId);

    /**
     * A single string field; when it is null the form body is empty.
     */
    @FormUrlEncoded
    @POST("post/configuration")
    ApiCall<StatusResponseModel> postConfiguration(@Field("create_default_configuration") String createDefaultConfiguration);

    /**
     * The JsonObject goes as the body unchanged.
     */
    @POST("post/demo_leads")
    ApiCall<CustomResponse> postDemoLeads(@Body JsonObject object);

    /**
     * The JsonObject goes as the body unchanged.
     */
    @POST("post/live_doubt")
    ApiCall<CustomResponse> postLiveDoubt(@Body JsonObject asJsonObject);

    /**
     * The JsonObject goes as the body unchanged.
     */
    @POST("post/live_doubt_timer_end")
    ApiCall<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);

    /**
     * Each map entry becomes a form field, and a null value fails the call.
     */
    @FormUrlEncoded
    @POST("post/offline_test_form")
    ApiCall<GenericModel> postOfflineTestForm(@FieldMap Map<String, String> params);

    /**
     * Follows the same field-map rule as postOfflineTestForm.
     */
    @FormUrlEncoded
    @POST("post/profile")
    ApiCall<CustomResponse> postProfile(@FieldMap Map<String, String> request);

    /**
     * Two overloads post to request_form with different body types; Gson writes whichever model is
     * passed.
     */
    @POST("post/request_form")
    ApiCall<GenericModel> postRequestForm(@Body RequestFormPostModel requestFormModel);

    @POST("post/request_form")
    ApiCall<GenericModel> postRequestForm(@Body com.tornevo.core.model.RequestFormModel requestFormModel);

    /**
     * Two string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/session")
    ApiCall<UserSessionModel> postSession(@Field("user_id") String userId, @Field("sid") String sid);

    /**
     * A JSON body; rateTeacher also posts a JsonObject, at another path.
     */
    @POST("post/teacher_rating")
    ApiCall<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);

    /**
     * batchId is an int and always sent.
     */
    @FormUrlEncoded
    @POST("post/testimonial")
    ApiCall<CustomResponse> postTestimonial(@Field("user_id") String userId, @Field("batch_id") int batchId, @Field("testimonial") String testimonial);

    /**
     * Two string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/user_category")
    ApiCall<AppCategoryPostResponseModel> postUserCategory(@Field("user_id") String userId, @Field("category") String category);

    /**
     * All five fields are strings, so the caller formats time as text.
     */
    @FormUrlEncoded
    @POST("post/watch_video")
    ApiCall<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String userId, @Field("subject_id") String subjectId, @Field("video_id") String videoId, @Field("time") String time, @Field("tiles_enabled") String tilesEnabled);

    /**
     * Two string fields; read as ApiQuotaModel.
     */
    @FormUrlEncoded
    @POST("post/youtube_quota")
    ApiCall<ApiQuotaModel> postYoutubeQuota(@Field("api_key") String apiKey, @Field("quota") String quota);

    /**
     * Returns DownloadedResponse, so ApiCallAdapterFactory asks Retrofit for the raw body and the
     * Gson converter never parses the answer.
     */
    @POST
    ApiCall<DownloadedResponse> protectPdf(@Url String url, @Body JsonObject requestBody);

    /**
     * The JsonObject goes as the body unchanged.
     */
    @POST("post/rate_teacher")
    ApiCall<CustomResponse> rateTeacher(@Body JsonObject requestBody);

    /**
     * A JSON body of ReattemptTestModel; two URL twins post the same body.
     */
    @POST("Test_Series/reattempt_test")
    ApiCall<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptModel);

    /**
     * Same as reattemptTestWithUrl except for the name.
     */
    @POST
    ApiCall<StatusResponseModel> reattemptTestFromUrl(@Url String url, @Body ReattemptTestModel reattemptModel);

    @POST
    ApiCall<StatusResponseModel> reattemptTestWithUrl(@Url String url, @Body ReattemptTestModel reattemptModel);

    /**
     * doubtId is a string and is omitted when null.
     */
    @FormUrlEncoded
    @POST("post/remove_doubt")
    ApiCall<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    @FormUrlEncoded
    @POST("post/remove_doubt_comment")
    ApiCall<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    /**
     * A JSON body; reportQuestionByUrl posts the same model to a caller's URL.
     */
    @POST("Test_Series/report_question")
    ApiCall<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    @POST
    ApiCall<StatusResponseModel> reportQuestionByUrl(@Url String url, @Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * A JSON body of its own model, at a separate path from reportQuestion.
     */
    @POST("post/report_quiz_question")
    ApiCall<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel body);

    /**
     * The same user_id, number and item_type fields as verifyDemoRequest, which adds otp.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    ApiCall<StatusResponseModel> requestDemo(@Field("user_id") String userId, @Field("number") String number, @Field("item_type") String itemType, @Field("name") String name);

    /**
     * itemArray is a single string, so the caller must encode any list into it before sending.
     */
    @FormUrlEncoded
    @POST("post/request_emi")
    ApiCall<StatusResponseModel> requestEmi(@Field("user_id") String userId, @Field("item_id") String itemId, @Field("item_type") String itemType, @Field("item_array") String itemArray, @Field("coupon_code") String couponCode, @Field("type") String type);

    /**
     * A JSON body of ItemAccessRequestModel.
     */
    @POST("post/request_item_access")
    ApiCall<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel requestModel);

    /**
     * requestOtpV2 sends the same two fields to its own path.
     */
    @FormUrlEncoded
    @POST("post/request_otp")
    ApiCall<StatusResponseModel> requestOtp(@Field("phone") String phone, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("post/request_otp_v2")
    ApiCall<StatusResponseModel> requestOtpV2(@Field("phone") String phone, @Field("device_id") String deviceId);

    /**
     * itemId and batchId are ints and always sent.
     */
    @FormUrlEncoded
    @POST("post/request_payment")
    ApiCall<CustomResponse> requestPayment(@Field("user_id") String userId, @Field("item_id") int itemId, @Field("batch_id") int batchId, @Field("reason") String reason);

    /**
     * Two string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/resend_otp")
    ApiCall<StatusResponseModel> resendOtp(@Field("phone") String phone, @Field("type") String type);

    /**
     * Thirty-three string fields, each of which may be null. Null ones are left out of the body,
     * so only filled values reach the server.
     */
    @FormUrlEncoded
    @POST("post/save_interested_payment")
    ApiCall<CustomResponse> saveInterestedPayment(@Field("app_name") String appName, @Field("user_id") String userId, @Field("item_name") String itemName, @Field("item_id") String itemId, @Field("item_type") String itemType, @Field("submitted_phone_no") String submittedPhoneNo, @Field("amount") String amount, @Field("refer_credits") String referCredits, @Field("rzp_key") String rzpKey, @Field("base_url") String baseUrl, @Field("coupon_code") String couponCode, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("upsell_items") String upsellItems, @Field("upsell_price") String upsellPrice, @Field("installment_no") String installmentNo, @Field("pricing_plan_id") String pricingPlanId, @Field("bharat_study_teacher_id") String bharatStudyTeacherId, @Field("address_present") String addressPresent, @Field("address") String address, @Field("city") String city, @Field("pincode") String pincode, @Field("state") String state, @Field("landmark") String landmark, @Field("quantity") String quantity, @Field("phone_number2") String phoneNumber2, @Field("post_office") String postOffice, @Field("extended") String extended, @Field("extended_validity") String extendedValidity, @Field("extended_validity_price") String extendedValidityPrice, @Field("care_of") String careOf, @Field("phone") String phone, @Field("email") String email);

    /**
     * Durations and the paused flag are strings, so the caller picks their units and text.
     */
    @FormUrlEncoded
    @POST("post/save_watch_time")
    ApiCall<CustomResponse> saveWatchTime(@Field("user_id") String userId, @Field("course_id") String courseId, @Field("video_id") String videoId, @Field("folder_id") String folderId, @Field("total_duration") String totalDuration, @Field("duration") String duration, @Field("paused") String paused);

    /**
     * A JSON body of SearchRequestModel; searchStore posts the same model type.
     */
    @POST("post/search_courses")
    ApiCall<SearchResponseModel> searchCourses(@Body SearchRequestModel searchRequestModel);

    /**
     * searchString is percent-encoded as a query.
     */
    @GET("get/search_instructors")
    ApiCall<InstructorSearchResponseModel> searchInstructors(@Query("search_string") String searchString);

    /**
     * words is a string query, dropped when null.
     */
    @GET("get/search_shares")
    ApiCall<SearchSharesResponseModel> searchShares(@Query("words") String words);

    @POST("post/search_store")
    ApiCall<StoreSearchResponseModel> searchStore(@Body SearchRequestModel searchRequestModel);

    /**
     * A JSON body; sendNotification posts a JsonObject to another path.
     */
    @POST("post/send_admin_notification")
    ApiCall<CustomResponse> sendAdminNotification(@Body JsonObject jsonObject);

    @POST("post/send_notification")
    ApiCall<CustomResponse> sendNotification(@Body JsonObject jsonObject);

    /**
     * A field map, so a null value fails the call; callers must leave absent keys out.
     */
    @FormUrlEncoded
    @POST("post/sign_up")
    ApiCall<SignUpResponse> signUp(@FieldMap Map<String, String> signUpData);

    /**
     * Six string fields, including password, sent as form text in the body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    ApiCall<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("phone") String phone, @Field("android_id") String androidId, @Field("fb_token") String fbToken, @Field("email") String email, @Field("password") String password);

    /**
     * A query map read into CourseResponseModel.
     */
    @GET("get/sub_folder_courses")
    ApiCall<CourseResponseModel> subFolderCourses(@QueryMap Map<String, String> params);

    /**
     * Six string fields; a null imageUrl drops that field.
     */
    @FormUrlEncoded
    @POST("post/submit_help")
    ApiCall<HelpResponseModel> submitHelp(@Field("name") String name, @Field("email") String email, @Field("phone") String phone, @Field("message") String message, @Field("category") String category, @Field("image_url") String imageUrl);

    /**
     * purchaseId is an int and always sent; each of the fifteen string fields is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    ApiCall<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId, @Field("user_id") String userId, @Field("product_id") String productId, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pin_code") String pinCode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone2") String phone2, @Field("care_of") String careOf, @Field("post") String post);

    /**
     * Sends the same fields as createPayment, to submit_payment.
     */
    @FormUrlEncoded
    @POST("post/submit_payment")
    ApiCall<PaymentResponse> submitPayment(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String transactionId, @Field("item_type") int itemType, @Field("amount") String amount, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * The JsonObject goes as the body unchanged.
     */
    @POST("post/sync_watch_time")
    ApiCall<CustomResponse> syncWatchTime(@Body JsonObject object);

    /**
     * Two string queries, each dropped when null.
     */
    @GET("get/telegram_link")
    ApiCall<TelegramShareResponse> telegramLink(@Query("item_id") String itemId, @Query("item_type") String itemType);

    /**
     * A JSON body; markAsCompletedToggle posts a JsonObject to another path.
     */
    @POST("post/toggle_mark_as_completed")
    ApiCall<VideoCompletionResponse> toggleMarkAsCompleted(@Body JsonObject object);

    /**
     * Two string fields; UpdateNameResponse is shared with changePassword and verifyEmail.
     */
    @FormUrlEncoded
    @POST("post/update_name")
    ApiCall<UpdateNameResponse> updateName(@Field("user_id") String userId, @Field("name") String name);

    /**
     * A field map; updateProfileOtp and updateUserProfile take the same kind of map.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    ApiCall<StatusResponseModel> updateProfile(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/update_profile_otp")
    ApiCall<StatusResponseModel> updateProfileOtp(@FieldMap Map<String, String> requestMap);

    /**
     * userId and batchId are ints; paymentId is sent under transaction_id.
     */
    @FormUrlEncoded
    @POST("post/update_purchase")
    ApiCall<CustomResponse> updatePurchase(@Field("user_id") int userId, @Field("item_id") String itemId, @Field("transaction_id") String paymentId, @Field("batch_id") int batchId, @Field("item_type") String itemType, @Field("study_material_selected") String studyMaterialSelected, @Field("book_selected") String bookSelected, @Field("course_selected_price_plan_id") String coursePricePlanId);

    /**
     * A JSON body and a query map together; the map goes in the URL.
     */
    @POST("post/update_test_attempt")
    ApiCall<TestAttemptServerResponseModel> updateTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel, @QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("post/update_user_profile")
    ApiCall<StatusResponseModel> updateUserProfile(@FieldMap Map<String, String> profileMap);

    /**
     * Three string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/update_video_view")
    ApiCall<InstantDoubtsUpdateViewResponseModel> updateVideoView(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    /**
     * classId and watchedSeconds are ints, so 90 seconds is sent as 90.
     */
    @FormUrlEncoded
    @POST("post/update_watch_time")
    ApiCall<StatusResponseModel> updateWatchTime(@Field("user_id") String userId, @Field("class_id") int classId, @Field("watched_seconds") int watchedSeconds);

    /**
     * A JSON body of TestSubjectivePostRequestModel.
     */
    @POST("post/upload_subjective_test")
    ApiCall<StatusResponseModel> uploadSubjectiveTest(@Body TestSubjectivePostRequestModel requestModel);

    /**
     * Two string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/validate_qr_code")
    ApiCall<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("qr_code") String qrCode);

    /**
     * Adds otp to requestDemo's fields.
     */
    @FormUrlEncoded
    @POST("post/verify_demo_request")
    ApiCall<StatusResponseModel> verifyDemoRequest(@Field("user_id") String userId, @Field("number") String number, @Field("item_type") String itemType, @Field("otp") String otp);

    /**
     * A single string field.
     */
    @FormUrlEncoded
    @POST("post/verify_email")
    ApiCall<UpdateNameResponse> verifyEmail(@Field("email") String email);

    /**
     * newLogin is a string flag; verifyOtpV2 sends the other four fields without it.
     */
    @FormUrlEncoded
    @POST("post/verify_otp")
    ApiCall<OTPSignInResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId, @Field("fb_token") String fbToken, @Field("new_login") String newLogin);

    @FormUrlEncoded
    @POST("post/verify_otp_v2")
    ApiCall<OTPSignInResponse> verifyOtpV2(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId, @Field("fb_token") String fbToken);

    /**
     * Three fields, without fb_token.
     */
    @FormUrlEncoded
    @POST("post/verify_reset_otp")
    ApiCall<OTPSignInResponse> verifyResetOtp(@Field("phone") String phone, @Field("otp") String otp, @Field("device_id") String deviceId);

    /**
     * One token field; youtubeSubscriptionDisconnected sends the same field.
     */
    @FormUrlEncoded
    @POST("post/youtube_onetime_token")
    ApiCall<YoutubeSubsciptionData> youtubeOnetimeToken(@Field("token") String token);

    /**
     * Two string fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("post/youtube_subscription")
    ApiCall<YoutubeSubsciptionData> youtubeSubscription(@Field("account") String account, @Field("chrome_client_id") String chromeClientId);

    @FormUrlEncoded
    @POST("post/youtube_subscription_disconnected")
    ApiCall<YoutubeSubsciptionData> youtubeSubscriptionDisconnected(@Field("token") String token);

    /**
     * A parameterless GET read into YoutubeSubsciptionData.
     */
    @GET("get/youtube_subscription_status")
    ApiCall<YoutubeSubsciptionData> youtubeSubscriptionStatus();

    /**
     * A generic DataListResponse of OfflineCenterModel; Retrofit passes the full generic type to
     * Gson.
     */
    @GET("get/offline_centers")
    ApiCall<com.tornevo.core.model.DataListResponse<com.tornevo.core.model.OfflineCenterModel>> getOfflineCenters();

    /**
     * Two string queries, each dropped when null.
     */
    @GET("get/offline_center_courses")
    ApiCall<com.tornevo.core.model.DataListResponse<com.tornevo.core.model.OfflineCenterCourseModel>> getOfflineCenterCourses(@Query("offline_center") String offlineCenter, @Query("user_id") String userId);

    /**
     * A DataListResponse of ComboModel, with the same generic handling as getOfflineCenters.
     */
    @GET("get/combos")
    ApiCall<com.tornevo.core.model.DataListResponse<com.tornevo.core.model.ComboModel>> getCombos(@Query("user_id") String userId);

    /**
     * subject is a string query.
     */
    @GET("get/note_categories")
    ApiCall<com.tornevo.core.model.NoteCategoryResponseModel> getNoteCategories(@Query("subject") String subject);

    /**
     * userId is a string query.
     */
    @GET("get/pdf_notes_category")
    ApiCall<com.tornevo.core.model.PDFNotesDynamicResponseModel> getPDFNotesCategories(@Query("user_id") String userId);

    /**
     * start is an int and always sent.
     */
    @GET("get/pdf_notes")
    ApiCall<com.tornevo.core.model.PDFNotesDynamicListResponseModel> getPDFNotesDynamicList(@Query("user_id") String userId, @Query("category") String category, @Query("start") int start);

    /**
     * Parameterless; read as CounsellingResponseModel.
     */
    @GET("get/counselling")
    ApiCall<com.tornevo.core.model.CounsellingResponseModel> getCounsellingData();

    /** The Vimeo player config of the video whose link is the service's base URL. */
    @GET("config")
    ApiCall<com.tornevo.core.model.VimeoVideoRequestResponse> getVideoRequest();
}
