package com.priverel.start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives the test JVM the default uncaught-exception handler that a device's runtime installs before
 * the app starts. Crashlytics, which TivaApp starts, chains its handler to the one it finds and ends
 * the process with System.exit(1) when there is none, so a background thread's exception would end
 * the forked test JVM without a word. This one prints the exception, as the JVM's own default does.
 * Surefire registers it as a listener (pom.xml).
 */
public class DeviceRuntime extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
    }
}
