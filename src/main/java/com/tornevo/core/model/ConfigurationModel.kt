/*
 * Holds the app's remote configuration as one object mapped from JSON by Gson. Each
 * @SerializedName gives the exact snake_case key that a property is read from, so renaming a
 * Kotlin property leaves parsing unchanged. Nested sections such as authentication, course and
 * quiz are parsed into their own model types.
 */
package com.tornevo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var with no default, so the constructor needs all twenty-four
 * values. Flags use mixed types (Boolean for discountEnabled, Int for enableRecordedDoubts, String
 * for enableReferEarn), so each JSON value must fit its declared type.
 */
data class ConfigurationModel(
  @SerializedName("app_settings_version")
  var appSettingsVersion: String,

  @SerializedName("authentication")
  var authentication: Authentication,

  @SerializedName("basic")
  var basic: Basic,

  @SerializedName("configuration_updated")
  var configurationUpdated: String,

  @SerializedName("course")
  var course: Course,

  @SerializedName("current_affairs")
  var currentAffairs: CurrentAffairs,

  @SerializedName("discount_enabled")
  var discountEnabled: Boolean,

  @SerializedName("enable_check_video_limits")
  var enableCheckVideoLimits: String,

  @SerializedName("enable_recorded_doubts")
  var enableRecordedDoubts: Int,

  @SerializedName("enable_refer_earn")
  var enableReferEarn: String,

  @SerializedName("job_alerts")
  var jobAlerts: JobAlerts,

  @SerializedName("test_pass")
  var testPass: TestPass,

  @SerializedName("quiz")
  var quiz: Quiz,

  @SerializedName("redirect_livedoubts_to_doubtnut")
  var redirectLivedoubtsToDoubtnut: String,

  @SerializedName("sections")
  var sections: Sections,

  @SerializedName("social")
  var social: Social,

  @SerializedName("study_material")
  var studyMaterial: StudyMaterial,

  @SerializedName("api_versions")
  var apiVersions: ApiVersions,

  @SerializedName("test")
  var test: Test,

  @SerializedName("filter_key")
  var filterKey: FilterKey,

  @SerializedName("splash_image")
  var splashImage: String,

  @SerializedName("user_blocked")
  var userBlocked: Boolean,

  @SerializedName("paid_course")
  var paidCourse: PaidCourse,

  @SerializedName("folder_course")
  var folderCourse: FolderCourse
)
