package com.pelrorio.namechild;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host, installing the manifest's content providers before the
 * application starts, as Android does (the app's WxContextProvider hands out its Context).
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is reached by reflection on the environment object. Without it, providers are
        // not installed and the app's Context provider is missing at start.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Set before super.beforeTest, which starts the application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
