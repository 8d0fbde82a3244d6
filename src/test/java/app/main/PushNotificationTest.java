/*
 * Drives the Firebase messaging service directly to check which incoming messages post a
 * notification. A message built with no notification part must post nothing. A message with a
 * title and body must post a notification under id 851 that carries that title, that text and the
 * channel named by the default_notification_channel_id string. The NotificationManager's shadow
 * records everything posted, so both cases are read back from it by that id.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.lorronia.higoTrade.service.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.FreshInstall;

/** A push message with a notification part becomes the app's own notification; a data-only one shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends FreshInstall {

    @Test
    public void notificationMessageIsShownDataOnlyIsNot() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The data-only case is checked first, so a later notification under the same id cannot
        // hide a wrongly posted one.
        service.onMessageReceived(new RemoteMessage(null));
        assertNull(shadowOf(manager).getNotification(851));

        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Trade closed", "Your call on R_100 won ₹18.5")));
        Notification shown = shadowOf(manager).getNotification(851);
        assertEquals("Trade closed", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your call on R_100 won ₹18.5", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(service.getString(com.lorronia.higoTrade.R.string.default_notification_channel_id), shown.getChannelId());
    }
}
