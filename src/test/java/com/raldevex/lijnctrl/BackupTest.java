/*
 * Drives export and import from the settings screen under Robolectric. Each document picker the
 * app starts is intercepted and answered with one content Uri. Streams registered for that Uri on
 * the shadow content resolver send exported bytes to memory and serve imported bytes from a test
 * string. The theme choice marks the round trip, and the edited stops list shows that imported
 * data is applied.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Export the backup to a document the picker gives, change a setting, import the document (with a stop added) again; a document that is no backup is refused. */
public class BackupTest extends AppTestBase {
    /**
     * Takes the next activity started for a result, checks its action and answers RESULT_OK with
     * the document as data; the settle gives the app's write or read time to finish.
     */
    private void pick(String action, Uri document) throws InterruptedException {
        ShadowActivity.IntentForResult asked = shadowOf(activity.get()).getNextStartedActivityForResult();
        assertTrue(asked.intent.getAction(), action.equals(asked.intent.getAction()));
        shadowOf(activity.get()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(document));
        settle(1.0);
    }

    @Test
    public void exportedBackupIsImportedBack() throws Exception {
        // The status message shows this document id decoded, so %3A appears as
        // primary:backup.json.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Abackup.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        launch();
        // Whatever the export writes to this Uri lands in written.
        shadowOf(activity.get().getContentResolver()).registerOutputStream(document, written);
        tap("Settings");
        tap("Dark");
        tap("Export settings");
        pick(Intent.ACTION_CREATE_DOCUMENT, document);
        String json = written.toString(StandardCharsets.UTF_8);
        assertTrue(screen(), screen().contains("Backup written to primary:backup.json."));
        assertTrue(json, json.contains("\"theme\":\"DARK\""));
        // Switching to Light after the export means that a selected Dark later can only come from
        // the imported document.
        tap("Light");
        // Relies on the export writing an empty stops array exactly as "stops":[]; if it does not,
        // nothing is replaced and the count check fails.
        String edited = json.replace("\"stops\":[]", "\"stops\":[{\"entity\":\"1\",\"number\":\"101000\",\"name\":\"Grote Markt\"}]");
        shadowOf(activity.get().getContentResolver()).registerInputStream(document, new ByteArrayInputStream(edited.getBytes(StandardCharsets.UTF_8)));
        tap("Import settings");
        pick(Intent.ACTION_OPEN_DOCUMENT, document);
        String screen = screen();
        assertTrue(screen, screen.contains("Backup restored: 1 stops, 0 lines."));
        // (?s) lets .* cross the dump's line breaks; the selected RadioButton must be directly
        // followed by the Dark label.
        assertTrue(screen, screen.matches("(?s).*RadioButton \\[selected\\]\\s+Text \"Dark\".*"));
        // A document that is no backup changes nothing and says so.
        shadowOf(activity.get().getContentResolver()).registerInputStream(document, new ByteArrayInputStream("not json".getBytes(StandardCharsets.UTF_8)));
        tap("Import settings");
        pick(Intent.ACTION_OPEN_DOCUMENT, document);
        assertTrue(screen(), screen().contains("Not a valid backup file"));
        // Back leads from settings to the Stops tab the app opened on, where the stop from the
        // earlier import must still be listed after the refused one.
        activity.get().onBackPressed();
        assertTrue(screen(), await("Grote Markt", 2));
    }
}
