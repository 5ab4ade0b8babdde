/*
 * A Glide target that posts an already-built notification once its image request ends, with kind
 * deciding the model's type, where the id comes from and how NotificationManager is reached. Kind
 * 0 expects target to be a NotificationManager and model a PurchaseNotificationModel. Kinds 1 and
 * 2 and any other value expect a Context and a CourseExpiryNotificationModel,
 * MarketingNotification or RandomNotificationModel. On success the bitmap becomes the large icon,
 * and kinds other than 0 also use a big-picture style.
 */
package com.tornevo.core.activity

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.RandomNotificationModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NotificationImageTarget(
    private val builder: NotificationCompat.Builder, private val target: Any, private val model: Any, private val kind: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (kind) {
            0 -> {
                builder.setLargeIcon(resource as Bitmap)
                // The model's string id becomes the notification id, so a non-numeric id throws
                // NumberFormatException before anything is posted. A repeated id replaces the
                // earlier notification with that id.
                val id = Integer.parseInt((model as PurchaseNotificationModel).id)
                val notification: Notification = builder.build()
                (target as NotificationManager).notify(id, notification)
            }
            1 -> {
                builder.setLargeIcon(resource as Bitmap)
                // Unlike kind 0, this expands to show the full image as well as the large icon.
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(resource)
                builder.setStyle(bigPictureStyle)
                val notificationManager = (target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id comes from the nested course, so a second expiry notice for the same
                // course replaces the first.
                notificationManager.notify(Integer.parseInt((model as CourseExpiryNotificationModel).courseModel.id), builder.build())
            }
            2 -> {
                builder.setLargeIcon(resource as Bitmap)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(resource)
                builder.setStyle(bigPictureStyle)
                val notificationManager = (target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(Integer.parseInt((model as MarketingNotification).id), builder.build())
            }
            else -> {
                builder.setLargeIcon(resource as Bitmap)
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(resource)
                builder.setStyle(bigPictureStyle)
                val notificationManager = (target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(Integer.parseInt((model as RandomNotificationModel).id), builder.build())
            }
        }
    }

    /**
     * When the image fails to load, the notification is still posted without an image.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (kind) {
            0 -> {
                val id = Integer.parseInt((model as PurchaseNotificationModel).id)
                val notification: Notification = builder.build()
                (target as NotificationManager).notify(id, notification)
            }
            1 -> ((target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(Integer.parseInt((model as CourseExpiryNotificationModel).courseModel.id), builder.build())
            2 -> ((target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(Integer.parseInt((model as MarketingNotification).id), builder.build())
            else -> ((target as Context).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(Integer.parseInt((model as RandomNotificationModel).id), builder.build())
        }
    }

    /**
     * Empty because the bitmap has already been handed to the builder and this target keeps no
     * view to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
