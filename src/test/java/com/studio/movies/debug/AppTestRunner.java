package com.studio.movies.debug;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

import server.LocalServer;

/**
 * Robolectric as the app's host, with the local server (stubs/server) started once per JVM before
 * any application is created, and the app's settings pointed at it. Each test is a fresh process
 * start: the process-wide state left by the test before is cleared before the application is made,
 * and the content providers that Android installs at start are installed.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        // Robolectric loads this class again inside its sandbox: the server starts once per JVM,
        // and tests reach what it received through AppHost.serverRecords()
        if (System.getProperties().get("server.records") == null) {
            LocalServer server;
            try {
                // The URLs below are read back from the server rather than built from a fixed
                // port.
                server = LocalServer.start(0);
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
            System.setProperty("internal.url", server.getBaseUrl());
            System.setProperty("cinemax.base.url", server.getBaseUrl() + "cinemax/");
            // System properties are shared across class loaders, so the sandbox's copy of this
            // class sees this key and does not start a second server. The value is a JDK Supplier,
            // the same class inside and outside the sandbox.
            System.getProperties().put("server.records", (Supplier<List<String>>) server::getRecords);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // The sandbox's own AppHost is used, loaded by its class loader, so the static state it
        // touches is the state the app sees; hence the reflection.
        Class<?> host = sandbox.bootstrappedClass(AppHost.class);
        // The old process state must be cleared before super.beforeTest creates the application.
        host.getMethod("newProcess").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // Provider installation needs the application, so it comes after.
        host.getMethod("installProviders").invoke(null);
    }
}
