/*
 * Opens web addresses for the app. openCustomTab builds a VIEW intent with Custom Tabs extras and
 * starts it: the title is shown, the toolbar and navigation bar are tinted, the URL bar can hide,
 * enter and exit animations are set, and instant apps are enabled. If starting it throws, it falls
 * back to openUriChooser, which shows a system chooser for the same Uri. The
 * openCustomTabWithDefaultColor overloads only choose the colour, taking the theme's surface
 * colour from ThemeColors, and then pass it on to openCustomTab.
 */
package app.tool;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alvolio.app.R;

import androidx.core.content.ContextCompat;

import theme.ThemeColors;

public final class BrowserLauncher {
    /**
     * Starts a chooser titled with the full uri string, so the user picks which app views it.
     */
    public static final void openUriChooser(Context receiver, Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        // The receiver may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(intent, uri.toString());
        // The chooser is the intent actually started, so it needs the flag too; the flag on the
        // inner intent covers the activity picked later.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiver.startActivity(chooser);
    }

    /**
     * Opens the url in a custom tab tinted with the given colour, falling back to
     * a chooser when the custom tab cannot be started.
     */
    public static final void openCustomTab(Context receiver, String url, int color) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", 0);
        // Setting the top byte to 0xff makes the colour fully opaque: 0x00336699 becomes
        // 0xff336699, and an already opaque colour is unchanged. The secondary toolbar gets the
        // colour as passed, alpha included.
        int opaqueColor = 0xff000000 | color;
        Integer toolbarColor = opaqueColor;
        Integer secondaryToolbarColor = color;
        Integer navigationBarColor = opaqueColor;
        Bundle colorBundle = new Bundle();
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        if (secondaryToolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
        }
        if (navigationBarColor != null) {
            colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
        }
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        // The enter animation goes into the start options passed to ContextCompat.startActivity
        // below, while the exit animation rides in the intent for the browser to play when the tab
        // closes.
        Bundle startAnimation = ActivityOptions.makeCustomAnimation(receiver, R.anim.activity_enter_anim,
                R.anim.activity_exit_anim).toBundle();
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                ActivityOptions.makeCustomAnimation(receiver, R.anim.activity_pop_enter_anim,
                R.anim.activity_pop_exit_anim).toBundle());
        // Custom Tabs treat an intent as a tab request only when the session key is present, even
        // if it holds a null binder; the check leaves any session already set in place.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Parsed before the try so the chooser fallback gets the same Uri.
        Uri uri = Uri.parse(url);
        Object result;
        try {
            intent.setData(uri);
            ContextCompat.startActivity(receiver, intent, startAnimation);
            result = null;
        } catch (Throwable e) {
            result = e;
        }
        if (result != null) {
            openUriChooser(receiver, uri);
        }
    }

    /**
     * Opens the url in a custom tab tinted with the theme's surface colour.
     */
    public static void openCustomTabWithDefaultColor(Context receiver, String url) {
        openCustomTab(receiver, url, ThemeColors.resolveColor(receiver, R.attr.colorSurface));
    }

    /**
     * Uses the theme's surface colour when bit 2 of the mask marks the colour as left out.
     */
    public static void openCustomTabWithDefaultColor(Context receiver, String url, int color, int mask) {
        // Mask 2 or 3 picks the surface colour; mask 0 or 1 uses the color argument.
        openCustomTab(receiver, url, (mask & 2) != 0 ? ThemeColors.resolveColor(receiver, R.attr.colorSurface) : color);
    }
}
