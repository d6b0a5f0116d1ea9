package uni.app.UNI1D3A2D5;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Starts the app outside `mvn test`: runs {@link ConsoleSession} under Robolectric, silently. */
public final class ConsoleLauncher {
    private ConsoleLauncher() {}

    public static void main(String[] args) {
        // Only a default: a -D on the command line is kept.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // the screen is UTF-8 whatever the locale, as the commands read from stdin are
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        // JUnitCore.run() adds no TextListener: nothing but the app writes to stdout
        Result result = new JUnitCore().run(ConsoleSession.class);
        // Failures go to stderr so stdout holds only the app's screens.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.flush();
        // The exit status is 1 when the session threw.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
