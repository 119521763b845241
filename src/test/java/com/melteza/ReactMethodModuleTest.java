/*
 * Exercises the ReactMethod native module as JS would, against a fresh MainActivity for each test.
 * Promise results are captured as strings in answers, and third-party calls are checked through
 * what they log under their own tags. The APK update tests run a local HttpServer on a free port
 * and call updateApk. They then sleep and idle the main looper in turn until a toast appears,
 * before checking the saved file, the progress event and the install intent.
 */
package com.melteza;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.melteza.activity.ClassScheduleActivity;
import com.melteza.activity.CustomerServerActivity;
import com.melteza.constant.Constants;
import com.melteza.helper.AppSPHelper;
import com.melteza.module.ReactMethodModule;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReactMethodModuleTest {
    private ReactHost host;
    private ReactMethodModule module;

    /** What JS gets back through a Promise: "resolve:value" or "reject:code:message". */
    private final List<String> answers = new ArrayList<>();
    private final Promise promise = new Promise() {
        @Override
        public void resolve(Object value) {
            answers.add("resolve:" + value);
        }

        @Override
        public void reject(String code, String message) {
            answers.add("reject:" + code + ":" + message);
        }
    };

    @Before
    public void startApp() {
        // A new host per test builds a fresh activity and module, so intents started in one test
        // do not appear in the next.
        host = new ReactHost();
        module = host.nativeModule("ReactMethod");
    }

    @Test
    public void jpushAliasIsSetAndDeletedWithSequenceOne() {
        module.setJpushAlias("student-42");
        module.deleteJpushAlias();
        List<String> calls = ReactHost.logs("JPushInterface");
        // Only the last two JPushInterface entries are compared, so anything logged earlier does
        // not affect the check.
        assertEquals(Arrays.asList("setAlias sequence=1 alias=student-42", "deleteAlias sequence=1"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void rongCloudTokenIsSavedAndConnectedOrRejected() {
        module.setRongCloudToken("u-7", "token-7", promise);
        assertEquals("u-7", AppSPHelper.getInstance().getUserId());
        // The token is stored in the MelteZa.sp file under rongCloudToken, apart from the user id
        // kept by AppSPHelper.
        assertEquals("token-7", SPUtils.getInstance("MelteZa.sp").getString("rongCloudToken"));

        module.setRongCloudToken("u-8", "", promise);
        // The empty token is the case rejected with code rongConnectStatus; the first, non-empty
        // token resolved with success.
        assertEquals(Arrays.asList("resolve:success", "reject:rongConnectStatus:failed"), answers);

        module.disConnectRongCloud();
        assertTrue(ReactHost.logs("RongIM").contains("disconnect"));
    }

    @Test
    public void customerServiceChatOpensTheConversationScreenWithItsTitle() {
        module.startCustomerServerActivity("service-1", "课程顾问");
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        // Resolving through the package manager checks that the intent really lands on
        // CustomerServerActivity.
        ResolveInfo target = host.activity.getPackageManager().resolveActivity(intent, 0);
        assertEquals(CustomerServerActivity.class.getName(), target.activityInfo.name);

        CustomerServerActivity chat = Robolectric.buildActivity(CustomerServerActivity.class, intent).setup().get();
        assertEquals("课程顾问", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        chat.findViewById(R.id.iv_back).performClick();
        assertTrue(chat.isFinishing());

        // Started without extras, the screen falls back to its default title.
        CustomerServerActivity plain = Robolectric.buildActivity(CustomerServerActivity.class).setup().get();
        assertEquals("在线客服", ((TextView) plain.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deviceIdIsTheSameUuidOnEveryCall() {
        module.getDeviceUniqueId(promise);
        module.getDeviceUniqueId(promise);
        assertEquals(2, answers.size());
        assertEquals(answers.get(0), answers.get(1));
        // fromString throws on a malformed string, so this line fails the test unless the answer
        // is a UUID.
        UUID.fromString(answers.get(0).substring("resolve:".length()));
    }

    @Test
    public void screenIsOpenedByClassNameAndAnUnknownNameThrows() {
        module.startActivityByClassName(ClassScheduleActivity.class.getName());
        assertEquals(ClassScheduleActivity.class.getName(), shadowOf(host.activity).getNextStartedActivity().getComponent().getClassName());
        // An unknown class name surfaces as JSApplicationIllegalArgumentException.
        assertThrows(JSApplicationIllegalArgumentException.class, () -> module.startActivityByClassName("com.melteza.NoSuchActivity"));
    }

    @Test
    public void callsWithNoActivityInFrontOpenNothingAndStillGiveTheDeviceId() {
        // A React context in which no activity has come to the front yet.
        ReactMethodModule early = new ReactMethodModule(new ReactApplicationContext(host.activity));
        // This context has no current activity, so both launch calls must start nothing.
        early.startClassScheduleActivity();
        early.startCustomerServerActivity("service-1", "课程顾问");
        assertNull(shadowOf(host.activity.getApplication()).getNextStartedActivity());

        module.getDeviceUniqueId(promise);
        early.getDeviceUniqueId(promise);
        // The id matches the one from the started app's module, so it does not depend on which
        // React context asks.
        assertEquals(answers.get(0), answers.get(1));
    }

    private HttpServer server;
    /**
     * 20000 bytes, each with the value 7; the final progress event must report this size as both
     * total and progress.
     */
    private final byte[] apk = new byte[20000];

    /** Starts a server on 127.0.0.1 that serves the APK at /app.apk, and answers 404 elsewhere. */
    private void serveApk() throws Exception {
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, and url reads back the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Sending the exact length gives the download a known total for its progress events.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // server is null in tests that never called serveApk.
        if (server != null) server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper while the download thread works, until a toast or for five seconds. */
    private static void awaitInstall() throws InterruptedException {
        // Runs 100 rounds of 50 ms; idling after each sleep runs whatever the download thread has
        // posted to the main looper.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void apkUpdateDownloadsReportsProgressAndStartsTheInstall() throws Exception {
        // The module saves the download under this fixed name in APK_SAVE_PATH.
        File apkFile = new File(Constants.ApkUpdate.APK_SAVE_PATH, "melteza_update.apk");
        serveApk();
        module.updateApk(url("/app.apk"));
        awaitInstall();

        assertEquals("安装成功", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(apk, Files.readAllBytes(apkFile.toPath()));
        List<String> events = ReactHost.jsEvents();
        // The last progress event reports the full 20000 bytes out of 20000.
        assertEquals("emit[downloadApkProgress, {total=20000, progress=20000}]", events.get(events.size() - 1));
        Intent install = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the saved file through a file Uri with the APK MIME type.
        assertEquals(Uri.fromFile(apkFile), install.getData());
    }

    @Test
    public void apkUpdateFromAFailingUrlToastsTheFailureAndInstallsNothing() throws Exception {
        serveApk();
        // This path has no handler, so the download fails.
        module.updateApk(url("/missing.apk"));
        awaitInstall();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("下载失败:"));
        // A failed download starts no install activity.
        assertNull(shadowOf(host.activity).getNextStartedActivity());
    }
}
