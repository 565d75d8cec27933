/*
 * Puts the process-wide lifecycle singletons back to a new process's state before Robolectric
 * creates each test's application, so activities from one test don't affect the next.
 * onSetupApplicationState rewrites the ProcessLifecycleOwner's fields, clears the startup
 * initializer's cached instance and re-arms the lifecycle dispatcher; the two set helpers do the
 * reflective field lookup and write.
 */
package com.renberen.gfxtool.booster.pubg.app;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Test host: Robolectric creates a new App for every test inside one process, while the process
 * lifecycle and the startup initializer are process singletons. Before each App is created this
 * puts them back as a new process has them, so each App observes its own activities.
 */
public final class FreshProcessLifecycle implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            // A new registry has no observers. Counters at zero, with pause and stop marked as
            // already sent, match an owner whose process has no started or resumed activity yet.
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            set(owner, "registry", new LifecycleRegistry(owner));
            set(owner, "startedCounter", 0);
            set(owner, "resumedCounter", 0);
            set(owner, "pauseSent", true);
            set(owner, "stopSent", true);
            set(null, AppInitializer.class, "sInstance", null);
            Field dispatcher = LifecycleDispatcher.class.getDeclaredField("initialized");
            dispatcher.setAccessible(true);
            ((AtomicBoolean) dispatcher.get(null)).set(false);
        } catch (ReflectiveOperationException e) {
            // A field that is not found or can't be written stops setup with an unchecked
            // exception, instead of letting the test run on partly reset state.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        set(owner, owner.getClass(), name, value);
    }

    /**
     * getDeclaredField looks only at the given type, not its superclasses, so the name must be
     * declared there. A null owner writes a static field.
     */
    private static void set(Object owner, Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
