package com.caldevik.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppRuntime;
import unnamed.FirebaseComponentHolder;

/** The Firebase component holder that the app's start asks its app for: the app's id and request settings, one integrity client a process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartFirebaseComponentHolderTest {
    @Test
    public void takesTheAppsSettingsAndSharesOneClient() {
        AppRuntime app = AppRuntime.initialize(RuntimeEnvironment.getApplication());
        FirebaseComponentHolder holder = (FirebaseComponentHolder) app.get(FirebaseComponentHolder.class);
        assertEquals("0", holder.appId);
        assertEquals("caldevik-local", holder.options.i);
        assertEquals("local", holder.options.g);
        assertSame(app.context, holder.options.f);
        FirebaseComponentHolder other = new FirebaseComponentHolder(app, Runnable::run, Runnable::run);
        assertSame(holder.store, other.store);
    }
}
