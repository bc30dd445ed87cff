/*
 * Registers four notification channels with the system NotificationManager, each with a fixed ID,
 * a localized name, an importance and a localized description. Names and descriptions come from
 * string resources, so they follow the device language at the time of the call. Code that posts
 * notifications must use these same ID strings for them to land in these channels.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.caldevik.app.R

/** The app's notification channels, created at its start. */
object NotificationChannels {
    /**
     * Importance values 2, 3 and 4 are the platform's LOW, DEFAULT and HIGH. Calling this
     * again with the same IDs creates no duplicates; the system updates an existing channel's
     * name and description.
     */
    @JvmStatic
    fun createNotificationChannels(context: Context) {
        // The !! throws if the NotificationManager service is not available.
        val systemService: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
        val channel: NotificationChannel = NotificationChannel("indoor_air_status",
            context.getString(R.string.notif_channel_status_name), 3)
        // The description is set before createNotificationChannel, which is the call that hands
        // the channel's settings to the system.
        channel.description = context.getString(R.string.notif_channel_status_desc)
        systemService.createNotificationChannel(channel)
        // Alerts and security both use importance 4 and routine uses 2, so routine notifications
        // are the least intrusive of the four.
        val channel1: NotificationChannel = NotificationChannel("caldevik_alerts",
            context.getString(R.string.notif_channel_alerts_name), 4)
        channel1.description = context.getString(R.string.notif_channel_alerts_desc)
        systemService.createNotificationChannel(channel1)
        val channel2: NotificationChannel = NotificationChannel("caldevik_routine",
            context.getString(R.string.notif_channel_routine_name), 2)
        channel2.description = context.getString(R.string.notif_channel_routine_desc)
        systemService.createNotificationChannel(channel2)
        // Once a channel exists, the system keeps its importance as the user set it, so changing
        // the number passed here does not change an installed channel.
        val channel3: NotificationChannel = NotificationChannel("caldevik_security",
            context.getString(R.string.notif_channel_security_name), 4)
        channel3.description = context.getString(R.string.notif_channel_security_desc)
        systemService.createNotificationChannel(channel3)
    }
}
