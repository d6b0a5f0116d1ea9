package uni.app.UNI1D3A2D5;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import chulila.backend.BackendServer;
import io.dcloud.uniapp.UniAppActivity;
import io.dcloud.uniapp.UniScreen;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import uts.sdk.modules.DCloudUniNetwork.NetworkKt;

/**
 * Hosts the app's Activity in Robolectric's sandbox and talks over stdin/stdout: one command a line
 * ({@link UniScreen#HELP}), the screen printed after each command when it changed.
 * Not a test (its name matches none of Surefire's patterns): started by {@link ConsoleLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleSession {
    @Test
    public void run() throws Exception {
        // the backend replacement, on the loopback port that the app's setting chulila.api names
        BackendServer server = BackendServer.start(URI.create(System.getProperty("chulila.api", "http://127.0.0.1:8100/api")).getPort());
        try {
            talk(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        } finally {
            server.stop();
        }
    }

    /** Boots the host Activity and answers command lines until quit, the app's exit or the end of input. */
    public static void talk(BufferedReader in) throws IOException, InterruptedException {
        ActivityController<UniAppActivity> controller = Robolectric.buildActivity(UniAppActivity.class).setup();
        // Runs the work that startup posted, so the first screen printed is complete.
        shadowOf(Looper.getMainLooper()).idle();
        UniScreen.show();
        String line;
        while (!UniScreen.getExited() && (line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            // Echoed as "> command"; StepSession.reply and screenBefore find commands by these
            // lines.
            System.out.println("> " + line);
            if (line.equals("quit")) {
                break;
            }
            try {
                if (line.equals("wait")) {
                    // A plain wait runs up to 60 s of app time but stops early once the app is
                    // quiet.
                    waitFor(60_000, true);
                } else if (line.startsWith("wait ")) {
                    // "wait 1.5" moves the clock exactly 1500 ms; a bad number throws, and the
                    // catch below reports it.
                    waitFor((long) (Double.parseDouble(line.substring(5).trim()) * 1000), false);
                } else {
                    UniScreen.command(line);
                }
                shadowOf(Looper.getMainLooper()).idle();
                UniScreen.show();
            } catch (Throwable e) {
                System.out.println("[error] " + e);
                e.printStackTrace();
            }
        }
        // Takes the Activity through its teardown callbacks before exiting.
        controller.pause().stop().destroy();
        System.out.println("bye");
    }

    /**
     * Lets timers and background requests finish: runs the main Looper, moving its clock on in steps of 100 ms
     * (a short real pause before each step lets background results come back first; the clock stands still while
     * requests are under way), for at most maxMs of app time; untilQuiet also stops once nothing is scheduled and
     * nothing came back for 400 ms.
     */
    static void waitFor(long maxMs, boolean untilQuiet) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long quietSince = System.nanoTime();
        // passed counts only clock steps, so time spent waiting for requests or quiet is not
        // counted against maxMs.
        for (long passed = 0; passed < maxMs && !UniScreen.getExited(); ) {
            if (!main.isIdle()) {
                main.idle();
                quietSince = System.nanoTime();
            } else if (NetworkKt.getRequestsInFlight().get() > 0) {
                // answers still on their way: the clock waits for them
                Thread.sleep(5);
                quietSince = System.nanoTime();
            } else if (untilQuiet && main.getNextScheduledTaskTime().isZero()) {
                // 400_000_000 ns is 400 ms.
                if (System.nanoTime() - quietSince > 400_000_000L) {
                    return;
                }
                Thread.sleep(10);
            } else {
                Thread.sleep(5);
                // For example, "wait 2" takes 20 of these steps, with about 100 ms of real sleep
                // in all.
                main.idleFor(Duration.ofMillis(100));
                passed += 100;
                quietSince = System.nanoTime();
            }
        }
    }
}
