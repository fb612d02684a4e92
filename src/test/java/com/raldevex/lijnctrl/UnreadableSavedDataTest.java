package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;

public class UnreadableSavedDataTest extends AppTestBase {
    @Test
    public void anUnreadableSavedFileAsksToRetryOrStartEmpty() throws Exception {
        launch();
        LijnCtrlApp app = (LijnCtrlApp) RuntimeEnvironment.getApplication();
        AppContainer c = app.getContainer();
        File saved = new File(app.getFilesDir(), "saved.json");
        Files.write(saved.toPath(), "LCE\u0001 not what was written".getBytes("ISO-8859-1"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.clock.retry(k));
        assertTrue(screen(), await("Saved data unreadable", 3));
        tap("Start empty");
        assertTrue(screen(), await("Start with empty data?", 3));
        tap("Start empty");
        assertTrue(screen(), await("NavigationBarItem [selected]", 3));
        assertTrue(new File(app.getFilesDir(), "saved.json.unreadable").exists());
    }
}
