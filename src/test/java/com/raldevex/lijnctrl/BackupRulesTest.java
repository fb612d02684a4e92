/*
 * Builds backup JSON by string concatenation and feeds it to the parser directly, with no app
 * running; each broken case must throw InvalidBackupException, and one case at the limits must
 * parse.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raldevex.lijnctrl.data.backup.BackupCodec;

import java.util.Collections;

import org.junit.Test;

import unnamed.InvalidBackupException;

/** What an imported backup must satisfy (BackupCodec.parseBackup). */
public class BackupRulesTest {
    private static String stop(String entity, String number, String name) {
        return "{\"entity\":\"" + entity + "\",\"number\":\"" + number + "\",\"name\":\"" + name + "\"}";
    }

    private static String backup(String app, int format, String stops, String lines) {
        return "{\"app\":\"" + app + "\",\"format\":" + format + ",\"stops\":[" + stops + "],\"lines\":[" + lines + "]}";
    }

    /**
     * Any other throwable fails the test, so a crash on bad input is never counted as a refusal.
     */
    private static boolean rejected(String text) {
        try {
            BackupCodec.parseBackup(text);
            return false;
        } catch (Throwable e) {
            if (!(e instanceof InvalidBackupException)) throw new AssertionError(e);
            return true;
        }
    }

    @Test
    public void badBackupsAreRefused() {
        // 201 characters, one more than the 200-character names that are accepted at the end.
        String longName = String.join("", Collections.nCopies(201, "a"));
        String line = "{\"entity\":\"1\",\"line\":\"12\",\"publicNumber\":\"12345678901234567890\"}";
        String many = String.join(",", Collections.nCopies(501, stop("1", "101000", "Markt")));
        assertTrue(rejected(backup("OtherApp", 1, "", "")));
        assertTrue(rejected(backup("LijnCtrl", 1, stop("1a", "101000", "Markt"), "")));
        assertTrue(rejected(backup("LijnCtrl", 1, stop("1", "101000", longName), "")));
        // The replace matches only the public number, giving it a leading 0 and 21 digits; the
        // unchanged 20-digit line is accepted below.
        assertTrue(rejected(backup("LijnCtrl", 1, "", line.replace("\":\"1234", "\":\"01234"))));
        // 501 stops, one more than the 500 accepted below.
        assertTrue(rejected(backup("LijnCtrl", 1, many, "")));
        try {
            // Format 2 is refused with newerFormat set; the cases above check only the exception
            // type.
            BackupCodec.parseBackup(backup("LijnCtrl", 2, "", ""));
            fail();
        } catch (Throwable e) {
            assertTrue(((InvalidBackupException) e).newerFormat);
        }
        // 500 stops with 200-character names plus the 20-digit line parse together, so both limits
        // are inclusive at these values.
        String most = String.join(",", Collections.nCopies(500, stop("1", "101000", longName.substring(1))));
        assertEquals(500, BackupCodec.parseBackup(backup("LijnCtrl", 1, most, line)).stops.size());
    }
}
