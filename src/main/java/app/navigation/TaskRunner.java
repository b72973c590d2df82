/*
 * Runs one of three jobs, chosen by the constructor that built it. With a Context, it creates two
 * low-importance notification channels and asks AlvoTecProvider to refresh each of its placed
 * widgets. With a TaskCompletionSource, it fails the pending task with a timeout IOException. With
 * a Runnable, it resets the current thread's priority and runs the runnable. The kind field picks
 * the branch in run and fixes how payload is cast, so the two fields must stay paired as the
 * constructors set them.
 */
package app.navigation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.config.ResourceReader;
import app.di5.DefaultScopeProvider;

import com.alvolio.app.R;
import com.alvolio.app.service.AlvoTecProvider;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.app.NotificationManagerCompat;

/**
 * A runnable that performs one of several tasks, selected by the constructor used.
 */
public final class TaskRunner implements Runnable {
    /**
     * Each constructor pairs one kind with one payload type, and run() casts payload by kind.
     */
    public final int kind;
    /**
     * Holds a Context, a TaskCompletionSource or a Runnable, depending on kind. run casts it
     * without a check.
     */
    public final Object payload;

    @Override
    public void run() {
        // Only kinds 0, 1 and 5 have cases; any other kind leaves run doing nothing.
        switch (kind) {
            case 0:
                {
                    DefaultScopeProvider component = DefaultScopeProvider.INSTANCE;
                    // Resolves ResourceReader through Koin. It uses the provider's own scope when
                    // the provider is a scope component, and otherwise the root scope of its Koin
                    // instance.
                    final ResourceReader resources = (ResourceReader) ((Object) component instanceof org.koin.core.component.KoinScopeComponent
                            ? ((org.koin.core.component.KoinScopeComponent) (Object) component).getScope()
                            : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ResourceReader.class), null, null);

                    // The channel id is the package name plus a fixed suffix. Creating a channel
                    // whose id already exists updates that channel rather than adding a second
                    // one.
                    final String channelId = new StringBuilder(resources.context.getPackageName())
                            .append(".notifications.default")
                            .toString();
                    final Uri channelSound = Settings.System.DEFAULT_NOTIFICATION_URI;
                    // see {@link NotificationChannel#getAudioAttributes()}
                    final AudioAttributes channelSoundAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;

                    final String channelName = resources.getString(R.string.notification_channel_default_name);
                    final String channelDescription = resources.getString(R.string.notification_channel_default_desc);

                    // A null group leaves both channels outside any channel group.
                    final String channelGroupId = null;

                    final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(resources.context);

                    NotificationChannel newChannel = null;
                    // NotificationChannel exists only from API 26. Below that, newChannel stays
                    // null and the create call is skipped by the matching second check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Low importance means notifications on this channel make no sound, even
                        // though a sound is set below.
                        final int importance = NotificationManager.IMPORTANCE_LOW;
                        newChannel = new NotificationChannel(channelId, channelName, importance);

                        newChannel.setDescription(channelDescription);
                        newChannel.setGroup(channelGroupId);

                        newChannel.setShowBadge(true);
                        newChannel.setSound(channelSound, channelSoundAttributes);
                        newChannel.enableLights(false);
                        newChannel.setLightColor(Color.TRANSPARENT);
                        // A null pattern together with enableVibration(false) turns vibration off
                        // for the channel.
                        newChannel.setVibrationPattern(null);
                        newChannel.enableVibration(false);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationManager.createNotificationChannel(newChannel);
                    }

                    // The second channel repeats the same settings under the engagement id and
                    // strings. It reuses channelGroupId, so it is also ungrouped.
                    final String engagementChannelId = new StringBuilder(resources.context.getPackageName())
                            .append(".notifications.engagement")
                            .toString();
                    final Uri engagementChannelSound = Settings.System.DEFAULT_NOTIFICATION_URI;
                    // see {@link NotificationChannel#getAudioAttributes()}
                    final AudioAttributes engagementChannelSoundAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;

                    final String engagementChannelName = resources.getString(R.string.notification_channel_engagement_name);
                    final String engagementChannelDescription = resources.getString(R.string.notification_channel_engagement_desc);

                    final NotificationManagerCompat engagementNotificationManager = NotificationManagerCompat.from(resources.context);

                    NotificationChannel engagementNewChannel = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        final int importance = NotificationManager.IMPORTANCE_LOW;
                        engagementNewChannel = new NotificationChannel(engagementChannelId, engagementChannelName, importance);

                        engagementNewChannel.setDescription(engagementChannelDescription);
                        engagementNewChannel.setGroup(channelGroupId);

                        engagementNewChannel.setShowBadge(true);
                        engagementNewChannel.setSound(engagementChannelSound, engagementChannelSoundAttributes);
                        engagementNewChannel.enableLights(false);
                        engagementNewChannel.setLightColor(Color.TRANSPARENT);
                        engagementNewChannel.setVibrationPattern(null);
                        engagementNewChannel.enableVibration(false);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        engagementNotificationManager.createNotificationChannel(engagementNewChannel);
                    }

                    // Refresh all news widgets
                    Context appContext = (Context) payload;
                    // getAppWidgetIds returns the id of every placed AlvoTecProvider widget, which
                    // may be an empty array. The ids are then handed to requestUpdate together
                    // with the context.
                    ComponentName alvoTec = new ComponentName(appContext.getApplicationContext(), AlvoTecProvider.class);
                    final int[] ids =
                            AppWidgetManager.getInstance(appContext).getAppWidgetIds(alvoTec);
                    AlvoTecProvider.Companion.requestUpdate(ids, appContext);
                    return;
                }
            case 1:
                // trySetException succeeds only while the task is still incomplete. The warning is
                // therefore logged only when no response arrived before this timeout ran; if one
                // did, nothing happens.
                if (((TaskCompletionSource) payload).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 5:
                // Priority 0 is the default thread priority, so the wrapped runnable runs at
                // normal priority on whatever thread executes it.
                android.os.Process.setThreadPriority(0);
                ((Runnable) payload).run();
                return;
        }
    }

    /**
     * The timeout job: run fails this source with an IOException unless it has already completed.
     */
    public TaskRunner(TaskCompletionSource payload) {
        kind = 1;
        this.payload = payload;
    }

    /**
     * The wrapper job: run resets the thread priority and then calls this runnable.
     */
    public TaskRunner(Runnable payload) {
        kind = 5;
        this.payload = payload;
    }

    /**
     * The startup job: run uses this context for the widget refresh and builds the channels
     * through ResourceReader's own context.
     */
    public TaskRunner(Context payload) {
        kind = 0;
        this.payload = payload;
    }
}
