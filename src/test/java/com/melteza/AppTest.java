/*
 * Robolectric checks of app start-up, crash forwarding and the two WeChat entry activities.
 * ReactHost's lookups throw when a name is missing, so the first test fails for any package that
 * is not registered. The crash test swaps the process-wide default handler and restores the saved
 * one in finally.
 */
package com.melteza;

import android.app.Activity;
import android.content.Intent;

import com.melteza.wxapi.WXEntryActivity;
import com.melteza.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startBuildsTheModuleAndViewManagersOfEveryPackage() {
        ReactHost host = new ReactHost();
        assertEquals("MelteZa", host.activity.getMainComponentName());
        assertEquals("ReactMethod", host.nativeModule("ReactMethod").getName());
        assertEquals("RCTClassSchedule", host.viewManager("RCTClassSchedule").getName());
        assertEquals("RCTSwipeRefreshLayout", host.viewManager("RCTSwipeRefreshLayout").getName());
    }

    @Test
    public void crashIsLoggedAndHandedToThePreviousHandler() {
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> handedOn = new ArrayList<>();
        // This is set before init, so CrashHandler keeps this recorder as the handler it forwards
        // to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
            RuntimeException crash = new RuntimeException("boom");
            // Invoked directly instead of throwing on a thread, so forwarding and logging can be
            // checked synchronously.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertEquals(1, handedOn.size());
            assertSame(crash, handedOn.get(0));
            assertSame(crash, ShadowLog.getLogsForTag("CrashHandler").get(0).throwable);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void weChatEntriesHandTheirIntentOnAndFinish() {
        for (Class<? extends Activity> entry : Arrays.asList(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // Reset on each round, so index 0 is this entry's own first WeChatModule log.
            ShadowLog.reset();
            // Each action embeds the class name, so the log check shows that the entry logged its
            // own intent.
            Intent intent = new Intent("wechat.result." + entry.getSimpleName());
            assertTrue(Robolectric.buildActivity(entry, intent).create().get().isFinishing());
            assertTrue(ShadowLog.getLogsForTag("WeChatModule").get(0).msg.contains(intent.getAction()));
        }
    }
}
