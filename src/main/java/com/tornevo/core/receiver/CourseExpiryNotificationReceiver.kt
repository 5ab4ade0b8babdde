/*
 * Turns a broadcast carrying a serialized CourseExpiryNotificationModel into a "Renew Now!"
 * notification for that course. onReceive first picks the screen to open from the course's folder
 * flag and a remote-config switch. It then phrases the gap between the model's notify and expiry
 * times in the largest unit that fits, and builds the notification on channel "99". Without a
 * thumbnail it posts at once with a bundled default image; with one it hands the builder to
 * NotificationImageTarget as the Glide target and does not post itself. Finally it removes the
 * RANDOM_NOTIFICATION key from the demo_app_prefs preferences.
 */
package com.tornevo.core.receiver

import androidx.core.app.NotificationCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.config.RemoteConfig
import logging.DebugLog
import com.tornevo.core.R
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.NotificationImageTarget
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.utils.AppUtils
import com.bumptech.glide.Glide
import java.util.Date

class CourseExpiryNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra gives null, and then the method does nothing; an extra of another type
        // makes the cast throw.
        val courseNotificationModel: CourseExpiryNotificationModel? = intent.getSerializableExtra("course") as CourseExpiryNotificationModel?

        if (courseNotificationModel != null) {
            val id: String = courseNotificationModel.courseModel.id
            // Only a folderWiseCourse of exactly "1" leads to the folder screens; any other value,
            // including empty, opens SliderCourseActivity.
            val i: Intent =
                if (courseNotificationModel.courseModel.folderWiseCourse != "1") Intent(
                    context,
                    SliderCourseActivity::class.java
                )
                else {
                    if (RemoteConfig.isNewUiInFolderCourses()) Intent(
                            context,
                            FolderCourseExploreActivity::class.java
                        )
                    else Intent(context, FolderNewCourseDetailActivity::class.java)
                }

            // Every target gets the same extras, so the opened screen can load the course by id
            // and can tell it was launched from a notification.
            i.apply {
                putExtra("id", id)
                putExtra("is_notification", true)
            }

            val title = courseNotificationModel.courseModel.courseName
            val notifyDate: Date = Date(courseNotificationModel.notifyWhen)
            val expiryDate: Date = Date(courseNotificationModel.expiryTime)
            // Milliseconds from the notify time to the expiry time. The next four lines split it
            // into whole days plus the remaining hours, minutes and seconds.
            val duration: Long =
                expiryDate.time - notifyDate.time
            val diffSeconds: Long = duration / 1000 % 60
            val diffMinutes: Long = duration / (60 * 1000) % 60
            val diffHours: Long = duration / (60 * 60 * 1000) % 24
            val diffDays: Long = duration / (24 * 60 * 60 * 1000)
            // Only the largest nonzero unit is used, with months counted as 31 days and years as
            // 365. Example: 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1 second, giving
            // "1 day"; 70 days gives 70 / 31 = 2, so "2 months". A zero or negative gap leaves
            // every part at or below zero and ends in the seconds branch.
            val durationText = if (diffDays > 365) "${(diffDays / 365)} years"
            else if (diffDays > 31) "${(diffDays / 31)} months"
            else if (diffDays == 1L) "$diffDays day"
            else if (diffDays > 1) "$diffDays days"
            else if (diffHours == 1L) "$diffHours hour"
            else if (diffHours > 1) "$diffHours hours"
            else if (diffMinutes == 1L) "$diffMinutes minute"
            else if (diffMinutes > 1) "$diffMinutes minutes"
            else if (diffSeconds == 1L) "$diffSeconds second"
            else "$diffSeconds seconds"

            val description = "$title is going to expiry in $durationText"

            with(NotificationCompat.Builder(context, "99")) {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle("Renew Now!")
                setContentText(description)
                // The course id, parsed as Int, is the request code. Each course therefore keeps
                // its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras of an
                // existing one. A non-numeric id makes toInt throw.
                setContentIntent(PendingIntent.getActivity(
                    context,
                    courseNotificationModel.courseModel.id.toInt(),
                    i,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ))

                // Without a thumbnail the notification is posted right here. Otherwise this
                // builder, the model and the selector 1 go to NotificationImageTarget as the Glide
                // target, and this method never calls notify on that path.
                if (AppUtils.isEmptyText(courseNotificationModel.courseModel.courseThumbnail)) {
                    val bm: Bitmap =
                        BitmapFactory.decodeResource(context.resources, R.drawable.default_course)
                    setLargeIcon(bm)

                    setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bm)
                    )

                    val nm: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Because the course id is also the notification id, a later expiry notice for
                    // the same course replaces this one instead of stacking.
                    nm.notify(courseNotificationModel.courseModel.id.toInt(), build())
                } else Glide.with(context).asBitmap()
                    .load(courseNotificationModel.courseModel.courseThumbnail)
                    .into(NotificationImageTarget(this, context, courseNotificationModel, 1))
            }


            courseNotificationModel.courseModel.courseName
            DebugLog.log()

            val sp: SharedPreferences =
                context.getSharedPreferences("demo_app_prefs", Context.MODE_PRIVATE)

            // apply() writes the removal in the background. It runs after the notification is
            // posted or after the image load has been started.
            sp.edit().remove("RANDOM_NOTIFICATION").apply()
        }
    }
}
