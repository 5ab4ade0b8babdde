/*
 * Posts promotional notifications from two serialized extras, "notification" (a
 * MarketingNotification) and "random_notification" (a RandomNotificationModel). Each extra that is
 * present is handled on its own, so one broadcast can post two notifications. createIntent maps
 * the item's type key to the screen opened on tap. Both paths build the same text and tap action
 * on channel "1", then either post at once with a default image or pass the builder to
 * NotificationImageTarget for Glide. Afterwards the marketing record is rescheduled and saved
 * through CourseCacheStore, while the random path only clears the RANDOM_NOTIFICATION preference.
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
import app.config.CourseCacheStore
import logging.DebugLog
import com.tornevo.core.R
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.NotificationImageTarget
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.utils.AppUtils
import com.bumptech.glide.Glide

class MarketingNotificationReceiver : BroadcastReceiver() {
    companion object {
        @JvmStatic
        fun createIntent(type: Int, context: Context, id: String) : Intent {
            return when (type) {
                1 -> Intent(context, SliderCourseActivity::class.java).apply { putExtra("id", id); putExtra("is_notification", true) }

                2 -> Intent(
                    context,
                    SliderTestSeriesActivity::class.java
                ).apply { putExtra("id", id); putExtra("is_notification", true) }

                10 -> Intent(
                    context,
                    FolderNewCourseDetailActivity::class.java
                ).apply { putExtra("id", id); putExtra("is_notification", true) }

                else -> Intent(context, SplashActivity::class.java)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Each extra is read independently. A missing one is null and its block below is skipped;
        // an extra of another type makes its cast throw.
        val mn: MarketingNotification? = intent.getSerializableExtra("notification") as MarketingNotification?
        val rnm: RandomNotificationModel? = intent.getSerializableExtra("random_notification") as RandomNotificationModel?

        if (mn != null) {
            val i: Intent = createIntent(mn.type.key, context, mn.id)

            with(NotificationCompat.Builder(context, "1")) {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(AppUtils.getStringRes(R.string.app_name))

                // Course and FolderCourse get the enrol wording; every other PurchaseType gets the
                // buy wording.
                setContentText(
                    when (mn.type) {
                        PurchaseType.Course -> "Click here to enroll in ${mn.title} now."

                        PurchaseType.FolderCourse -> "Click here to enroll in ${mn.title} now."

                        else -> "Click here to buy ${mn.title} now."
                    }
                )

                // The item id as Int serves as both the request code and the notification id. A
                // non-numeric id throws, and a repeat for the same id replaces the earlier
                // notification and refreshes its PendingIntent extras.
                setContentIntent(PendingIntent.getActivity(
                    context,
                    mn.id.toInt(),
                    i,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ))

                // With an image, the builder goes to NotificationImageTarget with selector 2 and
                // is not posted here. The bundled default_course bitmap is used only when the
                // image is empty.
                if (!AppUtils.isEmptyText(mn.image)) Glide.with(context).asBitmap().load(mn.image)
                    .into(
                        NotificationImageTarget(this, context, mn, 2)
                    )

                else {
                    val bm: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.default_course)

                    this.setLargeIcon(bm)

                    this.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bm)
                    )

                    val nm: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    nm.notify(mn.id.toInt(), this.build())
                }
            }
            mn.title
            DebugLog.log()

            val ccs: CourseCacheStore = CourseCacheStore(context)

            // The record is changed before saveMarketing, so the stored copy carries the reset
            // flag, the incremented count and the time returned by nextNotifyTime for the old
            // value. This runs without waiting for any image load, and commitChanges is called
            // only after the save.
            mn.isNotified = false

            mn.noOfNotifications++

            mn.notifyWhen = CourseCacheStore.nextNotifyTime(mn.notifyWhen)

            ccs.saveMarketing(mn)

            ccs.commitChanges()
        }

        // Mirrors the marketing path, but passes selector 3 to NotificationImageTarget and,
        // instead of rescheduling, only clears a preference.
        if (rnm != null) {
            val i: Intent = createIntent(rnm.type.key, context, rnm.id)

            with(NotificationCompat.Builder(context, "1")) {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(AppUtils.getStringRes(R.string.app_name))

                setContentText(
                    when (rnm.type) {
                        PurchaseType.Course -> "Click here to enroll in ${rnm.title} now."

                        PurchaseType.FolderCourse -> "Click here to enroll in ${rnm.title} now."

                        else -> "Click here to buy ${rnm.title} now."
                    }
                )

                setContentIntent(PendingIntent.getActivity(
                    context,
                    rnm.id.toInt(),
                    i,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ))

                if (!AppUtils.isEmptyText(rnm.image)) Glide.with(context).asBitmap().load(rnm.image)
                    .into(
                        NotificationImageTarget(this, context, rnm, 3)
                    )

                else {
                    val bm: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.default_course)

                    this.setLargeIcon(bm)

                    this.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bm)
                    )

                    val nm: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Both paths share one id space: if the two extras carry the same numeric id,
                    // whichever notification is posted last replaces the other.
                    nm.notify(rnm.id.toInt(), this.build())
                }
            }
            rnm.title
            DebugLog.log()

            val sp: SharedPreferences =
                context.getSharedPreferences("demo_app_prefs", Context.MODE_PRIVATE)

            // apply() writes the removal in the background; the marketing path above never touches
            // this key.
            sp.edit().remove("RANDOM_NOTIFICATION").apply()
        }
    }
}
