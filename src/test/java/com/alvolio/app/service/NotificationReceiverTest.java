/*
 * Follows a data message from NotificationReceiver to a posted notification. A shadow of the job
 * scheduler records each job and work item given to enqueue. deliver hands the message intent to
 * the receiver and checks that exactly one job, id 100 for NotificationDispatcher, was queued. It
 * then runs the dispatcher on that work by hand and returns the single notification posted. setUp
 * clears the recorded lists and creates the channel, so each test starts from nothing.
 */
package com.alvolio.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = NotificationReceiverTest.WorkKeepingJobScheduler.class)
public class NotificationReceiverTest {
    /**
     * The channel id that setUp creates and that the posted notification must carry.
     */
    private static final String CHANNEL = "com.alvolio.app.notifications.default";

    /** Robolectric's JobScheduler drops the work of enqueue(); this one keeps it, as the platform would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static because Robolectric creates the shadow instances itself; the test reads the lists
         * through the class, and setUp clears them because they outlive each test.
         */
        static final List<JobInfo> jobs = new ArrayList<>();
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            jobs.add(job);
            work.add(item);
            // Calling super keeps the base shadow's own record of the job and its return value.
            return super.enqueue(job, item);
        }
    }

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // Cleared first, so deliver's check for exactly one work item sees only this test's
        // enqueue.
        WorkKeepingJobScheduler.jobs.clear();
        WorkKeepingJobScheduler.work.clear();
        app = RuntimeEnvironment.getApplication();
        manager = app.getSystemService(NotificationManager.class);
        // the startup task creates this channel when the app starts
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "News", NotificationManager.IMPORTANCE_LOW));
    }

    /** Delivers an FCM data message to the receiver as the platform does, then runs job 100 it enqueued. */
    private Notification deliver(String... data) {
        // The message id depends only on how many data strings there are, 0:6 in the first test
        // and 0:4 in the second; from is a fixed sender.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + data.length)
                .putExtra("from", "1234");
        // data is read as key, value pairs; an odd count would throw on data[i + 1].
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        // Calls handleIntent directly on a created receiver service instead of sending a
        // broadcast.
        Robolectric.buildService(NotificationReceiver.class).create().get().handleIntent(message);

        assertEquals(1, WorkKeepingJobScheduler.work.size());
        JobInfo job = WorkKeepingJobScheduler.jobs.get(0);
        assertEquals(100, job.getId());
        assertEquals(NotificationDispatcher.class.getName(), job.getService().getClassName());
        NotificationDispatcher dispatcher = Robolectric.buildService(NotificationDispatcher.class).create().get();
        // onHandleWork is called by hand with the queued intent, because nothing in the test runs
        // the scheduled job.
        dispatcher.onHandleWork(WorkKeepingJobScheduler.work.get(0).getIntent());

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void aDataMessageIsPostedOnTheDefaultChannelAndOpensItsLink() {
        Notification notification = deliver("title", "Markets", "body", "Stocks rise", "link", "https://example.com/news/42");

        assertEquals(CHANNEL, notification.getChannelId());
        assertEquals("Markets", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Stocks rise", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent gives the intent the PendingIntent was built from, so its component and
        // data can be compared.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.alvolio.app.ui.MainActivity", opened.getComponent().getClassName());
        assertEquals("https://example.com/news/42", opened.getDataString());
    }

    @Test
    public void aMessageWithoutLinkOpensTheAppStart() {
        Notification notification = deliver("title", "Markets", "body", "Stocks rise");

        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.alvolio.app.ui.MainActivity", opened.getComponent().getClassName());
        // Without a link the intent carries no data URI at all, not an empty one.
        assertNull(opened.getData());
    }
}
